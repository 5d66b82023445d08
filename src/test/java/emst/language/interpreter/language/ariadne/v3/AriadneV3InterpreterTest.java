/*
 * Checks Ariadne v3 programs from end to end. The run helper scores a program string on a fixed
 * three-row maze, starting from AgentLocation(0,0,0) with a step limit. The test then gives the
 * interpreter sources directly and checks the actions and warnings it produces.
 */
package emst.language.interpreter.language.ariadne.v3;

import static org.junit.Assert.assertEquals;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.evaluator.AriadneV3Evaluator;
import emst.evolution.language.fitness.optimization.F3;
import emst.evolution.test.ProgramSetting;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.AriadneMemory;

import java.io.StringReader;

import org.junit.Test;

public class AriadneV3InterpreterTest {

	double run(String program, int steps) {
		// The maze has a wall in its center and E in its bottom-right corner; F3 sets the scores
		// that the assertions expect.
		return new AriadneV3Evaluator(new MazeStructure(new String[]{"...",".#.","..E"}),new AgentLocation(0,0,0),new F3()).apply(new ProgramSetting<>(program,steps));
	}

	@Test
	public void runsPrograms() {
		// mark plus three moves is four statements, so the limits of 5 and 4 match each program's
		// statement count.
		String moves = "mark;moveTo(east);moveTo(east);moveTo(south);";
		assertEquals(1,run(moves+"moveTo(south);",5),0);
		assertEquals(0.5,run(moves,4),0);
		assertEquals(0.2,run(moves+"moveTo(previous);",5),0);
		// A null program scores the same 0.2 as the one ending in moveTo(previous).
		assertEquals(0.2,run(null,5),0);
		AriadneV3Interpreter interpreter = new AriadneV3Interpreter();
		// The input starts with empty memory and all four boolean flags false.
		AriadneInput input = new AriadneInput(new AriadneMemory(),new boolean[4]);
		interpreter.setSource(new StringReader("moveTo(north);"));
		assertEquals(0,interpreter.apply(input).size());
		// Here moveTo(north) yields no action and adds one warning, while an unknown direction
		// such as up yields a first action with code die.
		assertEquals(1,interpreter.warnings);
		interpreter.setSource(new StringReader("moveTo(up);"));
		assertEquals("die",interpreter.apply(input).get(0).getCode());
	}
}
