/*
 * Builds the request for the icon and binding-status endpoint on top of the shared JSON task base
 * class, supplying only the URL and the method code.
 */
package com.mivaro.mobile.user.accoutsecurity.task;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.user.accoutsecurity.bean.IconAndBndingStatusBean;

public class IconAndBndingStatusTask extends LsySuningJsonTask<IconAndBndingStatusBean> {

    @Override
    public String getUrl() {
        // The path has no leading slash, so the base address constant must end with one for the
        // URL to join correctly.
        StringBuilder urlBuilder = new StringBuilder(SuningUrl.LSY_BOSS);
        urlBuilder.append("starAtlas/iconAndBndingStatus.tk");
        return urlBuilder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
