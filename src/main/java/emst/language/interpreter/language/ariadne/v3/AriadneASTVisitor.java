/*
 * Double-dispatch callbacks for the three node kinds. Each node's accept calls the matching visit
 * and passes the current input along.
 */
package emst.language.interpreter.language.ariadne.v3;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.ast.TMark;
import emst.language.interpreter.language.ariadne.v3.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;

public interface AriadneASTVisitor {

	void visit(TProgram program, AriadneInput input);

	void visit(TMark mark, AriadneInput input);

	void visit(TMoveTo moveTo, AriadneInput input);
}
