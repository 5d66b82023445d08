/*
 * Base of every Ariadne v3 syntax node; accept routes the node to the visitor method for its own
 * type.
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;

public abstract class TNode implements AST<AriadneInput>{

	public abstract void accept(AriadneASTVisitor visitor,AriadneInput input);
}
