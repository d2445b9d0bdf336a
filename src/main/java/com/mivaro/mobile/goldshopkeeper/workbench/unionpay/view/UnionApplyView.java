/*
 * Presenter callbacks for the union pay application screen: picture upload success or failure,
 * picture update success or failure, a submitted application, and loaded application details.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplicationDetailBean;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface UnionApplyView extends PSCIMvpView {


    void uploadPicFailed();

    void uploadPicSuccess(String msg);

    void updatePictureSuccess(DataStringBean bean);

    void updatePictureFail();

    void applicationSuccess();

    void getApplicationDetailSuccess(ApplicationDetailBean.DataBean bean);
}
