/*
 * Marker type for syntax-tree nodes that an interpreter steps through.
 */
package emst.language.interpreter.language;

public interface AST<I> {
}
