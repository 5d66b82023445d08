/*
 * Supplies a new value on each call, such as a genome.
 */
package emst.evolution.language.growing.generator;

public interface Generator<T> {
	T generate();
}
