/*
 * Records one generation as JSON under the name step: each individual's quality and operator
 * rates, plus the qualities of the offspring. The JSON is built once in the constructor, and
 * encode only returns it.
 */
package emst.evolution.json.haea;

import emst.evolution.json.JSONManager;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.Goal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

public class JSONHaeaStep<T> extends JSONManager
{
    JSONObject json = new JSONObject();

    public JSONHaeaStep( Population<T> population, HaeaOperators<T> operators, Population<T> offspring )
    {
        super( "step" );
        JSONArray individuals = new JSONArray(), children = new JSONArray();
        Solution<T>[] pop = population.object();
        for( int i=0;i<pop.length;i++ )
            individuals.add( encode( pop[i], operators.rates( i ) ) );
        for( Solution<T> child : offspring.object() )
            children.add( child.data( Goal.class.getName() ) );
        json.put( "population", individuals );
        json.put( "offspring", children );
    }

    /**
     * Called from this constructor for each individual, so subclass overrides take effect. Those
     * overrides run before their own instance fields are initialized.
     */
    JSONObject encode( Solution<T> individual, double[] rates )
    {
        JSONObject obj = new JSONObject();
        JSONArray r = new JSONArray();
        for( double rate : rates )
            r.add( rate );
        obj.put( "quality", individual.data( Goal.class.getName() ) );
        obj.put( "rates", r );
        return obj;
    }

    public JSONObject encode()
    {
        return json;
    }
}
