/*
 * objectFromData parses JSON text into a content string and a list of
 * LpInterpreQuestionDTOListBean, which Gson builds from the list field's generic type. If the list
 * key is missing, the getter returns null.
 */
package com.symetor.activity.law.bean;

import com.google.gson.Gson;

import java.util.List;

public class ReaderDateilsBean {

    private String content;
    private List<LpInterpreQuestionDTOListBean> lpInterpreQuestionDTOList;

    public static ReaderDateilsBean objectFromData(String str) {

        return new Gson().fromJson(str, ReaderDateilsBean.class);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<LpInterpreQuestionDTOListBean> getLpInterpreQuestionDTOList() {
        return lpInterpreQuestionDTOList;
    }

    public void setLpInterpreQuestionDTOList(List<LpInterpreQuestionDTOListBean> lpInterpreQuestionDTOList) {
        this.lpInterpreQuestionDTOList = lpInterpreQuestionDTOList;
    }

}
