/*
 * Holds a medal level, a score, a noLogin string and a list of PublicReaderBean. It has no factory
 * of its own, so it is filled through the setters or by a JSON reader that sets its fields
 * directly.
 */
package com.symetor.activity.law.bean;

import java.util.List;

public class LawHomeBean {

    private int medalLev;
    private String noLogin;
    private int score;
    private List<PublicReaderBean> list;

    public int getMedalLev() {
        return medalLev;
    }

    public void setMedalLev(int medalLev) {
        this.medalLev = medalLev;
    }

    public String getNoLogin() {
        return noLogin;
    }

    public void setNoLogin(String noLogin) {
        this.noLogin = noLogin;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<PublicReaderBean> getList() {
        return list;
    }

    public void setList(List<PublicReaderBean> list) {
        this.list = list;
    }

}
