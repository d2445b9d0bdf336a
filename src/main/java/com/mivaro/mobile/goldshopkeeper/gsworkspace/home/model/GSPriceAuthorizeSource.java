/*
 * Contract for loading one authorization application and submitting a decision on it.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model;

public interface GSPriceAuthorizeSource {

    public void getApplyInfo(String applyId);

    public void submitAuthorizeResult(String applyId, String type);
}
