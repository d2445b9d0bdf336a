package com.mivaro.mobile.user.accoutsecurity.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of the account security status query: whether the icon (binding) is in effect.
 */
public class IconAndBndingStatusBean extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean iconStatus;

        public boolean getIconStatus() {
            return iconStatus;
        }
    }
}
