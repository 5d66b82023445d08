// Stand-in for unalcol.
package unalcol.search.multilevel;

public interface CodeDecodeMap<G, P> {
	G code(P phenotype);

	P decode(G genotype);
}
