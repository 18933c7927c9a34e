package com.ixvovo.util;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class SortedProbabilities<T> extends Probabilities<T> {

	/**
	 * Orders keys by descending value, looked up in the map passed in, and equal values by the
	 * keys' text; keys without a value go last.
	 */
	class ValueComparator<T, D> implements Comparator<T> {    
		Map<T, D> base;    
		public ValueComparator(Map<T, D> base) {        
			this.base = base;    
		}    
		@Override    
		public int compare(T a, T b) {        
			Double first = (Double)base.get(a);
			Double second = (Double)base.get(b);
			if(first == null && second == null) {
				return 0;
			}
			else if(first == null && second != null) {
				return 1;
			}
			else if(first != null && second == null) {
				return -1;
			}
			else if(first < second) {            
				return  1;        
			} 
			else if(first.equals(second)) {            
				return  String.valueOf(a).compareTo(String.valueOf(b));        
			} 
			return  -1;   
		}
	} 

	/**
	 * Returns a new map ordered from highest to lowest probability.
	 */
	public Map<T, Double> getAll() {
		Map<T, Double> map = super.getAll();
		ValueComparator<T, Double> bvc =  new ValueComparator<T, Double>(map);    
		TreeMap<T,Double> sorted_map = new TreeMap<T, Double>(bvc);    
		sorted_map.putAll(map);
		return sorted_map;
	}

}
