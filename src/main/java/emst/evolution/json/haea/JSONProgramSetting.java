/*
 * Adds each ProgramSetting's program text and params value to the per-individual JSON entries.
 */
package emst.evolution.json.haea;

import emst.evolution.test.ProgramSetting;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

public class JSONProgramSetting<T> extends JSONHaeaStep<ProgramSetting<T>>
{
    public JSONProgramSetting( Population<ProgramSetting<T>> population, HaeaOperators<ProgramSetting<T>> operators, Population<ProgramSetting<T>> offspring )
    {
        super( population, operators, offspring );
    }

    JSONObject encode( Solution<ProgramSetting<T>> individual, double[] rates )
    {
        JSONObject obj = super.encode( individual, rates );
        // String.valueOf writes "null" for a missing program instead of throwing, so undecoded
        // settings still serialize.
        obj.put( "program", String.valueOf( individual.object().program ) );
        obj.put( "params", individual.object().params );
        return obj;
    }
}
