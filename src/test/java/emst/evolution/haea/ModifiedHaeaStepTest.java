/*
 * Exercises ModifiedHaeaStep on four 16-bit program settings rated by their count of 1 bits, and
 * GeneralGEDecoder on hand-built genomes. evolve runs three generations through a given JSON
 * manager and returns its encoded text. The tests then search that text for the expected keys.
 */
package emst.evolution.haea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import emst.evolution.json.haea.JSONHaeaStepManager;
import emst.evolution.json.haea.JSONHaeaStepObjectManager;
import emst.evolution.json.haea.JSONProgramSettingManager;
import emst.evolution.operator.ProgramSettingVariation1_1;
import emst.evolution.operator.ProgramSettingVariation2_2;
import emst.evolution.operator.binary.TwoPointsXOver;
import emst.evolution.search.multithread.MultithreadOptimizationGoal;
import emst.evolution.search.selection.ModifiedTournament;
import emst.evolution.test.ProgramSetting;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.interpreter.language.ariadne.v3.tools.AriadneV3Tools;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

import unalcol.evolution.haea.SimpleHaeaOperators;
import unalcol.optimization.binary.BitMutation;
import unalcol.search.Goal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.search.variation.Variation;
import unalcol.types.collection.bitarray.BitArray;

public class ModifiedHaeaStepTest {

	String evolve(JSONHaeaStepManager<ProgramSetting<BitArray>> manager) {
		String q = Goal.class.getName();
		Variation opers[] = {new ProgramSettingVariation1_1(new BitMutation()),new ProgramSettingVariation2_2(new TwoPointsXOver())};
		ModifiedHaeaStep<ProgramSetting<BitArray>> step = new ModifiedHaeaStep<>(4,new ModifiedTournament<>(2),new SimpleHaeaOperators<>(opers));
		step.setJsonManager(manager);
		// Quality is the number of 1 characters in the program's text, so a 16-bit program scores
		// 0 to 16.
		Goal<ProgramSetting<BitArray>,Double> ones = new MultithreadOptimizationGoal<>(x -> (double)x.program.toString().replace("0","").length());
		Solution<ProgramSetting<BitArray>> s[] = new Solution[4];
		for(int i=0;i<4;i++){
			s[i] = new Solution<>(new ProgramSetting<>(new BitArray(16,true),7));
		}
		ones.apply(s);
		Population<ProgramSetting<BitArray>> pop = new Population<>(s), next;
		pop.set(q,ones);
		for(int g=0;g<3;g++,pop=next){
			next = step.apply(pop,null);
			for(int i=0;i<4;i++){
				// At each index, quality must never drop across a generation, and params must stay
				// 7 because the setting variations copy it from the parents.
				assertTrue((Double)next.object()[i].data(q) >= (Double)pop.object()[i].data(q) && next.object()[i].object().params == 7);
			}
		}
		return manager.encode().toString();
	}

	@Test
	public void recordsEachStep() throws Exception {
		String steps = evolve(new JSONProgramSettingManager<>());
		// Three generations must leave a step3 record and no step4, with rates arrays inside.
		assertTrue(steps.contains("\"step3\"") && !steps.contains("\"step4\"") && steps.contains("\"rates\":["));
		// evolution.json must be exactly three lines, each holding a 16-digit binary program.
		// matches needs the whole text to fit, and . does not cross line breaks.
		assertTrue(Files.readString(Paths.get("evolution.json")).matches("(.*\"program\":\"[01]{16}\".*\\n){3}"));
		assertTrue(evolve(new JSONHaeaStepObjectManager<>()).contains("\"object\""));
	}

	@Test
	public void decodesGenomes() throws Exception {
		GeneralGEDecoder decoder = new GeneralGEDecoder(new AriadneV3Tools().getGrammar());
		BitArray genome = new BitArray(24,false);
		genome.set(15,true);
		genome.set(22,true);
		// Bits 15 and 22 make the codons 0, 1 and 2, which must expand to this statement.
		assertEquals("moveTo(south);",decoder.translate(genome));
		genome = new BitArray(8,false);
		genome.set(7,true);
		// A single codon of value 1, reread on wrap-around, reaches the three-expansion limit
		// without finishing, so the result is null.
		assertNull(decoder.translate(genome));
	}
}
