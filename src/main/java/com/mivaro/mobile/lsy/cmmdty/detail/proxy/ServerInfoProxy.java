/*
 * Loads service information for a commodity, including the shipping text, and fans the single
 * response out into several callback codes. onNetResult stores the whole response in dataSet. It
 * then reports whichOne for the shipping text, 14 when negative selling is supported, 20 when free
 * postage is enabled, and 4 for the configuration data. reportServerFail reports failure under
 * whichOne. reportSourceFail also marks the add-to-cart button as source-failed and reports
 * failure under 4. request forwards GoodsServerParams to the repository.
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
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsServerParams;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodServer;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailDataSource;
import com.mivaro.mobile.lsy.cmmdty.detail.model.PSCGoodsDetailRepository;

/**
 * 服务器信息，其中包括物流信息
 */

public class ServerInfoProxy extends DataProxy {
    private PSCGoodsDetailDataSource dataSource;

    public ServerInfoProxy(SuningLsyBaseActivity activity, CommodityInfoSet dataSet, Callback callback, int requestCode) {
        super(activity, dataSet, callback, requestCode);
        this.dataSource = new PSCGoodsDetailRepository(this,activity);
    }


    @Override
    public String getTAG() {
        tag = "ServerInfoProxy";
        return tag;
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);

        if (task == null || result == null) {
            return;
        }
        Object obj = result.getData();

        try {
            if (result.isSuccess()) {
                PSCGoodServer serverInfo = ((PSCGoodServer) obj);
                // Stored before the payload is checked, so dataSet holds the response even when
                // the steps below report failure.
                dataSet.setmServerInfo(serverInfo);

                PSCGoodServer.DataBean dataBeans = serverInfo.getData();
                if (dataBeans == null) {
                    reportServerFail("服务器开小差，请您稍后再试");
                    reportSourceFail("服务器开小差，请您稍后再试");
                } else {
                    // 物流服务
                    PSCGoodServer.DataBean.PrescriptionInfoBean prescriptionInfo = dataBeans.getPrescriptionInfo();
                    if (prescriptionInfo != null) {
                        String shipOffSet = prescriptionInfo.getShipOffSet();
                        String shipOffSetText = prescriptionInfo.getShipOffSetText();
                        // Only the exact value "-1" counts as negative. shipOffSet "-1" reports
                        // failure with shipOffSetText, while "2" with a non-empty text stores the
                        // text and reports success.
                        boolean negative = !TextUtils.isEmpty(shipOffSet) && "-1".equals(shipOffSet);

                        if (!negative && !TextUtils.isEmpty(shipOffSetText)) {
                            // 物流信息服务
                            dataSet.shipOffSetText = shipOffSetText;

                            if (callback != null) {
                                callback.reqSuccessFull(whichOne);
                            }
                        } else {
                            // Also reached with a null or empty text, in which case the failure
                            // message itself is null or empty.
                            reportServerFail(shipOffSetText);
                        }
                        if (prescriptionInfo.isSupportNegativeSell()){
                            if (callback != null) {
                                callback.reqSuccessFull(14);
                            }
                        }
                    } else {
                        reportServerFail("服务器开小差，请您稍后再试");
                    }

                    if (dataBeans.isEnableFreePostage()){
                        if (callback != null) {
                            callback.reqSuccessFull(20);
                        }
                    }

                    // 配置信息
                    if (callback != null) {
                        // Reported whenever the payload is present, even after the shipping part
                        // failed.
                        callback.reqSuccessFull(4);
                    }
                }
            } else {
                StatisticsToolsUtil.bizCustomData(task);
                ErrorBean errorBean = (ErrorBean) obj;
                reportServerFail(errorBean.getErrorMsg());
                reportSourceFail(errorBean.getErrorMsg());
            }
        } catch (Exception e) {
            // Callbacks already made before an exception are not undone, so one response can yield
            // a success and then failures.
            LogUtils.e(e.getMessage());
            reportServerFail("服务器开小差，请您稍后再试");
            reportSourceFail("服务器开小差，请您稍后再试");
        }
    }

    private void reportServerFail(String message){
        // 物流信息服务
        if (callback != null) {
            callback.reqFail(whichOne, new ErrorBean(message));
        }
    }

    private void reportSourceFail(String message){
        if (dataSet.getmProductInfo() != null) {
            //商品详情商品请求查询接口，商品查询失败的字段（02、07、09）
            String code = dataSet.getmProductInfo().getFindSourceFailCode();
            String diffMsg = "暂不销售";

            // Only these three find-source failure codes show the server's own message; any other
            // code, or null, keeps the default text.
            boolean needShow = "02".equals(code) || "07".equals(code) || "09".equals(code);
            if (needShow) {
                diffMsg = dataSet.getmProductInfo().getFindSourceFailMessage();
            }

            // 寻源失败标志
            dataSet.setAddToCartBtnStatus(4);
            dataSet.findSourceFailMessage = diffMsg;
        }

        if (callback != null) {
            // Code 4 is the configuration code the success path reports, so a listener sees a
            // failure for it instead.
            callback.reqFail(4, new ErrorBean(message));
        }
    }

    @Override
    public void request(Object params) {
        super.request(params);

        // super.request runs first, so even rejected params pass through it.
        if (!(params instanceof GoodsServerParams)){
            LogUtils.e("params is not GoodsServerParams!");
            return;
        }

        dataSource.getGoodsServerInfo((GoodsServerParams) params);
    }
}
