/*
 * Carries a set of scores, all held as strings, each exposed by a getter and setter. Most topics
 * come as a pair of fields, one ending in StuScore and one in FamScore, followed by extra fields
 * and three sum fields. Nothing here parses or adds the values, so sums such as sumStuScore hold
 * whatever the caller sets and are not kept in step with the parts.
 */
package com.symetor.activity.pub.bean;

public class IntegerBean {

    /**
     *德育分数
     */
    private String pubZsScore;
    /**
     * Declared next to pubZsScore and given its accessors before the rest of the fields, which are
     * declared further down.
     */
    private String suppActScore;

    /**
     * Returns the string as set, or null if never set; callers must parse it themselves to do
     * arithmetic.
     */
    public String getPubZsScore() {
        return pubZsScore;
    }

    public void setPubZsScore(String pubZsScore) {
        this.pubZsScore = pubZsScore;
    }

    public String getSuppActScore() {
        return suppActScore;
    }

    public void setSuppActScore(String suppActScore) {
        this.suppActScore = suppActScore;
    }

    /**
     * 综合素质教育
     */
    //知识产权
    private String zsScore;
    //法制法规
    private String flfgStuScore;
    /**
     * Pairs with flfgStuScore above; every pair below follows the same Stu then Fam order.
     */
    private String flfgFamScore;
    //反邪教反恐怖
    private String fxzxStuScore;
    /**
     * Like every Fam field, it has no link in code to its Stu partner, so setting one never
     * touches the other.
     */
    private String fxzxFamScore;
    //反诈宣传教育
    private String fzypStuScore;
    private String fzypFamScore;
    //防范侵财犯罪
    private String fzjmStuScore;
    private String fzjmFamScore;

    //防治网络谣言
    private String fzwdyStuScore;
    private String fzwdyFamScore;
    //防范毒品
    private String pfdbStuScore;
    private String pfdbFamScore;
    //预防性侵害
    private String yasfStuScore;
    private String yasfFamScore;
    //防治家庭暴力
    private String fzhlStuScore;
    private String fzhlFamScore;
    //其他学习情况
    private String otherStuScore;
    /**
     * Unlike the topic pairs, otherStuScore has no Fam partner, and orgFamScore and mebFamScore
     * are Fam fields with no Stu counterpart.
     */
    private String orgFamScore;
    private String mebFamScore;
    /**
     * Together with suppActScore and sumActScore, this is one of the three fields with the Act
     * ending.
     */
    private String joinActScore;
    /**
     * Totals are stored, not computed: setting flfgStuScore to "5" after sumStuScore was set to
     * "10" still leaves getSumStuScore returning "10".
     */
    private String sumStuScore;
    private String sumFamScore;
    private String sumActScore;

    /**
     * Each accessor below returns or replaces the field reference directly, so a null set stays
     * null and no numeric format is enforced.
     */
    public String getZsScore() {
        return zsScore;
    }

    public void setZsScore(String zsScore) {
        this.zsScore = zsScore;
    }

    public String getFlfgStuScore() {
        return flfgStuScore;
    }

    public void setFlfgStuScore(String flfgStuScore) {
        this.flfgStuScore = flfgStuScore;
    }

    public String getFlfgFamScore() {
        return flfgFamScore;
    }

    public void setFlfgFamScore(String flfgFamScore) {
        this.flfgFamScore = flfgFamScore;
    }

    public String getFxzxStuScore() {
        return fxzxStuScore;
    }

    public void setFxzxStuScore(String fxzxStuScore) {
        this.fxzxStuScore = fxzxStuScore;
    }

    public String getFxzxFamScore() {
        return fxzxFamScore;
    }

    public void setFxzxFamScore(String fxzxFamScore) {
        this.fxzxFamScore = fxzxFamScore;
    }

    public String getFzypStuScore() {
        return fzypStuScore;
    }

    public void setFzypStuScore(String fzypStuScore) {
        this.fzypStuScore = fzypStuScore;
    }

    public String getFzypFamScore() {
        return fzypFamScore;
    }

    public void setFzypFamScore(String fzypFamScore) {
        this.fzypFamScore = fzypFamScore;
    }

    public String getFzjmStuScore() {
        return fzjmStuScore;
    }

    public void setFzjmStuScore(String fzjmStuScore) {
        this.fzjmStuScore = fzjmStuScore;
    }

    public String getFzjmFamScore() {
        return fzjmFamScore;
    }

    public void setFzjmFamScore(String fzjmFamScore) {
        this.fzjmFamScore = fzjmFamScore;
    }

    public String getFzwdyStuScore() {
        return fzwdyStuScore;
    }

    public void setFzwdyStuScore(String fzwdyStuScore) {
        this.fzwdyStuScore = fzwdyStuScore;
    }

    public String getFzwdyFamScore() {
        return fzwdyFamScore;
    }

    public void setFzwdyFamScore(String fzwdyFamScore) {
        this.fzwdyFamScore = fzwdyFamScore;
    }

    public String getPfdbStuScore() {
        return pfdbStuScore;
    }

    public void setPfdbStuScore(String pfdbStuScore) {
        this.pfdbStuScore = pfdbStuScore;
    }

    public String getPfdbFamScore() {
        return pfdbFamScore;
    }

    public void setPfdbFamScore(String pfdbFamScore) {
        this.pfdbFamScore = pfdbFamScore;
    }

    public String getYasfStuScore() {
        return yasfStuScore;
    }

    public void setYasfStuScore(String yasfStuScore) {
        this.yasfStuScore = yasfStuScore;
    }

    public String getYasfFamScore() {
        return yasfFamScore;
    }

    public void setYasfFamScore(String yasfFamScore) {
        this.yasfFamScore = yasfFamScore;
    }

    public String getFzhlStuScore() {
        return fzhlStuScore;
    }

    public void setFzhlStuScore(String fzhlStuScore) {
        this.fzhlStuScore = fzhlStuScore;
    }

    public String getFzhlFamScore() {
        return fzhlFamScore;
    }

    public void setFzhlFamScore(String fzhlFamScore) {
        this.fzhlFamScore = fzhlFamScore;
    }

    public String getOtherStuScore() {
        return otherStuScore;
    }

    public void setOtherStuScore(String otherStuScore) {
        this.otherStuScore = otherStuScore;
    }

    public String getOrgFamScore() {
        return orgFamScore;
    }

    public void setOrgFamScore(String orgFamScore) {
        this.orgFamScore = orgFamScore;
    }

    public String getMebFamScore() {
        return mebFamScore;
    }

    public void setMebFamScore(String mebFamScore) {
        this.mebFamScore = mebFamScore;
    }

    public String getJoinActScore() {
        return joinActScore;
    }

    public void setJoinActScore(String joinActScore) {
        this.joinActScore = joinActScore;
    }

    public String getSumStuScore() {
        return sumStuScore;
    }

    public void setSumStuScore(String sumStuScore) {
        this.sumStuScore = sumStuScore;
    }

    public String getSumFamScore() {
        return sumFamScore;
    }

    public void setSumFamScore(String sumFamScore) {
        this.sumFamScore = sumFamScore;
    }

    /**
     * Last accessor pair; adding a new score means declaring a field and writing its getter and
     * setter by hand like those above.
     */
    public String getSumActScore() {
        return sumActScore;
    }

    public void setSumActScore(String sumActScore) {
        this.sumActScore = sumActScore;
    }
}
