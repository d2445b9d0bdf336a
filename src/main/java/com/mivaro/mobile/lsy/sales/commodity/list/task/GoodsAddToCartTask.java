/*
 * Makes a POST request that adds items to the cart. It sends one form field, addToCart1VO, holding
 * a JSON-serialized AddToCart1VO built from the current store's location, an optional search key
 * and the item list. Three setParam overloads fill different subsets of the item list, prototype
 * flag, combination flag and search key. The repository uses the three-argument overload, which
 * sets only the items and the combination flag. The reply is parsed as BaseRespBean, and its
 * isSuccess value decides whether the result succeeds.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.task;

import android.text.TextUtils;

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
import com.mivaro.mobile.lsy.sales.attention.bean.StandardParams;
import com.mivaro.mobile.lsy.sales.commodity.list.model.AddToCart1VO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description:物品加入购物车
 */

public class GoodsAddToCartTask extends PSCSuningJsonTask {

    private List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> itemList;
    /**
     * Defaults to "0", so items go out as non-prototype unless an overload sets this field.
     */
    private String prototypeFlag = "0";
    private String combinationFlag;
    private String searchKey;

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> requestBody = new ArrayList<>();
        AddToCart1VO vo = new AddToCart1VO();
        StoreInfo mCurrentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // Without a current store, the city, district, store, town, province and address fields
        // stay unset on the value object.
        if (mCurrentStoreInfo != null) {
            vo.setCityCode(mCurrentStoreInfo.getCityCode());
            vo.setDistrictCode(mCurrentStoreInfo.getDistrictCode());
            vo.setStoreCode(mCurrentStoreInfo.getStoreCode());
            vo.setTownCode(mCurrentStoreInfo.getTownCode());
            vo.setProvCode(mCurrentStoreInfo.getProvCode());
            vo.setAddrDetail(mCurrentStoreInfo.getDetailAddress());
        }
        vo.setSearchKey(searchKey);
        List<AddToCart1VO.AddToCart1CmmdtyVO> cmmdtyList = new ArrayList<>();
        if (GeneralUtils.isNotNullOrZeroSize(itemList)) {
            for (int i = 0; i < itemList.size(); i++) {
                StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean bean = itemList.get(i);
                // Null entries and items whose num is exactly "0" are skipped, while a null num is
                // still sent. For example, nums "2", "0" and "1" produce two cart entries with
                // quantities 2 and 1.
                if (bean != null && !"0".equals(bean.getNum())) {
                    AddToCart1VO.AddToCart1CmmdtyVO cmmdtyVo = new AddToCart1VO.AddToCart1CmmdtyVO();
                    cmmdtyVo.setCmmdtyCode(bean.getPartNumber());
                    cmmdtyVo.setQuantity(bean.getNum());
                    // A non-empty task-level combination flag overrides every item's own flag;
                    // otherwise each item keeps the flag it carries.
                    if (!TextUtils.isEmpty(combinationFlag)) {
                        cmmdtyVo.setCombinationFlag(combinationFlag);
                    } else {
                        cmmdtyVo.setCombinationFlag(bean.getCombinationFlag());
                    }
                    // Only the exact string "1" is sent as "1"; any other value is sent as "0".
                    if(prototypeFlag.equals("1")){
                        cmmdtyVo.setPrototypeFlag("1");
                    }else{
                        cmmdtyVo.setPrototypeFlag("0");
                    }
                    cmmdtyVo.setDistributorCode(bean.getDistributorCode());
                    cmmdtyList.add(cmmdtyVo);
                }
            }
        }
        vo.setCmmdtyList(cmmdtyList);
        // The serialized value is JSON from GsonHelper. An empty or null item list still sends an
        // empty cmmdtyList.
        String xml = GsonHelper.toJson(vo);
        requestBody.add(new BasicNameValuePair("addToCart1VO", xml));
        return requestBody;
    }

    @Override
    public String getUrl() {
        // The endpoint path is appended to the cart base URL, unlike the list task, which uses the
        // order base URL.
        return new StringBuffer(SuningUrl.PSC_BASE_CART_URL).append("cart1/addToCartOneNew.tk").toString();
    }

    // 1：POST请求
    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        super.onNetErrorResponse(error);
        return new BasicNetResult(false);
    }

    /**
     * forPart is not stored. oftenBuy becomes the combination flag, and the prototype flag keeps
     * its current value.
     */
    public void setParam(List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> items,
                         String forPart, String oftenBuy) {
        this.itemList = items;
        this.combinationFlag = oftenBuy;
    }

    /**
     * In this overload, oftenBuy becomes the prototype flag and the last argument becomes the
     * combination flag.
     */
    public void setParam(List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> items,
                         String forPart, String oftenBuy, String combinationFlag) {
        this.itemList = items;
        this.prototypeFlag = oftenBuy;
        this.combinationFlag = combinationFlag;
    }

    /**
     * Only this overload sets searchKey; forPart is again not stored.
     */
    public void setParam(List<StandardParams.PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> items,
                         String forPart, String prototypeFlag, String searchKey, String combinationFlag) {
        this.itemList = items;
        this.combinationFlag = combinationFlag;
        this.prototypeFlag = prototypeFlag;
        this.searchKey = searchKey;
    }


    @Override
    public SuningNetResult onNetResponse(JSONObject json) {
        super.onNetResponse(json);
        BasicNetResult result;
        try {
            BaseRespBean bean = new GsonBuilder().create()
                    .fromJson(json.toString(), BaseRespBean.class);
            if (bean != null && bean.isSuccess()) {
                result = new BasicNetResult(true, bean);
            } else {
                // A parsed but unsuccessful reply keeps the bean as the result data. Network
                // errors and exceptions carry none.
                result = new BasicNetResult(false, bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = new BasicNetResult(false);
        }
        return result;
    }
}
