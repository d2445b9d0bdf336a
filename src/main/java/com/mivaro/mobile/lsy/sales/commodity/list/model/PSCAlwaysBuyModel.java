/*
 * Mirrors a nested response about frequently bought products, as plain getter and setter beans
 * with no logic. The top level carries a code, a message and a data block. The data block carries
 * total item and page counts plus a wrapper whose product list holds one entry per product. Each
 * product carries a name, prices, flags and three tag lists that all use the same tag type. Every
 * value stays exactly as set, so parsing prices, checking the code and ordering tags are left to
 * the caller.
 */
package com.mivaro.mobile.lsy.sales.commodity.list.model;

import java.util.List;

public class PSCAlwaysBuyModel {
    private String code;
    private DataBean data;
    private String msg;

    /**
     * code and msg are raw strings; nothing here compares code with a success value, so callers
     * must test it themselves.
     */
    public String getCode() {
        return code;
    }

    /**
     * Null if data was never set, so check it before reading counts or products.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {
        private DataListBean dataList;
        /**
         * totalCount and totalPageCount are primitive ints, so an unset value reads as 0, not
         * null, and a missing count cannot be told from a real 0.
         */
        private int totalCount;

        /**
         * 总页数
         */
        private int totalPageCount;

        public DataListBean getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * A count compared with the list size shows what remains: totalCount 45 with 20 products
         * received leaves 25 unseen.
         */
        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(DataListBean dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * An extra wrapper layer: products sit at data.dataList.productList, so reaching them
         * takes three null checks, on getData, getDataList and getProductList.
         */
        public static class DataListBean {
            private List<ProductListBean> productList;

            /**
             * 商品信息列表
             */
            public List<ProductListBean> getProductList() {
                return productList;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            /**
             * One product row; most flags are strings holding small numeric codes, so compare them
             * with equals against literals such as "1" rather than as ints.
             */
            public static class ProductListBean {
                /**
                 * 活动标签列表
                 */
                private List<TagInfoResults> activityTagList;
                /**
                 * 0：普通，1：预售，2：虚拟商品，3：报关商品，4：翼支付，11：分销，12：拆包
                 */
                private String bookFlag;
                /**
                 * 商品名称
                 */
                private String cmmdtyName;
                /**
                 * 通用标签列表
                 */
                private List<TagInfoResults> cmmdtyTagList;
                /**
                 * 0：普通，1：组合，2：赠品
                 */
                private String cmmdtyType;
                /**
                 * 0：普通商品，1：组合商品
                 */
                private String combinationFlag;
                /**
                 * 爆破标签列表
                 */
                private List<TagInfoResults> explosiveTagList;
                /**
                 * 常购次数
                 */
                private String frequencySale;
                /**
                 * 满额返利描述
                 */
                private String fullDiscountDesc;
                /**
                 * 商品图片链接
                 */
                private List<String> imageUrlList;
                /**
                 * 用户最后一次下单时间
                 */
                private String lastPayTime;
                /**
                 * 商品货号或SKU编号
                 */
                private String partNumber;
                /**
                 * 商品单价 元
                 */
                private String price;
                /**
                 * 商品差价，元
                 */
                private String priceDiffer;
                /**
                 * 差价标识，1：商品单价与商品拆包价的差价大于0，2：差价等于0，3：差价小于0
                 */
                private String priceDifferFlag;
                /**
                 * 是否为原型机，0：否，1：是
                 */
                private String prototypeFlag;
                /**
                 * 商品购买渠道，1：移动
                 */
                private String purchaseChannel;
                /**
                 * 商品近一月销量
                 */
                private int saleCount;
                /**
                 * 11：上架，12：下架
                 */
                private String saleStatus;
                /**
                 * 立即购买/立即加购(无货),提示语：该商品已下架，逛逛其他的吧
                 */
                private String saleStatusMsg;
                /**
                 * 商品供应商编码
                 */
                private String supplierCode;
                /**
                 * 商品供应商名称
                 */
                private String supplierName;

                /**
                 * The activity, common and explosive tag lists share TagInfoResults, and any of
                 * them may be null or empty independently of the others.
                 */
                public List<TagInfoResults> getActivityTagList() {
                    return activityTagList;
                }

                /**
                 * bookFlag codes are not contiguous: after 0 to 4 they jump to 11 and 12, so a
                 * range check such as value <= 4 misses the last two.
                 */
                public String getBookFlag() {
                    return bookFlag;
                }

                public String getCmmdtyName() {
                    return cmmdtyName;
                }

                public List<TagInfoResults> getCmmdtyTagList() {
                    return cmmdtyTagList;
                }

                /**
                 * cmmdtyType ("0", "1", "2") and combinationFlag ("0", "1") both mark a combined
                 * product with "1", but only cmmdtyType also marks a gift, with "2".
                 */
                public String getCmmdtyType() {
                    return cmmdtyType;
                }

                public String getCombinationFlag() {
                    return combinationFlag;
                }

                public List<TagInfoResults> getExplosiveTagList() {
                    return explosiveTagList;
                }

                /**
                 * frequencySale is a String while saleCount is an int, so the two counts need
                 * different handling when shown or compared.
                 */
                public String getFrequencySale() {
                    return frequencySale;
                }

                public String getFullDiscountDesc() {
                    return fullDiscountDesc;
                }

                /**
                 * Each entry is an image link string; the list may be null, so guard it before
                 * taking the first image.
                 */
                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                /**
                 * Plain text with no format enforced here, so parsing it as a time is up to the
                 * caller.
                 */
                public String getLastPayTime() {
                    return lastPayTime;
                }

                public String getPartNumber() {
                    return partNumber;
                }

                /**
                 * price and priceDiffer are decimal yuan amounts kept as strings; parse them, for
                 * instance with BigDecimal, before any arithmetic.
                 */
                public String getPrice() {
                    return price;
                }

                public String getPriceDiffer() {
                    return priceDiffer;
                }

                /**
                 * The flag encodes the sign of the difference: price 10.00 against an unpacked
                 * price 9.50 leaves 0.50 and flag "1", equal prices give "2", and a lower price
                 * gives "3"; nothing here keeps the flag and priceDiffer consistent.
                 */
                public String getPriceDifferFlag() {
                    return priceDifferFlag;
                }

                /**
                 * "0" or "1", the same strings as PSCShopCartConstants.NO_PROTOTYPE and
                 * IS_PROTOTYPE.
                 */
                public String getPrototypeFlag() {
                    return prototypeFlag;
                }

                public String getPurchaseChannel() {
                    return purchaseChannel;
                }

                /**
                 * An unset value reads 0, like the counts in DataBean.
                 */
                public int getSaleCount() {
                    return saleCount;
                }

                /**
                 * "11" means on sale and "12" means off sale; saleStatusMsg carries the prompt
                 * text that goes with it.
                 */
                public String getSaleStatus() {
                    return saleStatus;
                }

                public String getSaleStatusMsg() {
                    return saleStatusMsg;
                }

                public String getSupplierCode() {
                    return supplierCode;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                /**
                 * Setters store references directly, so a list passed in stays shared with the
                 * caller.
                 */
                public void setActivityTagList(List<TagInfoResults> activityTagList) {
                    this.activityTagList = activityTagList;
                }

                public void setBookFlag(String bookFlag) {
                    this.bookFlag = bookFlag;
                }

                public void setCmmdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setCmmdtyTagList(List<TagInfoResults> cmmdtyTagList) {
                    this.cmmdtyTagList = cmmdtyTagList;
                }

                public void setCmmdtyType(String cmmdtyType) {
                    this.cmmdtyType = cmmdtyType;
                }

                public void setCombinationFlag(String combinationFlag) {
                    this.combinationFlag = combinationFlag;
                }

                public void setExplosiveTagList(List<TagInfoResults> explosiveTagList) {
                    this.explosiveTagList = explosiveTagList;
                }

                public void setFrequencySale(String frequencySale) {
                    this.frequencySale = frequencySale;
                }

                public void setFullDiscountDesc(String fullDiscountDesc) {
                    this.fullDiscountDesc = fullDiscountDesc;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public void setLastPayTime(String lastPayTime) {
                    this.lastPayTime = lastPayTime;
                }

                public void setPartNumber(String partNumber) {
                    this.partNumber = partNumber;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setPriceDiffer(String priceDiffer) {
                    this.priceDiffer = priceDiffer;
                }

                public void setPriceDifferFlag(String priceDifferFlag) {
                    this.priceDifferFlag = priceDifferFlag;
                }

                public void setPrototypeFlag(String prototypeFlag) {
                    this.prototypeFlag = prototypeFlag;
                }

                public void setPurchaseChannel(String purchaseChannel) {
                    this.purchaseChannel = purchaseChannel;
                }

                public void setSaleCount(int saleCount) {
                    this.saleCount = saleCount;
                }

                public void setSaleStatus(String saleStatus) {
                    this.saleStatus = saleStatus;
                }

                public void setSaleStatusMsg(String saleStatusMsg) {
                    this.saleStatusMsg = saleStatusMsg;
                }

                public void setSupplierCode(String supplierCode) {
                    this.supplierCode = supplierCode;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                /**
                 * One tag; the same type serves all three tag lists of a product.
                 */
                public static class TagInfoResults {
                    /**
                     * 标签展示顺序，数字越小顺序越靠前
                     */
                    private String displaySort;
                    /**
                     * 标签样式，0：文本，1：图片
                     */
                    private String displayStyle;
                    /**
                     * 标签编码
                     */
                    private String tagCode;
                    /**
                     * 标签图片地址
                     */
                    private String tagContent;
                    /**
                     * 标签展示位置
                     */
                    private String tagMode;
                    /**
                     * 标签名称
                     */
                    private String tagName;
                    /**
                     * 经营属性
                     */
                    private String tagType;

                    /**
                     * A numeric string where smaller sorts earlier, so sort by the parsed number:
                     * compared as strings, "10" would come before "2".
                     */
                    public String getDisplaySort() {
                        return displaySort;
                    }

                    /**
                     * "1" marks the image style, for which tagContent holds the image address, and
                     * "0" marks the text style.
                     */
                    public String getDisplayStyle() {
                        return displayStyle;
                    }

                    public String getTagCode() {
                        return tagCode;
                    }

                    public String getTagContent() {
                        return tagContent;
                    }

                    /**
                     * tagMode gives the display position and tagType a business attribute; both
                     * are free strings with no values listed here.
                     */
                    public String getTagMode() {
                        return tagMode;
                    }

                    public String getTagName() {
                        return tagName;
                    }

                    public String getTagType() {
                        return tagType;
                    }

                    public void setDisplaySort(String displaySort) {
                        this.displaySort = displaySort;
                    }

                    public void setDisplayStyle(String displayStyle) {
                        this.displayStyle = displayStyle;
                    }

                    public void setTagCode(String tagCode) {
                        this.tagCode = tagCode;
                    }

                    public void setTagContent(String tagContent) {
                        this.tagContent = tagContent;
                    }

                    public void setTagMode(String tagMode) {
                        this.tagMode = tagMode;
                    }

                    public void setTagName(String tagName) {
                        this.tagName = tagName;
                    }

                    public void setTagType(String tagType) {
                        this.tagType = tagType;
                    }
                }
            }
        }
    }
}
