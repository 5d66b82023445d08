/*
 * Builds a PopulationSearch over mu solutions that runs ModifiedHaeaStep with the given selection
 * and operators for the given number of iterations.
 */
package emst.evolution.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.PopulationSearch;
import unalcol.search.selection.Selection;

public class HaeaFactory<T>
{
    public PopulationSearch<T,Double> HAEA( int mu, HaeaOperators<T> operators, Selection<T> selection, int iterations )
    {
        return new PopulationSearch<>( mu, new ModifiedHaeaStep<>( mu, selection, operators ), iterations );
    }
}
