/*
 * Loads the commodity's specification data, stores it on the shared dataSet, and reports success
 * or failure to the callback under its whichOne index. request sends the commodity and distributor
 * codes to a repository built with this proxy. onNetResult takes the response and rejects it when
 * the display list is missing or empty. applyStandard preselects a default spec only when there is
 * a single entry. It builds that entry's label with createStanFromBeanWithNoCount and records the
 * label as both the current and the original spec.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.proxy;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

import java.util.ArrayList;

/**
 * des:  商品信息相关的请求
 */

public class StandardInfoProxy extends DataProxy {

    private PSCGoodsDetailDataSource dataSource;

    public StandardInfoProxy(SuningLsyBaseActivity activity, CommodityInfoSet target, Callback callback, int whichOne) {
        super(activity, target, callback, whichOne);
        this.dataSource = new PSCGoodsDetailRepository(this, activity);
    }


    @Override
    public String getTAG() {
        // Assigns the inherited tag field as a side effect before returning it.
        return tag = StandardInfoProxy.class.getSimpleName();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        // A null task or result ends here without calling the callback, so the caller gets neither
        // success nor failure.
        if (task != null && result != null) {
            if (result.isSuccess() && result.getData() != null) {
                PSCGoodStandard standard = (PSCGoodStandard) result.getData();
                // A successful response still counts as a failure when any level down to the
                // display list is null or the list is empty; only a list with at least one entry
                // reaches applyStandard.
                if (standard == null ||
                        standard.getData() == null ||
                        standard.getData().getItemClusterVO() == null ||
                        standard.getData().getItemClusterVO().getItemClusterDisplay() == null ||
                        standard.getData().getItemClusterVO().getItemClusterDisplay().size() <= 0) {
                    if (callback != null) {
                        callback.reqFail(whichOne, ErrorBean.obtain());
                    }
                } else {
                   applyStandard(standard);
                }
            } else {
                // Non-success responses go to the statistics helper before the failure is
                // reported.
                StatisticsToolsUtil.bizCustomData(task);
                if (callback != null) {
                    callback.reqFail(whichOne, ErrorBean.obtain());
                }
            }
        }
    }

    private void applyStandard(PSCGoodStandard standard) {

        // 默认显示规格
        ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList = null;
        String strName = "";
        try {
            // The cast needs the display list to be an ArrayList. Any exception is logged and
            // leaves stanList null, which gives the placeholder origin spec and a null list on
            // dataSet while success is still reported.
            stanList = (ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean>) standard.getData().getItemClusterVO().getItemClusterDisplay();
        } catch (Exception e) {
            LogUtils.e("showGoodStandard: " + e);
        }

        // Only a single-spec commodity gets a default selection: its count is set to "1" and its
        // label is built. With two or more entries strName stays empty and no spec is preselected.
        if (stanList != null && stanList.size() <= 1) {
            for (int i = 0; i < stanList.size(); i++) {
                PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean bean = stanList.get(i);
                bean.setNum("1");
                strName = createStanFromBeanWithNoCount(strName, bean);
            }
        }

        // All four dataSet fields are written before reqSuccessFull, so the callback sees a
        // complete spec state.
        dataSet.setStandard(standard);
        dataSet.setCurrentStandard(strName);
        // 记录原始的规格
        dataSet.setOriginStan(TextUtils.isEmpty(strName) ? "请选择" : strName);
        dataSet.setStanList(stanList);

        if (callback != null) {
            callback.reqSuccessFull(whichOne);
        }
    }

    /**
     * Appends a label for bean to strName and returns it with a trailing space. Example: color
     * "Red" with version "128G" gives "Red 128G ", and color alone gives "Red ". Empty values and
     * the literal text "null" count as missing. When both are missing, the result is replaced by
     * the commodity name, discarding any earlier text.
     */
    public static String createStanFromBeanWithNoCount(String strName, PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean bean) {
        if (!TextUtils.isEmpty(bean.getColorDispalyName()) &&
                !TextUtils.isEmpty(bean.getVersionDisplayName()) &&
                !bean.getColorDispalyName().equals("null") &&
                !bean.getVersionDisplayName().equals("null")) {
            strName += bean.getColorDispalyName() + " " + bean.getVersionDisplayName() + " ";
        } else if (!TextUtils.isEmpty(bean.getColorDispalyName()) && !bean.getColorDispalyName().equals("null")) {
            strName += bean.getColorDispalyName() + " ";
        } else if (!TextUtils.isEmpty(bean.getVersionDisplayName()) && !bean.getVersionDisplayName().equals("null")) {
            strName += bean.getVersionDisplayName() + " ";
        } else {
            strName = bean.getCmmdtyName();
        }
        return strName;
    }

    @Override
    public void request(Object params) {
        super.request(params);
        // The codes are read from dataSet at the moment request runs, and the response is handled
        // in onNetResult.
        this.dataSource.getGoodStandard(dataSet.cmmdtyCode, dataSet.distributorCode);
    }
}
