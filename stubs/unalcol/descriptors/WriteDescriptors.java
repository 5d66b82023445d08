// Stand-in for unalcol.
package unalcol.descriptors;

import unalcol.io.Write;

public class WriteDescriptors extends Write {
	public String write(Object obj) {
		return Write.toString(Descriptors.obtain(obj));
	}
}
