package com.ixvovo.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * This is a class to hold data counts in scenarios where
 * there are two levels of prior probabilities, sometimes
 * needed for smoothing
 */
public class CounterMap<L,T> {

	/**
	 * labels holds each label's total, and map holds each label's counter of T.
	 */
	private Counter<L> labels;
	private HashMap<L,Counter<T>> map;
	private int sum=0;
	
	public CounterMap(){
		labels=new Counter<L>();
		map=new HashMap<L,Counter<T>>();
	}
	
	/**
	 * This returns the counter for a label
	 * @param l - the label
	 * @return the counter of the label, newly created and stored if it is not in
	 */
	public Counter<T> get(L l) {
		// Reading an unknown label creates and stores an empty counter in map, but does not add it
		// to labels.
		Counter<T> c=map.get(l);
		if(c==null) {
			c=new Counter<T>();
			map.put(l,c);	
		}
		return c;
	}
	
	public int getSum() {return sum;}
	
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
	public void increment(L l,T t,int count) {
		sum+=count;
		// Both the label total and the overall sum grow by count, so each label's total matches
		// its own counter's sum.
		labels.increment(l,count);
		Counter<T> map=get(l);
		map.increment(t,count);
	}
	
	/**
	 * This takes an instance of a CounterMap and sums it into this one. The
	 * underlying counter is in this one, so no deep copying is done.
	 * @param counterMap - the Counter map to be summed in
	 */
	public void add(CounterMap<L,T> counterMap) {
		// Only labels that were incremented in the other map are visited. Their counts go through
		// increment, so totals here stay consistent.
		for(L l:counterMap.getLabels()) {
			Counter<T> counter=counterMap.get(l);
			if(counter!=null) {
				for(T t:counter.getKeys()) {
					Integer count=counter.get(t);
					if(count!=null) increment(l,t,count);
				}
			}
		}
	}

	/**
	 * Remove labels whose total count is below some point
	 * @param i - the minimum total count to keep
	 */
	public void discardCountsBelow(int i){
		// A removed label leaves both map and labels; sum keeps its count, and get then gives a
		// fresh empty counter.
		ArrayList<L> labelsToRemove=new ArrayList<L>();
		for(L label:map.keySet()) {
			Integer sum=map.get(label).getSum();
			if(sum==null) sum=0;
			if(sum<i) labelsToRemove.add(label); 
		}
		for(L label:labelsToRemove) {
			map.remove(label);
			labels.getKeys().remove(label);
		}
	}

	public void save(PrintWriter stream) {
		// The format is the label count, then for each label its name followed by that counter's
		// own saved block.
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
