/*
 * Loads one page of the current store's rejected orders and parses the reply with fastjson into a
 * RejectOrderListResult. The constructor fixes every parameter. The store code comes from
 * AddressUtil at construction, the page number is turned into a string, and the page size is set
 * to 10. A caller paging through results creates a new task for each page.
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
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RejectOrderListResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 驳回订单列表
 */
public class RejectOrderListTask extends PSCSuningJsonTask {
  private String storeCode;
  private String pageNum;
  private String pageSize;

  public RejectOrderListTask(int pageNum) {
    // Read once here, so the task keeps the store that was current when it was created, even if
    // the current store changes before sending.
    this.storeCode = AddressUtil.getCurrentStoreInfo().getStoreCode();
    // Example: new RejectOrderListTask(3) sends pageNum "3" with pageSize "10"; no bound is
    // checked, so 0 or negative numbers are sent as given.
    this.pageNum = String.valueOf(pageNum);
    this.pageSize = "10";
  }

  @Override
  public List<NameValuePair> getRequestBody() {
    List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
    valuePairs.add(new BasicNameValuePair("storeCode", storeCode));
    valuePairs.add(new BasicNameValuePair("pageNum", pageNum));
    valuePairs.add(new BasicNameValuePair("pageSize", pageSize));
    return valuePairs;
  }

  @Override
  public String getUrl() {
    String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/orderRejection/getOrderRejectionList.tk").toString();
    SuningLog.d(this, url);
    return url;
  }

  @Override
  public int getMethod() {
    return 0;
  }

  @Override
  public SuningNetResult onNetErrorResponse(SuningNetError error) {
    // The error is dropped and the superclass handler is not called; callers see only false.
    return new BasicNetResult(false);
  }

  @Override
  public SuningNetResult onNetResponse(JSONObject json) {
    SuningLog.d(this, json == null ? "" : json.toString());
    // A null reply fails early; any other reply fastjson can map is reported as success.
    if(json == null) {
      return new BasicNetResult(false);
    }
    try {
      RejectOrderListResult listResult = JSON.parseObject(json.toString(), RejectOrderListResult.class);
      return new BasicNetResult(true, listResult);
    }catch(Exception e) {
      e.printStackTrace();
      return new BasicNetResult(false);
    }
  }
}
