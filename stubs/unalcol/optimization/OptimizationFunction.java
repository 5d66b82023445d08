// Stand-in for unalcol.
package unalcol.optimization;

public interface OptimizationFunction<T> {
	Double apply(T x);
}
