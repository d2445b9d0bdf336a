/*
 * Posts a JSON body to cloud/v2/getWaitDeliveryDetail.tk and types the reply as
 * FreightFreeRespBean. getRequestBody returns null; getPostBody builds the payload from the
 * delivery number, merchant number and order items passed to the constructor. For each item it
 * sends the hope-arrival time the user chose, or a default built from the first date and first
 * time slot of that item's shipping-time map.
 */
package com.mivaro.mobile.lsy.order.task;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.order.bean.DeliveryItemNoArrivalTimeParam;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.bean.FreightOrderDetailParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 获取免费运费单据详情
 */
public class GetFreeFreightOrderDetailTask extends LsySuningJsonTask<FreightFreeRespBean> {
    private String deliveryNo;//	否	String(256)	发货单号	无
    private String merchantCustNo;//  是	String(256)	商户编号	无
    private List<FreightFreeRespBean.CmmdtyOrderItemBean> orderItems;

    public GetFreeFreightOrderDetailTask(String deliveryNo, String merchantCustNo, List<FreightFreeRespBean.CmmdtyOrderItemBean> orderItems) {
        this.deliveryNo = deliveryNo;
        this.merchantCustNo = merchantCustNo;
        this.orderItems = orderItems;
    }

    @Override
    public int getMethod() {
        // Uses method code 1, unlike the 0 of the parameter-list tasks; it pairs with the JSON
        // post body and the content type below.
        return 1;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return String.format("application/json; charset=%s", "utf-8");
    }

    @Override
    public String getPostBody() {
        FreightOrderDetailParam params = new FreightOrderDetailParam();
        params.setDeliveryNo(deliveryNo);
        params.setMerchantCustNo(merchantCustNo);
        if (orderItems!=null && !orderItems.isEmpty()) {
            List<DeliveryItemNoArrivalTimeParam> deliveryItemNoAndHopeArrivalTimeDTOList = new ArrayList();
            for (FreightFreeRespBean.CmmdtyOrderItemBean item:orderItems) {
                DeliveryItemNoArrivalTimeParam itemParams = new DeliveryItemNoArrivalTimeParam();
                itemParams.setDeliveryItemNo(item.getDeliveryItemNo());
                // A time the user already picked is used as is; the default is computed only when
                // that value is null or empty.
                if (TextUtils.isEmpty(item.getSelectedHopeArrivalTime())) {
                    if (item.getShippingTimeList()!=null && !item.getShippingTimeList().isEmpty()) {
                        Map.Entry<String, List<String>> entry = null;
                        // Streams need API level 24, so older devices take the first non-null
                        // entry with a plain loop instead.
                        if (Build.VERSION.SDK_INT < 24) {
                            for (Map.Entry<String, List<String>> e:item.getShippingTimeList().entrySet()) {
                                if (e != null) {
                                    entry = e;
                                    break;
                                }
                            }
                        } else {
                            entry = item.getShippingTimeList().entrySet().stream().findFirst().orElse(null);
                        }
                        // For example, a first entry with key D and slots [T1, T2] yields "D T1".
                        // An empty slot list yields D followed by a space.
                        String time = entry != null && entry.getValue() != null && !entry.getValue().isEmpty() ? entry.getValue().get(0) : "";
                        String date = entry != null ? entry.getKey() : "";
                        //默认划单第一个日期第一个时间
                        itemParams.setHopeArrivalTime(date + " " + time);
                    }
                } else {
                    itemParams.setHopeArrivalTime(item.getSelectedHopeArrivalTime());
                }
                // An item with no chosen time and no shipping times never gets a hope-arrival time
                // and is dropped here, so the body may list fewer items than orderItems.
                if (!TextUtils.isEmpty(itemParams.getHopeArrivalTime())) {
                    deliveryItemNoAndHopeArrivalTimeDTOList.add(itemParams);
                }
            }
            // The per-item list is attached only when at least one item kept a time; otherwise
            // that field stays unset.
            if (!deliveryItemNoAndHopeArrivalTimeDTOList.isEmpty()) {
                params.setDeliveryItemNoAndHopeArrivalTimeDTOList(deliveryItemNoAndHopeArrivalTimeDTOList);
            }
        }
        return JSON.toJSONString(params);
    }

    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(SuningUrl.PSC_BASE_ORDER_URL).append("cloud/v2/getWaitDeliveryDetail.tk");
        return urlBuilder.toString();
    }
}
