/*
 * Wraps the notary list that SearchNotaryFragment parses with Gson from each query result, read
 * from the notaryPersonList key; it stays null if that key is absent.
 */
package com.symetor.activity.notarization.bean;

import java.util.List;

public class NotaryListBean {
    private List<NotaryBean> notaryPersonList;       //公证员集合

    public List<NotaryBean> getNotaryPersonList() {
        return notaryPersonList;
    }

    public void setNotaryPersonList(List<NotaryBean> notaryPersonList) {
        this.notaryPersonList = notaryPersonList;
    }
}
