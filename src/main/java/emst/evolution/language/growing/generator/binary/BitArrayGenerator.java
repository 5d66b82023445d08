/*
 * Makes genomes whose length is a whole number of bytes, drawn uniformly from min to max; min 2
 * and max 4 give 16, 24 or 32 bits.
 */
package emst.evolution.language.growing.generator.binary;

import emst.evolution.language.growing.generator.Generator;

import unalcol.types.collection.bitarray.BitArray;

public class BitArrayGenerator implements Generator<BitArray> {

	int min, max;

	public BitArrayGenerator(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public BitArray generate() {
		return new BitArray(8*(min+(int)(Math.random()*(max-min+1))),true);
	}
}
