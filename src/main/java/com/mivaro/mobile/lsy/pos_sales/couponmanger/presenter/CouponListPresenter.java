/*
 * Fetches the coupon list for a fragment screen. getCouponList hands the parameters to
 * CouponListRepository, which runs the request with this presenter as the fragment-bound runner.
 * onNetResult picks the id 3 reply and passes either the list or a failure to the view.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.model.CouponListRepository;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestCouponListView;

import java.util.List;

/**
 * Project:优惠券列表
 */
public class CouponListPresenter extends PSCBaseFragmentPresenter<IRequestCouponListView> {

    private CouponListRepository listRepository;

    public CouponListPresenter(SuningLsyBaseFragment suningBaseFragment) {
        // Passing this makes the presenter the runner and binds it to the fragment.
        listRepository = new CouponListRepository(this, suningBaseFragment);
    }

    /**
     * 优惠券列表接口
     */
    public void getCouponList(List<NameValuePair> params) {
        listRepository.getCouponList(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // The reply is dropped when there is no result or no view, after super has seen it.
        if (result == null || mvpView == null) {
            return;
        }

        int id = task.getId();
        switch (id) {
            case 3://获取优惠券列表数据
                // For a failed or empty result: loadError, a statistics record, and
                // showFailedMessage with null, since no response object exists.
                if (!result.isSuccess() || result.getData() == null) {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                    MSTNetBackUtils.showFailedMessage(null);
                    return;
                }
                CouponResp listData = (CouponResp) result.getData();
                // The CouponResp success flag decides between handing the list data to the view
                // and reporting the server message.
                if (listData.isSuccess()) {
                    mvpView.getCouponListSuccess(listData.getData());
                } else {
                    mvpView.getCouponListFailed(listData.getMsg());
                    MSTNetBackUtils.showFailedMessage(listData);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Array-task replies get only the base handling.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }

}
