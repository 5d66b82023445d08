// Stand-in for unalcol.
package unalcol.search.space;

public interface Space<T> {
	T pick();
}
