/*
 * Truncates a double toward zero to four decimals, so 2.71828 becomes 2.7182.
 */
package com.ixvovo.util;

public class FloatPrinter {
  public static double shorten(double f) {
    return (int)(f*10000)*1.0/10000;
  }
}
