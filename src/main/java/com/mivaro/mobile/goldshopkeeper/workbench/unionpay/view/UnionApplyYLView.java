/*
 * Presenter callbacks for the YL application flow, covering picture upload and update outcomes,
 * submission, and loading application and apply details plus the agreement text.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.view;

import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplicationDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.ApplyYLDetailBean;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.UploadPicYLBean;
import com.mivaro.mobile.lsy.base.bean.DataStringBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface UnionApplyYLView extends PSCIMvpView {


    void uploadPicFailed();

    void uploadPicSuccess(UploadPicYLBean.DataBean bean);

    void updatePictureSuccess(DataStringBean bean);

    void updatePictureFail();

    /**
     * Receives the outMerno value produced by a successful submission; applicationFailed is the
     * matching failure path.
     */
    void applicationSuccess(String outMerno);

    void applicationFailed();

    void getApplicationDetailSuccess(ApplicationDetailBean.DataBean bean);

    void getApplyDetailSuccess(ApplyYLDetailBean bean);

    void getRequestAgreementSuccess(String s);
}
