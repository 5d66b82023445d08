// Stand-in for unalcol.
package unalcol.search.population;

import java.util.Arrays;
import java.util.Comparator;

import unalcol.evolution.haea.HaeaStep;
import unalcol.search.Goal;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.tracer.Tracer;

public class PopulationSearch<T, R> {
	int mu, iterations;
	HaeaStep<T> step;

	public PopulationSearch(int mu, HaeaStep<T> step, int iterations) {
		this.mu = mu;
		this.step = step;
		this.iterations = iterations;
	}

	public Solution<T> solve(Space<T> space, Goal<T, R> goal) {
		String gName = Goal.class.getName();
		Solution<T>[] s = new Solution[mu];
		for(int i=0;i<mu;i++)
			s[i] = new Solution<>(space.pick());
		goal.apply(s);
		Population<T> pop = new Population<>(s);
		pop.set(gName, goal);
		for(int i=0;i<iterations;i++){
			pop = step.apply(pop, space);
			Tracer.trace(this, pop);
		}
		return Arrays.stream(pop.object()).max(Comparator.comparing(x -> (Double)x.data(gName))).get();
	}
}
