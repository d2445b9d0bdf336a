/*
 * Asks for a store's advance delivery record matching a consignee mobile number, with
 * StoreAdvanceDeliveryRespBean as the response type. Both values come from the constructor and are
 * sent as the only two parameters. No response callback is overridden, so reply handling is
 * inherited from LsySuningJsonTask.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.StoreAdvanceDeliveryRespBean;

import java.util.ArrayList;
import java.util.List;

public class GetStoreAdvanceDeliveryTask extends LsySuningJsonTask<StoreAdvanceDeliveryRespBean> {

  private String storeCode;
  private String consigneeMobile;

  public GetStoreAdvanceDeliveryTask(String storeCode, String consigneeMobile) {
    this.storeCode = storeCode;
    this.consigneeMobile = consigneeMobile;
  }

  @Override
  public int getMethod() {
    return 0;
  }

  @Override
  public List<NameValuePair> getRequestBody() {
    List<NameValuePair> params = new ArrayList<>();
    params.add(new BasicNameValuePair("storeCode", storeCode));
    params.add(new BasicNameValuePair("consigneeMobile", consigneeMobile));
    return params;
  }

  @Override
  public String getUrl() {
    // This is the only task here built on PSC_SRCMF_BASE_URL rather than an order or POS base.
    return new StringBuilder(SuningUrl.PSC_SRCMF_BASE_URL)
        .append("advanceDelivery/getStoreAdvanceDelivery.tk")
        .toString();
  }
}
