/*
 * Callback contract for a recovery information form that loads service items, a receive address
 * and the account's customer number, uploads pictures and confirms the order. Each request has a
 * success and failure method. Every failure carries an error message except picture upload, whose
 * failure carries nothing.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AddressDetailBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.ServiceItemBean;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IRecoveryInfoView extends PSCIMvpView {

    /**
     * 获取服务项目
     *
     * @param dataBean data
     */
    void getServiceItemSuccess(ServiceItemBean.DataBean dataBean);

    void getServiceItemFail(String errorMsg);

    /**
     * 获取地址信息
     *
     * @param dataBean data
     */
    void queryReceiveAddressDetailSuccess(AddressDetailBean.DataBean dataBean);

    void queryReceiveAddressDetailFail(String errorMsg);

    /**
     * 查询个人信息
     *
     * @param customerNumber
     */
    void queryAccountBasicSuccess(String customerNumber);

    void queryAccountBasicFail(String errorMsg);

    /**
     * 旧件回收位确认成功
     *
     * @param createOrderCode
     */
    void confirmServerSuccess(String createOrderCode);

    void confirmServerFail(String errorMsg);

    /**
     * 上传图片
     */
    void updatePictureSuccess(DataStringBean dataStringBean);

    void updatePictureFail();
}
