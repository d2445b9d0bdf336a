/*
 * Fetches sale-order count data for the logged-in store and parses the reply with fastjson into a
 * SaleOrderCountResult. The store code is read from BaseLoginManager once, in the constructor. A
 * task made before a store change therefore still queries the earlier store. onNetResponse logs
 * the reply and reports success whenever parsing succeeds, reading no status code from the reply.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.task;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.SaleOrderCountResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QuerySaleOrderCountTask extends PSCSuningJsonTask {
  private String storeCode;
  
  public QuerySaleOrderCountTask() {
    storeCode = BaseLoginManager.getStoreCode();
  } 
  
  @Override
  public List<NameValuePair> getRequestBody() {
    List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
    valuePairs.add(new BasicNameValuePair("storeCode", storeCode));
    return valuePairs;
  }

  @Override
  public String getUrl() {
    String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/order/getSaleCornMark.tk").toString();
    SuningLog.d(this, url);
    return url;
  }

  @Override
  public int getMethod() {
    return 0;
  }

  @Override
  public SuningNetResult onNetErrorResponse(SuningNetError error) {
    // The superclass handler is not called and the error is not kept; callers get only a false
    // result.
    return new BasicNetResult(false);
  }

  @Override
  public SuningNetResult onNetResponse(JSONObject json) {
    SuningLog.d(this, json == null ? "" : json.toString());
    // A null reply is turned into a failure before parsing, because json.toString would otherwise
    // throw.
    if(json == null) {
      return new BasicNetResult(false);
    }
    try {
      SaleOrderCountResult countResult = JSON.parseObject(json.toString(), SaleOrderCountResult.class);
      // The true flag means only that fastjson mapped the reply; any server status has to be read
      // from countResult itself.
      return new BasicNetResult(true, countResult);
    }catch(Exception e) {
      e.printStackTrace();
      return new BasicNetResult(false);
    }
  }

}
