/*
 * Finds a shortest route through visited cells from the memory's current cell to a target, as
 * directions in DirectionManager.next's frame. A breadth-first pass records the direction used to
 * enter each reachable cell. The path is then rebuilt backward from the target.
 */
package emst.language.interpreter.language.ariadne.v3.tools;

import emst.language.interpreter.language.ariadne.AriadneMemory;

import java.awt.Point;
import java.util.HashMap;

import unalcol.types.collection.vector.Vector;

public class Dijkstra {

	AriadneMemory memory;

	public Dijkstra(AriadneMemory memory) {
		this.memory = memory;
	}

	public Vector<Integer> apply(Point target) {
		HashMap<Point,Integer> entered = new HashMap<>();
		Vector<Point> queue = new Vector<>();
		entered.put(memory.cell,-1);
		queue.add(memory.cell);
		for(int i=0;i<queue.size();i++){
			for(int d=0;d<4;d++){
				Point next = DirectionManager.next(queue.get(i),d);
				if(memory.visited.contains(next) && entered.putIfAbsent(next,d) == null){
					queue.add(next);
				}
			}
		}
		Vector<Integer> path = new Vector<>();
		// Steps back by the opposite direction. From (0,0) through (0,-1) to (1,-1), the result is
		// [0,1]. A target that is unreached or already current gives an empty path.
		for(Point cell = target; entered.containsKey(cell) && !cell.equals(memory.cell); cell = DirectionManager.next(cell,(path.get(0)+2)%4)){
			path.add(0,entered.get(cell));
		}
		return path;
	}
}
