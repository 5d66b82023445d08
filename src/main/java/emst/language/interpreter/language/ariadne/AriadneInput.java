/*
 * Bundles the agent's memory with its perception, indexed relative to its heading with 0 ahead.
 */
package emst.language.interpreter.language.ariadne;

public class AriadneInput {

	public AriadneMemory memory;

	boolean perception[];

	public AriadneInput(AriadneMemory memory, boolean perception[]) {
		this.memory = memory;
		this.perception = perception;
	}

	public boolean isDirectionClear(int direction) {
		// Directions 4 and up read as blocked; negative directions must not be passed.
		return direction < 4 && perception[direction];
	}
}
