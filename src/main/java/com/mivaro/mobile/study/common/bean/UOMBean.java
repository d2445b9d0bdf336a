package com.mivaro.mobile.study.common.bean;

/**
 * Module, error code and page name reported when a study request fails: the base module's bean
 * under the name the study files use.
 */
public class UOMBean extends com.mivaro.mobile.lsy.base.bean.UOMBean {

    public UOMBean(String module, String errCode, String activityName) {
        super(module, errCode, activityName);
    }
}
