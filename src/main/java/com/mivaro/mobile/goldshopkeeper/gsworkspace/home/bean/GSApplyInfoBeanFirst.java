/*
 * Models a response whose data payload describes one apply for a store: apply id, time, applicant
 * name, authorization status, store code and name, and a list of distributors, each holding
 * commodity rows with price, coupon, tip and flag values. The types nest GSApplyInfoBeanFirst,
 * DataBean, Distributor and Cmmdty, and each nested type is static and implements Serializable, so
 * the whole tree can be serialized as one object graph. Every leaf value is a String. Getters
 * return the stored references and setters overwrite them, with no parsing, checking or copying
 * along the way.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GSApplyInfoBeanFirst extends BaseRespBean implements Serializable {

    /**
     * Null until setData runs or the field is written some other way; readers must check it before
     * walking into distributors or commodities.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Apply-level fields. This type has no superclass of its own, so it carries only what is
     * declared here.
     */
    public static class DataBean implements Serializable {

        private String applyId;
        private String applyTime;
        private String applyUserName;
        private String authStatus;
        /**
         * Typed as ArrayList, which implements Serializable, so the list travels with the bean
         * when it is serialized. An empty list and a null field are different states, and callers
         * must handle both.
         */
        private ArrayList<Distributor> distributorList;
        private String storeCode;
        private String storeName;


        public String getApplyId() {
            return applyId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        /**
         * Hands back the stored list itself; iterating is fine, but editing the result edits this
         * bean.
         */
        public ArrayList<Distributor> getDistributorList() {
            return distributorList;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        /**
         * Stores the reference as given, with no copy and no null check, so passing null clears
         * the list.
         */
        public void setDistributorList(ArrayList<Distributor> distributorList) {
            this.distributorList = distributorList;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        /**
         * A distributor with its display group, goods type and flag Strings, and the commodities
         * it supplies for this apply.
         */
        public static class Distributor implements Serializable {

            private ArrayList<Cmmdty> cmmdtyList;
            private String displayGroupName;
            private String distributorCode;
            private String distributorName;
            /**
             * Goods type as a raw String; this class attaches no meaning to its values.
             */
            private String goodsType;
            private String selfSupportFlag;
            private String storeFlag;

            /**
             * Returns the same list object the bean holds; it is null if never set.
             */
            public ArrayList<Cmmdty> getCmmdtyList() {
                return cmmdtyList;
            }

            public String getDisplayGroupName() {
                return displayGroupName;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getDistributorName() {
                return distributorName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getSelfSupportFlag() {
                return selfSupportFlag;
            }

            public String getStoreFlag() {
                return storeFlag;
            }

            /**
             * Keeps the given list reference, so later changes the caller makes to that list are
             * visible here.
             */
            public void setCmmdtyList(ArrayList<Cmmdty> cmmdtyList) {
                this.cmmdtyList = cmmdtyList;
            }

            public void setDisplayGroupName(String displayGroupName) {
                this.displayGroupName = displayGroupName;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setSelfSupportFlag(String selfSupportFlag) {
                this.selfSupportFlag = selfSupportFlag;
            }

            public void setStoreFlag(String storeFlag) {
                this.storeFlag = storeFlag;
            }

            /**
             * One commodity row under a distributor; static, so it can be built without a
             * Distributor instance.
             */
            public static class Cmmdty implements Serializable {

                /**
                 * The seven fields ending in Price are Strings, so values such as "99.00" and
                 * "89.00" must be converted to numbers before, say, comparing apply price with
                 * retail price. Null or empty values must be checked first.
                 */
                private String applyPrice;
                private String authPriceTips;
                private String blueACoupon;
                private String blueAMsg;
                /**
                 * blueFlag, priceDeficitFlag and showPriceTipsFlag are raw flag Strings; nothing
                 * here maps them to booleans, so each caller picks which values mean on.
                 */
                private String blueFlag;
                private String cmmdtyCode;
                private String cmmdtyName;
                private String empPrice;
                /**
                 * Image address kept as a String; it is not checked or normalised here.
                 */
                private String imUrl;
                private String limitPrice;
                private String lossCoupon;
                private String priceDeficitFlag;
                private String priceTips;
                private String purchasePrice;
                /**
                 * Quantity is a String too. Integer.parseInt on it throws NumberFormatException
                 * for null, empty or non-numeric text such as "2.0", so guard before parsing.
                 */
                private String quantity;
                private String retailPrice;
                private String sellingPrice;
                private String showPriceTipsFlag;
                private String storeMgrPrice;

                /**
                 * Getters return the stored String as is, which is null when the field was never
                 * filled.
                 */
                public String getApplyPrice() {
                    return applyPrice;
                }

                public String getAuthPriceTips() {
                    return authPriceTips;
                }

                public String getBlueACoupon() {
                    return blueACoupon;
                }

                public String getBlueAMsg() {
                    return blueAMsg;
                }

                public String getBlueFlag() {
                    return blueFlag;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public String getEmpPrice() {
                    return empPrice;
                }

                public String getImUrl() {
                    return imUrl;
                }

                public String getLimitPrice() {
                    return limitPrice;
                }

                public String getLossCoupon() {
                    return lossCoupon;
                }

                public String getPriceDeficitFlag() {
                    return priceDeficitFlag;
                }

                public String getPriceTips() {
                    return priceTips;
                }

                public String getPurchasePrice() {
                    return purchasePrice;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getRetailPrice() {
                    return retailPrice;
                }

                public String getSellingPrice() {
                    return sellingPrice;
                }

                public String getShowPriceTipsFlag() {
                    return showPriceTipsFlag;
                }

                public String getStoreMgrPrice() {
                    return storeMgrPrice;
                }

                /**
                 * Each setter overwrites one field with no validation, so an empty or malformed
                 * price is stored unchanged.
                 */
                public void setApplyPrice(String applyPrice) {
                    this.applyPrice = applyPrice;
                }

                public void setAuthPriceTips(String authPriceTips) {
                    this.authPriceTips = authPriceTips;
                }

                public void setBlueACoupon(String blueACoupon) {
                    this.blueACoupon = blueACoupon;
                }

                public void setBlueAMsg(String blueAMsg) {
                    this.blueAMsg = blueAMsg;
                }

                public void setBlueFlag(String blueFlag) {
                    this.blueFlag = blueFlag;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setEmpPrice(String empPrice) {
                    this.empPrice = empPrice;
                }

                public void setImUrl(String imUrl) {
                    this.imUrl = imUrl;
                }

                public void setLimitPrice(String limitPrice) {
                    this.limitPrice = limitPrice;
                }

                public void setLossCoupon(String lossCoupon) {
                    this.lossCoupon = lossCoupon;
                }

                public void setPriceDeficitFlag(String priceDeficitFlag) {
                    this.priceDeficitFlag = priceDeficitFlag;
                }

                public void setPriceTips(String priceTips) {
                    this.priceTips = priceTips;
                }

                public void setPurchasePrice(String purchasePrice) {
                    this.purchasePrice = purchasePrice;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setRetailPrice(String retailPrice) {
                    this.retailPrice = retailPrice;
                }

                public void setSellingPrice(String sellingPrice) {
                    this.sellingPrice = sellingPrice;
                }

                public void setShowPriceTipsFlag(String showPriceTipsFlag) {
                    this.showPriceTipsFlag = showPriceTipsFlag;
                }

                public void setStoreMgrPrice(String storeMgrPrice) {
                    this.storeMgrPrice = storeMgrPrice;
                }
            }
        }
    }
}
