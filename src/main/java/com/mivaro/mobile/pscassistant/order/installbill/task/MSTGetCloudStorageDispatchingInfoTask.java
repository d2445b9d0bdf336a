/*
 * Requests the logistics-change details of a self-operated cloud-warehouse order line from the
 * SRCSKF inventory service. getRequestBody flattens the GetDispatchingInfoParams into form pairs.
 * Parsing into DispatchingInfoBean comes from the generic LsySuningJsonTask parent, because this
 * class adds no response handling of its own.
 */
package com.mivaro.mobile.pscassistant.order.installbill.task;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.pscassistant.order.installbill.bean.DispatchingInfoBean;
import com.mivaro.mobile.pscassistant.order.installbill.bean.GetDispatchingInfoParams;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *  自营云仓公司配集修详情
 */

public class MSTGetCloudStorageDispatchingInfoTask extends LsySuningJsonTask<DispatchingInfoBean> {
    /**
     * Must not be null, since getRequestBody calls its getters without checking.
     */
    private final GetDispatchingInfoParams dispatchingParams;

    public MSTGetCloudStorageDispatchingInfoTask(GetDispatchingInfoParams params) {
        dispatchingParams = params;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public String getUrl() {
        return new StringBuilder(SuningUrl.PSC_BASE_SRCSKF_URL).append("inventory/getModifyLogisticsDetail.tk").toString();
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // The eight pairs below are always added, even when a getter returns null.
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("omsOrderItemCode", dispatchingParams.getOmsOrderItemCode()));
        params.add(new BasicNameValuePair("b2bOrderItemCode", dispatchingParams.getB2bOrderItemCode()));
        params.add(new BasicNameValuePair("storeCode", dispatchingParams.getStoreCode()));
        params.add(new BasicNameValuePair("arrivalDate", dispatchingParams.getArrivalDate()));
        params.add(new BasicNameValuePair("arrivalTime", dispatchingParams.getArrivalTime()));
        params.add(new BasicNameValuePair("hopeArrivalTime", dispatchingParams.getHopeArrivalTime()));
        params.add(new BasicNameValuePair("allocateItemCode",dispatchingParams.getAllocateItemCode()));
        params.add(new BasicNameValuePair("allotCode",dispatchingParams.getAllotCode()));
        // allocateType is added only when GeneralUtils.isNotNullOrZeroLenght accepts it. The other
        // eight keys are always present, while this one may be absent from the request.
        if (GeneralUtils.isNotNullOrZeroLenght(dispatchingParams.getAllocateType())) {
            params.add(new BasicNameValuePair("allocateType", dispatchingParams.getAllocateType()));
        }
        return params;
    }
}
