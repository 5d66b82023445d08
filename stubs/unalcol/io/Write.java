// Stand-in for unalcol.
package unalcol.io;

import java.util.HashMap;

public abstract class Write {
	static HashMap<Class<?>, Write> writers = new HashMap<>();

	public static void set(Class<?> type, Write writer) {
		writers.put(type, writer);
	}

	public static String toString(Object obj) {
		Write writer = writers.get(obj.getClass());
		return writer == null ? obj.toString() : writer.write(obj);
	}

	public abstract String write(Object obj);
}
