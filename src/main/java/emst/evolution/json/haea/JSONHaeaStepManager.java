/*
 * Keeps one JSONHaeaStep per evolution step and encodes all of them into a single JSON object.
 * addStep reads its population varargs by the POPULATION, PARENTPOP and OFFSPRINGPOP index
 * constants. log writes the latest step as one line to a logger that subclasses assign.
 */
package emst.evolution.json.haea;

import emst.evolution.json.JSONManager;

import java.io.BufferedWriter;
import java.io.IOException;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;
import unalcol.types.collection.vector.Vector;

public class JSONHaeaStepManager<T> extends JSONManager
{
    public static int POPULATION = 0;
    public static int PARENTPOP = 1;
    public static int OFFSPRINGPOP = 2;
        
    public Vector<JSONHaeaStep<T>> steps = new Vector<>();
        
    BufferedWriter logger;
    
    public JSONHaeaStepManager()
    {
        super("evolution");
    }
    
    public void addStep( HaeaOperators<T> operators, Population<T>... pops ) throws IndexOutOfBoundsException, IOException
    {
        // On the first call, the starting parent population is also recorded, paired with itself,
        // as step 0 before the actual step.
        if( steps.size() == 0 )
           steps.add( new JSONHaeaStep<>( pops[PARENTPOP], operators, pops[PARENTPOP]) );
        
        steps.add( new JSONHaeaStep<>( pops[POPULATION], operators, pops[OFFSPRINGPOP]) );
    }
    
    protected void log() throws IOException
    {
        // Only the newest step is written, so calling log after each addStep streams one JSON line
        // per step; logger must be assigned first.
        if( steps.size() > 0 ) {
            logger.write( steps.get(steps.size()-1).encode().toString() + "\n" );
            logger.flush();
        }
    }
    
    @Override
    public JSONObject encode()
    {
        JSONObject obj = new JSONObject();
        for( int i=0;i<steps.size();i++ ) {
            JSONHaeaStep<T> step = steps.get(i);            
            // Each key is the step name followed by its index, which keeps entries that share a
            // name distinct.
            obj.put(step.name+i, step.encode());
        }
        return obj;
    }
}
