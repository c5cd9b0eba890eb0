/*
 * Plain data holder for one answer option of a question, linked to its question through
 * questionId. Each field has a matching getter and setter with no checks, and the class can be
 * written with Java serialization.
 */
package com.symetor.activity.lawsensibleperson.bean;

import java.io.Serializable;

public class LawQuestionOptionBean implements Serializable {
	
	private String contentType;
	private String id;
	/**
	 * Correctness is kept as a String, not a boolean, so callers must compare its text value.
	 */
	private String isCorrect;
	private String optionNum;
	private String questionId;
	private String sysCreated;
	private String sysCreatetime;
	/**
	 * The only int field, so it reads 0 when never set, while the String fields stay null.
	 */
	private int sysIsdeleted;
	private String sysUpdated;
	
	
	
	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getIsCorrect() {
		return isCorrect;
	}
	public void setIsCorrect(String isCorrect) {
		this.isCorrect = isCorrect;
	}
	public String getOptionNum() {
		return optionNum;
	}
	public void setOptionNum(String optionNum) {
		this.optionNum = optionNum;
	}
	public String getQuestionId() {
		return questionId;
	}
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
	public String getSysCreated() {
		return sysCreated;
	}
	public void setSysCreated(String sysCreated) {
		this.sysCreated = sysCreated;
	}
	public String getSysCreatetime() {
		return sysCreatetime;
	}
	public void setSysCreatetime(String sysCreatetime) {
		this.sysCreatetime = sysCreatetime;
	}
	public int getSysIsdeleted() {
		return sysIsdeleted;
	}
	public void setSysIsdeleted(int sysIsdeleted) {
		this.sysIsdeleted = sysIsdeleted;
	}
	public String getSysUpdated() {
		return sysUpdated;
	}
	public void setSysUpdated(String sysUpdated) {
		this.sysUpdated = sysUpdated;
	}
	
	
	
}
