/*
 * Rates a maze by 1/(1+Manhattan distance to the exit). At the exit this gives 1.0, and from (1,2)
 * to (4,6) it gives 0.125.
 */
package emst.evolution.language.fitness.optimization;

import emst.environment.Maze;

import unalcol.optimization.OptimizationFunction;

public class F3 implements OptimizationFunction<Maze> {

	public Double apply(Maze maze) {
		return 1.0/(1+Math.abs(maze.cell.x-maze.structure.exit.x)+Math.abs(maze.cell.y-maze.structure.exit.y));
	}
}
