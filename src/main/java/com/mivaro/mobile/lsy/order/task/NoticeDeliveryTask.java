/*
 * Tells the order service to ship a delivery by posting JSON built from the delivery number, the
 * current store's code and a hoped-for arrival time for each item. getPostBody turns the item's
 * chosen slot into a single day-plus-hour time. If the item has no chosen slot, it uses the first
 * slot the item offers. Items for which no time can be formed are dropped, and the list of item
 * times is attached only when at least one item remains.
 */
package com.mivaro.mobile.lsy.order.task;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.order.bean.DeliveryItemNoArrivalTimeParam;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.bean.VerifyFreightPayParam;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通知发货接口
 */
public class NoticeDeliveryTask extends LsySuningJsonTask<BaseRespBean> {

    private String deliveryNo;

    /**
     * Items offered for shipping. If this is null or empty, only the delivery number and store
     * code are sent.
     */
    private List<FreightFreeRespBean.CmmdtyOrderItemBean> orderItems;

    public NoticeDeliveryTask(String deliveryNo, List<FreightFreeRespBean.CmmdtyOrderItemBean> orderItems) {
        this.deliveryNo = deliveryNo;
        this.orderItems = orderItems;
    }

    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    @Override
    public String getPostBody() {
        VerifyFreightPayParam param = new VerifyFreightPayParam();
        param.setDeliveryNo(deliveryNo);
        // Read when the body is built, so the store code is whichever store is current when the
        // request is made.
        param.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
        if (null != orderItems && !orderItems.isEmpty()) {
            List<DeliveryItemNoArrivalTimeParam> itemNoArrivalTimeParamList = new ArrayList<>();
            for (FreightFreeRespBean.CmmdtyOrderItemBean itemBean : orderItems) {
                DeliveryItemNoArrivalTimeParam itemParam = new DeliveryItemNoArrivalTimeParam();
                itemParam.setDeliveryItemNo(itemBean.getDeliveryItemNo());
                // The user picked no slot, so the code falls back to the first slot the item
                // offers; items that offer none are skipped.
                if (TextUtils.isEmpty(itemBean.getSelectedHopeArrivalTime())) {
                    if (null == itemBean.getShippingTimeList() || itemBean.getShippingTimeList().isEmpty()) {
                        continue;
                    }
                    //获取第一项时间数据
                    Map.Entry<String, List<String>> firstDateEntry = null;
                    Map<String, List<String>> shippingTimeMap = itemBean.getShippingTimeList();
                    // Streams need API 24, so older devices get the first entry by iterating
                    // instead. Both paths take the first entry in the map's own iteration order.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        for (Map.Entry<String, List<String>> entry : shippingTimeMap.entrySet()) {
                            if (null == entry) {
                                continue;
                            }
                            firstDateEntry = entry;
                            break;
                        }
                    } else {
                        firstDateEntry = shippingTimeMap.entrySet().stream().findFirst().orElse(null);
                    }
                    // Stays empty when there is no entry or the entry's slot list is empty. In
                    // that case split has no index 1, the catch below leaves the item without a
                    // time, and the item is dropped.
                    String firstTime = "";
                    if (null != firstDateEntry && null != firstDateEntry.getValue() && !firstDateEntry.getValue().isEmpty()) {
                        firstTime = firstDateEntry.getValue().get(0);
                    }
                    String firstDay = "";
                    if (null != firstDateEntry) {
                        firstDay = firstDateEntry.getKey();
                    }
                    try{
                        // A slot such as 09:00-12:00 becomes the day plus its end, 12:00. A slot
                        // that starts at 18:00, such as 18:00-21:00, uses its start, 18:00.
                        if (!firstTime.startsWith("18:00")) {
                            String endHour = firstTime.split("-")[1];
                            itemParam.setHopeArrivalTime(firstDay + " " + endHour);
                        } else {
                            String firstHour = firstTime.split("-")[0];
                            itemParam.setHopeArrivalTime(firstDay + " " + firstHour);
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                    }

                } else {
                    // A chosen value is expected as day, space, slot, for example "D 09:00-12:00",
                    // which gives "D 12:00". Without a slot part the item is skipped.
                    String[] split = itemBean.getSelectedHopeArrivalTime().split(" ");
                    if (split.length < 2 || TextUtils.isEmpty(split[1])) {
                        continue;
                    }
                    String[] hours = split[1].split("-");
                    if (!split[1].startsWith("18:00")) {
                        // A slot without a dash splits into one part, so no time is set and the
                        // item is dropped below.
                        if (hours.length > 1) {
                            itemParam.setHopeArrivalTime(split[0] + " " + hours[1]);
                        }
                    } else {
                        String firstHour = split[1].split("-")[0];
                        itemParam.setHopeArrivalTime(split[0] + " " + firstHour);
                    }
                }
                // Only items that ended up with a time are sent.
                if (!TextUtils.isEmpty(itemParam.getHopeArrivalTime())) {
                    itemNoArrivalTimeParamList.add(itemParam);
                }
            }
            // An empty list is not set, so the field stays unset rather than being sent as an
            // empty array.
            if (!itemNoArrivalTimeParamList.isEmpty()) {
                param.setDeliveryItemNoAndHopeArrivalTimeDTOList(itemNoArrivalTimeParamList);
            }
        }
        return JSON.toJSONString(param);
    }

    @Override
    public String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(SuningUrl.PSC_BASE_ORDER_URL
                + "cloud/v2/noticeDeliveryOperation.tk");
        return stringBuilder.toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        return null;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
