/*
 * Looks up the self pick-up appointment for one B2B order number, with SubscribePickUpRespBean as
 * the response type. The number from the constructor is the single request parameter, sent to the
 * order/getAppointmentSelf.tk path under the order base URL. Reply handling is inherited from
 * LsySuningJsonTask.
 */
package com.mivaro.mobile.lsy.order.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpRespBean;

import java.util.ArrayList;
import java.util.List;

public class GetSubscribePickUpDetailTask extends LsySuningJsonTask<SubscribePickUpRespBean> {

  private String b2bOrderNo;

  public GetSubscribePickUpDetailTask(String b2bOrderNo) {
    this.b2bOrderNo = b2bOrderNo;
  }

  @Override
  public int getMethod() {
    return 0;
  }

  @Override
  public List<NameValuePair> getRequestBody() {
    List<NameValuePair> params = new ArrayList<>();
    params.add(new BasicNameValuePair("b2bOrderNo", b2bOrderNo));
    return params;
  }

  @Override
  public String getUrl() {
    return new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL)
        .append("order/getAppointmentSelf.tk")
        .toString();
  }


}
