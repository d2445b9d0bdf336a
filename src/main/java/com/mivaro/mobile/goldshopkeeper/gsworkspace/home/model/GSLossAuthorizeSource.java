/*
 * Contract for loading one authorization application by id and submitting its decision.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.model;

public interface GSLossAuthorizeSource {

    void getApplyInfo(String applyId);

    void submitAuthorizeResult(String applyId, String isAgree);

}
