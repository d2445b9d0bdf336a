/*
 * Fetches the coupon list for a fragment and hands the result to the list view. getCouponList
 * passes the caller's name-value parameters unchanged to a GSCouponListRepository built with this
 * presenter and the host fragment. onNetResult handles only task id 3. The presenter keeps no
 * filter or paging state, so the caller supplies the full parameters for each request.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.model.GSCouponListRepository;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestCouponListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;

import java.util.List;

public class GSCouponListPresenter extends PSCBaseFragmentPresenter<IRequestCouponListView> {
    private GSCouponListRepository couponListRepository;

    public GSCouponListPresenter(SuningLsyBaseFragment context) {
        this.couponListRepository = new GSCouponListRepository(this, context);
    }

    /**
     * @Description: 获取优惠券列表
     */
    public void getCouponList(List<NameValuePair> params) {
        couponListRepository.getCouponList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result == null || mvpView == null) return;
        switch (task.getId()) {
            case 3:
                // A failed call or an empty body goes to loadError. A body whose own flag reports
                // failure goes to getCouponListFailed with the server message.
                if (result.isSuccess() && result.getData() != null) {
                    GSCouponResp data = (GSCouponResp) result.getData();
                    if (data.isSuccess()) {
                        // The body's data is passed on as it is, with no null or empty check.
                        mvpView.getCouponListSuccess(data.getData());
                    } else {
                        mvpView.getCouponListFailed(data.getMsg());
                        GSNetBackUtils.showFailedMessage(data);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    GSNetBackUtils.showFailedMessage(null);
                }
                break;
        }

    }

    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
