package com.mivaro.mobile.epa.exchangerandomnum.model;

import com.mivaro.mobile.epa.exchangerandomnum.connector.ExchangeRmdNumInterface;

/**
 * 账户信息
 */
public class AccountInfo2 implements ExchangeRmdNumInterface {
    private String accountBalance;
    private String accountNo;
    private String authFlagSimple;
    private String bindMobile;
    private String custNo;
    private String idNo;
    private String idType;
    private String logonId;
    private String plicFlag;
    private String userIconURL;
    private String userName;
    private boolean accountFreezeStatus;
    private boolean authStatus;
    private boolean completeInfo;
    private boolean existLoginPwd;
    private boolean existRemainPIC;
    private boolean existsAdvanced;
    private boolean userInfoFull;

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAuthFlagSimple() {
        return authFlagSimple;
    }

    public void setAuthFlagSimple(String authFlagSimple) {
        this.authFlagSimple = authFlagSimple;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getLogonId() {
        return logonId;
    }

    public void setLogonId(String logonId) {
        this.logonId = logonId;
    }

    public String getPlicFlag() {
        return plicFlag;
    }

    public void setPlicFlag(String plicFlag) {
        this.plicFlag = plicFlag;
    }

    public String getUserIconURL() {
        return userIconURL;
    }

    public void setUserIconURL(String userIconURL) {
        this.userIconURL = userIconURL;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isAccountFreezeStatus() {
        return accountFreezeStatus;
    }

    public void setAccountFreezeStatus(boolean accountFreezeStatus) {
        this.accountFreezeStatus = accountFreezeStatus;
    }

    public boolean isAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(boolean authStatus) {
        this.authStatus = authStatus;
    }

    public boolean isCompleteInfo() {
        return completeInfo;
    }

    public void setCompleteInfo(boolean completeInfo) {
        this.completeInfo = completeInfo;
    }

    public boolean isExistLoginPwd() {
        return existLoginPwd;
    }

    public void setExistLoginPwd(boolean existLoginPwd) {
        this.existLoginPwd = existLoginPwd;
    }

    public boolean isExistRemainPIC() {
        return existRemainPIC;
    }

    public void setExistRemainPIC(boolean existRemainPIC) {
        this.existRemainPIC = existRemainPIC;
    }

    public boolean isExistsAdvanced() {
        return existsAdvanced;
    }

    public void setExistsAdvanced(boolean existsAdvanced) {
        this.existsAdvanced = existsAdvanced;
    }

    public boolean isUserInfoFull() {
        return userInfoFull;
    }

    public void setUserInfoFull(boolean userInfoFull) {
        this.userInfoFull = userInfoFull;
    }

}
