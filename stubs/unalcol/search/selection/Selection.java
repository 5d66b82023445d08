// Stand-in for unalcol.
package unalcol.search.selection;

import unalcol.search.solution.Solution;

public interface Selection<T> {
	int[] apply(int n, Solution<T>[] pop);
}
