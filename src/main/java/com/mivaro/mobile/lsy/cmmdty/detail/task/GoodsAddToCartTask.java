/*
 * Builds the add-to-cart request for the product detail page and turns the reply into a pass or
 * fail result. A caller first fills the task through one of the setParam overloads. getRequestBody
 * then folds the current store location, the search text and every selected spec whose count is
 * not exactly "0" into one AddToCart1VO, serialized as JSON under a single key. onNetResponse maps
 * the reply into BaseRespBean and reports success from that bean's own success flag, while
 * transport errors and parse exceptions both end as failure results.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.GsonBuilder;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AddToCart1VO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AddToCart1VO.AddToCart1CmmdtyVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品详情页-加入购物车接口
 */
public class GoodsAddToCartTask extends PSCSuningJsonTask {

    private static final String TAG = "GoodsAddToCartTask";

    /**
     * Selected specs; each non-null entry whose count is not exactly "0" becomes one cart line.
     */
    private List<ItemClusterDisplayBean> stanList;
    private String supplierCode;
    //是否是原型购商品，0-不是，1-是
    private String prototypeFlag = "0";
    private String searchText;
    //组合标识，为空时使用规格自带的值
    private String combinationFlag;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        AddToCart1VO addToCart1VO = new AddToCart1VO();
        // When no store is chosen the location fields on the VO are simply not set, whereas the
        // sibling tasks send empty strings for them.
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if(storeInfo != null){
            addToCart1VO.setCityCode(storeInfo.getCityCode());
            addToCart1VO.setDistrictCode(storeInfo.getDistrictCode());
            addToCart1VO.setStoreCode(storeInfo.getStoreCode());
            addToCart1VO.setTownCode(storeInfo.getTownCode());
            addToCart1VO.setProvCode(storeInfo.getProvCode());
            addToCart1VO.setAddrDetail(storeInfo.getDetailAddress());
        }
        addToCart1VO.setSearchKey(searchText);
        List<AddToCart1CmmdtyVO> cmmdtyList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(stanList)) {
            for (int i = 0; i < stanList.size(); i++) {
                PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean standBean = stanList.get(i);
                // Only the literal "0" is skipped, so a null count or "00" still produces a line;
                // for example counts "2", "0", "1" yield two lines with quantities "2" and "1".
                if (standBean == null || "0".equals(standBean.getNum())) {
                    continue;
                }
                AddToCart1CmmdtyVO commdyBean = new AddToCart1CmmdtyVO();
                commdyBean.setCmmdtyCode(standBean.getPartNumber());
                commdyBean.setQuantity(standBean.getNum());
                // A non-empty task-level flag overrides every line: flag "A" with specs carrying
                // "B" and "C" sends "A" twice, while a null or empty task flag sends "B" and "C".
                if(!TextUtils.isEmpty(combinationFlag)){
                    commdyBean.setCombinationFlag(combinationFlag);
                } else {
                    commdyBean.setCombinationFlag(standBean.getCombinationFlag());
                }

                // The flag is normalized so that only "1" passes through and any other non-null
                // value is sent as "0"; a fresh task set through the three-argument setParam keeps
                // the default "0".
                if (prototypeFlag.equals("1")) {
                    commdyBean.setPrototypeFlag("1");
                } else {
                    commdyBean.setPrototypeFlag("0");
                }
                commdyBean.setDistributorCode(standBean.getDistributorCode());
                cmmdtyList.add(commdyBean);
            }
        }
        addToCart1VO.setCmmdtyList(cmmdtyList);
        // The whole VO travels as one JSON string under the key addToCart1VO rather than as
        // separate form pairs, and the same string is logged at error level.
        String addToCartVO = GsonHelper.toJson(addToCart1VO);
        nameValuePairs.add(new BasicNameValuePair("addToCart1VO", addToCartVO));
        LogUtils.e(addToCartVO);
        return nameValuePairs;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "cart1/addToCartOneNew.tk";
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject jsonobject) {
        // The parent handler runs before parsing; its return value is discarded and only the
        // result built here reaches the caller.
        super.onNetResponse(jsonobject);
        BasicNetResult result;
        LogUtils.e(jsonobject.toString());
        try {
            // 对响应的进行解析
            BaseRespBean baseRespBean = new GsonBuilder().create().fromJson(jsonobject.toString(),BaseRespBean.class);
            if (baseRespBean != null && baseRespBean.isSuccess()) {
                result = new BasicNetResult(true, baseRespBean);
            } else {
                // Failure keeps the parsed bean attached, so the server's reply stays available
                // even when it reports no success.
                result = new BasicNetResult(false, baseRespBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse exception yields a failure that carries no payload.
            result = new BasicNetResult(false);
        }
        return result;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        LogUtils.e(error.getLocalizedMessage());
        super.onNetErrorResponse(error);

        BasicNetResult netResult = new BasicNetResult(false);
        return netResult;
    }

    /**
     * This overload leaves prototypeFlag and searchText as they were, so a reused task keeps
     * earlier values and a fresh one sends flag "0" and no search key.
     */
    public void setParam(List<ItemClusterDisplayBean> stanList, String supplierCode, String combinationFlag) {
        this.stanList = stanList;
        this.supplierCode = supplierCode;
        this.combinationFlag = combinationFlag;
    }
    public void setParam(List<ItemClusterDisplayBean> stanList, String supplierCode, String prototypeFlag, String combinationFlag) {
        this.stanList = stanList;
        this.supplierCode = supplierCode;
        this.prototypeFlag = prototypeFlag;
        this.combinationFlag = combinationFlag;
    }
    /**
     * Only this overload sets searchText, which becomes the VO's search key.
     */
    public void setParam(List<ItemClusterDisplayBean> stanList, String supplierCode, String prototypeFlag, String searchText, String combinationFlag) {
        this.stanList = stanList;
        this.supplierCode = supplierCode;
        this.prototypeFlag = prototypeFlag;
        this.searchText = searchText;
        this.combinationFlag = combinationFlag;
    }
}
