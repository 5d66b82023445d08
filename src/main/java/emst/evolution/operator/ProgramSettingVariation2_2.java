/*
 * Behaves exactly like ProgramSettingVariation1_1 and only adds a distinct type name.
 */
package emst.evolution.operator;

import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class ProgramSettingVariation2_2 extends ProgramSettingVariation1_1 {

	public ProgramSettingVariation2_2(Variation<BitArray> variation) {
		super(variation);
	}
}
