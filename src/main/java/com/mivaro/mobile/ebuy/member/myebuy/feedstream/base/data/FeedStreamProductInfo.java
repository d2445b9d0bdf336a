/*
 * Holds the price, promotion, ad, vendor and live details of one feed product. There are three
 * constructors: an empty one, a light one that reads only price-related keys when isBind is true,
 * and a full one. Prices become styled spans through PriceFormatter only when the raw value is
 * non-empty and not the literal "null". The promotion-text setters compare against price and
 * vipPrice. Set those two, and for setPromotionText also priceType and promotionType, before
 * calling either setter, or a duplicate of the price can slip through.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.util.PriceFormatter;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.gusfav.PromotionNewLabelInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 信息流 item - 商品价格信息（商品有可能为推荐商品）
 * 注：P房/易购数据混杂不方便区分 需要注意
 */

public class FeedStreamProductInfo {

    /**
     * bizCode
     */
    private String bizCode = "";

    /**
     * Set from productType by both JSON constructors; the empty constructor leaves it null.
     */
    private String productType;

    /**
     * 非常用字段 start
     */
    private String vendorId = "";
    private String handwork;

    private String tagLabelCode;
    private String sugType;
    /**
     * 非常用字段 end
     */

    /**
     * 商品编码
     */
    private String cmmdtyCode;

    /**
     * 商品价格
     */
    private String price;
    /** 参考价 */
    private String refPrice;
    /**
     * Follows whichever value last replaced price: the raw price, then pgPrice in the bind
     * constructor, or pinPrice for promotionType "501" in the full constructor.
     */
    private SpannableStringBuilder priceSpan;

    /**
     * 促销文案（新人价专用）
     */
    private String promotionText;
    /**
     * Always assigned together with promotionText, and only after the filtering in the promotion
     * setters.
     */
    private SpannableStringBuilder promotionSpan;

    /**
     * 商品价格类型
     */
    private String priceType;

    /**
     * 推客业务信息
     */
    private String recordId;
    private String linkUrl;

    /**
     * 推客业务信息 - 优惠    结束     已结束 已购买失效
     */
    private String specialType;

    /**
     * 推客预约
     */
    private String appointmentDesc;

    /**
     * 促销信息 => 活动，优惠金额等
     */
    private String promotionInfo;

    /**
     * 优惠券类型
     */
    private List<String> promotionLabels;

    /**
     * 商品标签，现用于是否搜索等
     */
    private String spread;
    private String promotionType;
    private String sugGoodsCode;
    private String sugGoodsName;
    private String apsId;
    private String apsClickUrl;
    private String adSrc;

    private boolean priceEnabled = true;
    private boolean vipPriceEnabled = true;
    /**
     * True only when both location and pid are non-empty in the full constructor.
     */
    private boolean hasLocation;
    private String adType;

    private String defaultType = "2";
    private String vipPrice;
    private SpannableStringBuilder vipPriceSpan;
    /**
     * 商品信息 start
     */
    private String supplierCode = "";
    private String pictureUrl;
    private String vendorName;
    private String storeCode;

    /**
     * 直播信息
     */
    private String liveId;
    private String liveUrl;
    private String liveProfitText;

    /** 分类标签，排在促销标签之后 */
    private String categoryLabel;

    /** Act type of the goods, copied from the feed item for the statistics. */
    private String actType;

    /**
     * default construction fun
     */
    public FeedStreamProductInfo() {
    }

    public String getPrice() {
        return price;
    }

    public String getRefPrice() {
        return refPrice;
    }

    public void setRefPrice(String refPrice) {
        this.refPrice = refPrice;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getBizCode() {
        return bizCode;
    }

    public SpannableStringBuilder getPriceSpan() {
        return priceSpan;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public SpannableStringBuilder getVipPriceSpan() {
        return vipPriceSpan;
    }

    public SpannableStringBuilder getPromotionSpan() {
        return promotionSpan;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getAppointmentDesc() {
        return appointmentDesc;
    }

    public String getPromotionInfo() {
        return promotionInfo;
    }

    public List<String> getPromotionLabels() {
        return promotionLabels;
    }

    public String getProductType() {
        return productType;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getSpecialType() {
        return specialType;
    }

    /**
     * Returns tagLabelCode, which only the full constructor fills.
     */
    public String getLabelCodes() {
        return tagLabelCode;
    }

    /**
     * Vendor code and vendorId are the same field, so setVendorCode and the full constructor
     * overwrite each other.
     */
    public String getVendorCode() {
        return vendorId;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorId = vendorCode;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getLiveProfitText() {
        return liveProfitText;
    }

    public String getCategoryLabel() {
        return categoryLabel;
    }

    public String getActType() {
        return actType;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    /**
     * With a null object or isBind false, every field keeps its default: bizCode, vendorId and
     * supplierCode are "", and the rest are null.
     */
    public FeedStreamProductInfo(JSONObject jsonObject, boolean isBind) {
        if(jsonObject != null && isBind) {
            // The raw value is kept even when it is "" or "null"; only the span is skipped in
            // those cases.
            price = jsonObject.optString("price");
            if(!TextUtils.isEmpty(price) && !"null".equals(price)) {
                priceSpan = PriceFormatter.formatPrice(price);
            }
            priceType = jsonObject.optString("priceType");
            vipPrice = jsonObject.optString("vipPrice");
            if(!TextUtils.isEmpty(vipPrice) && !"null".equals(vipPrice)) {
                vipPriceSpan = PriceFormatter.formatVipPrice(vipPrice);
            }
            String promotionInfo = jsonObject.optString("promotionInfo");
            if(!TextUtils.isEmpty(promotionInfo) && !"null".equals(promotionInfo)) {
                this.promotionInfo = promotionInfo;
            }
            // A usable pgPrice replaces both price and priceSpan. For example, price "99" with
            // pgPrice "79" leaves price "79".
            String pgPrice = jsonObject.optString("pgPrice");
            if(!TextUtils.isEmpty(pgPrice) && !"null".equals(pgPrice)) {
                price = pgPrice;
                priceSpan = PriceFormatter.formatPrice(pgPrice);
            }
            productType = jsonObject.optString("productType");
            specialType = jsonObject.optString("specialType");

            // This runs last, so arrivalPrice is compared with the final price and vipPrice. An
            // arrivalPrice of "79" next to pgPrice "79" is dropped.
            String promotionTxt = jsonObject.optString("arrivalPrice");
            setPromotionTextSimple(promotionTxt);
        }
    }

    /**
     * Fills only an empty price, so later calls cannot override a parsed value. A stored "null"
     * string counts as non-empty and is kept. The argument goes to formatPrice without an empty or
     * "null" check.
     */
    public void setPrice(String price) {
        if(TextUtils.isEmpty(this.price)) {
            this.price = price;
            this.priceSpan = PriceFormatter.formatPrice(price);
        }
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    /**
     * priceType values 8-2 to 8-5, 13-1 and 13-2 block any promotion text. For promotionType
     * "501", the text is dropped only when it equals price. Otherwise it is also dropped when it
     * equals a non-empty vipPrice. Example: price "59", vipPrice "55" and text "55" are dropped
     * under type "", but kept under type "501".
     */
    public void setPromotionText(String promotionText) {
        if(TextUtils.equals("8-2",priceType)
                ||TextUtils.equals("8-3",priceType)
                ||TextUtils.equals("8-4",priceType)
                ||TextUtils.equals("8-5",priceType)
                ||TextUtils.equals("13-1",priceType)
                ||TextUtils.equals("13-2",priceType)) {
            return;
        }

        // 空值和 "null" 都过滤掉
        if(TextUtils.isEmpty(promotionText) || TextUtils.equals("null", promotionText)) {
            return;
        }

        if(TextUtils.equals("501", getPromotionType())) {
            if(TextUtils.equals(promotionText, price)) {
                return;
            }
        } else {
            if(TextUtils.equals(promotionText, price)) {
                return;
            }
            if(!TextUtils.isEmpty(vipPrice )) {
                if(TextUtils.equals(promotionText, vipPrice)) {
                    return;
                }
            }
        }

        this.promotionText = promotionText;
        this.promotionSpan = PriceFormatter.formatPromotion(promotionText);
    }

    /**
     * Uses the same duplicate filter as setPromotionText, but without the priceType block and
     * without the "501" exception.
     */
    public void setPromotionTextSimple(String promotionText) {
        if(TextUtils.isEmpty(promotionText) || TextUtils.equals("null", promotionText)) {
            return;
        }

        if(TextUtils.equals(promotionText, price)) {
            return;
        }
        if(!TextUtils.isEmpty(vipPrice )) {
            if(TextUtils.equals(promotionText, vipPrice)) {
                return;
            }
        }

        this.promotionText = promotionText;
        this.promotionSpan = PriceFormatter.formatPromotion(promotionText);
    }

    public void setPromotionInfo(String promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * A null object returns at once and leaves all fields at their defaults.
     */
    public FeedStreamProductInfo(JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        // optString gives "" for missing keys, so fields assigned this way become "" rather than
        // null. This replaces the "" default of bizCode.
        cmmdtyCode = jsonObject.optString("cmmdtyCode");
        bizCode = jsonObject.optString("bizCode");
        price = jsonObject.optString("price");
        if(!TextUtils.isEmpty(price) && !"null".equals(price)) {
            priceSpan = PriceFormatter.formatPrice(price);
        }

        priceType = jsonObject.optString("priceType");
        vipPrice = jsonObject.optString("vipPrice");
        if(!TextUtils.isEmpty(vipPrice) && !"null".equals(vipPrice)) {
            vipPriceSpan = PriceFormatter.formatVipPrice(vipPrice);
        }

        // recordId, appointmentDesc and promotionInfo are kept only when usable; otherwise they
        // stay null.
        String recordId = jsonObject.optString("recordId");
        if(!TextUtils.isEmpty(recordId) && !"null".equals(recordId)) {
            this.recordId = recordId;
        }

        if(jsonObject.has("linkUrl")) {
            linkUrl = jsonObject.optString("linkUrl");
        }

        String appointmentDesc = jsonObject.optString("appointmentDesc");
        if(!TextUtils.isEmpty(appointmentDesc) && !"null".equals(appointmentDesc)) {
            this.appointmentDesc = appointmentDesc;
        }

        String promotionInfo = jsonObject.optString("promotionInfo");
        if(!TextUtils.isEmpty(promotionInfo) && !"null".equals(promotionInfo)) {
            this.promotionInfo = promotionInfo;
        }

        // Starts as an empty list and is replaced only when promotionList is a non-empty array.
        promotionLabels = new ArrayList<String>();
        JSONArray promotionListArray = jsonObject.optJSONArray("promotionList");
        if(promotionListArray != null && promotionListArray.length() > 0) {
            promotionLabels = new PromotionNewLabelInfo(promotionListArray).getLabelList();
        }

        // Read from the lowercase key adtype.
        adType = jsonObject.optString("adtype");
        sugGoodsCode = jsonObject.optString("sugGoodsCode");
        sugGoodsName = jsonObject.optString("sugGoodsName");
        promotionType = jsonObject.optString("promotionType");
        // For promotionType "501", a usable pinPrice replaces price and priceSpan, while vipPrice
        // and priceType stay as read above.
        if(TextUtils.equals("501", promotionType)) {
            String pinPrice = jsonObject.optString("pinPrice");
            if(!TextUtils.isEmpty(pinPrice) && !"null".equals(pinPrice)) {
                price = pinPrice;
                priceSpan = PriceFormatter.formatPrice(pinPrice);
            }
        }

        vendorId = jsonObject.optString("vendorId");
        handwork = jsonObject.optString("handwork");
        String location = jsonObject.optString("location");
        String pid = jsonObject.optString("pid");
        // hasLocation is false if either location or pid is missing or empty. For example,
        // location "x" with no pid gives false.
        if(TextUtils.isEmpty(location) || TextUtils.isEmpty(pid)) {
            hasLocation = false;
        } else {
            hasLocation = true;
        }
        spread = jsonObject.optString("spread");
        apsId = jsonObject.optString("apsId");
        apsClickUrl = jsonObject.optString("apsClickUrl");
        productType = jsonObject.optString("productType");

        // Overwrites the "" default with the entry's value, which optString makes "" when the key
        // is missing.
        supplierCode = jsonObject.optString("supplierCode");
        pictureUrl = jsonObject.optString("pictureUrl");
        adSrc = jsonObject.optString("adSrc");
        tagLabelCode = jsonObject.optString("tagLabelCode");
        sugType = jsonObject.optString("sugType");
        specialType = jsonObject.optString("specialType");
        storeCode = jsonObject.optString("storeCode");
        liveId = jsonObject.optString("liveId");
        liveUrl = jsonObject.optString("liveUrl");
        liveProfitText = jsonObject.optString("liveProfitText");
        categoryLabel = jsonObject.optString("categoryLabel");
    }
}
