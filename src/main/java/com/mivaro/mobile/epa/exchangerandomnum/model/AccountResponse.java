package com.mivaro.mobile.epa.exchangerandomnum.model;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

/**
 * 换随机数接口返回的账户信息
 */
public class AccountResponse {
    public AccountInfo2 accountInfo;

    public AccountResponse(JSONObject result) {
        JSONObject account = result == null ? null : result.optJSONObject("accountInfo");
        if (account != null) {
            accountInfo = JSON.parseObject(account.toString(), AccountInfo2.class);
        }
    }
}
