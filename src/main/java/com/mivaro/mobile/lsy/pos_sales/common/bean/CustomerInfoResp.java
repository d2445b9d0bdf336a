/*
 * Models a customer-detail response as a tree of nested static classes under data.
 * CustAndStoreInfoVO splits into CustBaseInfoVO, the person's own attributes, and CustStoreInfoVO,
 * which holds one CustStoreVO plus lists of IntentionCategoryVO and IntentionGoodsVO. Every leaf
 * value is a String and nothing validates or defaults, so any level may be null;
 * getData().getCustStoreInfo().getCustStore().getStoreCode() passes through four levels that each
 * need a check. No field carries @SerializedName, so a reflective mapper such as Gson matches JSON
 * keys to the field names themselves, and renaming a field changes the key it reads.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class CustomerInfoResp extends BaseRespBean {

     /**
      * Root of the tree; stays null when the response has no data object.
      */
     private CustAndStoreInfoVO data;

    public CustAndStoreInfoVO getData() {
        return data;
    }

    public void setData(CustAndStoreInfoVO data) {
        this.data = data;
    }

    /**
     * One intended-goods entry; failCode and failMsg are held per entry, and sellingPrice is text
     * that needs parsing before any arithmetic.
     */
    public static class IntentionGoodsVO {
        private String combinationFlag;
        private String distributorCode;
        private String failCode;
        private String failMsg;
        private String goodsCode;
        private String goodsName;
        private String imageUrl;
        private String sellingPrice;

        public String getCombinationFlag() { return combinationFlag; }

        public String getDistributorCode() { return distributorCode; }

        public String getFailCode() { return failCode; }

        public String getFailMsg() { return failMsg; }

        public String getGoodsCode() { return goodsCode; }

        public String getGoodsName() { return goodsName; }

        public String getImageUrl() { return imageUrl; }

        public String getSellingPrice() { return sellingPrice; }

        public void setCombinationFlag(String combinationFlag) {this.combinationFlag = combinationFlag;}

        public void setDistributorCode(String distributorCode) {this.distributorCode = distributorCode;}

        public void setFailCode(String failCode) {this.failCode = failCode;}

        public void setFailMsg(String failMsg) {this.failMsg = failMsg;}

        public void setGoodsCode(String goodsCode) {this.goodsCode = goodsCode;}

        public void setGoodsName(String goodsName) {this.goodsName = goodsName;}

        public void setImageUrl(String imageUrl) {this.imageUrl = imageUrl;}

        public void setSellingPrice(String sellingPrice) {this.sellingPrice = sellingPrice;}
    }

    /**
     * One intended category; intentionCategory sits beside its intentionCategoryText counterpart,
     * the same value-plus-Text pairing used for age, sex and custSource in CustBaseInfoVO, and
     * expectedPurchaseAmount is also text.
     */
    public static class IntentionCategoryVO {
        private String expectedPurchaseAmount;
        private String intentionBrand;
        private String intentionCategory;
        private String intentionCategoryText;

        public String getExpectedPurchaseAmount() { return expectedPurchaseAmount; }

        public String getIntentionBrand() { return intentionBrand; }

        public String getIntentionCategory() { return intentionCategory; }

        public String getIntentionCategoryText() { return intentionCategoryText; }

        public void setExpectedPurchaseAmount(String expectedPurchaseAmount) {this.expectedPurchaseAmount = expectedPurchaseAmount;}

        public void setIntentionBrand(String intentionBrand) {this.intentionBrand = intentionBrand;}

        public void setIntentionCategory(String intentionCategory) {this.intentionCategory = intentionCategory;}

        public void setIntentionCategoryText(String intentionCategoryText) {this.intentionCategoryText = intentionCategoryText;}
    }

    /**
     * Has the fields of CustomerStoreDetailInfo plus intentionTagText, so copying between the two
     * must drop or supply that one field.
     */
    public static class CustStoreVO {
        private String custStoreId;
        /**
         * Purchase times are strings in whatever format was sent; nothing parses them, so ordering
         * or comparing them requires parsing first.
         */
        private String earliestPurchaseTime;
        private String intentionTag;
        private String intentionTagText;
        private String intentionTotalAmount;
        private String latestPurchaseTime;
        private String remark;
        private String storeCode;

        public String getCustStoreId() { return custStoreId; }

        public String getEarliestPurchaseTime() { return earliestPurchaseTime; }

        public String getIntentionTag() { return intentionTag; }

        public String getIntentionTagText() { return intentionTagText; }

        public String getIntentionTotalAmount() { return intentionTotalAmount; }

        public String getLatestPurchaseTime() { return latestPurchaseTime; }

        public String getRemark() { return remark; }

        public String getStoreCode() { return storeCode; }

        public void setCustStoreId(String custStoreId) {this.custStoreId = custStoreId;}

        public void setEarliestPurchaseTime(String earliestPurchaseTime) {this.earliestPurchaseTime = earliestPurchaseTime;}

        public void setIntentionTag(String intentionTag) {this.intentionTag = intentionTag;}

        public void setIntentionTagText(String intentionTagText) {this.intentionTagText = intentionTagText;}

        public void setIntentionTotalAmount(String intentionTotalAmount) {this.intentionTotalAmount = intentionTotalAmount;}

        public void setLatestPurchaseTime(String latestPurchaseTime) {this.latestPurchaseTime = latestPurchaseTime;}

        public void setRemark(String remark) {this.remark = remark;}

        public void setStoreCode(String storeCode) {this.storeCode = storeCode;}
    }

    /**
     * Same shape as CustomerStoreInfo but built from the nested VO types, so the two are not
     * interchangeable without copying field by field.
     */
    public static class CustStoreInfoVO {
        private CustStoreVO custStore;
        private List<IntentionCategoryVO> intentionCategoryList;
        private List<IntentionGoodsVO> intentionGoodsList;

        public CustStoreVO getCustStore() { return custStore; }

        public List<IntentionCategoryVO> getIntentionCategoryList() { return intentionCategoryList; }

        public List<IntentionGoodsVO> getIntentionGoodsList() { return intentionGoodsList; }

        public void setCustStore(CustStoreVO custStore) {this.custStore = custStore;}

        public void setIntentionCategoryList(List<IntentionCategoryVO> intentionCategoryList) {this.intentionCategoryList = intentionCategoryList;}

        public void setIntentionGoodsList(List<IntentionGoodsVO> intentionGoodsList) {this.intentionGoodsList = intentionGoodsList;}
    }

    /**
     * Person-level data; age, sex and custSource each have a matching Text field, and nothing
     * keeps a value and its Text in step, so calling one setter leaves the other unchanged.
     */
    public static class CustBaseInfoVO {
        private String age;
        private String ageText;
        private String custBaseId;
        private String custHeadImgUrl;
        private String custSource;
        private String custSourceText;
        private String mobile;
        private String name;
        private String sex;
        private String sexText;
        private String snCustNum;

        public String getAge() { return age; }

        public String getAgeText() { return ageText; }

        public String getCustBaseId() { return custBaseId; }

        public String getCustHeadImgUrl() { return custHeadImgUrl; }

        public String getCustSource() { return custSource; }

        public String getCustSourceText() { return custSourceText; }

        public String getMobile() { return mobile; }

        public String getName() { return name; }

        public String getSex() { return sex; }

        public String getSexText() { return sexText; }

        public String getSnCustNum() { return snCustNum; }

        public void setAge(String age) {this.age = age;}

        public void setAgeText(String ageText) {this.ageText = ageText;}

        public void setCustBaseId(String custBaseId) {this.custBaseId = custBaseId;}

        public void setCustHeadImgUrl(String custHeadImgUrl) {this.custHeadImgUrl = custHeadImgUrl;}

        public void setCustSource(String custSource) {this.custSource = custSource;}

        public void setCustSourceText(String custSourceText) {this.custSourceText = custSourceText;}

        public void setMobile(String mobile) {this.mobile = mobile;}

        public void setName(String name) {this.name = name;}

        public void setSex(String sex) {this.sex = sex;}

        public void setSexText(String sexText) {this.sexText = sexText;}

        public void setSnCustNum(String snCustNum) {this.snCustNum = snCustNum;}
    }

    /**
     * Node returned by getData; custBaseInfo and custStoreInfo are set independently, so either
     * can be null while the other is filled.
     */
    public static class CustAndStoreInfoVO {
        private CustBaseInfoVO custBaseInfo;
        private CustStoreInfoVO custStoreInfo;

        public CustBaseInfoVO getCustBaseInfo() { return custBaseInfo; }

        public CustStoreInfoVO getCustStoreInfo() { return custStoreInfo; }

        public void setCustBaseInfo(CustBaseInfoVO custBaseInfo) {this.custBaseInfo = custBaseInfo;}

        public void setCustStoreInfo(CustStoreInfoVO custStoreInfo) {this.custStoreInfo = custStoreInfo;}
    }

}
