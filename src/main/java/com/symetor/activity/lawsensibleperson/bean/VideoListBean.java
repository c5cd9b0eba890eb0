package com.symetor.activity.lawsensibleperson.bean;

/**
 * 课程视频列表项；duration 单位为秒，cate 0 必修 1 选修，learnStatus "0" 未学 "1" 学习中 "2" 已学
 */
public class VideoListBean {
	private String title;
	private String vodId;
	private double duration;
	private String coverURL;
	private String publishDate;
	private String publisher;
	private int cate;
	private String learnStatus;

	public String getTitle() {
		return title;
	}

	public String getVodId() {
		return vodId;
	}

	public double getDuration() {
		return duration;
	}

	public String getCoverURL() {
		return coverURL;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public String getPublisher() {
		return publisher;
	}

	public int getCate() {
		return cate;
	}

	public String getLearnStatus() {
		return learnStatus;
	}
}
