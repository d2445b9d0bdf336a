/*
 * Holds a shareholder or beneficiary as entered on a form: name, certificate, home address split
 * into province, city and district codes plus a detail line, and a validity period. Most String
 * getters turn null into "". The two time getters return a prompt text instead, and the time
 * fields also start with that text, so an unset time and a null time read the same. The start time
 * is kept as display text in timeStart and as a Date in dateStart, and nothing here keeps the two
 * in step. The class is Serializable and all its fields are Strings, a boolean or a Date, so it
 * can be passed whole as serialized data.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 股东，受益人 实体共用
 */

public class BeneficiaryBean implements Serializable {
    /**
     * 	 bnfCertType String 证件类型 默认1
     */
    private String bnfCertType = "1";

    /**
     * 	 address String 家庭住址
     */
    private String address;

    /**
     * 	 name String 姓名
     */
    private String name;

    /**
     * 	 idCardNo String 证件号码
     */
    private String idCardNo;

    /**
     * Selection flag. It starts false and is changed only through setChecked.
     */
    private boolean checked = false;

    /**
     * 	 timeStart String 开始时间
     */
    private String timeStart = "请选择开始时间";

    /**
     * Start date as a Date, separate from the text in timeStart. It has no default, and its getter
     * returns null until it is set.
     */
    private Date dateStart;

    /**
     * 	 timeEnd String 结束时间
     */
    private String timeEnd = "请选择结束时间";

    /**
     * 	 homeProvCode String 家庭住址 省
     */
    private String homeProvCode = "";

    /**
     * 	 homeCityCode String 家庭住址 市
     */
    private String homeCityCode = "";

    /**
     * 	 homeDistrictCode String 家庭住址 区
     */
    private String homeDistrictCode = "";
    /**
     * 	 addressDetail String 家庭住址 详细地址
     */

    private String addressDetail;

    /**
     * A missing address reads as "", never null.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAddressDetail() {
        return addressDetail == null ? "" : addressDetail;
    }

    /**
     * Returns the certificate type with no null guard. It starts as "1", but setBnfCertType(null)
     * makes this return null.
     */
    public String getBnfCertType() {
        return bnfCertType;
    }

    /**
     * Can return null. Unlike the String getters, it has no fallback.
     */
    public Date getDateStart() {
        return dateStart;
    }

    public String getHomeCityCode() {
        return homeCityCode == null ? "" : homeCityCode;
    }

    public String getHomeDistrictCode() {
        return homeDistrictCode == null ? "" : homeDistrictCode;
    }

    /**
     * The province, city and district code getters all map null to "". The fields also start as
     * "", so an unset code and a cleared code look the same.
     */
    public String getHomeProvCode() {
        return homeProvCode == null ? "" : homeProvCode;
    }

    public String getIdCardNo() {
        return idCardNo == null ? "" : idCardNo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Both null and the initial value read as the prompt text for choosing an end time. Test
     * against that text, not against null, to tell whether one was chosen.
     */
    public String getTimeEnd() {
        return timeEnd == null ? "请选择结束时间" : timeEnd;
    }

    /**
     * Same rule as getTimeEnd, with the prompt text for choosing a start time.
     */
    public String getTimeStart() {
        return timeStart == null ? "请选择开始时间" : timeStart;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBnfCertType(String bnfCertType) {
        this.bnfCertType = bnfCertType;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Does not update timeStart. Callers that change the date must set the text separately.
     */
    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    public void setHomeCityCode(String homeCityCode) {
        this.homeCityCode = homeCityCode;
    }

    public void setHomeDistrictCode(String homeDistrictCode) {
        this.homeDistrictCode = homeDistrictCode;
    }

    public void setHomeProvCode(String homeProvCode) {
        this.homeProvCode = homeProvCode;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    /**
     * Stores the text as given. Passing null makes the getter return the prompt text again.
     */
    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }
}
