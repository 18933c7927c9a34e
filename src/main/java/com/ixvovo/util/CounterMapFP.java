package com.ixvovo.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * This is a class to hold fractional (double) data counts in scenarios where
 * there are two levels of prior probabilities, sometimes
 * needed for smoothing
 */
public class CounterMapFP<L,T> {

	private CounterFP<L> labels;
	private HashMap<L,CounterFP<T>> map;
	private double sum=0;
	
	public CounterMapFP(){
		labels=new CounterFP<L>();
		map=new HashMap<L,CounterFP<T>>();
	}
	
	/**
	 * This returns the counter for a label
	 * @param l - the label
	 * @return the counter of the label, newly created and stored if it is not in
	 */
	public CounterFP<T> get(L l) {
		// Reading an unknown label creates and stores an empty counter in map, but does not add it
		// to labels.
		CounterFP<T> c=map.get(l);
		if(c==null) {
			c=new CounterFP<T>();
			map.put(l,c);	
		}
		return c;
	}
	
	public double getSum() {return sum;}
	
	/**
	 * This gives back the KEYS of the Counter
	 * @return the keys
	 */
	public Set<L> getLabels() {
		return labels.getKeys();
	}

	/**
	 * You can put this in log space if you want or whatever
	 * @param count - increase or decrease
	 */
	public void increment(L l,T t,double count) {
		sum+=count;
		// Both the label total and the overall sum grow by count, keeping them consistent with the
		// inner counter.
		labels.increment(l,count);
		CounterFP<T> map=get(l);
		map.increment(t,count);
	}

	/**
	 * Remove labels whose total count is below some point, and entries
	 * below it inside each label's counter
	 * @param i - the minimum count to keep
	 */
	public void discardCountsBelow(double i){
		// Labels are removed after the loop, because removing from map while iterating it would
		// throw.
		ArrayList<L> labelsToRemove=new ArrayList<L>();
		for(L label:map.keySet()) {
			Double sum=map.get(label).getSum();
			if(sum==null) sum=0.0;
			if(sum<i) labelsToRemove.add(label); 
			
			// Entries below i are dropped even from labels that are kept. The label test uses the
			// inner sum, which discarding does not lower.
			map.get(label).discardCountsBelow(i);
		}
		for(L label:labelsToRemove) {
			map.remove(label);
			labels.getKeys().remove(label);
		}
	}

	public void save(PrintWriter stream) {
		stream.println(map.size());
		for(L l:map.keySet()) {
			stream.println(l);
			map.get(l).save(stream);
		}
	}
	public void save(PrintStream stream) {
		stream.println(map.size());
		for(L l:map.keySet()) {
			stream.println(l);
			map.get(l).save(stream);
		}
	}
}
