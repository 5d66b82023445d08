// Stand-in for unalcol.
package unalcol.types.collection.vector;

import java.util.ArrayList;

public class Vector<T> extends ArrayList<T> {
}
