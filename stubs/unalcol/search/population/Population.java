// Stand-in for unalcol.
package unalcol.search.population;

import unalcol.search.solution.Solution;

public class Population<T> extends Solution<Solution<T>[]> {
	public Population(Solution<T>[] object) {
		super(object);
	}
}
