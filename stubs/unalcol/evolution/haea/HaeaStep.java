// Stand-in for unalcol.
package unalcol.evolution.haea;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;

import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

public abstract class HaeaStep<T> {
	protected BiFunction<Space<T>, Solution<T>[], Solution<T>[]> variation;
	protected BinaryOperator<Population<T>> replace;

	public HaeaStep(int mu, BiFunction<Space<T>, Solution<T>[], Solution<T>[]> variation, BinaryOperator<Population<T>> replace) {
		this.variation = variation;
		this.replace = replace;
	}

	public abstract Population<T> apply(Population<T> pop, Space<T> space);
}
