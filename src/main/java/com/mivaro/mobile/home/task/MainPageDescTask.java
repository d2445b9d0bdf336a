/*
 * Loads the home page configuration JSON from the CMS host and lets the generic base task parse it
 * into MainPageDescBean, with the params object going straight to the base constructor.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.home.bean.MainPageDescBean;
import com.mivaro.mobile.home.model.MainPageDescParams;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.netwrapper.SimpleSuningJsonTask2;

/**
 * 首页配置文件
 */

public class MainPageDescTask extends SimpleSuningJsonTask2<MainPageDescParams, MainPageDescBean> {

    public MainPageDescTask(MainPageDescParams params) {
        super(params);
    }

    @Override
    protected Class<MainPageDescBean> getJsonBeanClass() {
        return MainPageDescBean.class;
    }

    @Override
    public String getUrl() {
        // A fixed JSON file path on the CMS host, unlike the .tk endpoints that the other tasks
        // here call.
        return SuningUrl.CMS_HOST + "/app/home/psc_PDes.json";
    }

    @Override
    public int getMethod() {
        return 0;
    }
}
