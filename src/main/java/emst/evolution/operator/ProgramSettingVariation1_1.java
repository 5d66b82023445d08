/*
 * Adapts a bit-array operator to program settings. It applies the operator to the parents'
 * programs and gives child i the params of parent i, so step budgets are inherited unchanged.
 */
package emst.evolution.operator;

import emst.evolution.test.ProgramSetting;

import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class ProgramSettingVariation1_1 extends Variation<ProgramSetting<BitArray>> {

	Variation<BitArray> variation;

	public ProgramSettingVariation1_1(Variation<BitArray> variation) {
		this.variation = variation;
	}

	public int arity() {
		return variation.arity();
	}

	public ProgramSetting<BitArray>[] apply(ProgramSetting<BitArray>... parents) {
		BitArray programs[] = new BitArray[parents.length];
		for(int i=0;i<parents.length;i++){
			programs[i] = parents[i].program;
		}
		programs = variation.apply(programs);
		// The inner operator must return no more children than there were parents, since child i
		// reads parents[i].
		ProgramSetting<BitArray> children[] = new ProgramSetting[programs.length];
		for(int i=0;i<programs.length;i++){
			children[i] = new ProgramSetting<>(programs[i],parents[i].params);
		}
		return children;
	}
}
