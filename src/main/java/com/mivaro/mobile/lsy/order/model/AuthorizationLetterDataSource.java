package com.mivaro.mobile.lsy.order.model;

import com.mivaro.mobile.lsy.order.bean.CheckChangeInfo;
import com.mivaro.mobile.lsy.order.bean.ModifySubscribePickUpReqBean;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpReqBean;

import java.io.File;

/**
 * Every method returns nothing, so results arrive elsewhere. Most methods take a taskId for that,
 * but the two authorization letter methods take none.
 */
public interface AuthorizationLetterDataSource {

    /**
     * 查询可以修改的提单预约信息
     * @param bolNo
     * @param merchantCustNo
     */
    void allowModifyAppoint(String bolNo, String merchantCustNo, int taskId);

    /**
     * 点击马上预约提货的时候的
     * 查询上次的提货信息
     * @param bolNo
     */
    void querySavedPickUpInfo(String bolNo, String merchantCustNo,int taskId);

    /**
     * The whole CheckChangeInfo object is the request content. The implementation serializes it to
     * JSON before sending.
     */
    void checkChangeIfStorage(CheckChangeInfo checkChangeInfo, int taskId);

    /**
     * 查询预约提货详情
     * @param bolNo 订单编号
     */
    void getSubscribePickUpDetail(String bolNo,int taskId);


    /**
     * 预约提货
     * @param subscribePickUpReq
     * @param taskId
     */
    void subscribePickUp(SubscribePickUpReqBean subscribePickUpReq,int taskId);



    /**
     * 查询提单车次列表
     *
     * @param bolNo 订单编号
     */
    void getPickUpTicketsList(String bolNo, int taskId);


    /**
     * 检查是否有空闲时间分配提货
     *
     * @param b2bOrderItemNos 订单编号
     */
    void queryAppointmentTimeList(String b2bOrderItemNos,int taskId);


    /**
     * 修改提货预约
     *
     * @param modifySubscribePickUpReqBean 修改提货预约信息
     */
    void modifySubscribePickUp(ModifySubscribePickUpReqBean modifySubscribePickUpReqBean, int taskId);

    /**
     * 查询修改后的提货预约的详情
     *
     * @param bolNo
     * @param merchantCustNo
     */
    void queryModifiedSubscribePickUpDetail(String bolNo, String merchantCustNo, int getStoreAdvanceDeliveryTaskId);

    /**
     * 查询授权委托书URL
     *
     * @param bolNo 订单编号
     */
    void getAuthorizationLetterImage(String bolNo);

    /**
     * 提交上传授权委托图片
     *
     * @param bolNo 订单编号
     * @param file 图片
     */
    void submitAuthorizationLetterImage(String bolNo,File file);
}
