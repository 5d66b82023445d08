// Stand-in for unalcol.
package unalcol.optimization.binary;

import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class BitMutation extends Variation<BitArray> {
	public int arity() {
		return 1;
	}

	public BitArray[] apply(BitArray... parents) {
		BitArray child = new BitArray(parents[0]);
		for(int i=0;i<child.size();i++)
			if(Math.random() < 1.0 / child.size())
				child.set(i, !child.get(i));
		return new BitArray[] { child };
	}
}
