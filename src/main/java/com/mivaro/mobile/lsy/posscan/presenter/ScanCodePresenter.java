/*
 * Requests a long connection for a scanned code through ScanCodeRepository, with this presenter as
 * the net task, and turns the reply into a view callback. A successful LongConnectionBean body
 * passes its data to requestSuccess, and anything else calls requestFail.
 */
package com.mivaro.mobile.lsy.posscan.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.newscan.bean.LongConnectionBean;
import com.mivaro.mobile.lsy.posscan.model.ScanCodeRepository;
import com.mivaro.mobile.lsy.posscan.view.ScanCodeView;

/**
 * 扫码Presenter
 */

public class ScanCodePresenter extends PSCBaseActivityPresenter<ScanCodeView> {
    private ScanCodeRepository repository;

    public ScanCodePresenter(SuningLsyBaseActivity activity) {
        this.repository = new ScanCodeRepository(this, activity);
    }

    @Override
    public void onNetResult(SuningJsonTask suningNetTask, SuningNetResult netResult) {
        super.onNetResult(suningNetTask, netResult);
        // A null result or a detached view produces no callback at all.
        if (netResult != null && mvpView != null) {
            // Every JSON reply is treated as the long-connection result, since no task id is
            // checked.
            if (netResult.isSuccess() && netResult.getData() != null && netResult.getData() instanceof LongConnectionBean) {
                LongConnectionBean longConnectionBean = (LongConnectionBean) netResult.getData();
                mvpView.requestSuccess(longConnectionBean.getData());
            } else {
                mvpView.requestFail();
            }
        }
    }

    public void requestLongConnection(String code) {
        repository.requestLongConnection(code);
    }
}
