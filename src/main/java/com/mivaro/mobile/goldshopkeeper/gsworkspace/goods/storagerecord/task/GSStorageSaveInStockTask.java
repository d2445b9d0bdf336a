/*
 * Submits a batch stock-in and maps the JSON reply onto a GsInStockFailListBean. The caller
 * supplies the pairs with setParams, and getRequestBody returns that same list as the request
 * body. getUrl adds the batch path to the base constant, and getMethod returns 1, like
 * GSSaveInStockTask. onNetResponse runs the base handler, then returns a successful BasicNetResult
 * carrying the bean, or a failed one when mapping gives null or throws. onNetErrorResponse always
 * returns a failure.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.common.task.GSSuningJsonTask;
import com.mivaro.mobile.goldshopkeeper.common.utils.GsonHelper;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.bean.GsInStockFailListBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.List;

import org.json.JSONObject;

/**
 * 批量入库结果Task
 */

public class GSStorageSaveInStockTask extends GSSuningJsonTask {

    /**
     * Held by reference; it is null until setParams runs, and then getRequestBody returns null.
     */
    private List<NameValuePair> saveBatchInStockParams;

    public GSStorageSaveInStockTask() {
        super();
    }

    public List<NameValuePair> getParams() {
        return saveBatchInStockParams;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return saveBatchInStockParams;
    }

    public void setParams(List<NameValuePair> saveBatchInStockParams) {
        this.saveBatchInStockParams = saveBatchInStockParams;
    }

    @Override
    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL);
        // The path is spelled "saveBathInStock.tk" and is appended exactly as written, so the
        // server must expose that same name.
        stringBuffer.append("inventory/in/saveBathInStock.tk");
        return stringBuffer.toString();
    }

    @Override
    public int getMethod() {
        // The only other task here returning 1 is the single save task; all four query tasks
        // return 0.
        return 1;
    }
    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        BasicNetResult basicNetResult;
        try {
            GsInStockFailListBean gsInStockFailListBean = GsonHelper.toType(response, GsInStockFailListBean.class);
            // Success here means only that mapping produced an object; its contents are not
            // inspected.
            if (gsInStockFailListBean != null) {
                basicNetResult = new BasicNetResult(true, gsInStockFailListBean);
            } else {
                basicNetResult = new BasicNetResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            basicNetResult = new BasicNetResult(false);
        }
        //基本信息解析
        return basicNetResult;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // The base class sees the error first; this task then reports a bare failure.
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }
}
