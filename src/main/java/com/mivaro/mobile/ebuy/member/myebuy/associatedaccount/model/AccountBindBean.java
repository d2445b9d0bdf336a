/*
 * Carries the result of a bind or unbind call: a status code, a message, the account type involved
 * and a map of user details. The code starts as ACCOUNT_DEFAULT_FAIL, so a bean whose code is
 * never set reads as a failure. Fields are plain getters and setters with no checks.
 */
package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.model;

import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.AssociatedAccountType;

import java.util.HashMap;

/**
 * Description: 解绑提示信息、状态码
 *
 */
public class AccountBindBean {
    // 已绑定微信
    public static final String ACCOUNT_WEIXIN_REBIND = "weixin_rebind";
    //操作失败(默认)
    public static final String ACCOUNT_DEFAULT_FAIL = "default_fail";
    //已属于其他账户
    public static final String ACCOUNT_OTHER_BIND_FAIL = "other_bind_fail";
    //已绑定账户
    public static final String ACCOUNT_HAVE_BIND = "have_bind";
    /**
     * 状态码
     */
    private String code = ACCOUNT_DEFAULT_FAIL;
    /**
     * 消息
     */
    private String message;

    /**
     * 绑定账号类型
     */
    private AssociatedAccountType associatedType;

    /**
     * 用户信息
     */
    private HashMap<String, String> resultForObject;

    public AssociatedAccountType getAssociatedType() {
        return associatedType;
    }

    public void setAssociatedType(AssociatedAccountType associatedType) {
        this.associatedType = associatedType;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the same map instance that was set, so changes made through it show in the bean.
     */
    public HashMap<String, String> getResultForObject() {
        return resultForObject;
    }

    /**
     * Any string is accepted; the constants above are the codes this class names.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the caller's map by reference, without a copy.
     */
    public void setResultForObject(HashMap<String, String> resultForObject) {
        this.resultForObject = resultForObject;
    }
}
