/*
 * MVP view callbacks for three requests: rebates by time period, the details of those rebates, and
 * rebate change details.
 */
package com.mivaro.mobile.lsy.sales.rebate.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.sales.rebate.bean.APPRuleRebateActivityDetailData;
import com.mivaro.mobile.lsy.sales.rebate.bean.AppRuleRebateDetailsData;
import com.mivaro.mobile.lsy.sales.rebate.bean.RebateDetailsData;

/**
 * Description: 返利数据明细及促销列表查询
 * 
 */
public interface IRequestRebateDetailsView extends PSCIMvpView {

    /**
     * 根据查询时间段查找云店APP返利，促销返利
     *
     * @param appRuleRebateInfo
     */
    void getAppRuleRebateSuccess(APPRuleRebateActivityDetailData.DataBean appRuleRebateInfo);

    /**
     * Failure of the period query carries only a message, unlike the change-detail failure, which
     * also passes an error code.
     */
    void getAppRuleRebateFail(String errorMsg);

    /**
     * APP返利，促销返利明细
     *
     * @param appRuleRebateInfo
     */
    void getAppRuleRebateDetailSuccess(AppRuleRebateDetailsData.DataBean appRuleRebateInfo);

    /**
     * Failure of the detail query likewise receives only a message string.
     */
    void getAppRuleRebateDetailFail(String errorMsg);

    /**
     * 返利变更明细
     *
     * @param dataBean
     */
    void getRebateDetailsSuccess(RebateDetailsData.DataBean dataBean);

    /**
     * The only failure callback here that passes an error code with the message.
     */
    void getRebateDetailsFail(String errorCode, String errorMsg);
    
    
}
