/*
 * Summary response: BaseRespBean fields plus a public data object whose four amounts and threshold
 * are raw strings, read and written directly with no accessors.
 */
package com.mivaro.mobile.lsy.sales.achievements.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;

public class CommissionSummaryVo extends BaseRespBean implements Serializable {
    public DataDTO data;

    public static class DataDTO implements Serializable {
        public String actualPayAmount;
        public String estimatedAmount;
        public String overdueAmount;
        public String payableAmount;
        public String rewardThreshold;

    }
}
