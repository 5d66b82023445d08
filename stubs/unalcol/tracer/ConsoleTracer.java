// Stand-in for unalcol.
package unalcol.tracer;

import unalcol.io.Write;

public class ConsoleTracer extends Tracer {
	public void add(Object data) {
		System.out.println(Write.toString(data));
	}
}
