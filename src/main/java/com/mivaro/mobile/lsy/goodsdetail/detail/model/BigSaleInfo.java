/*
 * Holds the data of a big-sale promotion for one goods detail, all as strings. An instance is
 * either built empty and filled through the setters, or built from a JSON response by the
 * JSONObject constructor. That constructor reads the "bigPolyInfo" object for the status values.
 * Only when its nested "bigPolyPreResponseDTO" reports errCode "0" and carries a non-empty
 * "commList" does it copy the first list entry and the top-level "juBuyCount". Getters and setters
 * only read and write single fields; no field is checked against another, and no method parses the
 * date or number strings.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class BigSaleInfo implements Serializable {
    /**
     * Fixed serialization version, so serialized forms stay readable while it is unchanged even if
     * members are added.
     */
    private static final long serialVersionUID = 10l;
    /**
     * Only written through setStauts; the JSON constructor puts the "status" value into
     * djhActiveStatus instead, so this stays null for parsed instances.
     */
    private String stauts;
    private String promotionPrice;
    private String gbPrice;
    private String payPrice;
    private String gbCommNum;
    private String saleNum;
    private String priceType;
    /**
     * These three start as "" rather than null, so an instance from the no-arg constructor returns
     * "" for them; the JSON constructor always overwrites gbQuietStatus, but overwrites
     * gbQuietDate only when commList has an entry.
     */
    private String stillChance = "";
    private String gbQuietStatus = "";    // 静默状态
    private String gbQuietDate = "";     // 静默开始日期

    private String djhActiveStatus;      // 大聚惠活动状态
    private String grppurId;
    private String limitBuyNum;         // 限购件数
    private String previewBegindt;       // 预热活动开始时间
    private String previewEnddt;         // 预热活动结束时间
    private String gbBegindate;             // 真正活动开始时间
    private String gbEnddate;              // 真正活动结束时间
    private String curTime;                    // 服务器当前时间
    private String attractId;
    private String scodeTemp;
    private String isLimitTake;                 // 是否限提
    private String activeTag;                  // 活动标签
    private String gbCommHot;                    // 销售热词

    private String partName;
    private String vendorName;
    private String partType;
    private String vendorCode;
    private String partNumber;
    private String attractType;
    private String categCode;
    private String itemPrice;
    private String dataSrc;
    private String brandCode;
    private String price;

    /**
     * Leaves every field null except stillChance, gbQuietStatus and gbQuietDate, which keep their
     * "" initial values; callers fill the rest with setters.
     */
    public BigSaleInfo() {
    }


    public String getActiveTag() {
        return activeTag;
    }

    public String getAttractId() {
        return attractId;
    }

    public String getAttractType() {
        return attractType;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getCategCode() {
        return categCode;
    }

    public String getCurTime() {
        return curTime;
    }

    public String getDataSrc() {
        return dataSrc;
    }

    public String getDjhActiveStatus() {
        return djhActiveStatus;
    }

    public String getGbBegindate() {
        return gbBegindate;
    }

    public String getGbCommHot() {
        return gbCommHot;
    }

    public String getGbCommNum() {
        return gbCommNum;
    }

    public String getGbEnddate() {
        return gbEnddate;
    }

    public String getGbPrice() {
        return gbPrice;
    }

    public String getGbQuietDate() {
        return gbQuietDate;
    }

    public String getGbQuietStatus() {
        return gbQuietStatus;
    }

    public String getGrppurId() {
        return grppurId;
    }

    public String getGrppurName() {
        return grppurName;
    }

    public String getIsLimitTake() {
        return isLimitTake;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getLimitBuyNum() {
        return limitBuyNum;
    }

    public String getPartName() {
        return partName;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public String getPartType() {
        return partType;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPreviewBegindt() {
        return previewBegindt;
    }

    public String getPreviewEnddt() {
        return previewEnddt;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getScodeTemp() {
        return scodeTemp;
    }

    public String getStauts() {
        return stauts;
    }

    public String getStillChance() {
        return stillChance;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setActiveTag(String activeTag) {
        this.activeTag = activeTag;
    }

    public void setAttractId(String attractId) {
        this.attractId = attractId;
    }

    public void setAttractType(String attractType) {
        this.attractType = attractType;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setCategCode(String categCode) {
        this.categCode = categCode;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setDataSrc(String dataSrc) {
        this.dataSrc = dataSrc;
    }

    public void setDjhActiveStatus(String djhActiveStatus) {
        this.djhActiveStatus = djhActiveStatus;
    }

    public void setGbBegindate(String gbBegindate) {
        this.gbBegindate = gbBegindate;
    }

    public void setGbCommHot(String gbCommHot) {
        this.gbCommHot = gbCommHot;
    }

    public void setGbCommNum(String gbCommNum) {
        this.gbCommNum = gbCommNum;
    }

    public void setGbEnddate(String gbEnddate) {
        this.gbEnddate = gbEnddate;
    }

    public void setGbPrice(String gbPrice) {
        this.gbPrice = gbPrice;
    }

    public void setGbQuietDate(String gbQuietDate) {
        this.gbQuietDate = gbQuietDate;
    }

    public void setGbQuietStatus(String gbQuietStatus) {
        this.gbQuietStatus = gbQuietStatus;
    }

    public void setGrppurId(String grppurId) {
        this.grppurId = grppurId;
    }

    public void setGrppurName(String grppurName) {
        this.grppurName = grppurName;
    }

    public void setIsLimitTake(String isLimitTake) {
        this.isLimitTake = isLimitTake;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setLimitBuyNum(String limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPreviewBegindt(String previewBegindt) {
        this.previewBegindt = previewBegindt;
    }

    public void setPreviewEnddt(String previewEnddt) {
        this.previewEnddt = previewEnddt;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setScodeTemp(String scodeTemp) {
        this.scodeTemp = scodeTemp;
    }

    public void setStauts(String stauts) {
        this.stauts = stauts;
    }

    public void setStillChance(String stillChance) {
        this.stillChance = stillChance;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Declared after the accessors but an ordinary instance field; only setGrppurName writes it,
     * and the JSON constructor never does.
     */
    private String grppurName;

    /**
     * Fields not named in this body keep their initial values: stauts, promotionPrice, gbPrice,
     * payPrice, gbCommNum, priceType, grppurName and the part, vendor, brand and price fields stay
     * null, and stillChance stays "". Because optString yields "" for an absent key, parsed fields
     * hold "" rather than null whenever their key is missing.
     */
    public BigSaleInfo(JSONObject response) {
        JSONObject bigPolyInfo = response.optJSONObject("bigPolyInfo");
        String status = bigPolyInfo.optString("status");
        String quietStatus = bigPolyInfo.optString("gbQuietStatus");
        // Both values are stored before the errCode check, so they are set even when a later check
        // fails and every commList field keeps its initial value.
        djhActiveStatus = status;
        gbQuietStatus = quietStatus;
        JSONObject bigPolyPreResponseDTO = bigPolyInfo.optJSONObject("bigPolyPreResponseDTO");
        // Proceeds only when the nested DTO exists and its errCode reads as "0"; a numeric 0 also
        // passes because optString turns it into "0". Any other code, or a missing key, leaves the
        // activity fields at their initial values.
        if (bigPolyPreResponseDTO != null && bigPolyPreResponseDTO.has("errCode") && "0".equals(bigPolyPreResponseDTO.optString("errCode"))) {
            if (bigPolyPreResponseDTO.has("commList")) {
                JSONArray commList = bigPolyPreResponseDTO.optJSONArray("commList");
                if (commList != null && commList.length() > 0) {
                    // Only the first commList entry is read; any later entries are ignored.
                    JSONObject commInfo = commList.optJSONObject(0);
                    grppurId = commInfo.optString("activityId");
                    limitBuyNum = commInfo.optString("limitBuyNum");
                    previewBegindt = commInfo.optString("gbWarmupDate");
                    // Preview end and real start both read "gbBeginDate", so the warm-up window
                    // closes exactly when the activity opens; only previewBegindt comes from
                    // "gbWarmupDate".
                    previewEnddt = commInfo.optString("gbBeginDate");
                    gbBegindate = commInfo.optString("gbBeginDate");
                    gbEnddate = commInfo.optString("gbEndDate");
                    curTime = commInfo.optString("currentDate");
                    attractId = commInfo.optString("attractId");
                    scodeTemp = commInfo.optString("scodeTemp");
                    gbQuietDate = commInfo.optString("gbQuietDate");
                    isLimitTake = commInfo.optString("isLimitTake");
                    activeTag = commInfo.optString("activeTag");
                    // The sales hot word comes from the "attractInstruction" key, not from a key
                    // of its own name.
                    gbCommHot = commInfo.optString("attractInstruction");
                    // juBuyCount may be an object or a plain value
                    if (response.has("juBuyCount")) {
                        // Read from the top-level response rather than from bigPolyInfo, and only
                        // inside the commList branch, so saleNum stays null when any earlier check
                        // fails or the key is absent.
                        JSONObject juBuyCount = response.optJSONObject("juBuyCount");
                        if (juBuyCount != null) {
                            saleNum = juBuyCount.optString("juSalesNum");
                        } else {
                            // Given {"juBuyCount":{"juSalesNum":"120"}}, the branch above yields
                            // "120". Given {"juBuyCount":85}, optJSONObject returns null, and
                            // optString here gives "85".
                            saleNum = response.optString("juBuyCount");
                        }
                    }

                }
            }
        }
    }
}
