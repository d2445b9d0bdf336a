/*
 * Login response type that adds the needVerifyCode string to everything inherited from
 * CommonResult.
 */
package com.mivaro.newpos.entity;

import com.mivaro.framework.okhttp.result.CommonResult;

/**
 * 登陆基本数据实体类。
 */
public class LoginBaseResult<T> extends CommonResult<T> {
    public String needVerifyCode;
}
