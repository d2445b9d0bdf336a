/*
 * Declares the callbacks a presenter uses to report delivery-and-install results to its view. They
 * cover loading grouped delivery and install data, loading install details for one delivery,
 * batch-changing install times, and saving appointment times. Each of these operations has one
 * success and one failure callback, and the failures that carry a BaseRespBean pass the server
 * response through.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTDeliveryAndInstallGroup;

import java.util.List;

public interface MSTNewInstallView extends PSCIMvpView {
    /**
     * @desc 查询物流安装信息成功
     */
    void queryDeliveryAndInstallInfoSuccess(List<MSTDeliveryAndInstallGroup> models);

    /**
     * @desc 查询安装物流信息失败
     */
    void queryDeliveryAndInstallInfoFailed();


    void queryInstallInfoByDeliverySuccess(MSTDeliveryAndInstallBean deliverBean);

    void queryInstallInfoByDeliveryFailed(BaseRespBean failure);

    /**
     * @desc 安装时间批量修改成功
     * @param changeList 需要变更的物流
     */
    void batchChangeInstallTimeSuccess(List<MSTDeliveryAndInstallBean> changeList);

    void batchChangeInstallTimeFailed();

    /**
     * @desc 安装预约时间保存成功
     */
    void saveDeliveryAndInstallInfoSuccess();

    /**
     * @desc 安装预约时间保存失败
     * @param baseRespBean
     */
    void saveDeliveryAndInstallInfoFailed(BaseRespBean baseRespBean);
}
