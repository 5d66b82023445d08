/*
 * Loads a benchmark file in the shared format and adds no behavior of its own.
 */
package emst.evolution.test.maze.problem;

import java.io.IOException;

public class SCMP extends BenchmarkDataset<Integer> {

	public SCMP(String path) throws IOException {
		super(path);
	}
}
