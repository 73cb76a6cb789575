/*
 * Holds one question group: a type code and name, media URL text, several content strings, and a
 * list of TContent sub-items in TiList. Every member is a plain getter or setter with no checks,
 * copying or defaults, so any unset field reads as null.
 */
package com.zenreren.englishtrain.model.bean;

import com.zenreren.englishtrain.model.TContent;

import java.util.List;

public class QContent {
	// 问题类型
	private String TQT;
	private String TQName;
	/**
	 * Kept as a single string; nothing in this class splits or parses it.
	 */
	private String TMediaUrls;

	private String QFtp;
	private String QuesContent;
	private String Quesbody;
	private String QuesArticle;
	/**
	 * The setter and getter share the same list reference, so edits made through either side
	 * change this object.
	 */
	private List<TContent> TiList;
	private String Introduction;

	public String getTQT() {
		return TQT;
	}

	public void setTQT(String tqt) {
		this.TQT = tqt;
	}

	public String getTQName() {
		return TQName;
	}

	public void setTQName(String tqName) {
		this.TQName = tqName;
	}

	public String getTMediaUrls() {
		return TMediaUrls;
	}

	public void setTMediaUrls(String tMediaUrls) {
		this.TMediaUrls = tMediaUrls;
	}

	public String getQFtp() {
		return QFtp;
	}

	public void setQFtp(String qFtp) {
		this.QFtp = qFtp;
	}

	public String getQuesContent() {
		return QuesContent;
	}

	public void setQuesContent(String quesContent) {
		this.QuesContent = quesContent;
	}

	public String getQuesbody() {
		return Quesbody;
	}

	public void setQuesbody(String quesbody) {
		this.Quesbody = quesbody;
	}

	public String getQuesArticle() {
		return QuesArticle;
	}

	public void setQuesArticle(String quesArticle) {
		this.QuesArticle = quesArticle;
	}

	public List<TContent> getTiList() {
		return TiList;
	}

	public void setTiList(List<TContent> tiList) {
		this.TiList = tiList;
	}

	public String getIntroduction() {
		return Introduction;
	}

	public void setIntroduction(String introduction) {
		Introduction = introduction;
	}
}
