/*
 * Converts between direction indices, symbol codes 20 to 23 and names. It also builds
 * turn-then-advance action lists and steps a Point one cell in a direction.
 */
package emst.language.interpreter.language.ariadne.v3.tools;

import java.awt.Point;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

// Relative directions: 0 front, 1 right, 2 back, 3 left.
public class DirectionManager {

	static String names[] = {"north","east","south","west"};

	static int dx[] = {0,1,0,-1};

	public static int getCardinalSymbol(int direction) {
		return 20+direction;
	}

	public static int getRelativeDirection(int symbol, int orientation) {
		// Symbol 22 with orientation 1 gives (22-20-1+4)%4 = 1; symbols outside 20 to 23 give 39.
		return symbol >= 20 && symbol < 24 ? (symbol-20-orientation+4)%4 : 39;
	}

	public static Vector<Action> move(int direction) {
		Vector<Action> actions = new Vector<>();
		// Each rotate adds one to the heading, so turning to a relative direction takes exactly
		// that many rotates.
		for(int i=0;i<direction;i++){
			actions.add(new Action("rotate"));
		}
		actions.add(new Action("advance"));
		return actions;
	}

	public static Point next(Point cell, int direction) {
		// Direction 0 moves to y-1, 1 to x+1, 2 to y+1 and 3 to x-1.
		return new Point(cell.x+dx[direction],cell.y-dx[(direction+1)%4]);
	}

	public static String toString(int symbol) {
		return names[symbol-20];
	}
}
