/*
 * Model with no fields or methods; instances carry no data.
 */
package com.zenreren.englishtrain.model;

public class Dimension {
}
