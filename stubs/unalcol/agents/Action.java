// Stand-in for unalcol.
package unalcol.agents;

public class Action {
	String code;

	public Action(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
