/*
 * Marks the current cell: computing this node pushes onto the input's memory and yields no
 * actions, so a later move to the previously marked cell can pull it back.
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class TMark extends TAction{

	@Override
	public void accept(AriadneASTVisitor visitor,AriadneInput input) {
		visitor.visit(this,input);
	}

	@Override
	public Vector<Action> compute(AriadneInput input) {
		input.memory.push();
		return new Vector<Action>();
	}


}
