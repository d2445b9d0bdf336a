/*
 * Builds and submits the network requests behind logistics and dispatching changes. These cover
 * reading and modifying dispatch info (regular or cloud-storage), logistics tracking, district
 * lists, the delivery-method check, and single or batch delivery changes. Each method wraps its
 * arguments in a task, stamps it with an id and passes it to the PSCActivityNetTask bound in the
 * constructor. Some ids are fixed (3 dispatch info, 4 modifications, 5 districts, 17 storage
 * check) and others are supplied by the caller. Presenters' onNetResult switch on these ids to
 * route replies.
 */
package com.mivaro.mobile.pscassistant.order.installbill.model;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetDispatchingInfoParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModificationDispatchingParams;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyDeliveryInfoReqBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ModifyLogisticsBatchReqBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.RequestModifyDispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.task.GetDispatchInfoFromSelfSupportCloudStorageTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.GetModifyDeliveryGoodsInfoTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.MSTCheckChangeIfStorageTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.MSTGetCloudStorageDispatchingInfoTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.MSTGetDispatchingInfoTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.MSTGetLogisticsInfoTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.MSTModificationCloudStorageDispatchingTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.MSTModificationDispatchingTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.ModifyDeliveryInfoCShopTask;
import com.mivaro.mobile.pscassistant.order.installbill.task.ModifyLogisticsBatchTask;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LogisticsDispatchingRepository {
    /**
     * This is the single executor for every request. All results go back to whatever object was
     * passed in as task.
     */
    private PSCActivityNetTask activityNetTask;

    public LogisticsDispatchingRepository(SuningLsyBaseActivity suningLsyBaseActivity,
                                          PSCActivityNetTask task) {
        activityNetTask = task;
        activityNetTask.setActivity(suningLsyBaseActivity);
    }

    /**
     * Cloud-storage and regular dispatch-info queries share id 3, so one result branch handles
     * both. The caller decides which of the two to use.
     */
    public void getCloudStorageDispatchingInfo(GetDispatchingInfoParams params) {
        SuningNetTask<JSONObject> newGetDispatchingInfoTask = new MSTGetCloudStorageDispatchingInfoTask(params);
        newGetDispatchingInfoTask.setId(3);
        activityNetTask.executeNetTask(newGetDispatchingInfoTask);

    }

    public void getDispatchingInfo(GetDispatchingInfoParams params) {
        SuningNetTask<JSONObject> newGetDispatchingInfoTask = new MSTGetDispatchingInfoTask(params);
        newGetDispatchingInfoTask.setId(3);
        activityNetTask.executeNetTask(newGetDispatchingInfoTask);
    }

    public void getFromSaleOrderLogisticsInfo(String packageNo, String orderNo, String logisticsBillNo, String shipCompanyNo,
                                              String storeCode, ArrayList<String> shipNoList, String orderType,
                                              boolean isSFY, String productCnt, String cdcCode, String orderDeliveryCode) {
        // The leading packageNo with the true flag selects the sales-order form of the task. The
        // allocation method below uses the constructor that begins with false. Neither logistics
        // method calls setId, unlike the other requests here.
        MSTGetLogisticsInfoTask mstGetLogisticsInfoTask = new MSTGetLogisticsInfoTask(packageNo, true,
                orderNo, logisticsBillNo, shipCompanyNo, storeCode, shipNoList, orderType, isSFY,
                productCnt, cdcCode, orderDeliveryCode);
        activityNetTask.executeNetTask(mstGetLogisticsInfoTask);
    }

    public void getFromAllocationLogisticsInfo(String orderNo, String storeCode,
                                               String operatorId, String orderType,
                                               String orderStatus, String orderSource) {
        MSTGetLogisticsInfoTask mstGetLogisticsInfoTask = new MSTGetLogisticsInfoTask
                (false, orderNo, storeCode, operatorId, orderType, orderStatus, orderSource);
        activityNetTask.executeNetTask(mstGetLogisticsInfoTask);
    }

    public void queryDistrictList(String businessUnit) {
        MSTNewQueryAreaTask newQueryAreaTask = new MSTNewQueryAreaTask();
        newQueryAreaTask.setId(5);
        // A null or empty businessUnit falls back to the logged-in store. For example,
        // queryDistrictList(null) queries MSTLoginManager.getStoreID(), while
        // queryDistrictList("X1") queries X1.
        newQueryAreaTask.setStoreCode(TextUtils.isEmpty(businessUnit) ?
                MSTLoginManager.getStoreID() : businessUnit);
        activityNetTask.executeNetTask(newQueryAreaTask);
    }

    /**
     * 修改云仓派工信息
     */
    public void modificationCloudStorageDispatching(ModificationDispatchingParams params) {
        // This shares id 4 with modificationDispatching, so a single result branch covers both
        // kinds of change.
        SuningNetTask<JSONObject> task = new MSTModificationCloudStorageDispatchingTask(params);
        task.setId(4);
        activityNetTask.executeNetTask(task);
    }


    /**
     * 修改派工信息
     */
    public void modificationDispatching(ModificationDispatchingParams params) {
        // Same id 4 as the cloud-storage variant, so the presenter cannot tell the two replies
        // apart by id.
        SuningNetTask<JSONObject> task = new MSTModificationDispatchingTask(params);
        task.setId(4);
        activityNetTask.executeNetTask(task);
    }

    /**
     * 校验是否可以修改配送方式
     */
    public void checkChangeIfStorage(String params) {
        // params arrives already serialised as a JSON string. Id 17 marks the reply of the
        // delivery-method check.
        SuningNetTask<JSONObject> task = new MSTCheckChangeIfStorageTask(params);
        task.setId(17);
        activityNetTask.executeNetTask(task);
    }

    /**
     * C店修改物流信息
     */
    public void modifyDeliveryInfoCShop(ModifyDeliveryInfoReqBean bean, int requestCode) {
        SuningNetTask<JSONObject> task = new ModifyDeliveryInfoCShopTask(bean);
        // The caller picks the id, so each screen can match the reply to its own request.
        task.setId(requestCode);
        activityNetTask.executeNetTask(task);
    }

    /**
     * 获取自营商品云仓网点信息
     */
    public void getDispatchInfoFromSelfSupportCloudStorage(RequestModifyDispatchingInfoBean bean, int requestCode) {
        // Ten name/value pairs are sent in this fixed order. arrivalDate and arrivalTime are never
        // taken from bean and are always sent blank. All other values are copied from bean as they
        // are, so bean must be non-null.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("orderCode", bean.getOrderCode()));
        params.add(new BasicNameValuePair("storeCode", bean.getStoreCode()));
        params.add(new BasicNameValuePair("districtCode", bean.getDistrictCode()));
        params.add(new BasicNameValuePair("townCode", bean.getTownCode()));
        params.add(new BasicNameValuePair("arrivalDate", ""));
        params.add(new BasicNameValuePair("arrivalTime", ""));
        params.add(new BasicNameValuePair("cityCode", bean.getCityCode()));
        params.add(new BasicNameValuePair("orderType", bean.getOrderType()));
        params.add(new BasicNameValuePair("fourPsOrderNo", bean.getFourPsOrderNo()));
        params.add(new BasicNameValuePair("detailAddress", bean.getDetailAddress()));
        SuningNetTask<JSONObject> task = new GetDispatchInfoFromSelfSupportCloudStorageTask(params);
        task.setId(requestCode);
        activityNetTask.executeNetTask(task);
    }

    public void modifyLogisticsBatch(ModifyLogisticsBatchReqBean bean, int requestCode) {
        // The whole bean is serialised with GsonHelper and sent as a single JSON body.
        SuningNetTask<JSONObject> task = new ModifyLogisticsBatchTask(GsonHelper.toJson(bean));
        task.setId(requestCode);
        activityNetTask.executeNetTask(task);
    }

    public void getModifyDeliveryGoodsInfo(ArrayList<String> originPackageCodes, String storeCode, int requestCode) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        StringBuilder originPackageCodesStr = new StringBuilder();
        // This joins the codes with commas and no trailing separator. For example, [A, B, C]
        // becomes A,B,C and a single code stays as it is. An empty list yields no codes, and a
        // null list throws NullPointerException.
        for (int i = 0; i < originPackageCodes.size(); i++) {
            if (i != 0) {
                originPackageCodesStr.append(",");
            }
            originPackageCodesStr.append(originPackageCodes.get(i));
        }
        // The joined package codes are sent under the orderItemCode parameter name.
        params.add(new BasicNameValuePair("orderItemCode", originPackageCodesStr.toString()));
        params.add(new BasicNameValuePair("storeCode", storeCode));
        SuningNetTask<JSONObject> task = new GetModifyDeliveryGoodsInfoTask(params);
        task.setId(requestCode);
        activityNetTask.executeNetTask(task);
    }
}
