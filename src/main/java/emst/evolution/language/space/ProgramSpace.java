/*
 * Picks settings with no program and params drawn uniformly from min to max; ProgramGrow.code
 * fills in the genome.
 */
package emst.evolution.language.space;

import emst.evolution.test.ProgramSetting;

import unalcol.search.space.Space;

public class ProgramSpace implements Space<ProgramSetting<String>> {

	int min, max;

	public ProgramSpace(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public ProgramSetting<String> pick() {
		return new ProgramSetting<>(null,min+(int)(Math.random()*(max-min+1)));
	}
}
