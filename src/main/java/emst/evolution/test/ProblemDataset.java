/*
 * Holds a problem's mazes, split into training and testing sets, plus the agents' starting
 * locations. shuffle takes a T that sets a new split. The getters return the live vectors, so
 * callers see later shuffles.
 */
package emst.evolution.test;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;

import unalcol.types.collection.vector.Vector;

public abstract class ProblemDataset<T> {

	protected Vector<MazeStructure> trainingSet = new Vector<>();

	protected Vector<MazeStructure> testingSet = new Vector<>();

	protected Vector<AgentLocation> startingLocations = new Vector<>();

	public Vector<MazeStructure> getTrainingSet() {
		return trainingSet;
	}

	public Vector<MazeStructure> getTestingSet() {
		return testingSet;
	}

	public Vector<AgentLocation> getStartingLocations() {
		return startingLocations;
	}

	public abstract void shuffle(T n);
}
