/*
 * Walks a TProgram one action node per call, keeping a work list across calls so execution resumes
 * where it stopped. Program nodes expand into their instructions, and mark and moveTo nodes become
 * the returned action.
 */
package emst.language.interpreter.language.ariadne.v3;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.ast.TMark;
import emst.language.interpreter.language.ariadne.v3.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v3.ast.TNode;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

import unalcol.types.collection.vector.Vector;

public class AriadneV3ASTExplorer implements AriadneASTVisitor, ASTVisitor<AriadneInput> {

	TProgram program;

	Vector<TNode> stack = new Vector<>();

	AST<AriadneInput> action;

	public AriadneV3ASTExplorer(TProgram program) {
		this.program = program;
	}

	// One instruction a step, from the top again after the last.
	public AST<AriadneInput> next(AriadneInput input) {
		action = null;
		while(program != null && action == null){
			if(stack.isEmpty()){
				stack.add(program);
			}
			// With instructions [A,B], the first call expands the program and returns A and the
			// second returns B. The third finds the list empty and starts again at A.
			stack.remove(0).accept(this,input);
		}
		return action;
	}

	public void visit(TProgram program, AriadneInput input) {
		// Inserting at the front keeps the instructions in order and ahead of anything already
		// waiting.
		stack.addAll(0,program.instructions);
	}

	public void visit(TMark mark, AriadneInput input) {
		action = mark;
	}

	public void visit(TMoveTo moveTo, AriadneInput input) {
		action = moveTo;
	}
}
