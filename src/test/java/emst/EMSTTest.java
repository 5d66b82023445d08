/*
 * Runs EMST.main with EMST.POPSIZE set to 6 and EMST.MAXITERS set to 3, then checks
 * experiment_1.json. SCMP and DCMP must each hold four runs, each with total 2 and result at most
 * 2.
 */
package emst;

import static org.junit.Assert.assertTrue;

import emst.language.interpreter.language.ariadne.v3.tools.Lexer;
import emst.language.interpreter.language.ariadne.v3.tools.Parser;

import java.io.FileReader;
import java.io.StringReader;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.junit.Test;

public class EMSTTest {

	@Test
	public void trainsAndTestsEveryDataset() throws Exception {
		EMST.POPSIZE = 6;
		EMST.MAXITERS = 3;
		EMST.main(null);
		JSONObject results = (JSONObject)new JSONParser().parse(new FileReader("experiment_1.json"));
		for(String kind: new String[]{"SCMP","DCMP"}){
			JSONObject runs = (JSONObject)results.get(kind);
			assertTrue(runs.size() == 4);
			for(Object value: runs.values()){
				JSONObject run = (JSONObject)value;
				Object genome = ((JSONObject)run.get("solution")).get("genome");
				// json-simple reads whole numbers as Long, so the comparison uses 2L.
				assertTrue(run.get("total").equals(2L) && (Long)run.get("result") <= 2);
				if(genome != null){
					// Any exception from parsing a recorded genome fails the test.
					new Parser(new Lexer(new StringReader((String)genome))).parse();
				}
			}
		}
	}
}
