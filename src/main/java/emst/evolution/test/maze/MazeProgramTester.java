package emst.evolution.test.maze;

import emst.evolution.test.ProgramSetting;

import java.util.concurrent.ForkJoinPool;

import unalcol.optimization.OptimizationFunction;
import unalcol.types.collection.vector.Vector;

/**
 * Scores a setting as the average over all added evaluators, run in parallel on its own
 * ForkJoinPool. With no evaluators the score is 0.
 */
public class MazeProgramTester<T> implements OptimizationFunction<ProgramSetting<T>> {

	Vector<OptimizationFunction<ProgramSetting<T>>> evaluators = new Vector<>();

	ForkJoinPool pool;

	public MazeProgramTester(int threads) {
		pool = new ForkJoinPool(threads);
	}

	public void addEvaluator(OptimizationFunction<ProgramSetting<T>> evaluator) {
		evaluators.add(evaluator);
	}

	public Double apply(ProgramSetting<T> setting) {
		// Starting the parallel stream from a task in this pool keeps its work on this pool's
		// threads; join blocks until the average is ready.
		return pool.submit(() -> evaluators.parallelStream().mapToDouble(e -> e.apply(setting)).average().orElse(0)).join();
	}
}
