/*
 * Plain data holder for one test paper: its id, its exam duration as a String, and the full
 * question list as TestNewBean items, each field with a getter and setter.
 */
package com.symetor.activity.lawsensibleperson.bean;

import com.symetor.activity.law.bean.TestNewBean;

import java.util.List;

public class LawTestBean {
	private String examDuration;
	private String paperId;
	private List<TestNewBean> fullInfoDataStr;
	public String getExamDuration() {
		return examDuration;
	}
	public void setExamDuration(String examDuration) {
		this.examDuration = examDuration;
	}
	public String getPaperId() {
		return paperId;
	}
	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}
	public List<TestNewBean> getFullInfoDataStr() {
		return fullInfoDataStr;
	}
	public void setFullInfoDataStr(List<TestNewBean> fullInfoDataStr) {
		this.fullInfoDataStr = fullInfoDataStr;
	}
	
	
}
