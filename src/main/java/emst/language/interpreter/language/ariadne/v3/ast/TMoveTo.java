/*
 * Turns a move-to instruction into agent actions. For symbol 25 it pulls the last marked cell from
 * memory, finds a path with Dijkstra and turns each step into relative moves. Otherwise it maps
 * the symbol to a direction relative to the current orientation and moves only if that way is
 * clear, or else it records one warning. Symbols 39 to 42 yield an empty action list.
 */
package emst.language.interpreter.language.ariadne.v3.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v3.AriadneASTVisitor;
import emst.language.interpreter.language.ariadne.v3.tools.Dijkstra;
import emst.language.interpreter.language.ariadne.v3.tools.DirectionManager;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class TMoveTo extends TAction{


	public int symbol;
	
	public TMoveTo(Integer symbol) {
		super();
		this.symbol = symbol;
	}

	@Override
	public void accept(AriadneASTVisitor visitor,AriadneInput input) {
		visitor.visit(this,input);
	}

	@Override
	public Vector<Action> compute(AriadneInput input) {
		// Reset on every call so the count reflects only the latest computation.
		warnings = 0;
		if(isComputable()){
			// 25: previously marked cell
			if(symbol == 25){
				return computePrevious(input);
			}
			return computeMovement(input);
		}
		return new Vector<Action>();
	}

	private Vector<Action> computePrevious(AriadneInput input) {
		Dijkstra dijkstra = new Dijkstra(input.memory);
		// Both the path and the starting orientation come from memory; the overload below turns
		// the path into actions.
		return compute(dijkstra.apply(input.memory.pull()),input.memory.getOrientation());	
	}

	private Vector<Action> compute(Vector<Integer> path, int orientation) {
		Vector<Action> actions = new Vector<Action>();
		for(Integer direction: path){
			int symbol = DirectionManager.getCardinalSymbol(direction);
			int dir = DirectionManager.getRelativeDirection(symbol,orientation);
			for(Action action: DirectionManager.move(dir)){
				actions.add(action);
			}
			// Each path step is absolute, so after it the agent faces that way and the next step
			// is turned relative to it.
			orientation = direction;
		}
		return actions;
		
	}

	private Vector<Action> computeMovement(AriadneInput input) {
		int direction = DirectionManager.getRelativeDirection(symbol,input.memory.getOrientation());
		// A relative direction of 39 or a blocked way gives no move and one warning instead.
		if(direction!=39 && input.isDirectionClear(direction)){
			return DirectionManager.move(direction);
		}
		warnings = 1;
		return new Vector<Action>();
	}

	// symbols 39 to 42 do not describe a movement
	private boolean isComputable() {
		if( symbol == 39 ||
				symbol == 40 ||
				symbol == 41 ||
				symbol == 42 )
			return false;
		return true;
	}

	public String toString(){
		if(symbol == 25){
			return "move to previously marked cell";
		}
		return "move to " + DirectionManager.toString(symbol);
	}
}
