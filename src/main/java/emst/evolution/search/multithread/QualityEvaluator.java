/*
 * One reusable evaluation slot: init loads a solution and its index, run stores the goal's result,
 * and makeAvailable frees the slot. A slot counts as busy from init until makeAvailable, even
 * after run has finished.
 */
package emst.evolution.search.multithread;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;

public class QualityEvaluator<T,R> implements Runnable {

	Goal<T,R> goal;

	Solution<T> solution;

	boolean evaluated;

	public int index;

	public R result;

	public QualityEvaluator(Goal<T,R> goal) {
		this.goal = goal;
	}

	public void init(int index, Solution<T> solution) {
		this.index = index;
		this.solution = solution;
		evaluated = false;
	}

	public void run() {
		result = goal.apply(solution.object());
		evaluated = true;
	}

	public boolean isAvailable() {
		return solution == null;
	}

	public boolean isEvaluated() {
		return evaluated;
	}

	public void makeAvailable() {
		solution = null;
	}
}
