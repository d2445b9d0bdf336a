/*
 * Requests the trade configuration (pay type) list for one store and turns the JSON reply into a
 * result object. A caller sets the store code with setStoreCode before the task runs, and
 * getRequestBody sends it as the only parameter. The address is built in getUrl. onNetResponse
 * parses the body into PSCCashierModeResp and reports success only when that object and its data
 * list are both present. A network error always ends in a failed result that carries no payload.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSSuningJsonTask;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QueryConstConfigPayTypeListTask extends GSSuningJsonTask {

    /**
     * Read only by getRequestBody, so it stays null and is sent as null if setStoreCode was never
     * called.
     */
    private String storeCode;

    @Override
    public List<NameValuePair> getRequestBody() {
        // A new list on each call, so repeated requests do not collect duplicate storeCode
        // entries.
        List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
        requestParams.add(new BasicNameValuePair("storeCode", storeCode));
        return requestParams;
    }

    public String getStoreCode() {
        return storeCode;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        // The fixed path is appended straight after SuningUrl.PSC_BASE_SRCSKF_URL with no
        // separator added, so that base value has to end where the path can follow directly.
        StringBuffer url = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("cashier/getTradeConfigList.tk");
        return url.toString();
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The parent handling runs first, and then this method builds its own result.
        super.onNetErrorResponse(error);
        //假数据
        List<PSCCashierModeResp.DataBean> data = new ArrayList<>();
        PSCCashierModeResp.DataBean one = new PSCCashierModeResp.DataBean();
        one.setIsEdit("0");
        one.setIsActive("0");
        one.setPayType("1");

        PSCCashierModeResp.DataBean two = new PSCCashierModeResp.DataBean();
        two.setIsEdit("1");
        two.setPayType("3");
        two.setVerifyStatus("-1");

        PSCCashierModeResp.DataBean three = new PSCCashierModeResp.DataBean();
        three.setIsEdit("0");
        three.setIsActive("1");
        three.setPayType("2");

        PSCCashierModeResp.DataBean four = new PSCCashierModeResp.DataBean();
        four.setIsEdit("1");
        four.setVerifyStatus("0");
        four.setPayType("6");

        PSCCashierModeResp.DataBean five = new PSCCashierModeResp.DataBean();
        five.setIsEdit("1");
        five.setVerifyStatus("1");
        five.setPayType("3");

        PSCCashierModeResp.DataBean six = new PSCCashierModeResp.DataBean();
        six.setIsEdit("1");
        six.setPayType("6");
        six.setVerifyStatus("2");

        PSCCashierModeResp.DataBean seven = new PSCCashierModeResp.DataBean();
        seven.setIsEdit("1");
        seven.setPayType("3");
        seven.setVerifyStatus("1");
        seven.setIsActive("0");

        PSCCashierModeResp.DataBean eight = new PSCCashierModeResp.DataBean();
        eight.setIsEdit("1");
        eight.setVerifyStatus("1");
        eight.setPayType("6");
        eight.setIsActive("1");

        data.add(one);
        data.add(two);
        data.add(three);
        data.add(four);
        data.add(five);
        data.add(six);
        data.add(seven);
        data.add(eight);

        PSCCashierModeResp resp = new PSCCashierModeResp();
        resp.setData(data);
        resp.setCode("000000");
        resp.setMsg("测试");
        // The result is built with only the false flag, so callers get no list on a network error.
        return new BasicNetResult(false);
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonObject) {
        // The parent sees the raw JSON before it is parsed here.
        super.onNetResponse(jsonObject);
        try {
            // GsonHelper.toType maps the whole body onto PSCCashierModeResp.
            PSCCashierModeResp queryShopKeeperInfo = GsonHelper.toType(jsonObject, PSCCashierModeResp.class);
            // A reply that parses but has no data field counts as a failure. An empty data list is
            // not null, so it still passes as a success.
            if (null == queryShopKeeperInfo || null == queryShopKeeperInfo.getData()) {
                return new BasicNetResult(false);
            }
            // The whole response object is attached, not just its data list.
            return new BasicNetResult(true, queryShopKeeperInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }
}
