/*
 * Runs one HAEA generation: ModifiedHaeaVariation produces offspring, and ModifiedHaeaReplacement
 * merges them with the parents. After each generation, the operators and populations are handed to
 * a JSON step manager. Every constructor builds the variation and the replacement around one
 * shared HaeaOperators object.
 */
package emst.evolution.haea;

import emst.evolution.json.haea.JSONHaeaStepManager;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaStep;
import unalcol.search.Goal;
import unalcol.search.population.Population;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

public class ModifiedHaeaStep<T> extends HaeaStep<T> 
{
    public ModifiedHaeaStep( int mu, Selection<T> parent_selection, ModifiedHaeaReplacement<T> replacement ) 
    {
        // The variation takes the replacement's own operators object, so both sides work on the
        // same operators.
        super(mu, new ModifiedHaeaVariation<>( parent_selection, replacement.operators() ), 
                replacement );
    }
    
    public ModifiedHaeaStep( int mu, Selection<T> parent_selection, HaeaOperators<T> operators ) 
    {
        super(mu, new ModifiedHaeaVariation<>( parent_selection, operators ), 
                new ModifiedHaeaReplacement<>(operators) );
    }
    
    public ModifiedHaeaStep( int mu, Selection<T> parent_selection, HaeaOperators<T> operators, boolean steady ) 
    {
        super(mu, new ModifiedHaeaVariation<>( parent_selection, operators ), 
                new ModifiedHaeaReplacement<>(operators, steady) );
    }
    public ModifiedHaeaStep( int mu, ModifiedHaeaVariation<T> variation, ModifiedHaeaReplacement<T> replacement ) 
    {
        super( mu, variation, replacement );
    }

    public HaeaOperators<T> operators() 
    {
        // The cast holds because every constructor installs a ModifiedHaeaVariation.
        return ((ModifiedHaeaVariation<T>)variation).operators();
    }
    
    /**
     * Starts with a fresh manager; setting it to null turns off recording, because apply checks
     * for null.
     */
    private JSONHaeaStepManager<T> jsonManager = new JSONHaeaStepManager<>();
    
    public void setJsonManager( JSONHaeaStepManager<T> jsonManager )
    {
        this.jsonManager = jsonManager;
    }
          
    public JSONHaeaStepManager<T> getJsonManager() {
        return jsonManager;
    }
    
    // Realiza un paso evolutivo
    @Override
    public Population<T> apply( Population<T> pop, Space<T> space )
    {
        String gName = Goal.class.getName();
        Population<T> newPop = new Population<>( variation.apply( space, pop.object() ) );
        // Copies the goal stored under the Goal class name from the parents onto the offspring
        // population before replacement.
        newPop.set( gName, pop.data( gName ) );
        Population<T> result = replace.apply(pop, newPop);
        
        if( jsonManager != null )
            try {
                // The populations are passed in the order result, parents, offspring, matching the
                // POPULATION, PARENTPOP and OFFSPRINGPOP indexes. Exceptions are only printed, so
                // a recording failure does not stop the evolution.
                jsonManager.addStep( ((ModifiedHaeaReplacement<T>)replace).operators(), result, pop, newPop );
            } catch (Exception e) {
                e.printStackTrace();
            }
        
        return result; 
    }
}
