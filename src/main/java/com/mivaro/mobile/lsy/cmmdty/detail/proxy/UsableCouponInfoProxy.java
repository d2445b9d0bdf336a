/*
 * Fetches the coupons usable for the current commodity, stores them on the shared dataSet, and
 * tells the callback under its whichOne index whether the request succeeded. request passes the
 * commodity code, distributor code and fxPrice from dataSet to the repository. onNetResult routes
 * the response either to applyCoupons or to notifyFail.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.BestUseCouponResp;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * des:  商品信息相关的请求
 */

public class UsableCouponInfoProxy extends DataProxy {

    private PSCGoodsDetailDataSource dataSource;
    /**
     * Cleared and then set to null in destroy, so it must not be touched after destroy.
     */
    private ArrayList<String> couponList = new ArrayList<>();


    public UsableCouponInfoProxy(SuningLsyBaseActivity activity, CommodityInfoSet target, Callback callback, int whichOne) {
        super(activity, target, callback, whichOne);
        this.dataSource = new PSCGoodsDetailRepository(this, activity);
    }


    @Override
    public String getTAG() {
        // getClass() makes a subclass report its own simple name.
        return tag = getClass().getSimpleName();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        if (task != null && result != null) {

            Object data = result.getData();
            try {
                // Any cast or read error in this block, such as data of an unexpected type, is
                // caught and reported as a generic failure.
                if (result.isSuccess()) {
                    List<BestUseCouponResp.UsableCoupon> list = ((BestUseCouponResp)data).getData();
                    // An empty list is still stored and reported as success; only a null list
                    // fails.
                    if (list != null) {
                        applyCoupons(list);
                    } else {
                        notifyFail(ErrorBean.obtain());
                    }
                } else {
                    StatisticsToolsUtil.bizCustomData(task);
                    // On a non-success result the data is cast to ErrorBean. If it is another
                    // type, the cast throws and the catch sends a generic ErrorBean instead.
                    notifyFail((ErrorBean) data);
                }
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
                notifyFail(ErrorBean.obtain());
            }
        }
    }

    private void applyCoupons(List<BestUseCouponResp.UsableCoupon> list) {

        dataSet.setUsableCoupons(list);
        if (callback != null) {
            callback.reqSuccessFull(whichOne);
        }
    }

    /**
     * Every failure path comes through here, so the null check on callback is in one place.
     */
    private void notifyFail(ErrorBean errorBean) {
        if (callback != null) {
            callback.reqFail(whichOne, errorBean);
        }
    }

    @Override
    public void request(Object params) {
        super.request(params);

        // fxPrice is sent along with the two codes, all read from dataSet when request runs.
        this.dataSource.obtainUsableCouponInfo(dataSet.cmmdtyCode, dataSet.distributorCode, dataSet.fxPrice);
    }

    @Override
    public void destroy() {
        super.destroy();
        couponList.clear();
        couponList = null;
    }
}
