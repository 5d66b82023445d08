// Stand-in for unalcol.
package unalcol.types.real.array;

import unalcol.io.Write;

public class DoubleArrayPlainWrite extends Write {
	boolean write_size;

	public DoubleArrayPlainWrite(boolean write_size) {
		this.write_size = write_size;
	}

	public String write(Object obj) {
		double[] a = (double[])obj;
		StringBuilder s = new StringBuilder(write_size ? a.length + " " : "");
		for(double d : a)
			s.append(d).append(' ');
		return s.toString().trim();
	}
}
