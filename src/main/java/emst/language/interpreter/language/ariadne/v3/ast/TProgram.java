/*
 * Root node holding the ordered instructions; accepting it lets the explorer put those
 * instructions on its work list.
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;

import unalcol.types.collection.vector.Vector;

public class TProgram extends TNode{

	public Vector<TAction> instructions = new Vector<>();

	public void accept(AriadneASTVisitor visitor,AriadneInput input) {
		visitor.visit(this,input);
	}
}
