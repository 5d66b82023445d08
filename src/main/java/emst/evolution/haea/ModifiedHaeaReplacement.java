/*
 * Replaces each parent with the best of its own children and rewards or punishes the operator that
 * parent used. Children must arrive in the order ModifiedHaeaVariation appends them: per parent,
 * in index order, as many as that parent's operator arity. The goal that rates the offspring is
 * read from the offspring population's data. The result keeps the parent population's goal.
 */
package emst.evolution.haea;

import java.util.function.BinaryOperator;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.Goal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;

public class ModifiedHaeaReplacement<T> implements BinaryOperator<Population<T>>
{
    HaeaOperators<T> operators;
    /**
     * When true, only a strictly better child replaces its parent. When false, the best child
     * always does. A tie counts as not better, so the operator is punished.
     */
    boolean steady;

    public ModifiedHaeaReplacement( HaeaOperators<T> operators )
    {
        this( operators, true );
    }

    public ModifiedHaeaReplacement( HaeaOperators<T> operators, boolean steady )
    {
        this.operators = operators;
        this.steady = steady;
    }

    public HaeaOperators<T> operators()
    {
        return operators;
    }

    public Population<T> apply( Population<T> pop, Population<T> offspring )
    {
        String gName = Goal.class.getName();
        Solution<T>[] parents = pop.object(), children = offspring.object(), next = parents.clone();
        ((Goal<T,?>)offspring.data( gName )).apply( children );
        for( int i=0, k=0;i<parents.length;i++ )
        {
            Solution<T> best = children[k];
            // k walks through the children in arity-sized groups: arities 1, 2, 1 give parent 0
            // child 0, parent 1 children 1 and 2, and parent 2 child 3.
            for( int a=operators.selected( i ).arity();a>0;a--, k++ )
                if( (Double)children[k].data( gName ) > (Double)best.data( gName ) )
                    best = children[k];
            boolean better = (Double)best.data( gName ) > (Double)parents[i].data( gName );
            if( better )
                operators.reward( i );
            else
                operators.punish( i );
            if( better || !steady )
                next[i] = best;
        }
        Population<T> result = new Population<>( next );
        result.set( gName, pop.data( gName ) );
        return result;
    }
}
