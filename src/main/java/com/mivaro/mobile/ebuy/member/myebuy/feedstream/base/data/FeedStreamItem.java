/*
 * Parses one product entry of the feed from a JSONObject into fields that callers read through
 * getters. When the type passed to the constructor is "tdp", a shorter path reads fewer keys, sets
 * the tdp flag and, if sugType is the literal "adType", lets ad keys override the picture, code,
 * name and vendor. Any other type runs the general path, where the sugType values "107", "6", "4",
 * "5" and "anyTime" switch on extra keys. Most fields are assigned only when their key is present,
 * so a missing key leaves the field null. A productType value also builds a styled label through
 * setLabelSpan, which reads colours and sizes from the application resources.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.ModuleMember;
import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.util.TagSpan;
import com.mivaro.mobile.module.Module;
import com.mivaro.service.ebuy.utils.DimenUtils;

import org.json.JSONObject;

/**
 * 信息流 item -商品SUB数据
 */

public class FeedStreamItem {

    /**
     * 信息流 item - sub 对象
     */

    /**
     * 进入商品详情页的参数
     */
    public String goodsCode;
    /**
     * Filled only when the entry carries vendorId; on the tdp path only inside the "adType" ad
     * branch.
     */
    public String vendorId;
    /**
     * Left raw here; getHandwork substitutes "rec" when this is null or empty.
     */
    public String handwork;

    /**
     * 白底图
     */
    public String whitePictureUrl;
    /**
     * 商品图片
     */
    private String pictureUrl;
    /**
     * 商品标题
     */
    private String gdsName;

    /**
     * 促销文案
     */
    private String promotionInfo;
    private String supplierCode;
    /**
     * 超级推荐 UUID
     */
    private String abMainId;
    private String strategyId;
    private String poolCrowdId;
    /**
     * 是否为 tdp 类型数据
     */
    private boolean tdp;
    private String shopCode;
    /**
     * 评论数
     */
    private String comments;

    /**
     * 商品标签
     */
    private String productType;
    /**
     * Stays null until setLabelSpan sees productType "1", "3", "6" or "7"; getLabelSpan hides the
     * null.
     */
    private SpannableString labelSpan;

    private String pinNum;
    private String hasVideo;
    private String commentWord;

    private String promotionId;
    private String promotionType;
    private String brandName;
    private String price;
    private String amount;
    private String pgPrice;
    private String memberNum;
    private String activeId;
    private String actType;

    /**
     * ===========================八方联动字段============================
     */
    private String cateId;
    /**
     * 推品需求新增
     */
    private String sugType;
    private String adType;
    /**
     * Kept as the raw string from the entry; it is not parsed as a number.
     */
    private String index;
    /**
     * Filled from the JSON key spelled orign.
     */
    private String origin;
    private String refPrice;
    /**
     * On the general path, l4groupCode is read after catGroupId and overwrites it when both keys
     * are present.
     */
    private String catGroupId;
    /**
     * Exposed through getSalesVolume, not through a getter of its own name.
     */
    private String singleSales;
    private String algorithmDesc;
    private String generalGoodsCode;
    private String catGroupShowName;
    private String priceRate;
    private String apsClickUrl;
    /**
     * Filled from the lowercase key jumpurl for every general-path item. The same key is also
     * copied into jumpUrlType6 or jumpUrlType4 when sugType is "6" or "4".
     */
    private String jumpUrl;
    private String rpssGdsType;

    /**
     * 推品-优惠  结束   已结束 已购买失效
     */
    private String specialType;
    /**
     * 推品优惠券
     */
    private String labelCodeType6;
    private String labelNameType6;

    private String channelStarNum;
    private String jumpUrlType6;

    /**
     * 推品价格
     */
    private String labelCodeType4;
    private String labelNameType4;
    private String jumpUrlType4;

    /**
     * 优享联盟
     */
    private String labelCodeType5;
    private String labelNameType5;
    private String labelType;

    /**
     * 随心退
     */
    private String resaleMode;

    /**
     * 落实时达
     */
    private String storeCode;
    private String storeName;
    private String merchantCode;
    private String sellRangeCode;

    /**
     * 推品-商品来源
     */
    private String coopSecType;

    /** Label codes of the goods, such as "T0003" for the group label. */
    private String labelCodes;
    private String vendorName;

    public String getChannelStarNum() {
        return channelStarNum;
    }

    public String getLabelNameType4() {
        return labelNameType4;
    }

    public String getJumpUrlType4() {
        return jumpUrlType4;
    }

    public String getResaleMode() {
        return resaleMode;
    }

    public String getStoreCode() {
        return storeCode;
    }


    public String getStoreName() {
        return storeName;
    }

    public String getApsClickUrl() {
        return apsClickUrl;
    }

    public String getAdType() {
        return adType;
    }

    public String getCoopSecType() {
        return coopSecType;
    }

    public String getLabelCodes() {
        return labelCodes;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getSalesVolume() {
        return singleSales;
    }

    public String getSpecialType() {
        return specialType;
    }

    public boolean isTdp() {
        return tdp;
    }

    /**
     * With abMainId "x1" this returns the member tag followed by ",x1". With null or empty
     * abMainId it returns the member tag alone. The tdp path sets abMainId to "" when the key is
     * missing. The general path never sets it, so it stays null there and only the tag is
     * returned.
     */
    public String getAbMainIds() {
        if(TextUtils.isEmpty(abMainId)) {
            return ModuleMember.memberTag;
        }
        return ModuleMember.memberTag + ","  + abMainId;
    }

    public String getActType() {
        return actType;
    }

    public String getRefPrice() {
        return refPrice;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getPoolCrowdId() {
        return poolCrowdId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getHandwork() {
        // Defaults to "rec" for a missing or empty handwork, so callers always get a non-empty
        // value.
        return TextUtils.isEmpty(handwork) ? "rec" : handwork;
    }

    public String getProductType() {
        return productType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }


    public String getGdsName() {
        return gdsName;
    }

    public String getPromotionInfo() {
        return promotionInfo;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }


    public String getPromotionType() {
        return promotionType;
    }


    public String getPrice() {
        return price;
    }

    public String getIndex() {
        return index;
    }

    public String getComments() {
        return comments;
    }

    public String getHasVideo() {
        return hasVideo;
    }

    public String getCommentWord() {
        return commentWord;
    }

    public String getPinNum() {
        return pinNum;
    }

    public String getSugType() {
        return sugType;
    }

    /**
     * When no label was built, a fresh empty span is returned on every call, so callers can use
     * the result without a null check.
     */
    public SpannableString getLabelSpan() {
        return labelSpan == null ? new SpannableString("") : labelSpan;
    }

    public String getLabelCodeType6() {
        return labelCodeType6;
    }

    public String getLabelNameType6() {
        return labelNameType6;
    }

    private String remark = "";

    /**
     * Fills fields from one entry. The branch is chosen by type, and within each branch sugType
     * decides which optional keys are read. Later assignments win over earlier ones, so the order
     * of the reads below matters.
     */
    private void parseFields(JSONObject jsonObject, String type) {
        // A null type takes the general path, because equality with "tdp" fails.
        if(TextUtils.equals("tdp", type)) {
            tdp = true;
            if(jsonObject.has("sugType")) {
                sugType = jsonObject.optString("sugType");
            }
            if(jsonObject.has("gdsCode")) {
                goodsCode = jsonObject.optString("gdsCode");
            }
            if(jsonObject.has("gdsName")) {
                gdsName = jsonObject.optString("gdsName");
            }
            if(jsonObject.has("shopCode")) {
                shopCode = jsonObject.optString("shopCode");
            }
            if (jsonObject.has("supplierCode")) {
                supplierCode = jsonObject.optString("supplierCode");
            }
            if (jsonObject.has("promotionInfo")) {
                promotionInfo = jsonObject.optString("promotionInfo");
            }
            if(jsonObject.has("price")) {
                price = jsonObject.optString("price");
            }
            if(jsonObject.has("handwork")) {
                handwork = jsonObject.optString("handwork");
            }
            if(jsonObject.has("refPrice")) {
                refPrice = jsonObject.optString("refPrice");
            }
            // Building the label span here needs the application context and resources to be
            // available.
            if (jsonObject.has("productType")) {
                productType = jsonObject.optString("productType");
                setLabelSpan(productType);
            }
            if (jsonObject.has("coopSecType")) {
                coopSecType = jsonObject.optString("coopSecType");
            }
            if (jsonObject.has("specialType")) {
                specialType = jsonObject.optString("specialType");
            }

            if (jsonObject.has("comments")) {
                comments = jsonObject.optString("comments");
            }
            if (jsonObject.has("pictureUrl")) {
                pictureUrl = jsonObject.optString("pictureUrl");
            }

            // These three are assigned even when their keys are absent. optString gives "" for a
            // missing key, so none of the three is null on this path.
            strategyId = jsonObject.optString("strategyId");
            poolCrowdId = jsonObject.optString("poolCrowdId");
            abMainId = jsonObject.optString("abMainId");
            // The ad branch runs after the plain fields, so its values replace them. A non-empty
            // adSrc replaces pictureUrl, and sugGoodsCode and sugGoodsName replace the values read
            // from gdsCode and gdsName.
            if (TextUtils.equals("adType", sugType)) {
                if (jsonObject.has("apsClickUrl")) {
                    apsClickUrl = jsonObject.optString("apsClickUrl");
                }
                if (jsonObject.has("adType")) {
                    adType = jsonObject.optString("adType");
                }
                String adSrc = jsonObject.optString("adSrc");
                if (!TextUtils.isEmpty(adSrc)) {
                    pictureUrl = adSrc;
                }
                if (jsonObject.has("sugGoodsCode")) {
                    goodsCode = jsonObject.optString("sugGoodsCode");
                }
                if (jsonObject.has("sugGoodsName")) {
                    gdsName = jsonObject.optString("sugGoodsName");
                }
                if (jsonObject.has("vendorId")) {
                    vendorId = jsonObject.optString("vendorId");
                }
            }
            // Ends the tdp path early. General-only keys such as vendorName, labelCodes,
            // whitePictureUrl and brandName stay null for tdp items.
            return;
        }

        if(jsonObject.has("sugType")) {
            sugType = jsonObject.optString("sugType");
        }

        if (jsonObject.has("comments")) {
            comments = jsonObject.optString("comments");
        }

        if (jsonObject.has("hasVideo")) {
            hasVideo = jsonObject.optString("hasVideo");
        }

        if (jsonObject.has("commentWord")) {
            commentWord = jsonObject.optString("commentWord");
        }

        if (jsonObject.has("pinNum")) {
            pinNum = jsonObject.optString("pinNum");
        }

        if (jsonObject.has("rpssGdsType")) {
            rpssGdsType = jsonObject.optString("rpssGdsType");
        }

        // On this path goodsCode and gdsName come only from the sug-prefixed keys; gdsCode and
        // gdsName are not read.
        if (jsonObject.has("sugGoodsCode")) {
            goodsCode = jsonObject.optString("sugGoodsCode");
        }

        if (jsonObject.has("sugGoodsName")) {
            gdsName = jsonObject.optString("sugGoodsName");
        }

        if (jsonObject.has("vendorId")) {
            vendorId = jsonObject.optString("vendorId");
        }

        if (jsonObject.has("vendorName")) {
            vendorName = jsonObject.optString("vendorName");
        }

        if (jsonObject.has("labelCodes")) {
            labelCodes = jsonObject.optString("labelCodes");
        }

        // shopCode wins. shopId is used only when the entry has no shopCode key at all, even if
        // shopCode holds an empty string.
        if(jsonObject.has("shopCode")) {
            shopCode = jsonObject.optString("shopCode");
        } else if(jsonObject.has("shopId")) {
            shopCode = jsonObject.optString("shopId");
        }
        if (jsonObject.has("supplierCode")) {
            supplierCode = jsonObject.optString("supplierCode");
        }

        if (jsonObject.has("productType")) {
            productType = jsonObject.optString("productType");
            setLabelSpan(productType);
        }

        if (jsonObject.has("handwork")) {
            handwork = jsonObject.optString("handwork");
        }

        if (jsonObject.has("pictureUrl")) {
            pictureUrl = jsonObject.optString("pictureUrl");
        }

        // This must follow the pictureUrl read so that, for sugType "107", a non-empty adSrc is
        // the final picture. An empty or missing adSrc keeps pictureUrl.
        if (TextUtils.equals("107", sugType)) {
            String adSrc = jsonObject.optString("adSrc");
            if (!TextUtils.isEmpty(adSrc)) {
                pictureUrl = adSrc;
            }
        }

        if (jsonObject.has("promotionInfo")) {
            promotionInfo = jsonObject.optString("promotionInfo");
        }

        if (jsonObject.has("promotionId")) {
            promotionId = jsonObject.optString("promotionId");
        }

        if (jsonObject.has("promotionType")) {
            promotionType = jsonObject.optString("promotionType");
        }

        if (jsonObject.has("brandName")) {
            brandName = jsonObject.optString("brandName");
        }

        if (jsonObject.has("price")) {
            price = jsonObject.optString("price");
        }

        if (jsonObject.has("activeId")) {
            activeId = jsonObject.optString("activeId");
        }

        if (jsonObject.has("actType")) {
            actType = jsonObject.optString("actType");
        }

        if (jsonObject.has("cateId")) {
            cateId = jsonObject.optString("cateId");
        }

        if (jsonObject.has("amount")) {
            amount = jsonObject.optString("amount");
        }

        if (jsonObject.has("pgPrice")) {
            pgPrice = jsonObject.optString("pgPrice");
        }

        if (jsonObject.has(("memberNum"))) {
            memberNum = jsonObject.optString("memberNum");
        }

        if (jsonObject.has("orign")) {
            origin = jsonObject.optString("orign");
        }

        if (jsonObject.has("refPrice")) {
            refPrice = jsonObject.optString("refPrice");
        }

        if (jsonObject.has("catGroupId")) {
            catGroupId = jsonObject.optString("catGroupId");
        }

        // Placed after catGroupId so that l4groupCode takes priority:
        // {"catGroupId":"a","l4groupCode":"b"} stores "b".
        if (jsonObject.has("l4groupCode")) {
            catGroupId = jsonObject.optString("l4groupCode");
        }

        if (jsonObject.has("singleSales")) {
            singleSales = jsonObject.optString("singleSales");
        }

        if (jsonObject.has("algorithmDesc")) {
            algorithmDesc = jsonObject.optString("algorithmDesc");
        }

        if (jsonObject.has("whitePictureUrl")) {
            whitePictureUrl = jsonObject.optString("whitePictureUrl");
        }

        if (jsonObject.has("generalGoodsCode")) {
            generalGoodsCode = jsonObject.optString("generalGoodsCode");
        }

        if (jsonObject.has("catGroupShowName")) {
            catGroupShowName = jsonObject.optString("catGroupShowName");
        }

        if (jsonObject.has("priceRate")) {
            priceRate = jsonObject.optString("priceRate");
        }

        if (jsonObject.has("index")) {
            index = jsonObject.optString("index");
        }
        if (jsonObject.has("jumpurl")) {
            jumpUrl = jsonObject.optString("jumpurl");
        }

        // The labelCode and labelName keys mean different things per sugType. Only one of the type
        // 6, 4 or 5 blocks can match, so at most one set of label fields is filled per item.
        if (TextUtils.equals("6", sugType)) {
            if (jsonObject.has("labelCode")) {
                labelCodeType6 = jsonObject.optString("labelCode");
            }
            if (jsonObject.has("labelName")) {
                labelNameType6 = jsonObject.optString("labelName");
            }
            if (jsonObject.has("channelStarNum")) {
                channelStarNum = jsonObject.optString("channelStarNum");
            }
            if (jsonObject.has("jumpurl")) {
                jumpUrlType6 = jsonObject.optString("jumpurl");
            }

        }

        if (TextUtils.equals("4", sugType)) {
            if (jsonObject.has("labelCode")) {
                labelCodeType4 = jsonObject.optString("labelCode");
            }
            if (jsonObject.has("labelName")) {
                labelNameType4 = jsonObject.optString("labelName");
            }
            if (jsonObject.has("jumpurl")) {
                jumpUrlType4 = jsonObject.optString("jumpurl");
            }

        }

        if (TextUtils.equals("5", sugType)) {
            if (jsonObject.has("labelCode")) {
                labelCodeType5 = jsonObject.optString("labelCode");
            }
            if (jsonObject.has("labelName")) {
                labelNameType5 = jsonObject.optString("labelName");
            }
            if (jsonObject.has("labelType")) {
                labelType = jsonObject.optString("labelType");
            }
        }

        // Read for every general-path item regardless of sugType.
        if (jsonObject.has("resaleMode")) {
            resaleMode = jsonObject.optString("resaleMode");
        }

        if (TextUtils.equals("anyTime", sugType)) {
            if (jsonObject.has("storeCode")) {
                storeCode = jsonObject.optString("storeCode");
            }
            if (jsonObject.has("storeName")) {
                storeName = jsonObject.optString("storeName");
            }

            if (jsonObject.has("merchantCode")) {
                merchantCode = jsonObject.optString("merchantCode");
            }

            if (jsonObject.has("sellRangeCode")) {
                sellRangeCode = jsonObject.optString("sellRangeCode");
            }

        }

        // Assigned without a presence check, so it becomes "" rather than null when the key is
        // missing.
        specialType = jsonObject.optString("specialType");

        if (jsonObject.has("coopSecType")) {
            coopSecType = jsonObject.optString("coopSecType");
        }
        // On the general path, apsClickUrl and adType are read for every item. The tdp path reads
        // them only when sugType is "adType".
        if (jsonObject.has("apsClickUrl")) {
            apsClickUrl = jsonObject.optString("apsClickUrl");
        }
        if (jsonObject.has("adType")) {
            adType = jsonObject.optString("adType");
        }
    }


    /**
     * Leaves every field at its default: tdp is false, labelSpan is null and the string fields are
     * null.
     */
    public FeedStreamItem() {
    }



    /**
     * Instantiates a new Feed stream item.
     *
     * @param jsonObject the json object
     */
    public FeedStreamItem(JSONObject jsonObject) {
        // An empty type always selects the general parsing path.
        parseFields(jsonObject, "");
    }

    /**
     * Only the exact type "tdp" changes parsing; any other value, null included, behaves like the
     * one-argument constructor.
     */
    public FeedStreamItem(JSONObject jsonObject, String type) {
        parseFields(jsonObject, type);
    }

    /**
     * Types "1" and "3" give a two-character tag whose span covers indices 0 to 2. Types "6" and
     * "7" give four-character tags covering 0 to 4. All of them use white text and 3dp padding.
     * Sizes are 9sp for types 1, 3 and 6, and 10sp for type 7. Any other value leaves labelSpan as
     * it was, so a repeat call with an unknown type keeps the earlier label.
     */
    public void setLabelSpan(String productType) {
        if("1".equals(productType) || "3".equals(productType)) {
            int backgroundColor = Module.getApplication().getResources().getColor(R.color.color_ff5500);
            int color = Module.getApplication().getResources().getColor(R.color.member_white);
            // Converted to pixels with the application's display metrics, so the span size follows
            // the device density.
            int padding = DimenUtils.dip2px(Module.getApplication(), 3);
            int textSize = DimenUtils.sp2px(Module.getApplication(), 9);
            SpannableString spanString = new SpannableString("自营");
            spanString.setSpan(new TagSpan(backgroundColor, color, padding, textSize), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            labelSpan = spanString;
        } else if("6".equals(productType)) {
            int backgroundColor = Module.getApplication().getResources().getColor(R.color.suningguoji_label_background);
            int color = Module.getApplication().getResources().getColor(R.color.member_white);
            int padding = DimenUtils.dip2px(Module.getApplication(), 3);
            int textSize = DimenUtils.sp2px(Module.getApplication(), 9);
            SpannableString spanString = new SpannableString("环球购物");
            spanString.setSpan(new TagSpan(backgroundColor, color, padding, textSize), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            labelSpan = spanString;
        } else if("7".equals(productType)) {
            int backgroundColor = Module.getApplication().getResources().getColor(R.color.suningjiwu_label_background);
            int color = Module.getApplication().getResources().getColor(R.color.member_white);
            int padding = DimenUtils.dip2px(Module.getApplication(), 3);
            int textSize = DimenUtils.sp2px(Module.getApplication(), 10);
            SpannableString spanString = new SpannableString("精选好物");
            spanString.setSpan(new TagSpan(backgroundColor, color, padding, textSize), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            labelSpan = spanString;

        }
    }

}
