/*
 * Holds one display row built from a TContent question: the question body and ask text, the source
 * TContent, a top-padding flag, and a showType that says which kind of row it is.
 */
package com.zenreren.englishtrain.model.bean;

import com.zenreren.englishtrain.model.TContent;

public class ListenChoiceReformBen {
	/**
	 * Values for showType, matching the codes described on that field.
	 */
	public static final int TYPE_BODY = 0;
	public static final int TYPE_CONTENT = 1;
	public static final int TYPE_RESULT = 2;

	private String questionBody;
	private String questionAsk;
	private TContent tContent;
	private boolean isShowTopPadding;
	/** 从TContent 解析后重组的类型，0是题干，1是文章，2是考试结果 */
	private int showType;

	public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public String getQuestionBody() {
		return questionBody;
	}

	public void setQuestionBody(String questionBody) {
		this.questionBody = questionBody;
	}

	public String getQuestionAsk() {
		return questionAsk;
	}

	public void setQuestionAsk(String questionAsk) {
		this.questionAsk = questionAsk;
	}

	public TContent gettContent() {
		return tContent;
	}

	public void settContent(TContent tContent) {
		this.tContent = tContent;
	}

	public boolean isShowTopPadding() {
		return isShowTopPadding;
	}

	public void setShowTopPadding(boolean isShowTopPadding) {
		this.isShowTopPadding = isShowTopPadding;
	}
}
