/*
 * Sends the freight-payment check for one delivery: the constructor stores a delivery number and
 * its commodity order items, getPostBody turns them into a JSON body, and onNetResponse parses the
 * reply into a VerifyFreightPayResp. Each item contributes one hope-arrival time, taken from the
 * user's selected slot or else from the first slot the item offers. Items that yield no time are
 * left out. Network errors and null or unparsable replies all become a failed BasicNetResult.
 */
package com.mivaro.mobile.lsy.order.task;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.DeliveryItemNoArrivalTimeParam;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.bean.VerifyFreightPayParam;
import com.mivaro.mobile.lsy.order.bean.VerifyFreightPayResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VerifyFreightPayTask extends PSCSuningJsonTask {
    private String deliveryNo;
    /**
     * May be null or empty, in which case the body carries only the delivery number.
     */
    private List<FreightFreeRespBean.CmmdtyOrderItemBean> cmmdtyOrderItems;

    public VerifyFreightPayTask(String deliveryNo,List<FreightFreeRespBean.CmmdtyOrderItemBean> cmmdtyOrderItems) {
        this.deliveryNo = deliveryNo;
        this.cmmdtyOrderItems = cmmdtyOrderItems;
    }

    @Override
    public String getBodyContentType() {
        return String.format("application/json; charset=%s", "utf-8");
    }

    @Override
    public String getPostBody() {
        VerifyFreightPayParam excuteParam = new VerifyFreightPayParam();
        excuteParam.setDeliveryNo(deliveryNo);
        // 没有选择配送时间时，传默认配送时间
        if(cmmdtyOrderItems!=null && !cmmdtyOrderItems.isEmpty()){
            // Only items that end up with a non-empty hope arrival time are collected. The list is
            // attached only if at least one item produced a time, so when every item is skipped no
            // list is sent at all.
            List<DeliveryItemNoArrivalTimeParam> arrivalTimeParams = new ArrayList<>();
            for (FreightFreeRespBean.CmmdtyOrderItemBean cmmdtyOrderItem : cmmdtyOrderItems) {
                DeliveryItemNoArrivalTimeParam timeParam = new DeliveryItemNoArrivalTimeParam();
                timeParam.setDeliveryItemNo(cmmdtyOrderItem.getDeliveryItemNo());
                if (TextUtils.isEmpty(cmmdtyOrderItem.getSelectedHopeArrivalTime())) {
                    if (cmmdtyOrderItem.getShippingTimeList() == null ||
                            cmmdtyOrderItem.getShippingTimeList().isEmpty()) {
                        // An item with neither a selected time nor any offered slots cannot
                        // produce a time, so it is dropped and no placeholder is added for it.
                        continue;
                    }
                    //18:00开头的时间就用开始时间，不是18:00开头就用结束时间
                    Map.Entry<String, List<String>> entry = null;
                    // Both branches take the first entry the shipping-time map iterates to. The
                    // stream form can only run from API level N, so older devices use the explicit
                    // loop instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        for (Map.Entry<String, List<String>> stringListEntry : cmmdtyOrderItem.getShippingTimeList().entrySet()) {
                            if (stringListEntry == null) {
                                continue;
                            } else {
                                entry = stringListEntry;
                                break;
                            }
                        }
                    } else {
                        entry = cmmdtyOrderItem.getShippingTimeList().entrySet().stream()
                                .findFirst().orElse(null);
                    }
                    // The empty defaults keep the concatenation below free of null. If the entry's
                    // slot list is null or empty, shipingTime stays empty and split("-") yields a
                    // single element, so index 1 throws inside the try, no time is set and the
                    // item is dropped.
                    String shipingTime = "";
                    if (entry != null) {
                        if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                            shipingTime = entry.getValue().get(0);
                        }
                    }
                    String deliveryDate = "";
                    if (entry != null) {
                        deliveryDate = entry.getKey();
                    }
                    try {
                        // Slots starting with 18:00 use their start and all others use their end.
                        // For example, date key d with first slot "09:00-18:00" gives "d 18:00",
                        // and slot "18:00-20:00" also gives "d 18:00".
                        if (!shipingTime.startsWith("18:00")) {
                            timeParam.setHopeArrivalTime(deliveryDate + " " + shipingTime.split("-")[1]);
                        } else {
                            timeParam.setHopeArrivalTime(deliveryDate + " " + shipingTime.split("-")[0]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A selected value is read as date, a space, then the slot. For example, "d
                    // 14:00-18:00" splits into ["d", "14:00-18:00"] and the same 18:00 rule yields
                    // "d 18:00". A value without a non-empty second part sets no time.
                    String[] split = cmmdtyOrderItem.getSelectedHopeArrivalTime().split(" ");
                    if (split.length >= 2 && !TextUtils.isEmpty(split[1])) {
                        if (!split[1].startsWith("18:00")) {
                            timeParam.setHopeArrivalTime(split[0] + " " + split[1].split("-")[1]);
                        } else {
                            timeParam.setHopeArrivalTime(split[0] + " " + split[1].split("-")[0]);
                        }
                    }
                }
                if(!TextUtils.isEmpty(timeParam.getHopeArrivalTime())){
                    arrivalTimeParams.add(timeParam);
                }
            }
            if(!arrivalTimeParams.isEmpty()) {
                excuteParam.setDeliveryItemNoAndHopeArrivalTimeDTOList(arrivalTimeParams);
            }
        }
        return JSON.toJSONString(excuteParam);
    }

    @Override
    public String getUrl() {
        // The shared order base URL with the pay-check path appended; it is logged on every call.
        String url = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL).append("cloud/v2/pay/check.tk")
                .toString();
        SuningLog.d(this, url);
        return url;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        return new BasicNetResult(false);
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        SuningLog.d(this, response == null ? "" : response.toString());
        if (response == null) {
            return new BasicNetResult(false);
        }
        try {
            // Any exception while mapping the reply is caught, so callers see either success
            // holding the parsed bean or a bare failure.
            VerifyFreightPayResp result = JSON.parseObject(response.toString(), VerifyFreightPayResp.class);
            return new BasicNetResult(true, result);
        } catch (Exception e) {
            e.printStackTrace();
            return new BasicNetResult(false);
        }
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No form pairs are sent here, because the request content comes entirely from
        // getPostBody.
        return null;
    }
}
