/*
 * Turns order-screen actions such as cancelling, paying, giving feedback, evaluating and choosing
 * delivery time into network requests. Each public method creates one task object and fills in its
 * request data. That data goes in as name/value pairs, a JSON string, or constructor arguments.
 * The method then tags the task with an id and hands it to the single PSCActivityNetTask given to
 * the constructor. Many ids come from the caller; others are fixed numbers written into the
 * method. The shared executor is bound to an activity once, in the constructor, before any request
 * can be sent.
 */
package com.mivaro.mobile.lsy.order.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.ObtainCopywriterTask;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.order.bean.DeliveryItemNoArrivalTimeParam;
import com.mivaro.mobile.lsy.order.bean.FeedBackReqBean;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.bean.SaveCShopOrderModifyTimeReqBean;
import com.mivaro.mobile.lsy.order.task.AddToCarTask;
import com.mivaro.mobile.lsy.order.task.CancelApplyForTask;
import com.mivaro.mobile.lsy.order.task.CancelOrderTask;
import com.mivaro.mobile.lsy.order.task.ConfirmCloudRepayInfoTask;
import com.mivaro.mobile.lsy.order.task.DeleteOrderTask;
import com.mivaro.mobile.lsy.order.task.FeedBackTask;
import com.mivaro.mobile.lsy.order.task.GetCShopOrderModifyTimeDetailTask;
import com.mivaro.mobile.lsy.order.task.GetEmptyStockFeedBackSelectGoodsTask;
import com.mivaro.mobile.lsy.order.task.GetFreeFreightOrderDetailByOrderItemTask;
import com.mivaro.mobile.lsy.order.task.GetFreeFreightOrderDetailTask;
import com.mivaro.mobile.lsy.order.task.GetFreightFreeMergeRepayDetailTask;
import com.mivaro.mobile.lsy.order.task.GetFreightOrderDetailTask;
import com.mivaro.mobile.lsy.order.task.GetFreightOrderMergeRepayDetailTask;
import com.mivaro.mobile.lsy.order.task.GetHsrOrderItemPayInfoTask;
import com.mivaro.mobile.lsy.order.task.GetModifyRecordTask;
import com.mivaro.mobile.lsy.order.task.GetOrderDetailTask;
import com.mivaro.mobile.lsy.order.task.GetOrderFollowTask;
import com.mivaro.mobile.lsy.order.task.GetOrderNumTask;
import com.mivaro.mobile.lsy.order.task.GetRebateOrderInfoTask;
import com.mivaro.mobile.lsy.order.task.NoticeDeliveryTask;
import com.mivaro.mobile.lsy.order.task.ObtainBestPayInfoTask;
import com.mivaro.mobile.lsy.order.task.ObtainUnionPayInfoTask;
import com.mivaro.mobile.lsy.order.task.PSCInitPayInfoTask;
import com.mivaro.mobile.lsy.order.task.PSCUnifiedSignTask;
import com.mivaro.mobile.lsy.order.task.PayCheckTask;
import com.mivaro.mobile.lsy.order.task.PublishEvaluationTask;
import com.mivaro.mobile.lsy.order.task.QueryCloudPosOrderFlagTask;
import com.mivaro.mobile.lsy.order.task.QueryCreditPayBalanceAmountInfoTask;
import com.mivaro.mobile.lsy.order.task.QueryFeedBackDetailTask;
import com.mivaro.mobile.lsy.order.task.QueryOrderWaitEvaluationDetailTask;
import com.mivaro.mobile.lsy.order.task.QueryStoreCloudPayInfoTask;
import com.mivaro.mobile.lsy.order.task.QuickCreditPayTailTask;
import com.mivaro.mobile.lsy.order.task.SaveCShopOrderModifyTimeTask;
import com.mivaro.mobile.lsy.order.task.UploadImageTask;
import com.mivaro.mobile.lsy.order.task.UrgeDeliveryTask;
import com.mivaro.mobile.lsy.order.task.VerifyFreightPayTask;
import com.mivaro.mobile.lsy.order.task.getPayWayNewTask;
import com.mivaro.mobile.lsy.order.ui.EvaluateLogisticsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MiningSalesDetailRepository implements MiningSalesDetailDataSource {
    /**
     * Single executor through which every request in this class is dispatched; it is bound to the
     * activity in the constructor and never replaced afterwards.
     */
    private PSCActivityNetTask pscNetTask;

    /**
     * Binds the given executor to the activity right away. Every later call then runs against that
     * activity, with no separate setup step the caller must remember.
     */
    public MiningSalesDetailRepository(PSCActivityNetTask netTask, SuningLsyBaseActivity activity) {
        pscNetTask = netTask;
        pscNetTask.setActivity(activity);
    }

    @Override
    public void addToCar(String params) {
        // The raw params string is passed to the task as-is. The id is fixed at 35 here rather
        // than taken from the caller.
        AddToCarTask task = new AddToCarTask();
        task.setParams(params);
        task.setId(35);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void cancelApplyFor(String params) {
        // Same pattern as addToCar: the caller's string goes straight to the task, and a fixed id
        // is used.
        CancelApplyForTask task = new CancelApplyForTask();
        task.setParams(params);
        task.setId(39);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void cancelOrder(String merchantCustNo, String orderNo) {
        // Both identifiers go to the task constructor, not to a name/value list. The id is fixed
        // at 4.
        SuningNetTask<JSONObject> task = new CancelOrderTask(merchantCustNo, orderNo);
        task.setId(4);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void confirmCloudRepayInfo(List<String> orderNoList, int id) {
        // The whole list becomes one value under b2bOrderItemNoList. GsonHelper.toJson turns it
        // into a single JSON string, rather than one pair per order number.
        ConfirmCloudRepayInfoTask task = new ConfirmCloudRepayInfoTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderItemNoList", GsonHelper.toJson(orderNoList)));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void confirmQuickCreditRepayInfo(String merchantCustNo, String deliveryNo, int id) {
        // Merchant and delivery numbers go to the task constructor. Only the id comes from the
        // caller.
        SuningNetTask<JSONObject> task = new QuickCreditPayTailTask(merchantCustNo, deliveryNo);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void deleteOrder(String orderNo, int id) {
        // Sends a single pair keyed b2bOrderNo. A null orderNo is passed through unchanged.
        DeleteOrderTask task = new DeleteOrderTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderNo", orderNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void feedBack(FeedBackReqBean params, int id) {
        // The whole request bean is turned into one JSON string with GsonHelper.toJson and set as
        // the task's parameters.
        FeedBackTask task = new FeedBackTask();
        task.setParams(GsonHelper.toJson(params));
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getCShopOrderModifyTimeDetail(List<String> orderItemNos, int id) {
        GetCShopOrderModifyTimeDetailTask task = new GetCShopOrderModifyTimeDetailTask();
        List<NameValuePair> params = new ArrayList<>();
        // Joins the item numbers with commas, putting a separator before every element except the
        // first. For example, ["A","B","C"] becomes "A,B,C".
        StringBuilder orderItemNosBuilder = new StringBuilder();
        if (GeneralUtils.isNotNullOrZeroSize(orderItemNos)) {
            for (int i = 0; i < orderItemNos.size(); i++) {
                if (i != 0) {
                    orderItemNosBuilder.append(",");
                }
                orderItemNosBuilder.append(orderItemNos.get(i));
            }
        }
        // Sent even when the list is null or empty. In that case the builder was never appended
        // to, so orderItemNos carries an empty string.
        params.add(new BasicNameValuePair("orderItemNos", orderItemNosBuilder.toString()));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getDescription(List<NameValuePair> params, int id) {
        // The task is built only from the fixed key string and the caller's id. The params
        // argument does not reach the task.
        SuningNetTask<JSONObject> task = new ObtainCopywriterTask("WALSYYJH0002");
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getEmptyStockFeedBackSelectGoods(String orderNo, List<String> omsOrderItemNos, int id) {
        // Comma-joins the item numbers by appending the separator after each element except the
        // last. This gives the same result as the prefix style used elsewhere, e.g. ["A","B"]
        // becomes "A,B".
        StringBuilder omsOrderItemNostr = new StringBuilder();
        if (GeneralUtils.isNotNullOrZeroSize(omsOrderItemNos)) {
            for (int i = 0; i < omsOrderItemNos.size(); i++) {
                omsOrderItemNostr.append(omsOrderItemNos.get(i));
                if (i != omsOrderItemNos.size() - 1) {
                    omsOrderItemNostr.append(",");
                }
            }
        }
        GetEmptyStockFeedBackSelectGoodsTask task = new GetEmptyStockFeedBackSelectGoodsTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderNo", orderNo));
        // A null or empty item list still produces this pair with an empty string value.
        params.add(new BasicNameValuePair("omsOrderItemNos", omsOrderItemNostr.toString()));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getFreightFreeMergeRepayDetail(String merchantId, String deliveryNo, int id) {
        // Sends two name/value pairs built from the caller's two strings, with the caller's id.
        GetFreightFreeMergeRepayDetailTask task = new GetFreightFreeMergeRepayDetailTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("deliveryNo", merchantId));
        params.add(new BasicNameValuePair("merchantCustNo", deliveryNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getFreightFreeOrderDetail(String merchantCustNo, String deliveryNo, int id, List<FreightFreeRespBean.CmmdtyOrderItemBean> cmmdyList) {
        // Merchant number, delivery number and the item list all go to the task constructor. Any
        // arrival-time handling for this request therefore happens inside the task, not here.
        SuningNetTask<JSONObject> task = new GetFreeFreightOrderDetailTask(merchantCustNo, deliveryNo, cmmdyList);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getFreightFreeOrderDetailByItem(String merchantId, String deliveryItemNo, int id, String merchantCustNo, List<FreightFreeRespBean.CmmdtyOrderItemBean> cmmdyList) {
        // Builds the item-level free-freight query. A null third string is replaced with "" under
        // posOrderNo, so that key is always present.
        GetFreeFreightOrderDetailByOrderItemTask task = new GetFreeFreightOrderDetailByOrderItemTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderItemCode", merchantId));
        params.add(new BasicNameValuePair("merchantCustNo", deliveryItemNo));
        params.add(new BasicNameValuePair("posOrderNo", merchantCustNo == null ? "" : merchantCustNo));

        // When the item list is null or empty, no hopeArrivalTime pair is added and only the three
        // base pairs are sent.
        if (cmmdyList != null && !cmmdyList.isEmpty()) {
            // One arrival-time entry is built per item, in list order.
            final List<DeliveryItemNoArrivalTimeParam> arrivalTimeParams = new ArrayList<>();
            for (FreightFreeRespBean.CmmdtyOrderItemBean cmmdtyOrderItemBean : cmmdyList) {
                DeliveryItemNoArrivalTimeParam deliveryItemNoArrivalTimeParam = new DeliveryItemNoArrivalTimeParam();
                deliveryItemNoArrivalTimeParam.setDeliveryItemNo(cmmdtyOrderItemBean.getDeliveryItemNo());
                // Uses the item's chosen time when it is non-empty. Otherwise it falls back to the
                // first available day and slot.
                if (TextUtils.isEmpty(cmmdtyOrderItemBean.getSelectedHopeArrivalTime())) {
                    // No selected time: fall back to the first day and its first time slot
                    if (cmmdtyOrderItemBean.getShippingTimeList() != null && !cmmdtyOrderItemBean.getShippingTimeList().isEmpty()) {
                        // When the item has no shipping-time map, or the map is empty, the entry
                        // still gets added to arrivalTimeParams. Its hope arrival time is simply
                        // never set.
                        Map.Entry<String, List<String>> entry = null;
                        // Stream and Optional are only available from API level N (24). Older
                        // devices take the manual loop, which takes the first non-null entry in
                        // the map's iteration order.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            for (Map.Entry<String, List<String>> e : cmmdtyOrderItemBean.getShippingTimeList().entrySet()) {
                                if (e != null) {
                                    entry = e;
                                    break;
                                }
                            }
                        } else {
                            entry = cmmdtyOrderItemBean.getShippingTimeList().entrySet().stream().findFirst().orElse(null);
                        }
                        // The slot defaults to "" when the first day has no slot list or an empty
                        // one.
                        String time = "";
                        if (entry != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                            time = entry.getValue().get(0);
                        }
                        // Day key and first slot are joined by one space. For example, key "D1"
                        // with slots ["S1","S2"] gives "D1 S1". A day with no slots gives "D1 "
                        // with a trailing space, and a null entry gives " " followed by the slot.
                        deliveryItemNoArrivalTimeParam.setHopeArrivalTime((entry == null ? "" : entry.getKey()) + " " + time);
                    }
                } else {
                    deliveryItemNoArrivalTimeParam.setHopeArrivalTime(cmmdtyOrderItemBean.getSelectedHopeArrivalTime());
                }
                arrivalTimeParams.add(deliveryItemNoArrivalTimeParam);
            }
            // Only the first item's arrival time is sent. A time built for any later item does not
            // reach the request.
            if (!arrivalTimeParams.isEmpty()) {
                DeliveryItemNoArrivalTimeParam param = arrivalTimeParams.get(0);
                // The key is left out when the first item's time is null or empty. That happens
                // when the item had no selected time and no shipping-time map.
                if (param != null && !TextUtils.isEmpty(param.getHopeArrivalTime())) {
                    params.add(new BasicNameValuePair("hopeArrivalTime", param.getHopeArrivalTime()));
                }
            }
        }
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getFreightOrderDetail(String orderNo, int id) {
        // Sends only b2bOrderNo. The merge-repay variant below builds an identical pair but with a
        // different task type.
        GetFreightOrderDetailTask task = new GetFreightOrderDetailTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderNo", orderNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getFreightOrderMergeRepayDetail(String orderNo, int id) {
        GetFreightOrderMergeRepayDetailTask task = new GetFreightOrderMergeRepayDetailTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("b2bOrderNo", orderNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getHsrOrderItemPayInfo(String orderNo, int id) {
        // The parameter is named orderNo, but its value is sent under the key orderItemNo.
        GetHsrOrderItemPayInfoTask task = new GetHsrOrderItemPayInfoTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderItemNo", orderNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getModifyRecord(String params) {
        // The raw string is passed straight through, with a fixed id of 40.
        GetModifyRecordTask task = new GetModifyRecordTask();
        task.setParams(params);
        task.setId(40);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getOrderDetail(String orderNo, String orderType, boolean isLoadData) {
        // Order number, type and the load flag go to the task constructor. The id is fixed at 2.
        SuningNetTask<JSONObject> task = new GetOrderDetailTask(orderNo, orderType, isLoadData);
        task.setId(2);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getOrderFollow(String orderNo) {
        // Fixed id 3; only the order number goes to the task.
        SuningNetTask<JSONObject> task = new GetOrderFollowTask(orderNo);
        task.setId(3);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getPayWayNew(String orderNo, String orderType, Context context) {
        // The context is passed to the task with the order data. The id is fixed at 38.
        getPayWayNewTask task = new getPayWayNewTask();
        task.setParams(orderNo, orderType, context);
        task.setId(38);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getRebateOrderInfo(String omsOrderItemNo, String storeCode, int id) {
        GetRebateOrderInfoTask task = new GetRebateOrderInfoTask();
        List<NameValuePair> params = new ArrayList<>();
        // The pair order is storeCode first, then omsOrderItemNo.
        params.add(new BasicNameValuePair("storeCode", storeCode));
        params.add(new BasicNameValuePair("omsOrderItemNo", omsOrderItemNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void getUnifiedSign(List<String> orderNos, int id) {
        PSCUnifiedSignTask task = new PSCUnifiedSignTask();
        // Unlike most methods here, the list of order numbers goes to the task as-is, without
        // being turned into name/value pairs.
        task.setParams(orderNos);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void initBestPayInfo(String orderNo, String odrType, String payWayType, String pswdType, String splitPayMent, String ChannelPaymentIDStr, String orderAmount) {
        // All seven strings go positionally to the task constructor, so changing the argument
        // order here changes what the task receives. The id is fixed at 4149.
        SuningNetTask<JSONObject> task = new ObtainBestPayInfoTask(orderNo, odrType, payWayType, pswdType, splitPayMent, ChannelPaymentIDStr, orderAmount);
        task.setId(4149);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void initPayInfo(String orderNo, String odrType, Context context, String phoneNum) {
        PSCInitPayInfoTask task = new PSCInitPayInfoTask();
        // Order number, type, context and phone number are handed to the task through
        // setParamsFromOrder. The id is fixed at 5.
        task.setParamsFromOrder(orderNo, odrType, context, phoneNum);
        task.setId(5);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void initUnionPayInfo(String orderNo, String payWayType) {
        // Fixed id 4148. Order number and pay-way type go to the task constructor.
        SuningNetTask<JSONObject> task = new ObtainUnionPayInfoTask(orderNo, payWayType);
        task.setId(4148);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void noticeDelivery(int id, String orderItemNo, List<FreightFreeRespBean.CmmdtyOrderItemBean> list) {
        // Unlike most methods here, id is the first parameter. The item number and item list go to
        // the task constructor.
        SuningNetTask<JSONObject> task = new NoticeDeliveryTask(orderItemNo, list);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void payCheck(String orderId, int id) {
        PayCheckTask task = new PayCheckTask();
        List<NameValuePair> params = new ArrayList<>();
        // A single order id is sent under the plural key b2bOrderNos, with no joining or JSON
        // wrapping.
        params.add(new BasicNameValuePair("b2bOrderNos", orderId));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void publishEvaluation(EvaluateLogisticsActivity.EvaluateLogisticsReqBean reqContent, int id) {
        // reqContent must not be null, since each of its eight getters is read directly. Each
        // getter's value, null included, becomes one pair.
        PublishEvaluationTask task = new PublishEvaluationTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("omsOrderNo", reqContent.getOmsOrderNo()));
        params.add(new BasicNameValuePair("starLevel", reqContent.getStarLevel()));
        params.add(new BasicNameValuePair("chooseLabelList", reqContent.getChooseLabelList()));
        params.add(new BasicNameValuePair("content", reqContent.getContent()));
        params.add(new BasicNameValuePair("imgUrlList", reqContent.getImgUrlList()));
        params.add(new BasicNameValuePair("anonFlag", reqContent.getAnonFlag()));
        params.add(new BasicNameValuePair("starDimensionId", reqContent.getStarDimensionId()));
        params.add(new BasicNameValuePair("starDimensionName", reqContent.getStarDimensionName()));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryChargeComplainOrderDetail(String orderNo, List<String> omsOrderItemNos, int id) {
        // Joins the item numbers the same way as getEmptyStockFeedBackSelectGoods, and sends the
        // same two keys, orderNo and omsOrderItemNos. Only the task type differs.
        StringBuilder omsOrderItemNostr = new StringBuilder();
        if (GeneralUtils.isNotNullOrZeroSize(omsOrderItemNos)) {
            for (int i = 0; i < omsOrderItemNos.size(); i++) {
                omsOrderItemNostr.append(omsOrderItemNos.get(i));
                if (i != omsOrderItemNos.size() - 1) {
                    omsOrderItemNostr.append(",");
                }
            }
        }
        QueryFeedBackDetailTask task = new QueryFeedBackDetailTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("orderNo", orderNo));
        params.add(new BasicNameValuePair("omsOrderItemNos", omsOrderItemNostr.toString()));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryCloudPosOrderFlag(String deliveryItemNo, int id) {
        // Sends one pair keyed deliveryItemNo with the caller's id.
        QueryCloudPosOrderFlagTask task = new QueryCloudPosOrderFlagTask();
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("deliveryItemNo", deliveryItemNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryCreditPayBalanceAmountInfo(String payType, int id) {
        // The pay type goes to the task constructor. The caller chooses the id.
        SuningNetTask<JSONObject> task = new QueryCreditPayBalanceAmountInfoTask(payType);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryEvaluationDetail(String orderNo, int id) {
        QueryOrderWaitEvaluationDetailTask task = new QueryOrderWaitEvaluationDetailTask();
        List<NameValuePair> params = new ArrayList<>();
        // The argument is sent under omsOrderNo, the same key publishEvaluation uses for the
        // order.
        params.add(new BasicNameValuePair("omsOrderNo", orderNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryImpOrderNum(int id, String orderNo) {
        // Like noticeDelivery, this takes id as its first parameter.
        SuningNetTask<JSONObject> task = new GetOrderNumTask(orderNo);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void queryStoreCloudPayInfo(String... params) {
        // The varargs array goes to the task constructor as-is, so the order and count of values
        // are set by the caller. The id is fixed at 4145.
        SuningNetTask<JSONObject> task = new QueryStoreCloudPayInfoTask(params);
        task.setId(4145);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void saveCShopOrderModifyTime(List<String> orderItemNos, String originDate, int id) {
        SaveCShopOrderModifyTimeTask task = new SaveCShopOrderModifyTimeTask();
        List<NameValuePair> params = new ArrayList<>();
        // Joins the item numbers with a comma before every element but the first. A null or empty
        // list yields "".
        StringBuilder orderItemNosBuilder = new StringBuilder();
        if (GeneralUtils.isNotNullOrZeroSize(orderItemNos)) {
            for (int i = 0; i < orderItemNos.size(); i++) {
                if (i != 0) {
                    orderItemNosBuilder.append(",");
                }
                orderItemNosBuilder.append(orderItemNos.get(i));
            }
        }

        // Unlike the name/value requests, the joined item numbers and the delivery time are
        // wrapped in a bean. That bean is serialized to one JSON string.
        SaveCShopOrderModifyTimeReqBean saveCShopOrderModifyTimeReqBean = new SaveCShopOrderModifyTimeReqBean();
        saveCShopOrderModifyTimeReqBean.setOrderItemNos(orderItemNosBuilder.toString());
        saveCShopOrderModifyTimeReqBean.setDeliveryTime(originDate);

        // JSON body is handed over through setmParams, not the setParams used by the other tasks.
        task.setmParams(GsonHelper.toJson(saveCShopOrderModifyTimeReqBean));

        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void uploadEvaluationImg(String picFile, File file, int id) {
        UploadImageTask task = new UploadImageTask();
        // Arguments go to the task in the order file first, then picFile, which is the reverse of
        // this method's own parameter order.
        task.setParams(file, picFile);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void urgeDelivery(String merchantCustNo, String orderNo, int id) {
        UrgeDeliveryTask task = new UrgeDeliveryTask();
        List<NameValuePair> params = new ArrayList<>();
        // The second argument is named orderNo but is sent under orderItemNo, next to
        // merchantCustNo.
        params.add(new BasicNameValuePair("merchantCustNo", merchantCustNo));
        params.add(new BasicNameValuePair("orderItemNo", orderNo));
        task.setParams(params);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }

    @Override
    public void verifyFreightPay(String deliveryItemNo, int id, List<FreightFreeRespBean.CmmdtyOrderItemBean> cmmdyList) {
        // The delivery item number and item list go to the task constructor, so any handling of
        // the items' arrival times is left to the task.
        SuningNetTask<JSONObject> task = new VerifyFreightPayTask(deliveryItemNo, cmmdyList);
        task.setId(id);
        pscNetTask.executeNetTask(task);
    }
}
