/*
 * Runs a program one node per call. setSource must be called first to build the visitor, and then
 * each apply takes the next node. A missing or non-action node yields defaultOutput and adds no
 * warnings.
 */
package emst.language.interpreter.language;

public abstract class LanguageInterpreter<S,I,O> {

	public int warnings;

	ASTVisitor<I> visitor;

	public void setSource(S source) {
		visitor = createVisitor(source);
	}

	public O apply(I input) {
		AST<I> ast = visitor.next(input);
		if(ast == null || !isActionNode(ast)){
			return defaultOutput();
		}
		O output = getOutput(ast,input);
		warnings += countWarnings(ast);
		return output;
	}

	public abstract ASTVisitor<I> createVisitor(S source);

	public abstract boolean isActionNode(AST<I> ast);

	public abstract int countWarnings(AST<I> ast);

	public abstract O getOutput(AST<I> ast, I input);

	public abstract O defaultOutput();
}
