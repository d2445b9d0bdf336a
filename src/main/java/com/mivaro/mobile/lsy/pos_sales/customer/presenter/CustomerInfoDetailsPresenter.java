/*
 * Loads customer details for a fragment view. queryCustomerInfo sends the parameters through a
 * CustomerInfoDetailsRepository, which runs the request on this presenter with id 1. onNetResult
 * turns that reply into either loadCustomerInfoSuccess with the inner data, or
 * loadCustomerInfoFailure with an error code and message. Each failure path also passes the task
 * to StatisticsToolsUtil.bizCustomData.
 */
package com.mivaro.mobile.lsy.pos_sales.customer.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.customer.model.CustomerInfoDetailsRepository;
import com.mivaro.mobile.lsy.pos_sales.customer.view.ICustomerInfoDetailsMvpView;

import java.util.List;

public class CustomerInfoDetailsPresenter extends PSCBaseFragmentPresenter<ICustomerInfoDetailsMvpView> {

    private CustomerInfoDetailsRepository repository;
    private final static String TAG = "CustomerInfoDetailsPresenter";

    public CustomerInfoDetailsPresenter(SuningLsyBaseFragment fragment) {
        // The presenter itself is handed over as the net task runner and is bound to the fragment
        // there.
        repository = new CustomerInfoDetailsRepository(this, fragment);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Replies are dropped, with no statistics recorded, when no view is attached.
        if (null == result || null == mvpView) {
            return;
        }
        int id = task.getId();
        if (id == 1) {
            if (result.isSuccess()) {
                CustomerInfoResp bean = null;
                // A reply body of another type throws on the cast; the exception is logged and
                // bean stays null, so the code falls into the failure branch.
                try {
                    bean = (CustomerInfoResp) result.getData();
                } catch (Exception e) {
                    SuningLog.e(TAG, "onNetResult: " + e);
                }
                if (GeneralUtils.isNotNull(bean) && GeneralUtils.isNotNull(bean.getData())) {
                    mvpView.loadCustomerInfoSuccess(bean.getData());
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // -1 with an empty message marks a successful reply whose body or data is
                    // missing or unreadable, as opposed to the server error code used in the
                    // branch below.
                    mvpView.loadCustomerInfoFailure(-1, "");
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                mvpView.loadCustomerInfoFailure(result.getErrorCode(), result.getErrorMessage());
            }
        }
    }


    /**
     * 查询客户详情
     */
    public void queryCustomerInfo(List<NameValuePair> params) {
       repository.queryCustomerInfo(params);
    }
}
