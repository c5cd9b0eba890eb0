package com.symetor.activity.lawsensibleperson.bean;

import java.util.List;

/**
 * 课程提问分页结果
 */
public class ProblemResultBean {
	private boolean hasNextPage;
	private List<ProblemBean> list;

	public boolean isHasNextPage() {
		return hasNextPage;
	}

	public List<ProblemBean> getList() {
		return list;
	}

	public static class ProblemBean {
		private String personId;
		private String askContent;
		private String askDate;
		private String answerContent;

		public String getPersonId() {
			return personId;
		}

		public String getAskContent() {
			return askContent;
		}

		public String getAskDate() {
			return askDate;
		}

		public String getAnswerContent() {
			return answerContent;
		}
	}
}
