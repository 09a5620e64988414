/*
 * Prints the current epoch milliseconds and the nanosecond timer to standard output.
 */
package com.brilalio.erp.utils;

public class TestUtlis {

  public static void testSystem() {
    System.out.println("" + System.currentTimeMillis());

    System.out.println("" + System.nanoTime());
  }
}
