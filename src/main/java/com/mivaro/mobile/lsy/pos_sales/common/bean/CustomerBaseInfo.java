package com.mivaro.mobile.lsy.pos_sales.common.bean;

/**
 * Basic data of a customer being saved (sent as JSON inside SaveCustomerInfoParams).
 */
public class CustomerBaseInfo {
    private String mobile;
    private String sex;
    private String age;
    private String name;
    private String custBaseId;
    private String snCustNum;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCustBaseId(String custBaseId) {
        this.custBaseId = custBaseId;
    }

    public void setSnCustNum(String snCustNum) {
        this.snCustNum = snCustNum;
    }
}
