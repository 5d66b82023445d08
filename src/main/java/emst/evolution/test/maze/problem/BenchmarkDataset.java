/*
 * Loads mazes and starting locations from a text file and splits the mazes at random into training
 * and testing sets. Blocks are separated by a blank line. The first block holds space-separated
 * x,y,orientation triples, and each later block is one maze, one row per line.
 */
package emst.evolution.test.maze.problem;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.evolution.test.ProblemDataset;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import unalcol.types.collection.vector.Vector;

public class BenchmarkDataset<T extends Number> extends ProblemDataset<T> {

	Vector<MazeStructure> mazes = new Vector<>();

	public BenchmarkDataset(String path) throws IOException {
		String blocks[] = Files.readString(Paths.get(path)).split("\n\n");
		for(String location: blocks[0].split(" ")){
			String v[] = location.split(",");
			startingLocations.add(new AgentLocation(Integer.parseInt(v[0]),Integer.parseInt(v[1]),Integer.parseInt(v[2])));
		}
		for(int i=1;i<blocks.length;i++){
			mazes.add(new MazeStructure(blocks[i].split("\n")));
		}
	}

	public void shuffle(T n) {
		Collections.shuffle(mazes);
		trainingSet.clear();
		testingSet.clear();
		// n must lie between 0 and mazes.size(); 10 mazes with n 4 give 4 training and 6 testing
		// mazes.
		trainingSet.addAll(mazes.subList(0,n.intValue()));
		testingSet.addAll(mazes.subList(n.intValue(),mazes.size()));
	}
}
