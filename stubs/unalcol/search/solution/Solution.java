// Stand-in for unalcol.
package unalcol.search.solution;

import java.util.HashMap;

public class Solution<T> {
	T object;
	HashMap<String, Object> data = new HashMap<>();

	public Solution(T object) {
		this.object = object;
	}

	public T object() {
		return object;
	}

	public Object data(String key) {
		return data.get(key);
	}

	public void set(String key, Object value) {
		data.put(key, value);
	}
}
