/*
 * Fetches the new pledge order count and parses the reply with Gson into an HSRWaitTodoNumBean.
 * The caller must pass the request parameters through setParams before the request is built. Until
 * then the field is null, and getRequestBody returns null. A network error becomes a failed result
 * that carries the error's message.
 */
package com.mivaro.mobile.lsy.order.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoNumBean;

import java.util.List;

import org.json.JSONObject;

public class HSRNewWaitTodoNumTask extends PSCSuningJsonTask {

  private List<NameValuePair> params;

  @Override
  public int getMethod() {
    return 0;
  }

  @Override
  public List<NameValuePair> getRequestBody() {
    return params;
  }

  @Override
  public String getUrl() {
    return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL)
            .append("order/getNewPledgeOrderNum.tk")
            .toString();
  }

  @Override
  public SuningNetResult onNetErrorResponse(SuningNetError error) {
    super.onNetErrorResponse(error);
    return new BasicNetResult(false, error.getMessage());
  }

  /**
   * Keeps the caller's list itself, not a copy, so later edits to that list change the body.
   */
  public void setParams(List<NameValuePair> params) {
    this.params = params;
  }

  @Override
  public SuningNetResult onNetResponse(JSONObject json) {
    super.onNetResponse(json);
    try {
      // A fresh default Gson parses the JSON's string form. A null result or any exception falls
      // through to the single failure return below.
      Gson gson = new GsonBuilder().create();
      HSRWaitTodoNumBean result = gson.fromJson(json.toString(), HSRWaitTodoNumBean.class);
      if (null != result) {
        return new BasicNetResult(true, result);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new BasicNetResult(false);
  }

}
