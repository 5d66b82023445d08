// Stand-in for unalcol.
package unalcol.search;

import unalcol.search.solution.Solution;

public abstract class Goal<T, R> {
	public abstract R apply(T x);

	public boolean nonStationary() {
		return false;
	}

	public void apply(Solution<T>[] pop) {
		for(Solution<T> s : pop)
			s.set(Goal.class.getName(), apply(s.object()));
	}
}
