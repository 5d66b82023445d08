/*
 * Tournament selection that returns n indices. Each index comes from size draws with replacement,
 * keeping the strictly highest quality.
 */
package emst.evolution.search.selection;

import unalcol.search.Goal;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;

public class ModifiedTournament<T> implements Selection<T> {

	int size;

	public ModifiedTournament(int size) {
		this.size = size;
	}

	public int[] apply(int n, Solution<T>[] pop) {
		String gName = Goal.class.getName();
		int picks[] = new int[n];
		for(int i=0;i<n;i++){
			picks[i] = (int)(Math.random()*pop.length);
			// A size of 1 or less gives a uniform pick, and n of 0 gives an empty array. Repeated
			// indices are allowed.
			for(int j=1;j<size;j++){
				int k = (int)(Math.random()*pop.length);
				if((Double)pop[k].data(gName) > (Double)pop[picks[i]].data(gName)){
					picks[i] = k;
				}
			}
		}
		return picks;
	}
}
