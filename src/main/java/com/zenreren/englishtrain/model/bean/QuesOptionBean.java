/*
 * Declares one private question string, with no accessors or constructor logic.
 */
package com.zenreren.englishtrain.model.bean;

public class QuesOptionBean {
	private String question;

}
