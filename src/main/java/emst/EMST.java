/*
 * Runs maze-program evolution experiments over four similarity (SCMP) and four diversity (DCMP)
 * benchmark datasets, then writes the scores as JSON. For each dataset, run shuffles it, trains,
 * and then tests. train evolves bit-array genomes with a HAEA search; the genomes are decoded
 * through a grammar into program text, which the multithreaded goal scores on every training maze
 * and starting location. test then counts how many testing maze and starting-location pairs the
 * best program solves. The per-dataset results are gathered under "SCMP" and "DCMP" in one file
 * per experiment.
 */
package emst;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.haea.HaeaFactory;
import emst.evolution.language.fitness.evaluator.AriadneV3Evaluator;
import emst.evolution.language.fitness.optimization.F3;
import emst.evolution.language.growing.ProgramGrow;
import emst.evolution.language.growing.generator.Generator;
import emst.evolution.language.growing.generator.binary.BitArrayGenerator;
import emst.evolution.language.space.ProgramSpace;
import emst.evolution.operator.ProgramSettingVariation1_1;
import emst.evolution.operator.ProgramSettingVariation2_2;
import emst.evolution.operator.binary.TwoPointsXOver;
import emst.evolution.search.multilevel.MultiLevelOptimizationSearch;
import emst.evolution.search.multithread.MultithreadOptimizationGoal;
import emst.evolution.search.population.PopulationDescriptors;
import emst.evolution.search.selection.ModifiedTournament;
import emst.evolution.test.ProblemDataset;
import emst.evolution.test.ProgramSetting;
import emst.evolution.test.maze.MazeProgramTester;
import emst.evolution.test.maze.problem.BenchmarkDataset;
import emst.evolution.test.maze.problem.DCMP;
import emst.evolution.test.maze.problem.SCMP;
import emst.language.Translator;
import emst.language.grammar.decode.binary.GeneralGEDecoder;
import emst.language.interpreter.language.ariadne.v3.tools.AriadneV3Tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import org.json.simple.JSONObject;

import unalcol.descriptors.Descriptors;
import unalcol.descriptors.WriteDescriptors;
import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.SimpleHaeaOperators;
import unalcol.io.Write;
import unalcol.optimization.OptimizationFunction;
import unalcol.optimization.binary.BitMutation;
import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.search.population.Population;
import unalcol.search.population.PopulationSearch;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.search.variation.Variation;
import unalcol.tracer.ConsoleTracer;
import unalcol.tracer.Tracer;
import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.real.array.DoubleArrayPlainWrite;

public class EMST 
{
    /* Data location */
    static String datasetpath = "./data/dataset/";
    static String resultpath = "./data/results/result";
    /**
     * Maximum number of threads given to the optimization goal that evaluates candidate programs.
     */
    static int THREADS = 15;
    /**
     * Thread count handed to each MazeProgramTester when it is built.
     */
    static int SUBTHREADS = 12;
    /**
     * Population size of the HAEA search.
     */
    static int POPSIZE = 100;
    /**
     * Iteration limit passed to the HAEA search.
     */
    static int MAXITERS = 500;
    
    public EMST()
    {        
    }
    
    public static void main( String args[] ) throws Exception
    {
        SCMP similarity[] = {
            new SCMP(datasetpath+"SCMP"+File.separator+"SCMP1"),
            new SCMP(datasetpath+"SCMP"+File.separator+"SCMP2"),
            new SCMP(datasetpath+"SCMP"+File.separator+"SCMP3"),
            new SCMP(datasetpath+"SCMP"+File.separator+"SCMP4")
        };
        
        DCMP diversity[] = {
            new DCMP(datasetpath+"DCMP"+File.separator+"DCMP1"),
            new DCMP(datasetpath+"DCMP"+File.separator+"DCMP2"),
            new DCMP(datasetpath+"DCMP"+File.separator+"DCMP3"),
            new DCMP(datasetpath+"DCMP"+File.separator+"DCMP4")
        };
                        
        // With start and end both 1, the loop runs one experiment and writes experiment_1.json.
        int start = 1, end = 1;
        for( int i=start;i<=end;i++ )
        {
            System.out.println( "Experiment " + i );
            run( similarity, diversity, i );
        }
    }
    
    private static void run( SCMP[] similarity, DCMP[] diversity, int experiment ) throws IOException
    {
        JSONObject results = new JSONObject();
        
        results.put( "SCMP", run( similarity ) );
        results.put( "DCMP", run( diversity ) );
        
        // The file goes into the working directory; the JSON maps "SCMP" and "DCMP" to objects
        // keyed by dataset number.
        FileWriter writer = new FileWriter( new File( "experiment_"+experiment+".json" ) );
        writer.write( results.toString() );
        writer.close();
    }
    
    private static JSONObject run( BenchmarkDataset<Integer> datasets[] ) throws FileNotFoundException, IOException
    {
        JSONObject results = new JSONObject();
        
        for( int i=0;i<datasets.length;i++ )
        {
            System.out.println( "> run: " + (i+1) );
            // Keys are 1-based, so the first dataset in the array is stored under 1.
            results.put( (i+1), run( datasets[i] ) );
        }
        
        return results;
    }
    
    private static JSONObject run( ProblemDataset<Integer> dataset ) throws FileNotFoundException, IOException
    {
        // Shuffling comes before train and test, so both read the training and testing sets of the
        // same shuffled dataset.
        dataset.shuffle( 4 );
        Solution<ProgramSetting<String>> solution = train( dataset );
        
        JSONObject results = new JSONObject();
        results.put("solution", parse(solution) );
        results.put( "result", test( solution, dataset ) );
        // total counts the same pairs that test loops over; for example, 10 testing mazes times 4
        // starting locations gives 40, so result divided by total is the solved fraction.
        results.put( "total", dataset.getTestingSet().size()*dataset.getStartingLocations().size() );
        
        return results;
    }
    
    private static Solution<ProgramSetting<String>> train( ProblemDataset<Integer> dataset ) throws FileNotFoundException, IOException
    {
        MazeProgramTester<String> function = getOptimizationFunction( dataset, new F3() );
        MultiLevelOptimizationSearch<ProgramSetting<BitArray>, ProgramSetting<String>> search = generateSearch();
        
        // Reporting the results
        WriteDescriptors write_desc = new WriteDescriptors();
        // These writer and descriptor registrations are global and must be in place before solve,
        // so that the console tracer can print populations as plain descriptors.
        Write.set(double[].class, new DoubleArrayPlainWrite(false));
        Descriptors.set(Population.class, new PopulationDescriptors());
        Write.set(Population.class, write_desc);
        
        ConsoleTracer tracer = new ConsoleTracer();
        Tracer.addTracer(search, tracer);
 
        MultithreadOptimizationGoal<ProgramSetting<String>> goal 
                = new MultithreadOptimizationGoal<>( function );
        // Fitness evaluations of a population are spread over at most THREADS threads.
        goal.setMax_threads( THREADS );
        
        return search.solve( getSpace(), goal );
    }
    
    private static MultiLevelOptimizationSearch<ProgramSetting<BitArray>, ProgramSetting<String>> generateSearch() throws FileNotFoundException, IOException
    {
        HaeaFactory<ProgramSetting<BitArray>> factory = new HaeaFactory<>();
        // The HAEA uses a ModifiedTournament of size 4 for parent selection and stops after
        // MAXITERS iterations.
        PopulationSearch<ProgramSetting<BitArray>,Double> search = factory.HAEA( POPSIZE, getOperators(), new ModifiedTournament(4), MAXITERS );
        // The HAEA works on ProgramSetting<BitArray>, and the map decodes each genome into a
        // ProgramSetting<String> that the goal can evaluate.
        return new MultiLevelOptimizationSearch<>( search, generateMap() );
    }
    
    private static HaeaOperators<ProgramSetting<BitArray>> getOperators()
    {
        // There are two operators: a one-parent bit mutation and a two-parent two-point crossover,
        // each wrapped so that it acts on ProgramSetting genomes.
        Variation opers[] = {
            new ProgramSettingVariation1_1(new BitMutation()),
            new ProgramSettingVariation2_2(new TwoPointsXOver())                
        };
        return new SimpleHaeaOperators<>(opers);
    }
    
    private static CodeDecodeMap<ProgramSetting<BitArray>, ProgramSetting<String>> generateMap() throws FileNotFoundException, IOException
    {
        AriadneV3Tools tools = new AriadneV3Tools();
        // The decoder uses the Ariadne v3 grammar, so decoded programs are Ariadne v3 source that
        // AriadneV3Evaluator can run.
        Translator<BitArray, String> translator = new GeneralGEDecoder(tools.getGrammar());
        Generator<BitArray> generator = new BitArrayGenerator(1, 10);
        return new ProgramGrow(translator, generator);
    }
        
    private static MazeProgramTester<String> getOptimizationFunction( ProblemDataset<Integer> dataset, OptimizationFunction<Maze> fitness )
    {
        MazeProgramTester<String> function = new MazeProgramTester<String>(SUBTHREADS);
        
        // One evaluator is added per training maze and starting location; for example, 5 mazes
        // times 3 locations gives 15 evaluators, all using the same fitness.
        for( MazeStructure structure:dataset.getTrainingSet() )
            for( AgentLocation location:dataset.getStartingLocations() )
                function.addEvaluator( new AriadneV3Evaluator(structure, location, fitness) );
        
        return function;
    }
    
    private static Space<ProgramSetting<String>> getSpace()
    {
        return new ProgramSpace(1,1000);
    }
    
    private static JSONObject parse( Solution<ProgramSetting<String>> solution )
    {
        JSONObject result = new JSONObject();
        // Stores the best solution's program text and its parameters.
        result.put("genome", solution.object().program);
        result.put("params", solution.object().params);
        return result;
    }
    
    private static int test( Solution<ProgramSetting<String>> solution, ProblemDataset<Integer> dataset )
    {
        int solved = 0;
        for( MazeStructure structure:dataset.getTestingSet() )
            for( AgentLocation location:dataset.getStartingLocations() )
                if( new AriadneV3Evaluator(structure, location, new F3()).apply( solution.object() ) == 1 )
                    solved++;
        return solved;
    }
}
