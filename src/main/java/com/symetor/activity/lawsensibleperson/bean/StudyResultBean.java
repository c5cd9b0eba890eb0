package com.symetor.activity.lawsensibleperson.bean;

/**
 * 学习记录上报的返回：学习记录 id
 */
public class StudyResultBean {
	private String id;

	public String getId() {
		return id;
	}
}
