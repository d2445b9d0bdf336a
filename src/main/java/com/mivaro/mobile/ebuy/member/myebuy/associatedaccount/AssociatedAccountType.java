package com.mivaro.mobile.ebuy.member.myebuy.associatedaccount;

import android.content.Context;

/**
 * A third-party account that can be associated with the member account, with the provider name the
 * passport service uses for it.
 */
public enum AssociatedAccountType {
    WEIXIN("AppWeixinProvider", "微信"),
    QQ("AppQQProvider", "QQ"),
    EPA("EppProvider", "易付宝"),
    ALIPAY("AppAlipayProvider", "支付宝");

    private final String provider;
    private final String displayName;

    AssociatedAccountType(String provider, String displayName) {
        this.provider = provider;
        this.displayName = displayName;
    }

    public String getProvider() {
        return provider;
    }

    /** The name shown to the user; "" for no type. */
    public static String getDisplayName(Context context, AssociatedAccountType type) {
        return type == null ? "" : type.displayName;
    }
}
