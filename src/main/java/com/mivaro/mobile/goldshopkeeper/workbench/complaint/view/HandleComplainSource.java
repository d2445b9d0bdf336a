/*
 * Declares two requests: fetch complaint types, and submit an application as a list of name-value
 * parameters.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.view;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface HandleComplainSource {
    void getComplainType();

    void commitComplainApply(List<NameValuePair> nameValuePairs);
}
