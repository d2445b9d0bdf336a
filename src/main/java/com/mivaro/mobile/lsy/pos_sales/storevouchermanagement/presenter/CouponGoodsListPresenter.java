/*
 * Loads one page of goods for the coupon goods list and passes it to the view.
 * queryCouponGoodsList builds a list task from a name filter and page number, tags it with id 36
 * and runs it through the base presenter; onNetResult later matches that id and hands the parsed
 * response to the view.
 */
package com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.bean.DouyinCouponCmmdtyListResp;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.task.DouyinCouponCmmdtyListTask;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.view.ICouponGoodsListView;

import org.json.JSONObject;

public class CouponGoodsListPresenter extends PSCBaseActivityPresenter<ICouponGoodsListView> {

    public CouponGoodsListPresenter(SuningLsyBaseActivity context) {
        setActivity(context);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (GeneralUtils.isNull(task) && GeneralUtils.isNull(result)) {
            return;
        }
        int taskId = task.getId();
        switch (taskId) {
            case 36:
                // Stays null when the result has no data or data of another type, so
                // onNotifyCouponGoodsListResp also receives null and must handle it.
                DouyinCouponCmmdtyListResp resp = null;
                if (result != null && result.getData() != null
                        && result.getData() instanceof DouyinCouponCmmdtyListResp) {
                        resp = (DouyinCouponCmmdtyListResp) result.getData();
                }
                mvpView.onNotifyCouponGoodsListResp(resp);
                break;
        }
    }

    /* 获取商品列表 */
    public void queryCouponGoodsList(String cmmdtyName, int pageNum) {
        SuningNetTask<JSONObject> task = new DouyinCouponCmmdtyListTask(cmmdtyName, pageNum);
        // Loading type 1 and id 36 are read by the base task code; 36 must match the case in
        // onNetResult.
        task.setLoadingType(1);
        task.setId(36);
        executeNetTask(task);
    }
}
