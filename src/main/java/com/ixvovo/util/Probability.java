/*
 * Keeps one label's probability, with setters that replace it, keep the larger value, or multiply
 * it in, and log-space access through SloppyMath.
 */
package com.ixvovo.util;

/**
 * A structure that stores the probability of a single label
 * 
 */
public class Probability<T> {

	protected T label;
	/**
	 * Starting at 1 lets addIn multiply factors in directly: from 1, addIn(0.5) twice gives 0.25.
	 */
	protected double probability = 1;

	public Probability(T label) {
		this.label = label;
	}
	
	public void set(double probability) {
		this.probability = probability;
	}

	public void set(Probability probability) {
		this.probability = probability.get();
	}

	public void setIfLarger(double probability) {
		if(this.probability < probability) 
			this.probability = probability;
	}

	public void setIfLarger(Probability probability) {
		if(this.probability < probability.get()) 
			this.probability = probability.get();
	}

	/**
	 * True when the argument's probability is larger than this one's, not the other way round.
	 */
	public boolean isLarger(Probability probability) {
		if(this.probability < probability.get()) 
			return true;
		return false;
	}

	public void setLog(double probability) {
		set(SloppyMath.exp(probability));
	}

	public void addIn(double probability) {
		set(this.probability * probability);
	}
	
	public Double get() {
		return probability;
	}

	public Double getLog() {
		return SloppyMath.log(get());
	}

	public T getLabel() {
		return label;
	}
	
	public String toString() {
		// A null label prints only the number.
		return label == null ? probability + "" : label.toString() + ":" + probability;  
	}
}
