/*
 * Interprets Ariadne v3 programs: createVisitor lexes and parses a Reader into a TProgram and
 * wraps it in an AriadneV3ASTExplorer. The other methods tell the base interpreter which AST nodes
 * are actions, how many warnings an action raised, and what actions it produces for an input. One
 * lexer and parser are built once and shared by every call, so each new source resets the lexer.
 */
package emst.language.interpreter.language.ariadne.v3;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.ast.TAction;
import emst.language.interpreter.language.ariadne.v3.ast.TMark;
import emst.language.interpreter.language.ariadne.v3.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v3.ast.TProgram;
import emst.language.interpreter.language.ariadne.v3.tools.Lexer;
import emst.language.interpreter.language.ariadne.v3.tools.Parser;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class AriadneV3Interpreter extends LanguageInterpreter<Reader,AriadneInput,Vector<Action>>{

	protected Lexer lexer;
	
	protected Parser parser;

	protected AriadneV3ASTExplorer explorer;

	public AriadneV3Interpreter(){
		// The lexer starts with no input; createVisitor supplies the reader through yyreset before
		// each parse.
		lexer = new Lexer(null);
		parser = new Parser(lexer);
	}
	
	
	public ASTVisitor<AriadneInput> createVisitor(Reader source) {
		ASTVisitor<AriadneInput> visitor = null;
		try {
			try{
				lexer.yyreset(source);
				visitor = new AriadneV3ASTExplorer(((TProgram)parser.parse().value));
			}catch(Throwable e){			
				visitor =  new AriadneV3ASTExplorer(null);
				e.printStackTrace();
			}
		} catch (Throwable e) {
		}
		return visitor;
	}

	public boolean isActionNode(AST<AriadneInput> ast) {
		// The class comparison is exact, so subclasses of TMoveTo or TMark do not count as action
		// nodes.
		if(ast.getClass().equals(TMoveTo.class)||ast.getClass().equals(TMark.class)){
			return true;
		}
		return false;
	}

	public int countWarnings(AST<AriadneInput> ast) {
		// Any node that is not a TAction makes this cast throw ClassCastException.
		return ((TAction)ast).warnings;
	}

	public Vector<Action> getOutput(AST<AriadneInput> ast, AriadneInput input) {
		return ((TAction)ast).compute(input);
	}

	/**
	 * A new single-action vector holding "die" is built on each call.
	 */
	public Vector<Action> defaultOutput() {
		Vector<Action> actions = new Vector<Action>();
		actions.add(new Action("die"));
		return actions;
	}
	
}
