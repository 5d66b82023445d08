/*
 * Scores a program by running it in a fresh maze built from the stored structure and start
 * location, then passing the final maze to the fitness function. params is the step budget. Each
 * step gives the interpreter the memory and the current perception and applies the actions it
 * returns.
 */
package emst.evolution.language.fitness.evaluator;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.test.ProgramSetting;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.AriadneMemory;
import emst.language.interpreter.language.ariadne.v3.AriadneV3Interpreter;

import java.io.StringReader;

import unalcol.agents.Action;
import unalcol.optimization.OptimizationFunction;

public class AriadneV3Evaluator implements OptimizationFunction<ProgramSetting<String>> {

	MazeStructure structure;

	AgentLocation location;

	OptimizationFunction<Maze> fitness;

	public AriadneV3Evaluator(MazeStructure structure, AgentLocation location, OptimizationFunction<Maze> fitness) {
		this.structure = structure;
		this.location = location;
		this.fitness = fitness;
	}

	public Double apply(ProgramSetting<String> setting) {
		Maze maze = new Maze(structure,location);
		// A null program, which a failed decode produces, is scored on the untouched starting
		// maze.
		if(setting.program != null){
			AriadneV3Interpreter interpreter = new AriadneV3Interpreter();
			AriadneMemory memory = new AriadneMemory();
			interpreter.setSource(new StringReader(setting.program));
			for(int i=0;i<setting.params && !maze.solved() && !maze.dead;i++){
				for(Action action: interpreter.apply(new AriadneInput(memory,maze.perception()))){
					// Only actions the maze accepted update memory, so memory's position follows
					// real moves. solved and dead are checked only between steps.
					if(maze.apply(action)){
						memory.apply(action);
					}
				}
			}
		}
		return fitness.apply(maze);
	}
}
