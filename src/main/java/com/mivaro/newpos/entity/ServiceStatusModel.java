/*
 * Describes one step shown in a service order's status. It holds the step type, the main status
 * step, short and detailed step texts, the service time, and a service number and fax, all as
 * strings with plain accessors. StepType gathers the string values that stepType is compared
 * against.
 */
package com.mivaro.newpos.entity;

public class ServiceStatusModel {
    private String jobSitNum;
    private String mainStatusStep;
    private String srvBp1Fax;
    private String srvBp1Num;
    private String srvTime;
    private String stepDetailText;
    private String stepShowText;
    private String stepType;

    public String getJobSitNum() {
        return this.jobSitNum;
    }

    public String getMainStatusStep() {
        return this.mainStatusStep;
    }

    public String getSrvBp1Fax() {
        return this.srvBp1Fax;
    }

    public String getSrvBp1Num() {
        return this.srvBp1Num;
    }

    public String getSrvTime() {
        return this.srvTime;
    }

    public String getStepDetailText() {
        return this.stepDetailText;
    }

    public String getStepShowText() {
        return this.stepShowText;
    }

    public String getStepType() {
        return this.stepType;
    }

    public void setJobSitNum(String jobSitNum) {
        this.jobSitNum = jobSitNum;
    }

    public void setMainStatusStep(String mainStatusStep) {
        this.mainStatusStep = mainStatusStep;
    }

    public void setSrvBp1Fax(String srvBp1Fax) {
        this.srvBp1Fax = srvBp1Fax;
    }

    public void setSrvBp1Num(String srvBp1Num) {
        this.srvBp1Num = srvBp1Num;
    }

    public void setSrvTime(String srvTime) {
        this.srvTime = srvTime;
    }

    public void setStepDetailText(String stepDetailText) {
        this.stepDetailText = stepDetailText;
    }

    public void setStepShowText(String stepShowText) {
        this.stepShowText = stepShowText;
    }

    public void setStepType(String stepType) {
        this.stepType = stepType;
    }

    /**
     * These constants are plain strings, not an enum, so stepType can hold any value, including
     * ones not listed here. Compare with equals rather than ==, because values set from parsed
     * data are not guaranteed to be the same String instances as these literals.
     */
    public interface StepType {
        public static final String CANCELED = "canceled";
        public static final String CHECKING = "checking";
        public static final String CHECK_NOT_PASS = "check_not_pass";
        public static final String REJECT_RECEIVE = "reject_receive";
        public static final String SENDING = "sending";
        public static final String SENDING_BACK = "sending_back";
        public static final String SIGNED = "signed";
        public static final String WAIT_SEND = "wait_send";
        public static final String WAIT_SENDING_BACK = "wait_sending_back";
        public static final String WASHING = "washing";
    }
}
