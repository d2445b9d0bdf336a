/*
 * Loads a paged distributor list for a keyword. Requests go through the repository, which picks
 * the task type, and results for id 14 come back to onNetResult. There they are sent to the view
 * as a list, a no-data state or an error. getCStoreSwitch starts a request with id 15, which this
 * onNetResult does not handle, so that result only reaches the base class.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.view.IGetDistributorView;

public class PSCDistributorListPresenter extends PSCBaseActivityPresenter<IGetDistributorView> {
    private PSCDistributorListRepository repository;

    public PSCDistributorListPresenter(SuningLsyBaseActivity activity) {
        // Passing this presenter as the runner binds it to the activity and makes it the receiver
        // of the results.
        repository = new PSCDistributorListRepository(this, activity);
    }

    public void getDistributorList(String keyword, int pageNum) {
        repository.getDistributorList(keyword, pageNum);
    }

    /**
     * When the flag is true, the repository sets loading type 0 on the task; the two-argument
     * overload passes false.
     */
    public void getDistributorList(String keyword, int pageNum, boolean isCanceled) {
        repository.getDistributorList(keyword, pageNum, isCanceled);
    }

    public void getCStoreSwitch() {
        repository.getCStoreSwitch();
    }


    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) {
            return;
        }
        if (task.getId() == 14) {
            if (result.isSuccess()) {
                DistributorBean distributorBean = (DistributorBean) result.getData();
                if (distributorBean.isSuccess()) {
                    // A null data block or an empty list is shown as noData, so
                    // getDistributorListResult only receives a bean with at least one entry.
                    if (distributorBean.getData() == null || !GeneralUtils.isNotNullOrZeroSize(distributorBean.getData().getDataList())) {
                        mvpView.noData();
                        return;
                    }
                    // The whole bean is passed, so the view reads the list and any paging fields
                    // itself.
                    mvpView.getDistributorListResult(distributorBean);
                } else {
                    if (!TextUtils.isEmpty(distributorBean.getMsg())){
                        mvpView.getDistributorListErr(distributorBean.getMsg());
                    }else {
                        mvpView.getDistributorListErr("");
                    }
                }
            } else {
                // Transport failures show the load error and record the task for statistics.
                mvpView.loadError();
                StatisticsToolsUtil.bizCustomData(task);
            }
        }
    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
