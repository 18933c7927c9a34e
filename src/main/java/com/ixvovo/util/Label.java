package com.ixvovo.util;

/**
 * This extends a StringValue type, primarily to make the code clear. It is
 * the general String object for labels in classification and things.
 */

public class Label extends StringValue {
  /**
   * Adds nothing to StringValue; the type marks classification labels.
   */
  public Label(String name) {
    super(name);
  }
}
