/*
 * Converts a source value into a target form, such as a genome into program text.
 */
package emst.language;

public interface Translator<S,T> {
	T translate(S source);
}
