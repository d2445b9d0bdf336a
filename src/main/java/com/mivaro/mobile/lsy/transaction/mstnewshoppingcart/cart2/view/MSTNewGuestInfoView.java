package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewGuestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewGuestInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewQueryGuestInfoResp;

/**
 * Callbacks for the guest info screen. Query success has three variants, one for initData, one for
 * adding a guest and one for editing, and the presenter calls the variant that matches the flow.
 */
public interface MSTNewGuestInfoView extends PSCIMvpView {
    /**
     * @desc 查询顾客信息成功，用于initData接口
     * @param guestBean
     */
    void queryGuestInfoSuccess(MSTNewGuestBean guestBean);

    /**
     * @desc 查询顾客信息失败，用于initDate接口
     */
    void queryGuestInfoFailed();

    /**
     * @desc 查询顾客信息成功，用于新增顾客信息
     * @param queryGuestInfoResp
     */
    void queryGuestInfoSuccessV2(MSTNewQueryGuestInfoResp queryGuestInfoResp);

    /**
     * @desc 查询顾客信息成功，用于编辑顾客信息
     * @param queryGuestInfoResp
     */
    void queryGuestInfoSuccessV3(MSTNewQueryGuestInfoResp queryGuestInfoResp);

    /**
     * @desc 数据成功保存时触发
     * @param custCode
     */
    void saveSuccess(String custCode);

    /**
     * @desc 数据保存失败时触发
     * @param failin
     */
    void saveFailure(MSTNewGuestInfoResp failin);

    /**
     * @desc 数据保存成功之后，由区域接口返回
     * @param bean
     */
    void saveAreaData(MSTAreaResp bean);

    /**
     * @desc 比对顾客信息
     * @param custCode
     * @param custTel
     */
    void checkResult(String custCode,String custTel);

}
