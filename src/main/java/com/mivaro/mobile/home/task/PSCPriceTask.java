/*
 * Asks the server for current price data on a floor's tagged commodities. The caller hands in the
 * floor's tag list through setParam before the task runs. getRequestBody then packs the current
 * store's region and store codes, plus one commodity/wholesaler pair per usable tag, into a single
 * JSON string. onNetResponse parses the reply into PSCPriceModel and passes on only its data
 * payload. A network error yields a failed result with an empty message.
 */
package com.mivaro.mobile.home.task;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.home.constant.InterfaceURL;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCPriceModel;
import com.mivaro.mobile.home.model.PSCPriceRequest;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.home.utils.GeneralUtils;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.service.user.util.ShopSelectManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PSCPriceTask extends PSCSuningJsonTask {
    /**
     * Tag list taken from a floor model; it is read only when the request body is built, so
     * setParam must be called before the task runs.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tags;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> parameters = new ArrayList<>();

        PSCPriceRequest bean = new PSCPriceRequest();
        StoreInfo curStoreInfo = ShopSelectManager.getCurrentStoreInfo();
        // With no selected store, all five location and store codes are sent as empty strings, so
        // the request always carries every field.
        if (curStoreInfo != null) {
            bean.setCityCode(curStoreInfo.getCityCode());
            bean.setDistrictCode(curStoreInfo.getDistrictCode());
            bean.setProvinceCode(curStoreInfo.getProvCode());
            bean.setTownCode(curStoreInfo.getTownCode());
            bean.setStoreCode(curStoreInfo.getStoreCode());
        } else {
            bean.setCityCode("");
            bean.setDistrictCode("");
            bean.setProvinceCode("");
            bean.setTownCode("");
            bean.setStoreCode("");
        }
        // When tags is null or empty no product list is set, and the serialized bean holds only
        // the location codes.
        if (GeneralUtils.isNotNullOrZeroSize(tags)) {
            List<PSCPriceRequest.PrdRequestListBean> prdRequestList = new ArrayList<>();
            for (int i = 0; i < tags.size(); i++) {
                // A tag is skipped if it is null or lacks either a vendor code or a part number.
                // For example, tags [A(vendor, part), null, B(vendor, no part)] produce a one-item
                // list holding only A.
                if (tags.get(i) != null && !TextUtils.isEmpty(tags.get(i).getVendorCode()) && !TextUtils.isEmpty(tags.get(i).getPartnumber())) {
                    PSCPriceRequest.PrdRequestListBean item = new PSCPriceRequest.PrdRequestListBean();
                    // Part number and vendor code pass through CommodityUtils first, so the server
                    // receives the handled codes rather than the raw tag values.
                    item.setCommodityCode(CommodityUtils.handleCommodtyCode(tags.get(i).getPartnumber()));
                    item.setWholesalerCode(CommodityUtils.handleShopCode(tags.get(i).getVendorCode()));
                    prdRequestList.add(item);
                }
            }

            bean.setPrdRequestList(prdRequestList);
        }
        // The whole request bean travels as one JSON string in a single "data" parameter, not as
        // separate form fields.
        parameters.add(new BasicNameValuePair("data", GsonHelper.toJson(bean)));

        return parameters;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_SRCB2BDF_URL + InterfaceURL.PSC_HOMR_GET_COMODITYINFO;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        SuningNetResult result = new BasicNetResult(false, "");
        return result;
    }

    /**
     * Stores the caller's list by reference; later changes to that list show up in any request
     * built afterwards.
     */
    public void setParam(List<PSCFloorModelNew.DataBean.TagBean> tags) {
        this.tags = tags;
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject response) {
        super.onNetResponse(response);
        SuningNetResult result = null;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            Gson gson = gsonBuilder.create();
            PSCPriceModel model = gson.fromJson(response.toString(), PSCPriceModel.class);
            // Success needs all three conditions: a parsed model, a code equal to "000000", and
            // non-null data. The result then carries model.getData(), not the whole model.
            if(model !=null&& "000000".equals(model.getCode())&&model.getData()!=null){
                result =new BasicNetResult(true,model.getData());
            }else{
                result =new BasicNetResult(false);
                // Any other reply is reported to the statistics helper with this task before the
                // failed result is returned.
                StatisticsToolsUtil.bizCustomData(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    @Override
    public int getMethod() {
        return 1;
    }

}
