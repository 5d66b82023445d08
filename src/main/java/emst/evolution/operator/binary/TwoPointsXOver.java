/*
 * Two-point crossover: picks two cut points between 0 and the shorter length and swaps the bits
 * between them in the two children.
 */
package emst.evolution.operator.binary;

import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class TwoPointsXOver extends Variation<BitArray> {

	public int arity() {
		return 2;
	}

	public BitArray[] apply(BitArray... parents) {
		BitArray a = new BitArray(parents[0]), b = new BitArray(parents[1]);
		// Sizes 16 and 24 give n=17. Cuts 3 and 10 swap bits 3 to 9, and equal cuts swap nothing.
		int n = Math.min(a.size(),b.size())+1, i = (int)(Math.random()*n), j = (int)(Math.random()*n);
		for(int k=Math.min(i,j);k<Math.max(i,j);k++){
			boolean bit = a.get(k);
			a.set(k,b.get(k));
			b.set(k,bit);
		}
		return new BitArray[]{a,b};
	}
}
