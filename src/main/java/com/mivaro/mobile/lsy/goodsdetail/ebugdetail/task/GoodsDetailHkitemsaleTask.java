/*
 * Builds a request for one product's sale information and fills a caller-supplied ProductSet from
 * the JSON reply. One of the two setParam overloads stores goods, supplier and location codes.
 * getUrl then joins them into an underscore-separated path ending in ".html", with all parameters
 * in the path and no request body. When the reply has a "data" object, parseProductInfo copies
 * price, delivery text, picture, item, category and cluster fields into the ProductSet.
 * matchColorAndVersion then picks the color and version names whose part number equals the
 * product's goods code. A reply without "data", or a network error, yields a failed result.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.task;

import android.text.TextUtils;
import android.util.Log;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetError;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.bean.CpsGoodsDetailParam;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.goodsdetail.MSTLoginManager;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.ColorBean;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.MainPictureBean;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.ProductSet;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.VersionBean;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.utils.CommodityUrl;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情的商品信息接口
 */
public class GoodsDetailHkitemsaleTask extends SuningJsonTask {
    private static final String LOG_TAG = GoodsDetailHkitemsaleTask.class.getSimpleName();
    private String goodsCode;
    private String supplierCode;
    private ProductSet productSet;
    private String provinceCode;
    private String cityCode;
    private String regionCode;
    private String goodsTypeFlag;

    /**
     * The ProductSet is kept by reference and changed in place during parsing, so the caller reads
     * the results from its own object.
     */
    public GoodsDetailHkitemsaleTask(ProductSet productSet) {
        this.productSet = productSet;
    }

    /**
     * Matches against productSet.goodsCode, not the task's goodsCode field, and copies the
     * characterValueName of the first matching entry. A null code changes nothing, and when
     * nothing matches the earlier productColor or productVersion value stays.
     */
    private void matchColorAndVersion() {
        String code = productSet.goodsCode;
        if (code == null) {
            return;
        }
        List<ColorBean> colors = productSet.colorList;
        if (colors != null) {
            for (int i = 0; i < colors.size(); i++) {
                ColorBean colorBean = colors.get(i);
                if (code.equals(colorBean.getPartNumber())) {
                    productSet.productColor = colorBean.getCharacterValueName();
                    break;
                }
            }
        }
        List<VersionBean> versions = productSet.versionList;
        if (versions != null) {
            for (int i = 0; i < versions.size(); i++) {
                VersionBean versionBean = versions.get(i);
                if (code.equals(versionBean.getPartNumber())) {
                    productSet.productVersion = versionBean.getCharacterValueName();
                    break;
                }
            }
        }
    }

    /**
     * Fills the URL segment just before "777". Only the twelve-argument setParam gives it a value,
     * and both overloads turn null into "".
     */
    private String extraParam;

    /**
     * districtCode becomes the region segment of the URL. A null or empty goodsType becomes "0",
     * so that segment is never blank.
     */
    public void setParam(String goodsCode, String supplierCode, String provinceCode, String cityCode, String districtCode, String goodsType, String shipAreaCod,
                         String storeCode, String storeType, String locationLv4Code, String module, String extraParam) {
        this.goodsCode = goodsCode;
        this.supplierCode = supplierCode;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.regionCode = districtCode;
        this.goodsTypeFlag = TextUtils.isEmpty(goodsType) ? "0" : goodsType;
        // The extra URL segment comes from shipAreaCod. Null is replaced by "" so the path does
        // not contain the text "null".
        this.extraParam = shipAreaCod;
        if (this.extraParam == null) {
            this.extraParam = "";
        }
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        // The path starts with the base from CommodityUrl.getPasUrl(), then "nssnitemsale_" and
        // the goods code.
        builder.append(CommodityUrl.getPasUrl()).append("nssnitemsale_" + goodsCode + "_");
        // supplier code is left-padded with zeros to 10 digits
        if (supplierCode != null && supplierCode.length() < 10) {
            int length = supplierCode.length();
            // For "12345" the rest is 5, so five zeros are prepended, giving "0000012345". The
            // padded value is written back to the field, so later calls see it already padded. A
            // null code, or one of ten or more characters, is left as it is.
            int rest = 10 - length;
            int i = 0;
            while (i < rest) {
                supplierCode = "0" + supplierCode;
                i++;
            }
        }
        // With goods "G1", supplier "0000012345", province "P", city "C", region "R", flag "0" and
        // an empty extra, this gives prefix + "nssnitemsale_G1_0000012345_P_C_R_0_2__777.html". A
        // null code would appear as "null".
        builder.append(supplierCode).append("_" + provinceCode + "_" + cityCode + "_").append(regionCode).append("_").append(goodsTypeFlag).append("_").append(2).append("_").append(extraParam).append("_").append("777").append(".html");
        return builder.toString();
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public List<NameValuePair> getRequestBody() {
        // No body is sent; every parameter travels in the path built by getUrl.
        return null;
    }

    @Override
    public SuningNetResult onNetErrorResponse(SuningNetError error) {
        // Any network error reports failure with an empty message and leaves the ProductSet
        // untouched.
        return new BasicNetResult(false, "");
    }

    @Override
    public SuningNetResult onNetResponse(JSONObject object) {
        // Logs the whole reply at error level on every response.
        Log.e(LOG_TAG, "onNetResponse: " + object.toString());
        JSONObject productData = object.optJSONObject("data");
        // Success is reported only when "data" exists, and then with a null message.
        if (null != productData) {
            parseProductInfo(productData);
            return new BasicNetResult(true, null);
        }
        return new BasicNetResult(false);
    }

    /**
     * Location codes come from MSTLoginManager rather than from arguments, and a null param leaves
     * every field as it was.
     */
    public void setParam(CpsGoodsDetailParam param) {
        if (param == null) {
            return;
        }
        this.goodsCode = param.getGoodsCode();
        this.supplierCode = param.getSupplierCode();
        provinceCode = MSTLoginManager.getProvinceCode();
        cityCode = MSTLoginManager.getCityCode();
        // Region is the city, district and town codes joined: city "010", district "01" and town
        // "02" give "0100102".
        this.regionCode = cityCode + MSTLoginManager.getDistrictCode() + MSTLoginManager.getTownCode();
        // Only a goods type of exactly "m" maps to "1"; anything else, including empty, maps to
        // "0".
        goodsTypeFlag = (!TextUtils.isEmpty(param.getGoodsType()) && param.getGoodsType().equals("m")) ? "1" : "0";
        // Keeps a value set by an earlier call to the other overload, otherwise uses "".
        extraParam = extraParam == null ? "" : extraParam;
        param.getGoodsType();
        param.getSupplierCode();
    }


    /**
     * optString writes "" over a field when its key is missing, rather than leaving the old value.
     * Each nested object is null-checked, so a missing block skips only its own fields. colorList,
     * versionList and cmmdtyUrlList are appended to and never cleared, so they must be non-null,
     * and parsing twice adds duplicates.
     */
    private void parseProductInfo(JSONObject data) {
        productSet.imgVersion = data.optString("imgVersion");
        productSet.allpowerful = data.optString("allpowerful");

        productSet.invStatus = data.optString("invStatus");
        JSONObject price = data.optJSONObject("price");
        if (price != null) {
            //saleInfo
            JSONArray saleInfo = price.optJSONArray("saleInfo");
            // Only the first saleInfo entry is read. The null check on element 0 also covers an
            // empty array.
            if ((null != saleInfo) && (null != saleInfo.optJSONObject(0))) {
                JSONObject saleInfoJo = saleInfo.optJSONObject(0);
                if (saleInfoJo != null) {
                    productSet.goodsPrice = saleInfoJo.optString("promotionPrice");
                    productSet.pgPrice = saleInfoJo.optString("pgPrice");
                    productSet.vendorType = saleInfoJo.optString("vendorType");
                    // vendorType "927HWG" or "927HWG1", in any case, sets isHwg to true. Other
                    // values leave it at its earlier value rather than setting false.
                    if ("927HWG".equalsIgnoreCase(productSet.vendorType)){
                        productSet.isHwg = true;
                    }else if ("927HWG1".equalsIgnoreCase(productSet.vendorType)){
                        productSet.isHwg = true;
                    }
                }

            }
        }

        JSONObject prescription = data.optJSONObject("prescription");
        if (prescription != null) {
            productSet.shipOffSetText = prescription.optString("shipOffSetText");
        }
        // Item details sit one level deeper, under "data1" and then "data".
        JSONObject data1 = data.optJSONObject("data1");
        if (null != data1) {
            JSONObject dataInfo = data1.optJSONObject("data");
            if (dataInfo != null) {
                parseMainPictures(dataInfo);
                productSet.productType = dataInfo.optString("itemType");
                productSet.passPartNumber = dataInfo.optString("passPartNumber");
                productSet.flagshipCode = dataInfo.optString("brandCode");
                productSet.catalogId = dataInfo.optString("catalogId");
                JSONObject groupInfoVO = dataInfo.optJSONObject("groupInfoVO");
                if (groupInfoVO != null){
                    productSet.threeCategoryId = groupInfoVO.optString("categoryId");
                }

                JSONObject itemInfoVo = dataInfo.optJSONObject("itemInfoVo");
                if (itemInfoVo != null) {
                    productSet.productName = itemInfoVo.optString("itemName");
                    productSet.imgCount = itemInfoVo.optString("imageCount");
                    productSet.categoryCode = itemInfoVo.optString("categoryCode");
                    productSet.brandCode = itemInfoVo.optString("brandCode");
                    productSet.brandId = itemInfoVo.optString("brandId");
                }

                // Each color and version element is converted from its JSON text by GsonHelper and
                // appended to the ProductSet's list.
                JSONObject pcd = dataInfo.optJSONObject("ItemClusterDisplayVO");
                if (pcd != null) {
                    JSONArray colorArray = pcd.optJSONArray("colorList");
                    if (colorArray != null) {
                        for (int i = 0; i < colorArray.length(); i++) {
                            JSONObject colorJo = colorArray.optJSONObject(i);
                            ColorBean colorBean = GsonHelper.toTypeFromString(colorJo.toString(), ColorBean.class);
                            productSet.colorList.add(colorBean);
                        }
                    }
                    JSONArray versionArray = pcd.optJSONArray("versionList");
                    if (versionArray != null) {
                        for (int j = 0; j < versionArray.length(); j++) {
                            JSONObject versionJo = versionArray.optJSONObject(j);
                            VersionBean versionBean = GsonHelper.toTypeFromString(versionJo.toString(), VersionBean.class);
                            productSet.versionList.add(versionBean);
                        }
                    }
                }

            }
        }

        // Runs after the lists are filled so the newly parsed entries can match. It also runs when
        // "data1" is absent, using whatever lists the ProductSet already held.
        matchColorAndVersion();

    }

    /**
     * Converts each "mainPictureList" element with GsonHelper.toType and appends it to
     * cmmdtyUrlList; a missing array adds nothing.
     */
    private void parseMainPictures(JSONObject dataInfo) {
        JSONArray picList = dataInfo.optJSONArray("mainPictureList");
        if (null != picList) {
            for (int j = 0; j < picList.length(); j++) {
                JSONObject pictureJo = picList.optJSONObject(j);
                MainPictureBean mainPictureBean = GsonHelper.toType(pictureJo, MainPictureBean.class);
                productSet.cmmdtyUrlList.add(mainPictureBean);
            }
        }
    }

}
