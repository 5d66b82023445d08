/*
 * Produces the offspring for one generation. For each individual it takes that individual's
 * operator, draws arity-1 mates by selection and appends the operator's children. Children are
 * appended per individual in index order, and ModifiedHaeaReplacement relies on this grouping.
 */
package emst.evolution.haea;

import java.lang.reflect.Array;
import java.util.function.BiFunction;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.search.variation.Variation;
import unalcol.types.collection.vector.Vector;

public class ModifiedHaeaVariation<T> implements BiFunction<Space<T>, Solution<T>[], Solution<T>[]>
{
    Selection<T> selection;
    HaeaOperators<T> operators;

    public ModifiedHaeaVariation( Selection<T> selection, HaeaOperators<T> operators )
    {
        this.selection = selection;
        this.operators = operators;
    }

    public HaeaOperators<T> operators()
    {
        return operators;
    }

    public Solution<T>[] apply( Space<T> space, Solution<T>[] pop )
    {
        // Sizes the per-individual operator data to the current population before select(i) is
        // called for each index.
        operators.resize( pop.length );
        Vector<Solution<T>> children = new Vector<>();
        for( int i=0;i<pop.length;i++ )
        {
            Variation<T> variation = operators.select( i );
            // An arity-1 operator asks for zero mates. With ModifiedTournament, mates may repeat
            // and may include i itself.
            int[] mates = selection.apply( variation.arity()-1, pop );
            // A T[] made from Object[] would fail in the operator.
            T[] parents = (T[])Array.newInstance( pop[i].object().getClass(), mates.length+1 );
            parents[0] = pop[i].object();
            for( int j=0;j<mates.length;j++ )
                parents[j+1] = pop[mates[j]].object();
            for( T child : variation.apply( parents ) )
                children.add( new Solution<>( child ) );
        }
        return children.toArray( new Solution[0] );
    }
}
