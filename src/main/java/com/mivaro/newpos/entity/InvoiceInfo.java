/*
 * Holds one company's registration details as plain mutable strings. Each getter returns exactly
 * what the matching setter last stored, and every field stays null until it is set. Nothing is
 * parsed, trimmed or validated here, so formats are whatever the caller supplies.
 */
package com.mivaro.newpos.entity;

public class InvoiceInfo {
    private String companyName;
    private String companyStatus;
    private String creditCode;
    /**
     * Kept as text rather than a date type, so no parsing or time-zone handling happens on get or
     * set.
     */
    private String establishDate;
    private String legalName;
    private String registerNo;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getRegisterNo() {
        return registerNo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public void setRegisterNo(String registerNo) {
        this.registerNo = registerNo;
    }
}
