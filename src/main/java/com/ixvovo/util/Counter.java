package com.ixvovo.util;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * This is a class to hold data counts
 */
public class Counter<T> {

	private HashMap<T,Integer> map;
	private int sum=0;
	private int max=0;
	private T maxElement=null;
	
	public Counter(){map=new HashMap<T,Integer>();}
	
	/**
	 * You can put this in log space if you want or whatever
	 * @param amount - increase or decrease
	 */
	public void increment(T t,int amount) {
		Integer i=map.get(t);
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
	public Integer get(T t) {
		// A missing key reads as 0 and is not added.
		Integer i=map.get(t);
		if(i==null) return 0;
		else return i;
	}
	
	public boolean contains(T t){
		if(map.get(t)!=null) return true;
		else return false;
	}
	
	public T getMax() {return maxElement;}
	
	public int getMaxCount() {return max;}
	
	/**
	 * max and maxElement only ever rise. Lowering the top entry later leaves them as they were.
	 * Since max starts at 0, counts of 0 or less never set maxElement, which then stays null.
	 */
	private void put(T t,int count) {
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
	public int getSum() {return sum;}
	
	/**
	 * it is the map.toString()
	 */
	public String toString(){
		return map.toString();
	}
	
	/**
	 * Remove things that are below some point
	 * @param i - the minimum count to keep
	 * @return the sum of the counts of the discarded entries
	 */
	public int discardCountsBelow(int i){
		// Keys are collected first and removed afterwards, because removing from map while
		// iterating its keySet throws ConcurrentModificationException.
		ArrayList<T> labelsToRemove=new ArrayList<T>();
		for(T label:map.keySet()) {
			Integer sum=map.get(label);
			if(sum==null) sum=0;
			if(sum<i) labelsToRemove.add(label); 
		}
		int sumDiscarded=0;
		for(T label:labelsToRemove) {
			sumDiscarded+=map.get(label);
			map.remove(label);
		}
		return sumDiscarded;
	}

	public void save(PrintWriter stream) {
		// The format is the entry count on one line, then one "key TAB count" line per entry, in
		// HashMap order.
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
