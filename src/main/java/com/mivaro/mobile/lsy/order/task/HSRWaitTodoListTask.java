/*
 * Fetches one page of pledge orders awaiting payment or refund and parses the reply with Gson into
 * an HSRWaitTodoListBean. All request values come from the HSRWaitTodoParam given to the
 * constructor. The page number and size come from the param itself, and five filters come from its
 * nested list params. The URL is the order base joined with order/getPledgeOrderList.tk, and a
 * network error becomes a failed result carrying the error message.
 */
package com.mivaro.mobile.lsy.order.task;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoListBean;
import com.mivaro.mobile.lsy.order.bean.HSRWaitTodoParam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 待打款或待退款
 */
public class HSRWaitTodoListTask extends PSCSuningJsonTask {

  /**
   * This is read only when getRequestBody runs, so changes made to it after construction still
   * reach the request.
   */
  private HSRWaitTodoParam param;

  public HSRWaitTodoListTask(HSRWaitTodoParam param) {
    this.param = param;
  }

  @Override
  public int getMethod() {
    return 0;
  }

  @Override
  public List<NameValuePair> getRequestBody() {
    List<NameValuePair> params = new ArrayList<NameValuePair>();
    params.add(new BasicNameValuePair("pageNum",param.getPageNum()));
    params.add(new BasicNameValuePair("pageSize",param.getPageSize()));
    // param and its getListParams() result must both be non-null here, or this method throws a
    // NullPointerException. getListParams() is called again for each of the five filters.
    params.add(new BasicNameValuePair("repaymentStatusType",param.getListParams().getRepaymentStatusType()));
    params.add(new BasicNameValuePair("overLoanDaysType",param.getListParams().getOverLoanDaysType()));
    params.add(new BasicNameValuePair("storeIds",param.getListParams().getStoreIds()));
    params.add(new BasicNameValuePair("orderNo",param.getListParams().getOrderNo()));
    params.add(new BasicNameValuePair("source",param.getListParams().getSource()));

    return params;
  }

  @Override
  public String getUrl() {
    return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL)
            .append("order/getPledgeOrderList.tk")
            .toString();
  }

  @Override
  public SuningNetResult onNetErrorResponse(SuningNetError error) {
    super.onNetErrorResponse(error);
    return new BasicNetResult(false, error.getMessage());
  }


  @Override
  public SuningNetResult onNetResponse(JSONObject json) {
    super.onNetResponse(json);
    try {
      // A null bean or any exception leads to the failure return after the try block.
      Gson gson = new GsonBuilder().create();
      HSRWaitTodoListBean result = gson.fromJson(json.toString(), HSRWaitTodoListBean.class);
      if (null != result) {
        return new BasicNetResult(true, result);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new BasicNetResult(false);
  }

}
