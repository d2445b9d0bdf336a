package com.mivaro.mobile.lsy.base.event;

/**
 * The buyer's main-account mobile number, with the result code of its query.
 */
public class MainAccountMobileEvent extends com.mivaro.mobile.goldshopkeeper.common.event.MainAccountMobileEvent {

    public MainAccountMobileEvent(String resultCode, String mobile) {
        super(resultCode, mobile);
    }
}
