package com.mivaro.newpos.entity;

/**
 * AppleCare look-up of an order line.
 */
public class AppleCareResult {
    private AppleCareLookUpResp appleCareLookUpResp;

    public AppleCareLookUpResp getAppleCareLookUpResp() {
        return appleCareLookUpResp;
    }
}
