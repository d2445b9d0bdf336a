/*
 * Models a response body whose data nests three levels: DataBean holds a price, a limit and
 * message strings plus an ArrivalQtyBean, which in turn holds a FindSourceInvRspBOBean with codes,
 * a date and fail details. No field carries @SerializedName, so any name-based mapping reads keys
 * that match the Java field names exactly, and renaming a field changes which key fills it. Every
 * getter returns the stored value or reference as-is and every setter overwrites it. Nothing
 * validates, copies or defaults an object field, so a level that was never set reads as null and a
 * caller walking down must check each level.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Adds only the data payload to what BaseRespBean already carries.
 */
public class PSCGoodsNum extends BaseRespBean {

    /**
     * Null until setData is called or a mapper fills it, so a chained call such as
     * getData().getArrivalQty() throws a NullPointerException on an empty response.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top level of the payload. Its arrivalQty is an object, not a count, so the number itself
     * sits one level down in ArrivalQtyBean.getArrivalQty().
     */
    public static class DataBean {

        private ArrivalQtyBean arrivalQty;
        /**
         * Held as a String here and in ArrivalQtyBean, but as a boolean in FindSourceInvRspBOBean,
         * so the same name carries two types across levels.
         */
        private String factorySend;
        /**
         * A primitive double: when no value is set it reads 0.0, which callers cannot tell apart
         * from a real zero.
         */
        private double fxPrice;
        /**
         * Likewise a primitive int, so an unset limit reads 0.
         */
        private int limitQty;
        private String promotionMsg;
        private String rebateActivityMsg;
        private String yjhMsg;

        public ArrivalQtyBean getArrivalQty() {
            return arrivalQty;
        }

        public String getFactorySend() {
            return factorySend;
        }

        public double getFxPrice() {
            return fxPrice;
        }

        public int getLimitQty() {
            return limitQty;
        }

        public String getPromotionMsg() {
            return promotionMsg;
        }

        public String getRebateActivityMsg() {
            return rebateActivityMsg;
        }

        public String getYjhMsg() {
            return yjhMsg;
        }

        public void setArrivalQty(ArrivalQtyBean arrivalQty) {
            this.arrivalQty = arrivalQty;
        }

        public void setFactorySend(String factorySend) {
            this.factorySend = factorySend;
        }

        public void setFxPrice(double fxPrice) {
            this.fxPrice = fxPrice;
        }

        public void setLimitQty(int limitQty) {
            this.limitQty = limitQty;
        }

        public void setPromotionMsg(String promotionMsg) {
            this.promotionMsg = promotionMsg;
        }

        public void setRebateActivityMsg(String rebateActivityMsg) {
            this.rebateActivityMsg = rebateActivityMsg;
        }

        public void setYjhMsg(String yjhMsg) {
            this.yjhMsg = yjhMsg;
        }

        /**
         * Middle level: holds the int count, a second factorySend string, a supplierCode and the
         * nested FindSourceInvRspBOBean.
         */
        public static class ArrivalQtyBean {

            /**
             * Primitive int, so an absent count reads 0. FindSourceInvRspBOBean has its own
             * arrivalQty, and the two are stored independently with nothing here keeping them in
             * step.
             */
            private int arrivalQty;
            private String factorySend;
            /**
             * May be null; getFindSourceInvRspBO returns it without a check.
             */
            private FindSourceInvRspBOBean findSourceInvRspBO;
            /**
             * FindSourceInvRspBOBean also has a supplierCode; each level keeps its own copy, set
             * separately.
             */
            private String supplierCode;

            public int getArrivalQty() {
                return arrivalQty;
            }

            public String getFactorySend() {
                return factorySend;
            }

            public FindSourceInvRspBOBean getFindSourceInvRspBO() {
                return findSourceInvRspBO;
            }

            public String getSupplierCode() {
                return supplierCode;
            }

            public void setArrivalQty(int arrivalQty) {
                this.arrivalQty = arrivalQty;
            }

            public void setFactorySend(String factorySend) {
                this.factorySend = factorySend;
            }

            public void setFindSourceInvRspBO(FindSourceInvRspBOBean findSourceInvRspBO) {
                this.findSourceInvRspBO = findSourceInvRspBO;
            }

            public void setSupplierCode(String supplierCode) {
                this.supplierCode = supplierCode;
            }

            /**
             * Innermost level, holding location, plant and commodity codes together with failCode
             * and failMsg. All values are plain Strings except arrivalQty, which is an int, and
             * factorySend, which is a boolean.
             */
            public static class FindSourceInvRspBOBean {

                /**
                 * Kept as raw text; no date parsing or format check happens in this class.
                 */
                private String arrivalDate;
                private int arrivalQty;
                private String cityCode;
                private String cmmdtyCode;
                /**
                 * Primitive boolean, so it reads false when never set.
                 */
                private boolean factorySend;
                private String failCode;
                private String failMsg;
                private String goodSize;
                private String itemNo;
                private String locatCode;
                private String plantCode;
                private String purchaseFlag;
                private String stdLocatCode;
                private String supplierCode;

                public String getArrivalDate() {
                    return arrivalDate;
                }

                public int getArrivalQty() {
                    return arrivalQty;
                }

                public String getCityCode() {
                    return cityCode;
                }

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getFailCode() {
                    return failCode;
                }

                public String getFailMsg() {
                    return failMsg;
                }

                public String getGoodSize() {
                    return goodSize;
                }

                public String getItemNo() {
                    return itemNo;
                }

                public String getLocatCode() {
                    return locatCode;
                }

                public String getPlantCode() {
                    return plantCode;
                }

                public String getPurchaseFlag() {
                    return purchaseFlag;
                }

                public String getStdLocatCode() {
                    return stdLocatCode;
                }

                public String getSupplierCode() {
                    return supplierCode;
                }

                /**
                 * This boolean getter uses the is prefix, while the String-typed factorySend
                 * fields at the outer levels are read through getFactorySend.
                 */
                public boolean isFactorySend() {
                    return factorySend;
                }

                public void setArrivalDate(String arrivalDate) {
                    this.arrivalDate = arrivalDate;
                }

                public void setArrivalQty(int arrivalQty) {
                    this.arrivalQty = arrivalQty;
                }

                public void setCityCode(String cityCode) {
                    this.cityCode = cityCode;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                /**
                 * Shares its name with the String-typed setFactorySend at the outer levels.
                 * Passing a String here does not compile, so copying the value between levels
                 * needs a conversion.
                 */
                public void setFactorySend(boolean factorySend) {
                    this.factorySend = factorySend;
                }

                public void setFailCode(String failCode) {
                    this.failCode = failCode;
                }

                public void setFailMsg(String failMsg) {
                    this.failMsg = failMsg;
                }

                public void setGoodSize(String goodSize) {
                    this.goodSize = goodSize;
                }

                public void setItemNo(String itemNo) {
                    this.itemNo = itemNo;
                }

                public void setLocatCode(String locatCode) {
                    this.locatCode = locatCode;
                }

                public void setPlantCode(String plantCode) {
                    this.plantCode = plantCode;
                }

                public void setPurchaseFlag(String purchaseFlag) {
                    this.purchaseFlag = purchaseFlag;
                }

                public void setStdLocatCode(String stdLocatCode) {
                    this.stdLocatCode = stdLocatCode;
                }

                public void setSupplierCode(String supplierCode) {
                    this.supplierCode = supplierCode;
                }
            }
        }
    }
}
