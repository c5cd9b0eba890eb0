/*
 * Pairs a noLogin string with a list of StudyBean entries.
 */
package com.symetor.activity.pub.bean;

import java.util.List;

public class GovernmentStudyBean {

    private String noLogin;
    private List<StudyBean> list;
}
