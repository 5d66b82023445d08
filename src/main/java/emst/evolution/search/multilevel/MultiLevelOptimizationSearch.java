/*
 * Runs a population search on genotypes while judging them as phenotypes. New individuals come
 * from coding a picked phenotype, each quality is computed after decoding, and the best genotype
 * is decoded for the answer. Tracers on this object are passed to the inner search first.
 */
package emst.evolution.search.multilevel;

import unalcol.search.Goal;
import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.search.population.PopulationSearch;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.tracer.Tracer;

public class MultiLevelOptimizationSearch<G,P> {

	PopulationSearch<G,Double> search;

	CodeDecodeMap<G,P> map;

	public MultiLevelOptimizationSearch(PopulationSearch<G,Double> search, CodeDecodeMap<G,P> map) {
		this.search = search;
		this.map = map;
	}

	public Solution<P> solve(Space<P> space, Goal<P,Double> goal) {
		for(Tracer tracer: Tracer.get(this)){
			Tracer.addTracer(search,tracer);
		}
		Solution<G> best = search.solve(() -> map.code(space.pick()), new Goal<>(){
			public Double apply(G x) {
				return goal.apply(map.decode(x));
			}

			// Decodes the whole population and rates it in one batch, so a batch goal such as
			// MultithreadOptimizationGoal can spread the work. It then copies each quality back
			// onto its genotype.
			public void apply(Solution<G>[] pop) {
				Solution<P> decoded[] = new Solution[pop.length];
				for(int i=0;i<pop.length;i++){
					decoded[i] = new Solution<>(map.decode(pop[i].object()));
				}
				goal.apply(decoded);
				for(int i=0;i<pop.length;i++){
					pop[i].set(Goal.class.getName(),decoded[i].data(Goal.class.getName()));
				}
			}
		});
		return new Solution<>(map.decode(best.object()));
	}
}
