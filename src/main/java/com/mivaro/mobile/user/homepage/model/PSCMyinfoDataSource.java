/*
 * Requests the my-info screen can start; each returns void, because PSCMyinfoRepository runs every
 * one as a network task whose outcome reaches PSCMyinfoPresenter.onNetResult instead.
 */
package com.mivaro.mobile.user.homepage.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;

import java.util.List;

/**
 * 我的--数据源头
 *
 */

public interface PSCMyinfoDataSource {

    /**
     * 获取可以解约的协议信息
     *
     * @param id
     */
    void getEnterpriseRescissionInfo(int id);

    /*
     * 请求意见反馈及受到的回复数
     */
    void getFeedBackNumMsg(List<NameValuePair> nvps);

    /**
     * 是否提示续期框
     */
    void getIsContinue();

    /**
     * 查询待付款的订单或者待收货的订单
     *
     * @param status
     */
    void getOrderForPay(String status);

    /**
     * Takes the same kind of status filter as getOrderForPay; the repository tags it with a
     * different task id.
     */
    void getOrderForReceive(String status);

    /**
     * 获取订单数
     */
    void getOrderNum();

    /**
     * 查询开拓制支付记录的接口
     */
    void getPaymentList(List<NameValuePair> nvps);

    /**
     * 获取个人信息
     */
    void getPersonalData();

    void requestShouldShowXiaoBEnter();
}
