// Stand-in for unalcol.
package unalcol.evolution.haea;

import unalcol.search.variation.Variation;

public abstract class HaeaOperators<T> {
	Variation<T>[] operators;
	double[][] rates = {};
	int[] selected;

	public void resize(int n) {
		if(rates.length == n)
			return;
		rates = new double[n][operators.length];
		selected = new int[n];
		for(int i=0;i<n;i++){
			for(int k=0;k<operators.length;k++)
				rates[i][k] = Math.random();
			scale(i, 1);
		}
	}

	public Variation<T> select(int i) {
		double r = Math.random();
		int k = 0;
		for(;k<operators.length-1 && r >= rates[i][k];k++)
			r -= rates[i][k];
		selected[i] = k;
		return operators[k];
	}

	public Variation<T> selected(int i) {
		return operators[selected[i]];
	}

	public void reward(int i) {
		scale(i, 1 + Math.random());
	}

	public void punish(int i) {
		scale(i, 1 - Math.random());
	}

	void scale(int i, double factor) {
		double sum = 0;
		rates[i][selected[i]] *= factor;
		for(double r : rates[i])
			sum += r;
		for(int k=0;k<operators.length;k++)
			rates[i][k] /= sum;
	}

	public double[] rates(int i) {
		return rates[i];
	}
}
