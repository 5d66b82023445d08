// Stand-in for unalcol.
package unalcol.evolution.haea;

import unalcol.search.variation.Variation;

public class SimpleHaeaOperators<T> extends HaeaOperators<T> {
	public SimpleHaeaOperators(Variation<T>[] operators) {
		this.operators = operators;
	}
}
