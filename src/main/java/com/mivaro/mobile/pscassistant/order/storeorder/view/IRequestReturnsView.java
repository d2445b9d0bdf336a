/*
 * Callbacks for the return and exchange flow, from the package query through confirming returns
 * and replies to return records and the amount paid.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ResponseReturnBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnMealQureyBean;

/**
 * 退换货接口
 */

public interface IRequestReturnsView extends PSCIMvpView {

    /**
     * 展示获取到的物流信息界面
     *
     * @param mealQureyBean 退货单列表
     */
    void showMealQureyInfo(ReturnMealQureyBean mealQureyBean);

    /**
     * 根据套餐号获取平台订单信息失败
     */
    void showPlatformQureyInfoFail(String fail);

    /**
     * 确认退货成功
     *
     * @param isString         是否是退款状态(String)
     * @param responseReturnBean 返回的结果
     */
    void confirmRetruns(boolean isString, ResponseReturnBean responseReturnBean);

    /**
     *
     * @param isString       是否是退款状态
     * @param responseReturnBean 返回的错误的结果
     */
    void confirmRetrunsError(boolean isString, BaseRespBean responseReturnBean);

    /**
     * 一键回复确认回复成功
     *
     * @param isString 是否显示成功
     * @param data 返回的数据
     */
    void confirmReplays(boolean isString,BaseRespBean data);

    /**
     * Return records arrive as a parsed ReturnRecorderData, and their failure passes only an error
     * text.
     */
    void getReturnRecorderDataSuccess(ReturnRecorderData data);

    void getReturnRecorderDataFail(String errorMessage);

    /**
     * The paid amount arrives as a String rather than a number.
     */
    void queryReturnPayAmountSuccess(String payPrice);

    void queryReturnPayAmountFail(String errorMessage);
}
