/*
 * Yields the next node to execute for the given input.
 */
package emst.language.interpreter.language;

public interface ASTVisitor<I> {
	AST<I> next(I input);
}
