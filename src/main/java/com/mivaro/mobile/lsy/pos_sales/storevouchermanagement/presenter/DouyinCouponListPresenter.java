/*
 * Loads pages of coupons for a coupon list fragment and reports them to the view, and can also
 * request copywriting text. queryCouponList and obtainCopywriter each build a task, tag it with an
 * id (33 or 7) and run it through the base fragment presenter; onNetResult then hides the loading
 * view and routes each result by that id.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseFragmentPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CopywriterResult;
import com.mivaro.mobile.lsy.pos_sales.cutprice.task.QueryCopywriterTask;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponListResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.DouyinCouponListTask;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view.IDouyinCouponListView;

import org.json.JSONObject;

public class DouyinCouponListPresenter extends PSCBaseFragmentPresenter<IDouyinCouponListView> {

    public DouyinCouponListPresenter(SuningLsyBaseFragment context) {
        setFragment(context);
    }

    /**
     * 获取文案 task id : 7
     */
    public void obtainCopywriter(String... params) {
        SuningNetTask<JSONObject> task = new QueryCopywriterTask();
        task.setLoadingType(1);
        task.setId(7);
        executeNetTask(task);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Results that arrive after the view is gone, or with a null task or result, are dropped
        // before the loading view is hidden.
        if (mvpView == null) {
            return;
        }

        if (GeneralUtils.isNull(task) || GeneralUtils.isNull(result)) {
            return;
        }

        hideLoadingView();
        int taskId = task.getId();
        switch (taskId) {
            case 33:
                // Stays null unless the data is the coupon list response type, so the view
                // receives null on a failed or unexpected result and must handle it.
                DouyinCouponListResp resp = null;
                if (result != null && result.getData() != null
                        && result.getData() instanceof DouyinCouponListResp) {
                        resp = (DouyinCouponListResp) result.getData();
                }
                mvpView.onNotifyCouponListResp(resp);
                break;
            case 7:
                if (result != null && result.getData() != null
                        && result.getData() instanceof CopywriterResult) {
                    CopywriterResult data = (CopywriterResult) result.getData();

                }
                break;
        }
    }

    /* 获取优惠券列表 */
    public void queryCouponList(String couponName, int pageNum) {
        SuningNetTask<JSONObject> task = new DouyinCouponListTask(couponName, pageNum);
        // Id 33 must match the case in onNetResult; pageNum goes to the task unchanged.
        task.setLoadingType(1);
        task.setId(33);
        executeNetTask(task);
    }

}
