/*
 * Integer ids 0 to 4 naming the variables that a binding's setVariable receives.
 */
package com.zenreren.znbkxx.outSchool;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int item = 2;

  public static final int presenter = 3;

  public static final int vm = 4;
}
