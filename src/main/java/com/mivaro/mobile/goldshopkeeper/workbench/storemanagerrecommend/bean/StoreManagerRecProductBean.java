/*
 * Holds a recommended product list whose rows can be one of two kinds, chosen by goodsType. A
 * goodsType of "0" marks a store product, and every other value, null included, marks the other
 * kind. The name helpers pick goodsName or snCmmdtyName from that choice, while myGetProCode
 * always uses snCmmdtyCode. DataBean keeps its rows in a field named promoterCmmdtyVOList but
 * exposes it as getDataList/setDataList. Every level implements Serializable, so the whole tree
 * can go through Java serialization as long as the lists placed in it are serializable too.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class StoreManagerRecProductBean extends BaseRespBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String costFlag;
        private String moreBtn;
        /**
         * Boxed Long, so an absent total stays null, and unboxing it into a long throws
         * NullPointerException.
         */
        private Long totalCount;
        /**
         * The field name differs from its accessors. getDataList and setDataList read and write
         * this field, so code that looks it up by name must use promoterCmmdtyVOList.
         */
        private List<DataListBean> promoterCmmdtyVOList;

        public String getCostFlag() {
            return costFlag;
        }

        public void setCostFlag(String costFlag) {
            this.costFlag = costFlag;
        }

        public List<DataListBean> getDataList() {
            return promoterCmmdtyVOList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.promoterCmmdtyVOList = dataList;
        }

        public String getMoreBtn() {
            return moreBtn;
        }

        public void setMoreBtn(String moreBtn) {
            this.moreBtn = moreBtn;
        }

        public Long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * 是否显示采购价和毛利相关信息
         */
        public boolean showCostInfo() {
            // Null-safe: a missing costFlag hides cost info, and only the exact string "1" shows
            // it.
            return TextUtils.equals(costFlag, "1");
        }

        public static class DataListBean implements Serializable {

            private String cloudQuantity;
            private String costPrice;
            private String cpsPrice;
            private String distributorCode;
            private String failMessage;
            private String goodsCode;
            private String goodsName;
            private String goodsType;
            private String id;
            private String saleCount;
            private String sellingPrice;
            private String snCmmdtyCode;
            private String snCmmdtyName;
            private String storeQuantity;
            private List<String> imageUrls;


            /**
             * Always returns snCmmdtyCode, even for store products, unlike myGetProName, which
             * switches its source by goodsType.
             */
            public String myGetProCode() {
                return snCmmdtyCode;
            }

            public String myGetProName() {
                // A store product ("0") uses goodsName and any other goodsType uses snCmmdtyName.
                // A null or empty result becomes "", so callers never get null.
                String proName = isStoreProduct() ? goodsName : snCmmdtyName;
                return TextUtils.isEmpty(proName) ? "" : proName;
            }

            /**
             * Prefixes a type label to the name (a four-character label for store products, a
             * three-character label otherwise) and limits the result to 30 characters.
             */
            public String myGetProNameWithTypeName() {
                String proName;
                if (isStoreProduct()) {
                    // String concatenation turns a null goodsName into the text "null".
                    // myGetProName gives "" in that case.
                    proName = "门店现货" + goodsName;

                } else {
                    proName = "零售云" + snCmmdtyName;
                }
                // Length is counted in UTF-16 chars. For example, the four-character store label
                // plus a 30-character name gives 34 chars, which is cut to the first 30, leaving
                // 26 characters of the name.
                return proName.length() > 30 ? proName.substring(0, 30) : proName;
            }

            public String getCloudQuantity() {
                return cloudQuantity;
            }

            public void setCloudQuantity(String cloudQuantity) {
                this.cloudQuantity = cloudQuantity;
            }

            public String getCostPrice() {
                return costPrice;
            }

            public void setCostPrice(String costPrice) {
                this.costPrice = costPrice;
            }

            public String getCpsPrice() {
                return cpsPrice;
            }

            public void setCpsPrice(String cpsPrice) {
                this.cpsPrice = cpsPrice;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public String getFailMessage() {
                return failMessage;
            }

            public void setFailMessage(String failMessage) {
                this.failMessage = failMessage;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public boolean isStoreProduct() {
                // The constant comes first, so a null goodsType simply gives false and the row is
                // treated as the non-store kind.
                return TextUtils.equals("0", goodsType);
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSaleCount() {
                // A null or empty saleCount reads as "0"; other text is returned unchanged.
                return TextUtils.isEmpty(saleCount) ? "0" : saleCount;
            }

            public void setSaleCount(String saleCount) {
                this.saleCount = saleCount;
            }

            public String getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(String sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public String getSnCmmdtyCode() {
                return snCmmdtyCode;
            }

            public void setSnCmmdtyCode(String snCmmdtyCode) {
                this.snCmmdtyCode = snCmmdtyCode;
            }

            public String getSnCmmdtyName() {
                return snCmmdtyName;
            }

            public void setSnCmmdtyName(String snCmmdtyName) {
                this.snCmmdtyName = snCmmdtyName;
            }

            public String getStoreQuantity() {
                return storeQuantity;
            }

            public void setStoreQuantity(String storeQuantity) {
                this.storeQuantity = storeQuantity;
            }

            public List<String> getImageUrls() {
                return imageUrls;
            }

            public void setImageUrls(List<String> imageUrls) {
                this.imageUrls = imageUrls;
            }

            /**
             * Adds storeQuantity and cloudQuantity and counts each as 0 unless it is non-empty and
             * digits-only. For example, "2" and null give "2", and "2" and "1.5" also give "2". A
             * digits-only value beyond the int range makes parseInt throw NumberFormatException.
             */
            public String getCanSellStorage() {
                int sell = 0, cloud = 0;
                if (!TextUtils.isEmpty(storeQuantity) && TextUtils.isDigitsOnly(storeQuantity)) {
                    sell = Integer.parseInt(storeQuantity);
                }
                if (!TextUtils.isEmpty(cloudQuantity) && TextUtils.isDigitsOnly(cloudQuantity)) {
                    cloud = Integer.parseInt(cloudQuantity);
                }

                return String.valueOf(sell + cloud);
            }


            @Override
            public String toString() {
                // Prints all fifteen fields from their raw values, so a null saleCount shows as
                // null here, not as the "0" from getSaleCount.
                return "DataListBean{" +
                        "id='" + id + '\'' +
                        ", distributorCode='" + distributorCode + '\'' +
                        ", snCmmdtyCode='" + snCmmdtyCode + '\'' +
                        ", snCmmdtyName='" + snCmmdtyName + '\'' +
                        ", goodsCode='" + goodsCode + '\'' +
                        ", goodsName='" + goodsName + '\'' +
                        ", imageUrls=" + imageUrls +
                        ", sellingPrice='" + sellingPrice + '\'' +
                        ", cpsPrice='" + cpsPrice + '\'' +
                        ", costPrice='" + costPrice + '\'' +
                        ", goodsType='" + goodsType + '\'' +
                        ", saleCount='" + saleCount + '\'' +
                        ", storeQuantity='" + storeQuantity + '\'' +
                        ", cloudQuantity='" + cloudQuantity + '\'' +
                        ", failMessage='" + failMessage + '\'' +
                        '}';
            }
        }
    }
}
