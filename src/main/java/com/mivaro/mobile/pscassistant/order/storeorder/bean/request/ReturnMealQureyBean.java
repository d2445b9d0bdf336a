/*
 * Models a reply holding one DataBean, alongside anything inherited from BaseRespBean, with two
 * amount strings and a list of ReturnItemsBean entries. Each ReturnItemsBean carries order and
 * item codes, prices, state strings, a property list and its own list of CombinationItemInfoBean
 * children. A child repeats its parent's fields, except that its combinationItemInfo is a single
 * string rather than a list, so nesting stops at two levels. Property pairs at both levels use
 * CmmdtyPropertyNameAndValueVO, which exposes public fields instead of accessors. All of these
 * types are plain holders with no logic.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.bean.request;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ReturnMealQureyBean extends BaseRespBean {

    /**
     * Unlike PlatformReturnsQureyBean it has no SerializedName annotation. Under Gson's default
     * naming the JSON key is therefore taken from this field name, and renaming the field would
     * change that key.
     */
    private DataBean data;

    /**
     * Returns null until setData is called, so a caller reaching data.getReturnItems() needs a
     * null check first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested holder, built without an outer ReturnMealQureyBean. Its two totals and its
     * item list are set independently, and nothing recomputes the totals from the items.
     */
    public static class DataBean {

        /**
         * Both totals are strings. Adding them, or comparing them to item prices, needs parsing
         * first, for example new BigDecimal("12.50"), which throws on null or non-numeric text.
         */
        private String discountAmount;
        private String payAmount;
        private List<ReturnItemsBean> returnItems;

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        /**
         * Returns the stored list itself, not a copy. It is null until set, which differs from an
         * empty list when a caller loops over it.
         */
        public List<ReturnItemsBean> getReturnItems() {
            return returnItems;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public void setReturnItems(List<ReturnItemsBean> returnItems) {
            this.returnItems = returnItems;
        }

        /**
         * One entry of returnItems. Nothing in this bean links combinationFlag, combinationCode
         * and the combinationItemInfo list. Each is set on its own, so a flag value and the list's
         * contents can disagree unless the code filling them keeps them in step.
         */
        public static class ReturnItemsBean {

            /**
             * Codes are kept as opaque strings. Nothing here checks them for null, format or
             * duplicates across entries.
             */
            private String b2bOrderCode;
            private String b2bOrderItemCode;
            /**
             * A count held as text, so comparing it with a quantity means parsing it first. For
             * example, Integer.parseInt("2") gives 2, while a null or empty value throws
             * NumberFormatException.
             */
            private String canReturnNum;
            private String combinationCode;
            private String combinationFlag;
            private String imageUrl;
            private String imei;
            private String itemTopTip;
            private String merGoodsCode;
            private String orderCode;
            private String orderItemCode;
            /**
             * State values are opaque strings, with no constants or checks in the bean.
             * Comparisons must match the exact text, case included, using equals rather than ==.
             */
            private String orderItemState;
            private String orderType;
            private String returnState;
            /**
             * sellPrice, totalPayAmount and unitPrice are strings here, while
             * PlatformReturnsQureyBean.ResultObject keeps sellPrice as a double. Values copied
             * between the two types need a conversion such as Double.parseDouble.
             */
            private String sellPrice;
            private String snCmmdtyCode;
            private String snCmmdtyName;
            private String sunPackageFlag;
            private String totalPayAmount;
            private String unitPrice;
            /**
             * The name/value pairs for this entry, using the same type as the child entries below.
             */
            private List<CmmdtyPropertyNameAndValueVO> property;
            /**
             * The child entries. A child holds no reference back to its parent, so code walking a
             * child must keep its own reference to the entry that holds it.
             */
            private List<CombinationItemInfoBean> combinationItemInfo;

            public String getB2bOrderCode() {
                return b2bOrderCode;
            }

            public String getB2bOrderItemCode() {
                return b2bOrderItemCode;
            }

            public String getCanReturnNum() {
                return canReturnNum;
            }

            public String getCombinationCode() {
                return combinationCode;
            }

            public String getCombinationFlag() {
                return combinationFlag;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getImei() {
                return imei;
            }

            public String getItemTopTip() {
                return itemTopTip;
            }

            public String getMerGoodsCode() {
                return merGoodsCode;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getOrderItemCode() {
                return orderItemCode;
            }

            public String getOrderItemState() {
                return orderItemState;
            }

            public String getOrderType() {
                return orderType;
            }

            public String getReturnState() {
                return returnState;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public String getSnCmmdtyName() {
                return snCmmdtyName;
            }

            public String getSunPackageFlag() {
                return sunPackageFlag;
            }

            public String getTotalPayAmount() {
                return totalPayAmount;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public List<CmmdtyPropertyNameAndValueVO> getProperty() {
                return property;
            }

            /**
             * Returns the held list, not a copy; it is null until setCombinationItemInfo is
             * called.
             */
            public List<CombinationItemInfoBean> getCombinationItemInfo() {
                return combinationItemInfo;
            }

            public void setB2bOrderCode(String b2bOrderCode) {
                this.b2bOrderCode = b2bOrderCode;
            }

            public void setB2bOrderItemCode(String b2bOrderItemCode) {
                this.b2bOrderItemCode = b2bOrderItemCode;
            }

            public void setCanReturnNum(String canReturnNum) {
                this.canReturnNum = canReturnNum;
            }

            public void setCombinationCode(String combinationCode) {
                this.combinationCode = combinationCode;
            }

            public void setCombinationFlag(String combinationFlag) {
                this.combinationFlag = combinationFlag;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setImei(String imei) {
                this.imei = imei;
            }

            public void setItemTopTip(String itemTopTip) {
                this.itemTopTip = itemTopTip;
            }

            public void setMerGoodsCode(String merGoodsCode) {
                this.merGoodsCode = merGoodsCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setOrderItemCode(String orderItemCode) {
                this.orderItemCode = orderItemCode;
            }

            public void setOrderItemState(String orderItemState) {
                this.orderItemState = orderItemState;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setReturnState(String returnState) {
                this.returnState = returnState;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public void setSnCmmdtyName(String snCmmdtyName) {
                this.snCmmdtyName = snCmmdtyName;
            }

            public void setSunPackageFlag(String sunPackageFlag) {
                this.sunPackageFlag = sunPackageFlag;
            }

            public void setTotalPayAmount(String totalPayAmount) {
                this.totalPayAmount = totalPayAmount;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setProperty(List<CmmdtyPropertyNameAndValueVO> property) {
                this.property = property;
            }

            /**
             * Stores the caller's list by reference, so later changes to that list show through
             * the getter.
             */
            public void setCombinationItemInfo(List<CombinationItemInfoBean> combinationItemInfo) {
                this.combinationItemInfo = combinationItemInfo;
            }

            /**
             * Mirrors the enclosing entry's fields by name but shares no supertype with it, so
             * code that handles both must treat them as two separate types.
             */
            public static class CombinationItemInfoBean {

                private String b2bOrderCode;
                private String b2bOrderItemCode;
                private String canReturnNum;
                private String combinationCode;
                private String combinationFlag;
                /**
                 * A single string here, whereas the enclosing entry uses the same name for a list
                 * of these objects.
                 */
                private String combinationItemInfo;
                private String imageUrl;
                private String imei;
                private String itemTopTip;
                private String merGoodsCode;
                private String orderCode;
                private String orderItemCode;
                private String orderItemState;
                private String orderType;
                private String returnState;
                private String sellPrice;
                private String snCmmdtyCode;
                private String snCmmdtyName;
                private String sunPackageFlag;
                private String totalPayAmount;
                private String unitPrice;
                /**
                 * Uses the same property pair type as the enclosing entry, so pairs can move
                 * between the two levels without conversion.
                 */
                private List<CmmdtyPropertyNameAndValueVO> property;

                public String getB2bOrderCode() {
                    return b2bOrderCode;
                }

                public String getB2bOrderItemCode() {
                    return b2bOrderItemCode;
                }

                public String getCanReturnNum() {
                    return canReturnNum;
                }

                public String getCombinationCode() {
                    return combinationCode;
                }

                public String getCombinationFlag() {
                    return combinationFlag;
                }

                public String getCombinationItemInfo() {
                    return combinationItemInfo;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getImei() {
                    return imei;
                }

                public String getItemTopTip() {
                    return itemTopTip;
                }

                public String getMerGoodsCode() {
                    return merGoodsCode;
                }

                public String getOrderCode() {
                    return orderCode;
                }

                public String getOrderItemCode() {
                    return orderItemCode;
                }

                public String getOrderItemState() {
                    return orderItemState;
                }

                public String getOrderType() {
                    return orderType;
                }

                public String getReturnState() {
                    return returnState;
                }

                public String getSellPrice() {
                    return sellPrice;
                }

                /**
                 * Product code and name for this child, stored separately from the enclosing
                 * entry's own pair.
                 */
                public String getSnCmmdtyCode() {
                    return snCmmdtyCode;
                }

                public String getSnCmmdtyName() {
                    return snCmmdtyName;
                }

                public String getSunPackageFlag() {
                    return sunPackageFlag;
                }

                /**
                 * As in the enclosing entry, amounts are strings, so totalling children needs
                 * parsing. Joining "5.00" and "3.00" with string + would give "5.003.00" rather
                 * than 8.00.
                 */
                public String getTotalPayAmount() {
                    return totalPayAmount;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                /**
                 * Returns the held list itself; it is null until setProperty is called.
                 */
                public List<CmmdtyPropertyNameAndValueVO> getProperty() {
                    return property;
                }

                public void setB2bOrderCode(String b2bOrderCode) {
                    this.b2bOrderCode = b2bOrderCode;
                }

                public void setB2bOrderItemCode(String b2bOrderItemCode) {
                    this.b2bOrderItemCode = b2bOrderItemCode;
                }

                public void setCanReturnNum(String canReturnNum) {
                    this.canReturnNum = canReturnNum;
                }

                public void setCombinationCode(String combinationCode) {
                    this.combinationCode = combinationCode;
                }

                public void setCombinationFlag(String combinationFlag) {
                    this.combinationFlag = combinationFlag;
                }

                /**
                 * Takes one string, so there is no way to attach a list of further children at
                 * this level.
                 */
                public void setCombinationItemInfo(String combinationItemInfo) {
                    this.combinationItemInfo = combinationItemInfo;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setImei(String imei) {
                    this.imei = imei;
                }

                public void setItemTopTip(String itemTopTip) {
                    this.itemTopTip = itemTopTip;
                }

                public void setMerGoodsCode(String merGoodsCode) {
                    this.merGoodsCode = merGoodsCode;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

                public void setOrderItemCode(String orderItemCode) {
                    this.orderItemCode = orderItemCode;
                }

                public void setOrderItemState(String orderItemState) {
                    this.orderItemState = orderItemState;
                }

                public void setOrderType(String orderType) {
                    this.orderType = orderType;
                }

                public void setReturnState(String returnState) {
                    this.returnState = returnState;
                }

                public void setSellPrice(String sellPrice) {
                    this.sellPrice = sellPrice;
                }

                public void setSnCmmdtyCode(String snCmmdtyCode) {
                    this.snCmmdtyCode = snCmmdtyCode;
                }

                public void setSnCmmdtyName(String snCmmdtyName) {
                    this.snCmmdtyName = snCmmdtyName;
                }

                public void setSunPackageFlag(String sunPackageFlag) {
                    this.sunPackageFlag = sunPackageFlag;
                }

                public void setTotalPayAmount(String totalPayAmount) {
                    this.totalPayAmount = totalPayAmount;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setProperty(List<CmmdtyPropertyNameAndValueVO> property) {
                    this.property = property;
                }
            }

            /**
             * A plain data pair with public fields and no accessors, read and written directly as
             * obj.name, and shared by entries and their children.
             */
            public static class CmmdtyPropertyNameAndValueVO {

                /**
                 * name : 机身颜色
                 * value : 星空灰
                 */
                public String name;
                /**
                 * Any of the three fields may be null, and nothing here requires value to be set
                 * alongside name.
                 */
                public String value;

                /**
                 * Set on each pair independently of the enclosing entry's snCmmdtyCode, and
                 * nothing here keeps the two equal.
                 */
                public String cmmdtyCode;

            }
        }
    }
}
