/*
 * Reports a population's maximum, average and minimum quality, read from each solution's
 * Goal-named data.
 */
package emst.evolution.search.population;

import java.util.Arrays;
import java.util.DoubleSummaryStatistics;

import unalcol.descriptors.Descriptors;
import unalcol.search.Goal;
import unalcol.search.population.Population;

public class PopulationDescriptors<T> extends Descriptors<Population<T>> {

	public double[] descriptors(Population<T> pop) {
		// Every solution must hold a Double quality. An empty population gives max -Infinity,
		// average 0 and min +Infinity.
		DoubleSummaryStatistics q = Arrays.stream(pop.object()).mapToDouble(s -> (Double)s.data(Goal.class.getName())).summaryStatistics();
		return new double[]{q.getMax(),q.getAverage(),q.getMin()};
	}
}
