/*
 * Turns a bit genome into program text by grammar expansion. Starting from the grammar's first
 * key, it replaces the leftmost <...> symbol with the alternative picked by the next 8-bit codon
 * modulo the number of alternatives.
 */
package emst.language.grammar.decode.binary;

import emst.language.Translator;

import java.util.LinkedHashMap;

import unalcol.types.collection.bitarray.BitArray;

public class GeneralGEDecoder implements Translator<BitArray,String> {

	LinkedHashMap<String,String[]> grammar;

	public GeneralGEDecoder(LinkedHashMap<String,String[]> grammar) {
		this.grammar = grammar;
	}

	public String translate(BitArray genome) {
		String text = grammar.keySet().iterator().next();
		int codons = genome.size()/8;
		for(int read=0, i; (i = text.indexOf('<')) >= 0; read++){
			// Codons wrap around the genome. After 3*codons expansions the result is null, and a
			// genome under 8 bits gives null at once.
			if(read >= 3*codons){
				return null;
			}
			int codon = 0;
			for(int b=0;b<8;b++){
				// Bits are read most significant first: 00000101 is 5, and with 3 alternatives it
				// picks the third.
				codon = 2*codon + (genome.get(read%codons*8+b) ? 1 : 0);
			}
			int j = text.indexOf('>',i)+1;
			String[] alternatives = grammar.get(text.substring(i,j));
			text = text.substring(0,i) + alternatives[codon%alternatives.length] + text.substring(j);
		}
		return text;
	}
}
