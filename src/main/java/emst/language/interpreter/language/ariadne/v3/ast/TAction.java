/*
 * Executable node that turns the current input into a list of actions and keeps a warning count.
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public abstract class TAction extends TNode{

	public int warnings;

	public abstract Vector<Action> compute(AriadneInput input);
}
