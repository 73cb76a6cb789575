/*
 * A single process-wide flag that stays false until some code sets it.
 */
package com.zenreren.publiclib.constants;

public class RequestConstants {
    public static boolean isInMainActivity;
}
