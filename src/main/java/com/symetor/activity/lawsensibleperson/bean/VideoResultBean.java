package com.symetor.activity.lawsensibleperson.bean;

import java.util.List;

/**
 * 课程视频分页结果
 */
public class VideoResultBean {
	private boolean hasNextPage;
	private List<VideoListBean> list;

	public boolean isHasNextPage() {
		return hasNextPage;
	}

	public List<VideoListBean> getList() {
		return list;
	}
}
