/*
 * Read-only record of work address, career, salary, publish time and resume status; without
 * setters or a constructor its fields can be filled only by reflection, as Gson does.
 */
package com.symetor.activity.talent.Bean;

public class DeliveyStateBean {
    private String workAddress;
    private String career;
    private String salary;
    private String pubTime;
    private String resumeStatus;

    public String getWorkAddress() {
        return workAddress;
    }

    public String getCareer() {
        return career;
    }

    public String getSalary() {
        return salary;
    }

    public String getPubTime() {
        return pubTime;
    }

    public String getResumeStatus() {
        return resumeStatus;
    }
}
