/*
 * Holds the member profile fields that the repository sends through a commit task. It is a plain
 * bean with getters and setters and no logic.
 */
package com.mivaro.mobile.study.personal.model;

public class MemberInfoRequest {
    /**
     * gender : 0
     * birthday : 1996-08-13
     * obtainAge : 20
     * education : 本科
     * professionals : 电科,012;电子商务技术,008;中餐烹调技艺,019;舞蹈表演,034
     */

    private String userName;
    /**
     * Every field is kept as plain text, including gender, date and age. Any parsing or checking
     * of these values happens outside this class.
     */
    private String gender;
    private String birthday;
    private String obtainAge;
    private String education;
    private String professionals;

    public String getBirthday() {
        return birthday;
    }

    public String getEducation() {
        return education;
    }

    public String getGender() {
        return gender;
    }

    public String getObtainAge() {
        return obtainAge;
    }

    public String getProfessionals() {
        return professionals;
    }

    public String getUserName() {
        return userName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setObtainAge(String obtainAge) {
        this.obtainAge = obtainAge;
    }

    public void setProfessionals(String professionals) {
        this.professionals = professionals;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
