/*
 * Records ProgramSetting populations as JSONProgramSetting steps and writes each new step as a
 * JSON line to a file.
 */
package emst.evolution.json.haea;

import emst.evolution.test.ProgramSetting;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

public class JSONProgramSettingManager<T> extends JSONHaeaStepManager<ProgramSetting<T>>
{
    public JSONProgramSettingManager() throws IOException {
        // The file name is the manager's name plus ".json", and the file is opened in the working
        // directory when the manager is constructed.
        logger = new BufferedWriter( new FileWriter( name + ".json" ) );
    }
    
    @Override
    public void addStep( HaeaOperators<ProgramSetting<T>> operators, Population<ProgramSetting<T>>... pops ) throws IOException
    {
        if( steps.size() == 0 )
           steps.add( new JSONProgramSetting( pops[PARENTPOP], operators, pops[PARENTPOP]) );
        
        steps.add( new JSONProgramSetting( pops[POPULATION], operators, pops[OFFSPRINGPOP] ) );
        // log runs after both additions, so on the first call only the real step is written to the
        // file, and step 0 stays in memory only.
        log();
    } 
}
