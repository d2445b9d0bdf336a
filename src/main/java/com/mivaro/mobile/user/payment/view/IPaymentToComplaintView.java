/*
 * Screen callbacks for a complaint with images: image upload and final commit each report success
 * or failure separately, and failures carry the response bean.
 */
package com.mivaro.mobile.user.payment.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.payment.bean.UploadImageRespBean;

/**
 * 缴费-投诉view层接口
 */
public interface IPaymentToComplaintView extends PSCIMvpView {

    void uploadImgSuccess(UploadImageRespBean result);

    void uploadImgFail(BaseRespBean result);

    void commitSuccess();

    void commitFail(BaseRespBean result);
}
