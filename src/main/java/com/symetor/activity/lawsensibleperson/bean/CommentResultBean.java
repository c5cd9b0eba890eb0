package com.symetor.activity.lawsensibleperson.bean;

import java.util.List;

/**
 * 课程评论分页结果
 */
public class CommentResultBean {
	private boolean hasNextPage;
	private List<CommentBean> list;

	public boolean isHasNextPage() {
		return hasNextPage;
	}

	public List<CommentBean> getList() {
		return list;
	}

	public static class CommentBean {
		private String commentContent;
		private String personId;
		private String commentDate;

		public String getCommentContent() {
			return commentContent;
		}

		public String getPersonId() {
			return personId;
		}

		public String getCommentDate() {
			return commentDate;
		}
	}
}
