package com.mivaro.mobile.user.homepage.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.user.homepage.bean.OrderNumInfo;
import com.mivaro.mobile.user.payment.bean.PaymentBean;
import com.mivaro.mobile.user.personcenter.model.MemberInfoModel;

import java.util.List;

/**
 *
 * @descrption 个人中心IMvpView
 *
 */
public interface IMyinfoView extends IMyinfoMvpView{
    /**
     * 待支付订单数量获取成功
     *
     * @param data
     */
    void showOrdersForPay(String data);

    /**
     * 待收货订单数量获取成功
     *
     * @param data 待收货订单数量
     */
    void showOrdersForReceive(String data);

    /**
     * 获取订单数量失败，返回错误码
     *
     * @param errorCode
     * @param errorInfo
     */
    void getOrderNumError(String errorCode, String errorInfo);

    /**
     * 隐藏小b商家入口
     */
    void hideXiaoBEnter();

    /**
     * 显示小b商家入口
     */
    void showXiaoBEnter();


    /**
     * 回传isContinue
     */
    void getIsContinue(boolean isContinue);

    /**
     * 获取订单数量成功
     * @param orderNumInfo
     */
    void getOrderNumSuccess(OrderNumInfo orderNumInfo);

    /**
     * 获取反馈数量成功
     */
    void getFeedBackNumSuccess(String totalNum);

    /**
     * 可缴费列表获取数据成功
     *
     * @param result
     */
    void getPaymentListSuccess(List<PaymentBean> result);


    /**
     * 意向金数据查询成功
     */
    void getEnterpriseRescissionInfoSuccess(BaseRespBean baseRespBean);

    /**
     * 意向金数据查询失败
     */
    void getEnterpriseRescissionInfoFailure(BaseRespBean baseRespBean);

    /**
     * 会员信息获取成功
     *
     * @param result
     */
    void memberInfoSuccessData(MemberInfoModel.DataBean result);

}
