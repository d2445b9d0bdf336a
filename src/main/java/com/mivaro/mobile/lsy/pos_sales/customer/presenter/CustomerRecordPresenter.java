/*
 * Forwards a fragment's follow-record request to a repository and turns the network reply into
 * view callbacks. The repository is built with this presenter as its callback target, so its
 * finished task comes back through onNetResult, where the task id selects the branch. A successful
 * reply with a non-empty record list reaches the success callback. A parsed reply with an empty or
 * missing list goes to the failure callback with the reply's own message. A failed or unparsed
 * reply triggers the generic load error.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.FollowRecordResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.customer.model.CustomerRecordRepository;
import com.mivaro.mobile.lsy.pos_sales.customer.view.ICustomerRecordMvpView;

import java.util.List;

public class CustomerRecordPresenter extends PSCBaseFragmentPresenter<ICustomerRecordMvpView> {

    private CustomerRecordRepository repository;

    public CustomerRecordPresenter(SuningLsyBaseFragment fragment) {
        this.repository = new CustomerRecordRepository(this, fragment);
    }

    public void getFollowRecord(List<NameValuePair> list) {
        repository.getFollowRecord(list);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base class sees the result first. The checks below then skip all work when the
        // result is null or no view is attached.
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 5: {//获取跟进记录
                    if (result.isSuccess()) {
                        FollowRecordResp bean = (FollowRecordResp) result.getData();
                        if (GeneralUtils.isNotNull(bean)) {
                            List<FollowRecordResp.CustFollowRecordVO> dataList = bean.getData();
                            // An empty list counts as a failure here rather than an empty success,
                            // so the view's success callback never receives a zero-size list.
                            if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
                                mvpView.getFollowRecordSuccess(dataList);
                            } else {
                                mvpView.getFollowRecordFail(bean.getMsg());
                            }
                        } else {
                            mvpView.loadError();
                        }
                    } else {
                        mvpView.loadError();
                    }
                    break;
                }
            }
        }
    }
}
