package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;

/**
 * Answer of the pending-orders count: how many orders have waited more than seven days.
 */
public class HSRWaitTodoNumBean extends BaseRespDataBean<HSRWaitTodoNumBean.NumData> {

    public static class NumData {

        private String overSevenDaysNum;

        public String getOverSevenDaysNum() {
            return overSevenDaysNum;
        }
    }
}
