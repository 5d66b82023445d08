// Stand-in for unalcol.
package unalcol.types.collection.bitarray;

public class BitArray {
	StringBuilder bits = new StringBuilder();

	public BitArray(int n, boolean random) {
		for(int i=0;i<n;i++)
			bits.append(random && Math.random() < 0.5 ? '1' : '0');
	}

	public BitArray(BitArray source) {
		bits.append(source.bits);
	}

	public int size() {
		return bits.length();
	}

	public boolean get(int i) {
		return bits.charAt(i) == '1';
	}

	public void set(int i, boolean v) {
		bits.setCharAt(i, v ? '1' : '0');
	}

	public String toString() {
		return bits.toString();
	}
}
