/*
 * Loads a benchmark file in the shared format and adds no behavior of its own.
 */
package emst.evolution.test.maze.problem;

import java.io.IOException;

public class DCMP extends BenchmarkDataset<Integer> {

	public DCMP(String path) throws IOException {
		super(path);
	}
}
