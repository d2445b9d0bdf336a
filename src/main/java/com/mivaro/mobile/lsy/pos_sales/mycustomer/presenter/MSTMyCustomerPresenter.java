/*
 * Drives the my-customer list screen: requests go through the repository, which runs them on this
 * presenter as the net task runner, and each finished task comes back to onNetResult. There the
 * task id picks the bean type. A code of "000000" delivers the bean's data to the view, and
 * anything else calls loadError. Results that arrive after the view is gone, or with no result,
 * are dropped.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MSTMyCustomerListRequestBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerConfigBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCustomerInfoBean;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.model.MSTMyCustomerRepository;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.view.IMyCustomerListView;

public class MSTMyCustomerPresenter extends PSCBaseActivityPresenter<IMyCustomerListView> {
    private final MSTMyCustomerRepository repository;

    public MSTMyCustomerPresenter(SuningLsyBaseActivity mSTLsyBaseActivity) {
        // Passing this makes the presenter both the runner of every request and the receiver of
        // every result.
        repository = new MSTMyCustomerRepository(mSTLsyBaseActivity, this);
    }

    public void getMyCustomerList(MSTMyCustomerListRequestBean params) {
        repository.getMyCustomerList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        switch (task.getId()) {
            case 1001:
                MyCustomerInfoBean myCustomerInfoBean = (MyCustomerInfoBean) result.getData();
                // A null bean or any code other than "000000" ends in loadError, so each 1001 or
                // 1002 result gives the view exactly one callback.
                if (myCustomerInfoBean != null && TextUtils.equals("000000", myCustomerInfoBean.getCode())) {
                    mvpView.getMyCustomerListSuccess(myCustomerInfoBean.getData());
                } else {
                    mvpView.loadError();
                }
                break;
            case 1002:
                MyCustomerConfigBean configBean = (MyCustomerConfigBean) result.getData();
                if (configBean != null && TextUtils.equals("000000", configBean.getCode())) {
                    mvpView.queryMyCustomerConfigSuccess(configBean.getData());
                } else {
                    mvpView.loadError();
                }
                break;
        }
    }

    public void queryMyCustomerConfig() {
        repository.queryMyCustomerConfig();
    }
}
