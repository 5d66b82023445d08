/*
 * Loads the Ariadne v3 grammar from data/grammar/ariadne_v3.bnf, relative to the working
 * directory, as a map from symbol to alternatives.
 */
package emst.language.interpreter.language.ariadne.v3.tools;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;

public class AriadneV3Tools {

	LinkedHashMap<String,String[]> grammar = new LinkedHashMap<>();

	public AriadneV3Tools() throws IOException {
		for(String line: Files.readAllLines(Paths.get("data/grammar/ariadne_v3.bnf"))){
			// Every line must contain " ::= ", and alternatives are split on " | ". File order is
			// kept, so the first line's symbol starts decoding.
			String rule[] = line.split(" ::= ");
			grammar.put(rule[0],rule[1].split(" \\| "));
		}
	}

	public LinkedHashMap<String,String[]> getGrammar() {
		return grammar;
	}
}
