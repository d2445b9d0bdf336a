/*
 * Implements the spec-selection data source by turning each call into one network task and handing
 * it to a shared PSCActivityNetTask. Every method creates its task, sets parameters, an integer id
 * and usually a loading type, then calls executeNetTask; none waits for or returns a result.
 * Several ids repeat: both getGoodStandard overloads use 11 and all three addToCart overloads use
 * 2. The constructor binds the wrapper to the activity, so the task given must be non-null.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.model;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.task.CartSwitchTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsAddEMToCartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsAddToCartTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsDetailTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsNumChangeTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.GoodsStandardTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.ProtoGoodsDetailTask;
import com.mivaro.mobile.lsy.cmmdty.detail.task.PrototypeGoToPayTask;
import com.mivaro.mobile.lsy.netwrapper.BaseParams;

import java.util.List;

import org.json.JSONObject;

public class PSCGoodStandardRepository implements PSCGoodStandardDataSource {

    private PSCActivityNetTask mTask;

    public PSCGoodStandardRepository(SuningLsyBaseActivity activity, PSCActivityNetTask task) {
        mTask = task;
        mTask.setActivity(activity);
    }

    @Override
    public void getGoodStandard(String cmmdtyCode, String shopCode) {
        GoodsStandardTask task = new GoodsStandardTask();
        task.setParam(cmmdtyCode, shopCode);
        task.setId(11);
        task.setLoadingType(0);
        mTask.executeNetTask(task);
    }
    @Override
    public void getGoodStandard(String supplierCode, String cmmCode, String cityCode) {
        GoodsStandardTask task = new GoodsStandardTask();
        task.setParam(supplierCode, cmmCode,cityCode);
        task.setId(11);
        task.setLoadingType(0);
        mTask.executeNetTask(task);
    }
    @Override
    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list, String stanCode, String cmmdtyCode) {
        GoodsAddToCartTask task = new GoodsAddToCartTask();
        task.setParam(list, stanCode, cmmdtyCode);
        task.setId(2);
        mTask.executeNetTask(task);
    }

    @Override
    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list, String stanCode, String cmmdtyCode, String shopCode, String type) {
        GoodsAddToCartTask task = new GoodsAddToCartTask();
        task.setParam(list, stanCode, cmmdtyCode, shopCode, type);
        task.setId(2);
        task.setLoadingType(0);
        mTask.executeNetTask(task);
    }
    @Override
    public void addToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list, String stanCode, String cmmdtyCode, String type) {
        GoodsAddToCartTask task = new GoodsAddToCartTask();
        // Equivalent to the five-argument overload with an empty shopCode: addToCart(list, "s",
        // "c", "1") ends as setParam(list, "s", "c", "", "1").
        task.setParam(list, stanCode, cmmdtyCode, "", type);
        task.setId(2);
        mTask.executeNetTask(task);
    }
    @Override
    public void addEmToCart(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> list, String cmmdtyCode, String shopCode) {
        // Id 17; the list goes with the commodity and shop codes to the EM cart task.
        GoodsAddEMToCartTask task = new GoodsAddEMToCartTask();
        task.setParam(list, cmmdtyCode, shopCode);
        task.setId(17);
        task.setLoadingType(0);
        mTask.executeNetTask(task);
    }
    @Override
    public void updateGoodNumber(String cmmdtyCode, String supplierCode, String number, String shopCode, String type) {
        GoodsNumChangeTask task = new GoodsNumChangeTask();
        // setParam receives number second and supplierCode third, the reverse of this method's own
        // parameter order, with shopCode and type last.
        task.setParam(cmmdtyCode, number, supplierCode, shopCode, type);
        task.setId(12);
        task.setLoadingType(0);
        mTask.executeNetTask(task);
    }

    @Override
    public void getGoodsBaseInfo(String cmmdtyCode, String shopCode) {
        GoodsDetailTask task = new GoodsDetailTask();
        task.setParam(cmmdtyCode, shopCode);
        task.setLoadingType(0);
        task.setId(1);
        mTask.executeNetTask(task);
    }

    @Override
    public void getProtoData(List<NameValuePair> params) {
        // This method and requestGoToPay take raw name-value pairs and use loading type 1, tagged
        // 769 and 770 respectively.
        ProtoGoodsDetailTask task = new ProtoGoodsDetailTask();
        task.setParam(params);
        task.setLoadingType(1);
        task.setId(769);
        mTask.executeNetTask(task);
    }

    @Override
    public void requestGoToPay(List<NameValuePair> params) {
        PrototypeGoToPayTask task = new PrototypeGoToPayTask();
        task.setParam(params);
        task.setLoadingType(1);
        task.setId(770);
        mTask.executeNetTask(task);
    }

    @Override
    public void onSwitchApi(String switchCode) {
        // No result listener is attached: the switch task runs through mTask like every other
        // request here, tagged 65539, with a params object whose getPrefix returns null.
        SuningNetTask<JSONObject> task = new CartSwitchTask(new BaseParams() {
            @Override
            public String getPrefix() {
                return null;
            }
        }, switchCode);
        task.setLoadingType(1);
        task.setId(65539);
        mTask.executeNetTask(task);
    }

}
