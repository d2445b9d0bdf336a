/*
 * Presenter that forwards receipt requests to a repository built around itself, so it both sends
 * every task and receives its result. onNetResult picks the request by task id and unwraps the
 * parsed response. It then calls the matching success, fail or error method on the attached view.
 */
package com.mivaro.mobile.user.receipt.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.user.receipt.bean.GetReceiptListParams;
import com.mivaro.mobile.user.receipt.bean.ReceiptListResponse;
import com.mivaro.mobile.user.receipt.bean.ReceiptTypeResponse;
import com.mivaro.mobile.user.receipt.model.ReceiptDataSource;
import com.mivaro.mobile.user.receipt.model.ReceiptRepository;
import com.mivaro.mobile.user.receipt.view.IReceiptView;

public class ReceiptPresenter extends PSCBaseActivityPresenter<IReceiptView> {

    private ReceiptDataSource dataSource;

    public ReceiptPresenter(SuningLsyBaseActivity activity) {
        // Passing this makes the presenter the net task helper, so results of tasks started by the
        // repository arrive in onNetResult below.
        this.dataSource = new ReceiptRepository(this, activity);
    }

    public void getReceiptFilterType() {
        dataSource.getReceiptFilter();
    }

    public void getReceiptList(GetReceiptListParams params) {
        dataSource.getReceiptList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive when no view is attached are dropped after the base class has seen
        // them.
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 1:
                // The tasks attach the parsed response to a successful result only when its code
                // is "000000". A failed result or one with no data goes to loadError rather than
                // to the fail callback.
                if (result.isSuccess() && result.getData() != null) {
                    // The cast holds because the task with id 1 stores a ReceiptListResponse as
                    // the result data.
                    ReceiptListResponse data = (ReceiptListResponse) result.getData();
                    if (data != null && !TextUtils.isEmpty(data.getCode()) &&
                            "000000".equals(data.getCode())) {
                        mvpView.getReceiptListSuccess(data.getData());
                    } else {
                        mvpView.getReceiptListFail(data.getCode(), data.getMsg());
                    }
                } else {
                    mvpView.loadError();
                }
                break;
            case 2:
                if (result.isSuccess() && result.getData() != null) {
                    ReceiptTypeResponse data = (ReceiptTypeResponse) result.getData();
                    if (data != null && !TextUtils.isEmpty(data.getCode()) &&
                            "000000".equals(data.getCode())) {
                        mvpView.getReceiptFilterTypeSuccess(data.getData());
                    } else {
                        mvpView.getReceiptFilterTypeFail(data.getCode(), data.getMsg());
                    }
                } else {
                    mvpView.loadError();
                }
                break;
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
