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
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ModifyRejectOrderResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description: 修改驳回订单 (new delivery address, reason and return data of a rejected order)
 */
public class ModifyRejectOrderTask extends PSCSuningJsonTask {
  private final String requestId;
  private final String orderCode;
  private final String batchNumber;
  private final String category;
  private final String platformCode;
  private final String storeNum;
  private final String village;
  private final String city;
  private final String gsNumber;
  private final String orderId;
  private final String reason;
  private final String snType;
  private final String productCode;
  private final String optType;
  private final String returnType;
  private final String customerId;
  private final String requestOptType;
  private final String defaultFlag;
  private final String province;
  private final String county;
  private final String townCode;
  private final String street;
  private final String detailAddress;

  public ModifyRejectOrderTask(String requestId, String orderCode, String batchNumber, String category, String platformCode, String storeNum, String village, String city, String gsNumber, String orderId, String reason, String snType, String productCode, String optType, String returnType, String customerId, String requestOptType, String defaultFlag, String province, String county, String townCode, String street, String detailAddress) {
    this.requestId = requestId;
    this.orderCode = orderCode;
    this.batchNumber = batchNumber;
    this.category = category;
    this.platformCode = platformCode;
    this.storeNum = storeNum;
    this.village = village;
    this.city = city;
    this.gsNumber = gsNumber;
    this.orderId = orderId;
    this.reason = reason;
    this.snType = snType;
    this.productCode = productCode;
    this.optType = optType;
    this.returnType = returnType;
    this.customerId = customerId;
    this.requestOptType = requestOptType;
    this.defaultFlag = defaultFlag;
    this.province = province;
    this.county = county;
    this.townCode = townCode;
    this.street = street;
    this.detailAddress = detailAddress;
  }

  @Override
  public List<NameValuePair> getRequestBody() {
    List<NameValuePair> valuePairs = new ArrayList<NameValuePair>();
    valuePairs.add(new BasicNameValuePair("requestId", requestId));
    valuePairs.add(new BasicNameValuePair("orderCode", orderCode));
    valuePairs.add(new BasicNameValuePair("batchNumber", batchNumber));
    valuePairs.add(new BasicNameValuePair("category", category));
    valuePairs.add(new BasicNameValuePair("platformCode", platformCode));
    valuePairs.add(new BasicNameValuePair("storeNum", storeNum));
    valuePairs.add(new BasicNameValuePair("village", village));
    valuePairs.add(new BasicNameValuePair("city", city));
    valuePairs.add(new BasicNameValuePair("gsNumber", gsNumber));
    valuePairs.add(new BasicNameValuePair("orderId", orderId));
    valuePairs.add(new BasicNameValuePair("reason", reason));
    valuePairs.add(new BasicNameValuePair("snType", snType));
    valuePairs.add(new BasicNameValuePair("productCode", productCode));
    valuePairs.add(new BasicNameValuePair("optType", optType));
    valuePairs.add(new BasicNameValuePair("returnType", returnType));
    valuePairs.add(new BasicNameValuePair("customerId", customerId));
    valuePairs.add(new BasicNameValuePair("requestOptType", requestOptType));
    valuePairs.add(new BasicNameValuePair("defaultFlag", defaultFlag));
    valuePairs.add(new BasicNameValuePair("province", province));
    valuePairs.add(new BasicNameValuePair("county", county));
    valuePairs.add(new BasicNameValuePair("townCode", townCode));
    valuePairs.add(new BasicNameValuePair("street", street));
    valuePairs.add(new BasicNameValuePair("detailAddress", detailAddress));
    return valuePairs;
  }

  @Override
  public String getUrl() {
    String url = new StringBuilder(SuningUrl.MST_LSY_BASE_URL).append("pos-order/orderRejection/modifyRejectedOrder.tk").toString();
    SuningLog.d(this, url);
    return url;
  }

  @Override
  public int getMethod() {
    return 1;
  }

  @Override
  public SuningNetResult onNetErrorResponse(SuningNetError error) {
    return new BasicNetResult(false);
  }

  /**
   * Success means the body parsed into ModifyRejectOrderResult; the caller reads its code.
   */
  @Override
  public SuningNetResult onNetResponse(JSONObject json) {
    SuningLog.d(this, json == null ? "" : json.toString());
    if (json == null) {
      return new BasicNetResult(false);
    }
    try {
      return new BasicNetResult(true, JSON.parseObject(json.toString(), ModifyRejectOrderResult.class));
    } catch (Exception e) {
      e.printStackTrace();
      return new BasicNetResult(false);
    }
  }
}
