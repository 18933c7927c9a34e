package com.ixvovo.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * This is a class to hold fractional counts (doubles)
 */
public class CounterFP<T> {

	private HashMap<T,Double> map;
	private double sum=0;
	private double max=0;
	private T maxElement=null;
	
	public CounterFP(){map=new HashMap<T,Double>();}
	
	/**
	 * You can put this in log space if you want or whatever
	 * @param amount - increase or decrease
	 */
	public void increment(T t,double amount) {
		Double i=map.get(t);
		if(i==null) {
			put(t,amount);
		} else {
			put(t,i+amount);
		}
		// sum takes every amount, including negative ones, and discardCountsBelow never lowers it.
		sum+=amount;
	}
	
	/**
	 * This returns the elemets of the counter
	 * @param t - the element inside the cunterer
	 * @return 0 if it is not in, the count if it is
	 */
	public Double get(T t) {
		// A missing key reads as 0.0 and is not added.
		Double i=map.get(t);
		if(i==null) return 0.0;
		else return i;
	}
	
	public boolean contains(T t){
		if(map.get(t)!=null) return true;
		else return false;
	}
	
	public T getMax() {return maxElement;}
	
	public double getMaxCount() {return max;}
	
	/**
	 * max starts at 0.0 and only rises. If every count is 0 or less, maxElement stays null.
	 */
	private void put(T t,double count) {
		map.put(t,count);
		if(count>max) {
			max=count;
			maxElement=t;
		}
	}
	
	/**
	 * This gives back the KEYS of the Counter
	 * @return the keys
	 */
	public Set<T> getKeys() {
		return map.keySet();
	}

	/**
	 * Gets the sum of all the elements counts inside
	 * @return the sum of all increments
	 */
	public double getSum() {return sum;}
	
	/**
	 * it is the map.toString()
	 */
	public String toString(){
		return map.toString();
	}
	
	/**
	 * Remove things that are below some point
	 * @param i - the minimum count to keep
	 * @return this counter
	 */
	public CounterFP<T> discardCountsBelow(double i){
		// Keys are collected first and removed afterwards, because removing while iterating keySet
		// throws ConcurrentModificationException.
		ArrayList<T> labelsToRemove=new ArrayList<T>();
		for(T label:map.keySet()) {
			Double sum=map.get(label);
			if(sum==null) sum=0.0;
			if(sum<i) labelsToRemove.add(label); 
		}
		for(T label:labelsToRemove) {
			map.remove(label);
		}
		// Returns this counter so calls can be chained.
		return this;
	}
  public void save(PrintWriter stream) {
    // The format is the entry count, then one "key TAB count" line per entry.
    stream.println(map.size());
    for(T t:map.keySet()) {
      stream.println(t+"\t"+map.get(t));
    }
  }
  public void save(PrintStream stream) {
    stream.println(map.size());
    for(T t:map.keySet()) {
      stream.println(t+"\t"+map.get(t));
    }
  }
  
  public int size() {return map.size();}
}
