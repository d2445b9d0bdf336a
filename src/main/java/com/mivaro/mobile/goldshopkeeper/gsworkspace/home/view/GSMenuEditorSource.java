/*
 * A single request: a menu list query driven by name-value pairs.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

public interface GSMenuEditorSource {
    void queryMenuList(List<NameValuePair> list);
}
