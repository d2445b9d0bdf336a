/*
 * Adds the chosen specification items of a product to the project cart in one call, using method
 * code 1. setParam supplies the specification list, the supplier and bsiOppCode. getRequestBody
 * then builds an AddEMToCart1VO from the current store and from each item whose quantity is not
 * "0", and sends it as the JSON field addToProjectCart1VO.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.task;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.LsySuningJsonTask;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AddEMToCart1Cmmdty;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.AddEMToCart1VO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;

import java.util.ArrayList;
import java.util.List;

public class GoodsAddEMToCartTask extends LsySuningJsonTask<BaseRespBean> {
    private static final String TAG = GoodsAddToCartTask.class.getSimpleName();
    private List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList;
    /**
     * bsiOppCode starts as an empty string, but setParam overwrites it with whatever is passed,
     * including null.
     */
    private String supplierCode, bsiOppCode = "";

    @Override
    public List<NameValuePair> getRequestBody() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        AddEMToCart1VO addEMToCart1VO = new AddEMToCart1VO();
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // The supplier, store and business number are set only when a current store exists; with
        // no store the VO is sent without them.
        if (currentStoreInfo != null) {
            addEMToCart1VO.setSupplierCode(supplierCode);
            addEMToCart1VO.setStoreCode(currentStoreInfo.getStoreCode());
            addEMToCart1VO.setBusinessNo(bsiOppCode);
        }
        if (GeneralUtils.isNotNullOrZeroSize(stanList)) {
            for (int i = 0; i < stanList.size(); i++) {
                PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean itemClusterDisplayBean = stanList.get(i);
                if (itemClusterDisplayBean != null) {
                    String num = itemClusterDisplayBean.getNum();
                    // Only a num of exactly "0" is skipped; a null or empty num is not equal to
                    // "0", so those items are kept.
                    if (!"0".equals(num)) {
                        AddEMToCart1Cmmdty addEMToCart1Cmmdty = new AddEMToCart1Cmmdty();
                        addEMToCart1Cmmdty.setCmmdtyCode(itemClusterDisplayBean.getPartNumber());
                        addEMToCart1Cmmdty.setQuantity(num);
                        // Each kept item is passed to setCmmdty in list order. For example, nums
                        // "2", "0", "5" give two calls, for the first and third items.
                        addEMToCart1VO.setCmmdty(addEMToCart1Cmmdty);
                    }
                }
            }
        }

        // The same JSON string is sent and also logged.
        String addEMToCart1VOJson = GsonHelper.toJson(addEMToCart1VO);
        nameValuePairs.add(new BasicNameValuePair("addToProjectCart1VO", addEMToCart1VOJson));
        LogUtils.e(addEMToCart1VOJson);
        return nameValuePairs;
    }

    @Override
    public String getUrl() {
        return SuningUrl.PSC_BASE_CART_URL + "/projectCart1/addToCartOne.tk";
    }


    /**
     * Must be called before the body is built. The list is stored by reference, so changes the
     * caller makes to it before the request runs are included.
     */
    public void setParam(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList, String supplierCode, String bsiOppCode) {
        this.stanList = stanList;
        this.supplierCode = supplierCode;
        this.bsiOppCode = bsiOppCode;
    }

    @Override
    public int getMethod() {
        return 1;
    }
}
