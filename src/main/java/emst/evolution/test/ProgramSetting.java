/*
 * Pairs a program with params, which AriadneV3Evaluator uses as its step budget.
 */
package emst.evolution.test;

public class ProgramSetting<T> {

	public T program;

	public int params;

	public ProgramSetting(T program, int params) {
		this.program = program;
		this.params = params;
	}
}
