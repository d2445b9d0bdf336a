/*
 * Response that loads the initial state of a goods authorization application. It is a BaseRespBean
 * carrying one DataBean with the application and store details and a list of Distributor entries.
 * Each Distributor holds a list of Cmmdty items with their prices, quantity, flags and tips.
 * Reading goes top down: getData(), then getDistributorList(), then each Distributor's
 * getCmmdtyList(), and any level is null if it was never set. Every class in this chain implements
 * Serializable, which Java serialization requires of each object reached through a non-transient
 * field.
 */
package com.mivaro.mobile.lsy.newscan.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品授权初始信息Bean
 */

public class GSApplyInfoBean extends BaseRespBean implements Serializable {

    /**
     * Null until setData is called. No serialVersionUID is declared in these classes, so the JVM
     * derives one from each class's shape. Adding or removing a field or a non-private method
     * therefore makes previously serialized instances fail to deserialize.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String applyId;
        private String applyUserName;
        /**
         * A plain string rather than a date type, so no format or time zone is enforced here.
         */
        private String applyTime;
        /**
         * Raw status string; nothing here maps it to named states.
         */
        private String authStatus;
        private String storeCode;
        private String storeName;
        /**
         * Declared as ArrayList rather than List, so the field's static type is itself
         * Serializable. The getter returns this same list, so edits made through it change this
         * bean.
         */
        private ArrayList<Distributor> distributorList;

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
         * Stores the given reference as is; passing null makes later getDistributorList calls
         * return null.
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
         * One distributor group in the application, carrying its own commodities in cmmdtyList.
         */
        public static class Distributor implements Serializable {

            private String distributorCode;
            private String distributorName;
            /**
             * selfSupportFlag and storeFlag are raw strings; nothing here turns them into
             * booleans.
             */
            private String selfSupportFlag;
            private String storeFlag;
            private String displayGroupName;
            private String newGoodsType;
            /**
             * Commodities for this distributor; null until setCmmdtyList is called.
             */
            private ArrayList<Cmmdty> cmmdtyList;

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

            public String getNewGoodsType() {
                return newGoodsType;
            }

            public String getSelfSupportFlag() {
                return selfSupportFlag;
            }

            public String getStoreFlag() {
                return storeFlag;
            }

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

            public void setNewGoodsType(String newGoodsType) {
                this.newGoodsType = newGoodsType;
            }

            public void setSelfSupportFlag(String selfSupportFlag) {
                this.selfSupportFlag = selfSupportFlag;
            }

            public void setStoreFlag(String storeFlag) {
                this.storeFlag = storeFlag;
            }

            /**
             * One commodity line holding several price strings side by side: purchase, selling,
             * employee, store manager, limit, apply and retail. None of them are compared or
             * converted here.
             */
            public static class Cmmdty implements Serializable {

                private String cmmdtyCode;
                private String cmmdtyName;
                /**
                 * Image address as a string; the field is named imUrl in this class.
                 */
                private String imUrl;
                /**
                 * Prices are strings, so comparing them needs parsing first; as text, "10.5" sorts
                 * before "9".
                 */
                private String purchasePrice;
                private String sellingPrice;
                private String empPrice;
                private String storeMgrPrice;
                private String limitPrice;
                private String applyPrice;
                /**
                 * Quantity as a string, not parsed or bounded here.
                 */
                private String quantity;
                /**
                 * blueFlag, blueAMsg and blueACoupon are set separately; nothing links the flag to
                 * the message or the coupon.
                 */
                private String blueFlag;
                private String blueAMsg;
                private String authPriceTips;
                private String priceTips;
                private String lossCoupon;
                private String blueACoupon;
                /**
                 * showPriceTipsFlag and priceDeficitFlag are raw strings, and priceTips and
                 * authPriceTips are stored independently of them.
                 */
                private String showPriceTipsFlag;
                private String priceDeficitFlag;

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

                public String getSellingPrice() {
                    return sellingPrice;
                }

                public String getStoreMgrPrice() {
                    return storeMgrPrice;
                }

                public String getShowPriceTipsFlag() {
                    return showPriceTipsFlag;
                }

                /**
                 * Reads retailPrice, which is declared just below; Java lets a method use a field
                 * declared later in the class.
                 */
                public String getRetailPrice() {
                    return retailPrice;
                }

                /**
                 * Declared among the methods rather than with the other fields; its position has
                 * no effect on behaviour.
                 */
                private String retailPrice;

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

                public void setSellingPrice(String sellingPrice) {
                    this.sellingPrice = sellingPrice;
                }

                public void setStoreMgrPrice(String storeMgrPrice) {
                    this.storeMgrPrice = storeMgrPrice;
                }

                public void setShowPriceTipsFlag(String showPriceTipsFlag) {
                    this.showPriceTipsFlag = showPriceTipsFlag;
                }

                public void setRetailPrice(String retailPrice) {
                    this.retailPrice = retailPrice;
                }
            }
        }
    }
}
