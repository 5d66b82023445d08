/*
 * Rates a population by handing each solution to a ManagerQualityEvaluator slot, then storing each
 * result on its solution under the Goal class name. A single value is rated on the calling thread.
 */
package emst.evolution.search.multithread;

import unalcol.optimization.OptimizationFunction;
import unalcol.search.Goal;
import unalcol.search.solution.Solution;

public class MultithreadOptimizationGoal<T> extends Goal<T,Double> {

	OptimizationFunction<T> function;

	int max_threads = 1;

	public MultithreadOptimizationGoal(OptimizationFunction<T> function) {
		this.function = function;
	}

	public void setMax_threads(int max_threads) {
		this.max_threads = max_threads;
	}

	public Double apply(T x) {
		return function.apply(x);
	}

	public void apply(Solution<T>[] pop) {
		ManagerQualityEvaluator<T,Double> manager = new ManagerQualityEvaluator<>(this,max_threads);
		manager.init(new Double[pop.length]);
		for(int i=0;i<pop.length;i++){
			// pos receives a free slot index; the empty loop below spins until find returns one
			// that is not negative.
			int pos;
			while((pos = manager.find()) < 0);
			manager.evaluate(pos,i,pop[i]);
		}
		manager.waitForEnd();
		for(int i=0;i<pop.length;i++){
			pop[i].set(Goal.class.getName(),manager.quality()[i]);
		}
	}
}
