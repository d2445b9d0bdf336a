package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.parser;

import com.mivaro.mobile.ebuy.member.myebuy.associatedaccount.AssociatedAccountType;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.AccountAssociatedInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the association query answer: "bindList" holds the providers the account is bound to,
 * e.g. {"bindList":[{"provider":"AppWeixinProvider"}]}.
 */
public final class AssociatedInfoParser {

    private AssociatedInfoParser() {
    }

    public static AccountAssociatedInfo parse(JSONObject object) {
        AccountAssociatedInfo info = new AccountAssociatedInfo();
        JSONArray bindList = object == null ? null : object.optJSONArray("bindList");
        for (int i = 0; bindList != null && i < bindList.length(); i++) {
            JSONObject bind = bindList.optJSONObject(i);
            String provider = bind == null ? "" : bind.optString("provider");
            if (AssociatedAccountType.WEIXIN.getProvider().equals(provider)) {
                info.setWeixinAssociated(true);
            } else if (AssociatedAccountType.QQ.getProvider().equals(provider)) {
                info.setQQAssociated(true);
            } else if (AssociatedAccountType.ALIPAY.getProvider().equals(provider)) {
                info.setAlipayAssociated(true);
            } else if (AssociatedAccountType.EPA.getProvider().equals(provider)) {
                info.setEppAssociated(true);
            }
        }
        return info;
    }
}
