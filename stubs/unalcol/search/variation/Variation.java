// Stand-in for unalcol.
package unalcol.search.variation;

public abstract class Variation<T> {
	public abstract int arity();

	public abstract T[] apply(T... parents);
}
