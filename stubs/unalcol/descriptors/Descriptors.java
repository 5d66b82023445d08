// Stand-in for unalcol.
package unalcol.descriptors;

import java.util.HashMap;

public abstract class Descriptors<T> {
	static HashMap<Class<?>, Descriptors> services = new HashMap<>();

	public static void set(Class<?> type, Descriptors<?> service) {
		services.put(type, service);
	}

	public static double[] obtain(Object obj) {
		return services.get(obj.getClass()).descriptors(obj);
	}

	public abstract double[] descriptors(T obj);
}
