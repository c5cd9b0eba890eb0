package com.symetor.activity.lawsensibleperson.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程视频后的单选题（经 Intent 传给答题页）
 */
public class LawQuestionBean implements Serializable {
	private String id;
	private String question;
	private String trueAnswer;
	private List<LawQuestionOptionBean> answerList;

	public String getId() {
		return id;
	}

	public String getQuestion() {
		return question;
	}

	public String getTrueAnswer() {
		return trueAnswer;
	}

	public List<LawQuestionOptionBean> getAnswerList() {
		return answerList;
	}
}
