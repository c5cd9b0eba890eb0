/*
 * Groups an assessment result, an assessment type and a third result as strings, with a toString
 * that renders all three in one line.
 */
package com.symetor.activity.pub.bean;

public class EvaluateParamBean {
    private String assessResult;
    private String assessType;
    private String thirdResult;

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, and a null field appears as the word null, e.g.
        // an unset assessType gives assessType='null'.
        return "EvaluateParamBean{" +
                "assessResult='" + assessResult + '\'' +
                ", assessType='" + assessType + '\'' +
                ", thirdResult='" + thirdResult + '\'' +
                '}';
    }

    public String getAssessResult() {
        return assessResult;
    }

    public void setAssessResult(String assessResult) {
        this.assessResult = assessResult;
    }

    public String getAssessType() {
        return assessType;
    }

    public void setAssessType(String assessType) {
        this.assessType = assessType;
    }

    public String getThirdResult() {
        return thirdResult;
    }

    public void setThirdResult(String thirdResult) {
        this.thirdResult = thirdResult;
    }
}
