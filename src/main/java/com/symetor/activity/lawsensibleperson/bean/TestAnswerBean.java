package com.symetor.activity.lawsensibleperson.bean;

/**
 * 考试答案：题号与所选项（多选以逗号分隔），随交卷请求发送
 */
public class TestAnswerBean {
	private String number;
	private String answer;

	public TestAnswerBean(String number, String answer) {
		this.number = number;
		this.answer = answer;
	}

	public String getNumber() {
		return number;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
