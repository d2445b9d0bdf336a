/*
 * Describes a rebate response as a tree of public-field holder classes under BaseRespBean. data
 * holds a LogisticsRebate, which points to issue data, expense details and an older-format record,
 * plus three state strings. RebateIssueData keeps separate lists of Release and ExpectedRelease
 * entries, which share the same three fields but are distinct types. No class here has methods, so
 * every field is read and written directly and is null until assigned.
 */
package com.mivaro.mobile.lsy.sales.rebate.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class NewLogisticsRebateRespBean extends BaseRespBean {

    /**
     * Public and without an accessor, unlike the response beans in this package that expose data
     * through getData.
     */
    public LogisticsRebate data;

    public static class LogisticsRebate{                    // 物流费用返利
        public RebateIssueData rebateIssueData;                  // 返利发放数据
        public ExpenseDetailData expenseDetailData;              // 费用明细数据
        public OldRebateIssueData oldRebateIssueData;            // 老数据返利明细
        public String expenseDetailDataState;                    // 费用明细数据计算方式
        public String calculationState;                          // 费用明细数据计算状态
        /**
         * A string rather than a boolean, and this class does not itself choose between
         * rebateIssueData and oldRebateIssueData from it.
         */
        public String isOldData;                                 // 是否是老数据
    }

    public static class RebateIssueData{                    // 返利发放数据
        public String releasedTotalAmount;                       // 已发放总额
        public String toBeReleasedTotoalAmount;                  // 未发放总额
        /**
         * Either list may be null when it was never assigned, so each must be checked separately
         * before iterating.
         */
        public List<Release> releasedList;                       // 已发放列表
        public List<ExpectedRelease> expectedReleaseList;        // 预计发放合集
        public String outstandingAmount;                         // 尾款
        public String overdueAmount;                             // 超期未兑付金额
        /**
         * Each amount in this class has a matching StatisticID string, but the pairing exists by
         * name only and nothing enforces it.
         */
        public String outstandingStatisticID;                         // 尾款ID
        public String overdueStatisticID;                             // 超期未兑付金额ID
        public String returnedAmount;                            // 已退回金额
        public String returnedStatisticID;                            // 已退回金额ID
    }

    public static class Release{                            // 已发放列表
        public String releasedTime;                              // 发放时间
        public String releasedAmount;                            // 发放金额
        public String statisticID;                               // 发放ID
    }

    /**
     * Has the same fields as Release but is a separate type, so an expected entry cannot be put
     * into releasedList by mistake.
     */
    public static class ExpectedRelease{                    // 预计发放
        public String releasedTime;                              // 发放时间
        public String releasedAmount;                            // 发放金额
        public String statisticID;                               // 发放时间ID
    }

    public static class ExpenseDetailData{                  // 费用明细数据
        public String rebateDate;                                // 返利时间
        public String totalAmonut;                               // 总费用(金额)
        public String rebateAmounAfterCalc;                      // 达标后返利金额
        public String completionRate;                            // 完成率
        public String onlinePurchaseAmount;                      // 线上采购
        public String onlineFreightAmount;                       // 线上运费总额
        public String offlinePurchaseAmount;                     // 线下采购
        public String offlineFreightAmount;                      // 线下运费总额
        public String rebateAmount;                              // 当前返利金额
        public String onlineRebateUpperLimitAmount;              // 线上返利上限
        public String rebateUpperLimitAmount;                    // 返利上限(金额)
        public String purchaseTotalAmount;                       // 采购合计(线上线下)
        public String actualRebateAmount;                        // 实际享受返利
        /**
         * step and stepProportion are independent strings; no calculation from purchase totals to
         * rebate amounts happens in this class.
         */
        public String stepProportion;                            // 阶梯比例
        public String step;                                      // 阶梯
    }

    public static class OldRebateIssueData{                 // 老回扣返利
        public String expectRebateDate;                          // 预计返利时间
        public String expectRebateAmount;                        // 预计返利总金额
        public String actualRebateDate;                          // 实际返利时间
        public String actualRebateAmount;                        // 实际返利金额
    }

}
