package com.symetor.activity.legalservice.bean;

public class LitigationCaseBean {
    private String caseName;
    private String interveneProcedur;
    private String court;
    private String caseNo;
    private String judgeDate;

    public String getCaseName() {
        return caseName;
    }

    public String getInterveneProcedur() {
        return interveneProcedur;
    }

    public String getCourt() {
        return court;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getJudgeDate() {
        return judgeDate;
    }
}
