/*
 * Maps between genotype and phenotype program settings. decode translates the genome and keeps
 * params. code ignores the given program and generates a fresh genome, which is how new
 * individuals are seeded. A null translation passes through as a null program.
 */
package emst.evolution.language.growing;

import emst.evolution.language.growing.generator.Generator;
import emst.evolution.test.ProgramSetting;
import emst.language.Translator;

import unalcol.search.multilevel.CodeDecodeMap;

public class ProgramGrow<G,P> implements CodeDecodeMap<ProgramSetting<G>,ProgramSetting<P>> {

	Translator<G,P> translator;

	Generator<G> generator;

	public ProgramGrow(Translator<G,P> translator, Generator<G> generator) {
		this.translator = translator;
		this.generator = generator;
	}

	public ProgramSetting<G> code(ProgramSetting<P> setting) {
		return new ProgramSetting<>(generator.generate(),setting.params);
	}

	public ProgramSetting<P> decode(ProgramSetting<G> setting) {
		return new ProgramSetting<>(translator.translate(setting.program),setting.params);
	}
}
