/*
 * Looks up, by GET, whether an action applies to a shop and behaviour id, and if so chains
 * straight into RealTimeMarketExecuteTask. The query URL carries only the shop code and behaviour
 * id; the member code and result listener are held for the follow-up task, so setParams must
 * supply all four before execution. Whatever the lookup says, this task itself reports success
 * with the raw JSON.
 */
package com.mivaro.mobile.psc.cshop.cshop.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.psc.cshop.cshop.model.promotion.MemIndexResult;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;
import com.mivaro.mobile.psc.cshop.utils.SuningUrl;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Description :在进入店铺、和添加购物车的时候查询 可以走哪一个接口
 */
public class RealTimeMarketQueryTask extends SuningJsonTask
{

    /**
     * 扫店铺行为
     */
    public static final String SCAN_SHOPHOME = "10001";

    /**
     * 添加购物车
     */
    public static final String ADD_SHOPCART = "10003";
    private String shopCode;
    private String memCode;
    private String behaviorId;

    /**
     * Receives the follow-up execution task's result, not this query's own reply.
     */
    private SuningNetTask.OnResultListener resultListener;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        return params;
    }

    @Override
    public String getUrl() {
        // Two values joined by an underscore, e.g. shop "S1" and behaviour "10001" give base +
        // "S1_10001.html".
        String url = MessageFormat.format(SuningUrl.REALTIME_MARKET_QUERY + "{0}_{1}.html",
            shopCode, behaviorId);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(-1000, "");
    }

    public void setParams(String shopCode, String memCode, String behaviorId,SuningNetTask.OnResultListener resultListener) {
        this.shopCode = shopCode;
        this.behaviorId = behaviorId;
        this.memCode = memCode;
        this.resultListener = resultListener;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        try {
            SuningLog.i("RealTimeMarketQueryTask", "onNetResponse: " + response);
            MemIndexResult memIndexResult = JsonUtil.getJsonEntity(response.toString(), MemIndexResult.class);
            // Only the exact string "true" triggers execution; "True", a missing flag or a null
            // parse result do nothing.
            if(memIndexResult != null && "true".equals(memIndexResult.getFlag())) {
                //走执行接口。
                RealTimeMarketExecuteTask task = new RealTimeMarketExecuteTask();
                task.setParams(shopCode, memCode, behaviorId);
                task.setOnResultListener(resultListener);
                task.execute();
            }
        } catch (Exception e) {
            // A parse or launch failure is only printed; the reply still returns as a success.
            e.printStackTrace();
        }
        return new BasicNetResult(true, response);
    }

    @Override
    public int getMethod() {
        return 0; // GET
    }
}
