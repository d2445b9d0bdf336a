/*
 * Declares no fields; its only member, getPrefix, returns null.
 */
package com.mivaro.mobile.home.model;

import com.mivaro.mobile.lsy.netwrapper.BaseParams;

public class MainPageDescParams extends BaseParams {
    @Override
    public String getPrefix() {
        return null;
    }
}
