/*
 * Simulates one agent in a character grid. perception reports which of the four neighbouring cells
 * are open, apply turns or moves the agent, and solved checks whether it stands on an 'E' cell.
 */
package emst.environment;

import emst.language.interpreter.language.ariadne.v3.tools.DirectionManager;

import java.awt.Point;

import unalcol.agents.Action;

public class Maze {

	public MazeStructure structure;

	public Point cell;

	int orientation;

	public boolean dead;

	public Maze(MazeStructure structure, AgentLocation start) {
		this.structure = structure;
		cell = new Point(start.x,start.y);
		orientation = start.orientation;
	}

	public boolean[] perception() {
		boolean free[] = new boolean[4];
		for(int r=0;r<4;r++){
			// Index r is relative to the agent's heading, so free[0] is the cell ahead; cells
			// outside the grid read as '#'.
			free[r] = structure.get(DirectionManager.next(cell,(orientation+r)%4)) != '#';
		}
		return free;
	}

	public boolean apply(Action action) {
		switch(action.getCode()){
			case "die": dead = true; return false;
			case "rotate": orientation = (orientation+1)%4; return true;
		}
		// Any action other than die or rotate advances one cell; on a wall it returns false and
		// the agent stays put.
		Point next = DirectionManager.next(cell,orientation);
		if(structure.get(next) == '#'){
			return false;
		}
		cell = next;
		return true;
	}

	public boolean solved() {
		return structure.get(cell) == 'E';
	}
}
