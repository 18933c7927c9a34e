package com.ixvovo.util;

/**
 * This class is for alignments for pieces of data.  One example is an 
 * alignment for a set of word alignments for a particular translation of a 
 * sentence. The value (i.e., StringValue) is composed from the alignment
 * positions, so that alignments with the same positions get the same value.
 */
public class Alignment extends com.ixvovo.util.StringValue {
  
  /** The array of integers representing the alignment */
  protected int[] arr;
  /** 
   * The array of integers representing the alignment positions of the
   * shorter string in the pair, in the order of the longer string */
  protected int[] shorter;
  
  /** Notice how this string gets composed so that it is almost certain
   * that the same Label is returned by two different Alignments with the
   * same array 
   * @param arr see description
   */
  public Alignment(int[] arr) {
    // The value is the positions, then ": ", then the identity positions 0 to n-1, each number
    // followed by a space. For example, {2,0,1} gives "2 0 1 : 0 1 2 ".
    super(toString(arr)+": "+toString(generateShorterAlignmentPositions(arr)));
    if(arr==null)
      throw new RuntimeException("Null init for alignment");
    this.arr=arr;
    this.shorter=generateShorterAlignmentPositions(arr);
  }
  
  /**
   * This allows this class to be used for sequential coding.
   * @param longer longer string of pair
   * @param shorter shorter, same case of pair
   */
  public Alignment(int[] longer,int[] shorter) {
    // This uses the same format as the one-array constructor, so passing
    // generateShorterAlignmentPositions(arr) as shorter gives the same value as Alignment(arr).
    super(toString(longer)+": "+toString(shorter));
    this.arr=longer;
    this.shorter=shorter;
  }
  
  public int[] getAlignmentPositions() {
    return arr;
  }
  
  /**
   * This is for getting alignment positions for the shorter string in the pair,
   * which are in the order of the longer positions
   * @return for description 
   */
  public int[] getShorterAlignmentPositions() {
    return shorter;
  }
  
  /**
   * This creates a set of aligned positions
   * @param arr - the positions for the longer string
   * @return the positions 0 to arr.length-1
   */
  public static int[] generateShorterAlignmentPositions(int[] arr) {
    // Only the length of arr counts, not its contents. A length of 3 gives {0,1,2}, and an empty
    // array gives an empty result.
    int[] shorter=new int[arr.length];
    for(int i=0;i<shorter.length;i++) shorter[i]=i;
    return shorter;
  }
  public static String toString(int[] arr) {
    StringBuffer buff=new StringBuffer();
    // Each number is followed by one space, so the text ends with a space; an empty array gives
    // "".
    for(int val:arr) buff=buff.append(val).append(" ");
    return buff.toString();
  }    
}
