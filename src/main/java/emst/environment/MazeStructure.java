/*
 * Stores a maze as text rows, finds its 'E' exit, and reads cells, treating positions outside the
 * grid as walls.
 */
package emst.environment;

import java.awt.Point;

public class MazeStructure {

	String rows[];

	public Point exit;

	public MazeStructure(String rows[]) {
		this.rows = rows;
		int e = String.join("",rows).indexOf('E');
		// The flat index is split using rows[0]'s width, so all rows must be equally wide; width 5
		// and index 12 give (2,2).
		exit = new Point(e%rows[0].length(),e/rows[0].length());
	}

	public char get(Point cell) {
		return cell.y < 0 || cell.y >= rows.length || cell.x < 0 || cell.x >= rows[cell.y].length() ? '#' : rows[cell.y].charAt(cell.x);
	}
}
