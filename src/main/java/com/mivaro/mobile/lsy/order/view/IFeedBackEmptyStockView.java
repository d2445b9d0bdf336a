/*
 * Callbacks for a feedback screen in three success/failure pairs: loading the order detail,
 * sending feedback and uploading an image, where a successful upload passes only the image URL.
 */
package com.mivaro.mobile.lsy.order.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.order.bean.QueryChargeComplainOrderDetailRespBean;

public interface IFeedBackEmptyStockView extends PSCIMvpView {

    void queryChargeComplainOrderDetailSuccess(QueryChargeComplainOrderDetailRespBean.QueryChargeComplainOrderDetailDataBean result);

    void queryChargeComplainOrderDetailFailure(BaseRespBean baseRespBean);

    void feedBackSuccess(BaseRespBean baseRespBean);

    void feedBackFailure(BaseRespBean baseRespBean);

    void uploadImgSuccess(String imgUrl);

    void uploadImgFailure(BaseRespBean baseRespBean);

}
