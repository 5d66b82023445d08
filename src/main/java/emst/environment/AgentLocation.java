/*
 * Starting cell and orientation index handed to a new Maze.
 */
package emst.environment;

public class AgentLocation {

	public int x, y, orientation;

	public AgentLocation(int x, int y, int orientation) {
		this.x = x;
		this.y = y;
		this.orientation = orientation;
	}
}
