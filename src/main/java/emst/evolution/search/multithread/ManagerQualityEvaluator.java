/*
 * Runs quality evaluations of solutions on a pool of worker threads, with one QualityEvaluator per
 * slot, and writes each result into a shared quality array at the index given when the job
 * started. Callers first call init with the result array, then pick a free slot with find and hand
 * it a solution through evaluate. A slot's result is copied into the array only when isAvailable
 * or update later sees that slot's thread finished. waitForEnd polls every slot until all are
 * free, so results are complete only after it returns.
 */
package emst.evolution.search.multithread;

import unalcol.search.Goal;
import unalcol.search.solution.Solution;

public class ManagerQualityEvaluator<T,R> {

	/**
	 * Slot i of evaluators pairs with slot i of threads; a non-null thread marks the slot as busy
	 * or its result as not yet collected.
	 */
	protected QualityEvaluator<T,R> evaluators[] = null;

	protected Thread[] threads = null;

	/**
	 * Indexed by the caller's solution index, not by slot.
	 */
	protected R[] quality = null;

	protected boolean stationary;
	
	public ManagerQualityEvaluator(Goal<T,R> goal,int threads){
		evaluators = new QualityEvaluator[threads];
		this.threads = new Thread[threads];
		for(int i =0;i<threads;i++){
			evaluators[i] = new QualityEvaluator<T, R>(goal);
		}
		stationary = !goal.nonStationary();
	}

	public void init(R[] quality){
		this.quality = quality;
	}

	

	public int find(){
		//first available evaluator, or -1 if none is available.
		for(int i = 0;i<evaluators.length;i++){
			if(isAvailable(i)){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Polling a slot also collects its finished result, so this call changes state.
	 */
	public boolean isAvailable(int index){
		//update quality
		update(index);
		
		if(threads[index] == null && evaluators[index].isAvailable()){
			return true;
		}
		return false;
	}
	
	public void update(int index){
		// The thread must be dead and the evaluator done, so a running job is never read; clearing
		// the thread frees the slot.
		if(threads[index]!=null && !threads[index].isAlive() && evaluators[index].isEvaluated()){
			threads[index]  = null;
			quality[evaluators[index].index] = evaluators[index].result;
			evaluators[index].makeAvailable();
		}
	}

	
	public void evaluate(int pos,int index,T x){
		evaluators[pos].init(index,new Solution<T>(x));
		startEvaluation(pos);
	}

	/**
	 * @return the quality
	 */
	public R[] quality() {
		return quality;
	}

	/**
	 * Spins without sleeping until every slot is available, collecting results as slots finish.
	 */
	public void waitForEnd() {
		boolean completed = false;		
		while(!completed){
			completed = true;
			for(int i = 0; i<evaluators.length;i++){
				if(!isAvailable(i)){
					completed = false;
				}
			}
		}	
		
		
	}

	public void set(int index, R value) {
		quality[index] = value;
	}

	public void evaluate(int pos, int index, Solution<T> x) {
		evaluators[pos].init(index,x);
		startEvaluation(pos);
	}
	
	/**
	 * A new Thread is made for each job because a Java Thread cannot be started twice.
	 */
	private void startEvaluation(int index){
		threads[index] = new Thread(evaluators[index]);
		threads[index].start();
	}
}
