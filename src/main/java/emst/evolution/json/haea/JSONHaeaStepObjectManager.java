/*
 * Follows the parent's addStep logic but stores JSONHaeaStepObject entries, including the extra
 * step 0 for the starting parent population.
 */
package emst.evolution.json.haea;

import java.io.IOException;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

public class JSONHaeaStepObjectManager<T> extends JSONHaeaStepManager<T>
{    
    public JSONHaeaStepObjectManager() throws IOException
    {
    }
    
    @Override
    public void addStep( HaeaOperators<T> operators, Population<T>... pops ) throws IOException
    {
        if( steps.size() == 0 )
           steps.add( new JSONHaeaStepObject<>( pops[PARENTPOP], operators, pops[PARENTPOP]) );
        
        steps.add( new JSONHaeaStepObject( pops[POPULATION], operators, pops[OFFSPRINGPOP]) );
    }
}
