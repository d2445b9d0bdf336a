/*
 * Fetches a page of the storage list from the order base URL, with WaitPickUpOrderRespBean as the
 * response type. The caller supplies the whole parameter list through setParams. Until then,
 * getRequestBody returns an empty list.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.WaitPickUpOrderRespBean;

import java.util.ArrayList;
import java.util.List;

public class GetStorageListByPageTask extends LsySuningJsonTask<WaitPickUpOrderRespBean> {

  private List<NameValuePair> params = new ArrayList<>();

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
        .append("storeCost/getStorageListByPage.tk")
        .toString();
  }

  /**
   * Keeps the caller's list itself, so later edits to that list show up in the request body.
   */
  public void setParams(List<NameValuePair> params) {
    this.params = params;
  }
}
