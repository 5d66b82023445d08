// Stand-in for unalcol.
package unalcol.tracer;

import java.util.HashMap;

import unalcol.types.collection.vector.Vector;

public abstract class Tracer {
	static HashMap<Object, Vector<Tracer>> tracers = new HashMap<>();

	public static void addTracer(Object traced, Tracer tracer) {
		tracers.computeIfAbsent(traced, k -> new Vector<>()).add(tracer);
	}

	public static Vector<Tracer> get(Object traced) {
		return tracers.getOrDefault(traced, new Vector<>());
	}

	public static void trace(Object traced, Object data) {
		for(Tracer tracer : get(traced))
			tracer.add(data);
	}

	public abstract void add(Object data);
}
