/*
 * Plain data holder for one video's detail page. It holds display fields, a playback position, one
 * attached question, and ask and comment lists that reuse the nested beans of ProblemResultBean
 * and CommentResultBean. The getters and setters store and return values unchanged, including the
 * list references themselves.
 */
package com.symetor.activity.lawsensibleperson.bean;

import java.util.List;

public class LawVideoDetailBean {
	private int cate;
	private String contentDesc;
	private String coverURL;
	/**
	 * Duration and lastPlayTime are Strings, so any arithmetic on them needs parsing by the
	 * caller.
	 */
	private String duration;
	private String lastPlayTime;
	private String palyURL;
	/**
	 * A single LawQuestionBean kept apart from the two lists below; it stays null when never set.
	 */
	private LawQuestionBean personQuestionDTO;
	private String title;
	/**
	 * Both lists stay null, not empty, until a setter is called, so readers must check for null
	 * before iterating.
	 */
	private List<ProblemResultBean.ProblemBean> mtLcAskList;
	private List<CommentResultBean.CommentBean> mtLcCommentList;
	
	public int getCate() {
		return cate;
	}
	public void setCate(int cate) {
		this.cate = cate;
	}
	public String getContentDesc() {
		return contentDesc;
	}
	public void setContentDesc(String contentDesc) {
		this.contentDesc = contentDesc;
	}
	public String getCoverURL() {
		return coverURL;
	}
	public void setCoverURL(String coverURL) {
		this.coverURL = coverURL;
	}
	public String getDuration() {
		return duration;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getLastPlayTime() {
		return lastPlayTime;
	}
	public void setLastPlayTime(String lastPlayTime) {
		this.lastPlayTime = lastPlayTime;
	}
	public String getPalyURL() {
		return palyURL;
	}
	public void setPalyURL(String palyURL) {
		this.palyURL = palyURL;
	}
	public LawQuestionBean getPersonQuestionDTO() {
		return personQuestionDTO;
	}
	public void setPersonQuestionDTO(LawQuestionBean personQuestionDTO) {
		this.personQuestionDTO = personQuestionDTO;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	public List<ProblemResultBean.ProblemBean> getMtLcAskList() {
		return mtLcAskList;
	}
	public void setMtLcAskList(List<ProblemResultBean.ProblemBean> mtLcAskList) {
		this.mtLcAskList = mtLcAskList;
	}
	public List<CommentResultBean.CommentBean> getMtLcCommentList() {
		return mtLcCommentList;
	}
	public void setMtLcCommentList(List<CommentResultBean.CommentBean> mtLcCommentList) {
		this.mtLcCommentList = mtLcCommentList;
	}
	
	
}
