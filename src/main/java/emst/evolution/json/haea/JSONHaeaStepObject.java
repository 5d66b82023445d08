/*
 * Adds each individual's toString text, under object, to the per-individual entries written by
 * JSONHaeaStep.
 */
package emst.evolution.json.haea;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

public class JSONHaeaStepObject<T> extends JSONHaeaStep<T>
{
    public JSONHaeaStepObject( Population<T> population, HaeaOperators<T> operators, Population<T> offspring )
    {
        super( population, operators, offspring );
    }

    JSONObject encode( Solution<T> individual, double[] rates )
    {
        // Starts from the quality and rates entry, so both keys stay present.
        JSONObject obj = super.encode( individual, rates );
        obj.put( "object", individual.object().toString() );
        return obj;
    }
}
