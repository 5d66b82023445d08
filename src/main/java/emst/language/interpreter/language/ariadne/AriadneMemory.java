/*
 * Tracks the agent's position, heading, visited cells and a stack of marked cells in its own
 * frame, starting at (0,0). It mirrors each move the maze accepted. pull returns the current cell
 * when no marks remain.
 */
package emst.language.interpreter.language.ariadne;

import emst.language.interpreter.language.ariadne.v3.tools.DirectionManager;

import java.awt.Point;
import java.util.HashSet;
import java.util.Stack;

import unalcol.agents.Action;

public class AriadneMemory {

	public Point cell = new Point();

	public HashSet<Point> visited = new HashSet<>();

	Stack<Point> marks = new Stack<>();

	int orientation;

	public AriadneMemory() {
		visited.add(cell);
	}

	public void push() {
		marks.push(cell);
	}

	public Point pull() {
		return marks.isEmpty() ? cell : marks.pop();
	}

	public int getOrientation() {
		return orientation;
	}

	public void apply(Action action) {
		if(action.getCode().equals("rotate")){
			orientation = (orientation+1)%4;
		}else{
			// cell is replaced, never mutated, so Points already in visited and marks keep their
			// values and hashes.
			cell = DirectionManager.next(cell,orientation);
			visited.add(cell);
		}
	}
}
