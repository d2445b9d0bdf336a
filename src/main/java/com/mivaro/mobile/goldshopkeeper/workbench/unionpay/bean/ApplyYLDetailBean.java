/*
 * Response wrapper for the details of a UnionPay onboarding application, with one DataBean of
 * shop, legal person and bank account fields. It also holds one shareholder and a list of
 * beneficiaries, both of type InfoVOS. Two null rules apply. InfoVOS getters swap null for "" or
 * for a prompt text. DataBean getters return fields as stored and only rely on their "" defaults.
 * The shareholder and the beneficiary list have no default and stay null until they are set.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 申请银联进件-新详情实体
 */

public class ApplyYLDetailBean extends BaseRespBean {

    /**
     * Null until the response is parsed or setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so unlike DataBean it can be created without an outer instance. It
     * holds one person's name, home address, ID number and ID end date.
     */
    public static class InfoVOS {
        /**
         * These four fields have no initial value. The getters below make up for a missing value
         * when it is read.
         */
        private String name;
        private String homeAddr;
        private String cardNo;
        private String cardEndTime;

        /**
         * A null end time comes back as the prompt text shown when no end time has been chosen, so
         * a form can show it directly. Callers that need to know whether a date was picked must
         * compare with that text, because the getter never returns null.
         */
        public String getCardEndTime() {
            return cardEndTime == null ? "请选择结束时间" : cardEndTime;
        }

        /**
         * Storing null here makes the getter fall back to the prompt text again.
         */
        public void setCardEndTime(String cardEndTime) {
            this.cardEndTime = cardEndTime;
        }

        /**
         * A null name reads as "", so callers can concatenate or compare the result without a null
         * check.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Same null-to-empty rule as getName.
         */
        public String getHomeAddr() {
            return homeAddr == null ? "" : homeAddr;
        }

        public void setHomeAddr(String homeAddr) {
            this.homeAddr = homeAddr;
        }

        /**
         * Same null-to-empty rule. An ID number that was never set shows up as "", not null.
         */
        public String getCardNo() {
            return cardNo == null ? "" : cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
    }


    /**
     * A non-static inner class, so building it needs an enclosing ApplyYLDetailBean instance. The
     * String fields start as "", but the setters accept null and these getters do not replace it.
     */
    public class DataBean {

        /**
         * 	 bankAcctNo String 银行账号
         */
        private String bankAcctNo = "";

        /**
         * 	 bankAcctName String 账户名称
         */
        private String bankAcctName = "";

        /**
         * 	 bankNo String 支行行号
         */
        private String bankNo = "";

        /**
         * 	 bankAddrCode String 开户行地区码
         */
        private String bankAddrCode = "";

        /**
         * 	 legalCardNo String 法人身份证号码
         */
        private String legalCardNo = "";

        /**
         * 	 shareholderInfoVO 股东信息
         */

        private InfoVOS shareholderInfoVO;
        /**
         * 	 beneficiaryInfoVOS 受益人信息
         */
        private List<InfoVOS> beneficiaryInfoVOS;
        /**
         * 	 shopLic String 营业执照
         */
        private String shopLic = "";

        /**
         * 	 shopCityCode String 市
         */
        private String shopCityCode = "";

        /**
         * 	 shopLicType String 营业执照类型
         */
        private String shopLicType = "";

        /**
         * 	 bankAcctType String 银行账户类型
         */
        private String bankAcctType = "";

        /**
         * 	 shopProvinceCode String 省
         */
        private String shopProvinceCode = "";

        /**
         * 	 legalCardEndTime String 法人证件有效期结束时间
         */
        private String legalCardEndTime = "";

        /**
         * 	 shopCountryCode String 区
         */
        private String shopCountryCode = "";

        /**
         * 	 shopAddr String 门店地址
         */
        private String shopAddr = "";

        /**
         * 	 mccCode String MCC码
         */
        private String mccCode = "";

        /**
         * 	 shopName String 商户名称
         */
        private String shopName = "";

        /**
         * 	 legalPersonName String 法人姓名
         */
        private String legalPersonName = "";

        /**
         * 	 bankBranchName String 支行名
         */
        private String bankBranchName = "";

        /**
         * 	 legalCardStartTime String 法人证件有效期开始时间
         */
        private String legalCardStartTime = "";

        /**
         * 	 legalPhone String 手机号
         */
        private String legalPhone = "";

        /**
         * 	 legalMail String 邮箱
         */
        private String legalMail = "";
        /**
         * 	 shopType String 经营类目
         */
        private String shopType = "";

        /**
         * The getters below return the raw field, which is "" if never set and null if a setter
         * stored null.
         */
        public String getBankAcctName() {
            return bankAcctName;
        }

        public String getBankAcctNo() {
            return bankAcctNo;
        }

        public String getBankAcctType() {
            return bankAcctType;
        }

        public String getBankAddrCode() {
            return bankAddrCode;
        }

        public String getBankBranchName() {
            return bankBranchName;
        }

        public String getBankNo() {
            return bankNo;
        }

        /**
         * Returns the end of the legal person's ID validity as stored, with no parsing or format
         * check.
         */
        public String getLegalCardEndTime() {
            return legalCardEndTime;
        }

        public String getLegalCardNo() {
            return legalCardNo;
        }

        public String getLegalCardStartTime() {
            return legalCardStartTime;
        }

        public String getLegalMail() {
            return legalMail;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        /**
         * Returns the stored MCC code as it is; nothing here checks it against any list.
         */
        public String getMccCode() {
            return mccCode;
        }

        public String getShopAddr() {
            return shopAddr;
        }

        public String getShopCityCode() {
            return shopCityCode;
        }

        /**
         * Returns the district-level code of the shop address. It pairs with shopProvinceCode and
         * shopCityCode, but nothing keeps the three consistent.
         */
        public String getShopCountryCode() {
            return shopCountryCode;
        }

        public String getShopLic() {
            return shopLic;
        }

        public String getShopLicType() {
            return shopLicType;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopProvinceCode() {
            return shopProvinceCode;
        }

        public String getShopType() {
            return shopType;
        }

        /**
         * Each setter overwrites its field with the argument as given, including null.
         */
        public void setBankAcctName(String bankAcctName) {
            this.bankAcctName = bankAcctName;
        }

        public void setBankAcctNo(String bankAcctNo) {
            this.bankAcctNo = bankAcctNo;
        }

        public void setBankAcctType(String bankAcctType) {
            this.bankAcctType = bankAcctType;
        }

        public void setBankAddrCode(String bankAddrCode) {
            this.bankAddrCode = bankAddrCode;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public void setLegalCardEndTime(String legalCardEndTime) {
            this.legalCardEndTime = legalCardEndTime;
        }

        public void setLegalCardNo(String legalCardNo) {
            this.legalCardNo = legalCardNo;
        }

        public void setLegalCardStartTime(String legalCardStartTime) {
            this.legalCardStartTime = legalCardStartTime;
        }

        public void setLegalMail(String legalMail) {
            this.legalMail = legalMail;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public void setMccCode(String mccCode) {
            this.mccCode = mccCode;
        }

        public void setShopAddr(String shopAddr) {
            this.shopAddr = shopAddr;
        }

        public void setShopCityCode(String shopCityCode) {
            this.shopCityCode = shopCityCode;
        }

        public void setShopCountryCode(String shopCountryCode) {
            this.shopCountryCode = shopCountryCode;
        }

        public void setShopLic(String shopLic) {
            this.shopLic = shopLic;
        }

        public void setShopLicType(String shopLicType) {
            this.shopLicType = shopLicType;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopProvinceCode(String shopProvinceCode) {
            this.shopProvinceCode = shopProvinceCode;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        /**
         * Returns the list by reference, null if it was never set. Adding or removing entries
         * through the result changes this bean's list.
         */
        public List<InfoVOS> getBeneficiaryInfoVOS() {
            return beneficiaryInfoVOS;
        }

        /**
         * Keeps the caller's list itself, so later changes the caller makes to that list show up
         * here.
         */
        public void setBeneficiaryInfoVOS(List<InfoVOS> beneficiaryInfoVOS) {
            this.beneficiaryInfoVOS = beneficiaryInfoVOS;
        }

        /**
         * Null until a shareholder is set. Unlike the InfoVOS getters, this one does not
         * substitute a value.
         */
        public InfoVOS getShareholderInfoVO() {
            return shareholderInfoVO;
        }

        /**
         * Stores the given InfoVOS reference; it is not copied.
         */
        public void setShareholderInfoVO(InfoVOS shareholderInfoVO) {
            this.shareholderInfoVO = shareholderInfoVO;
        }
    }
}
