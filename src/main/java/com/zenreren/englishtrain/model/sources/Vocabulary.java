/*
 * Empty model class with no fields or methods.
 */
package com.zenreren.englishtrain.model.sources;

public class Vocabulary {
}
