/*
 * Carries a list of packages, each with an image, a service details URL, a style id, a title and
 * its own list of item beans that hold price, quantity and flag values. Data only nests downward:
 * the outer object owns the package list, each package owns its item list, and no method here
 * reads across levels or derives one value from another. Unlike the chained setters in
 * GoodsStandardItem, every setter here returns void, so values are set one statement at a time.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.bean;

import com.mivaro.mobile.lsy.goodsdetail.detail.interfaces.IGoodsStandardItem;

import java.util.List;

public class GoodsStandardSunPackage implements IGoodsStandardItem {

    /**
     * Stays null until setSunPackageBeans is called, so callers must null-check before iterating.
     */
    private List<SunPackageBean> sunPackageBeans;

    public List<SunPackageBean> getSunPackageBeans() {
        return sunPackageBeans;
    }

    public void setSunPackageBeans(List<SunPackageBean> sunPackageBeans) {
        this.sunPackageBeans = sunPackageBeans;
    }

    public static class SunPackageBean {
        private String image;
        private String serviceDetailsUrl;
        /**
         * Plain int that is 0 when never set; no method here gives it a meaning.
         */
        private int styleId;
        private String title;
        private List<ItemBean> itemList;

        public String getImage() {
            return image;
        }

        public List<ItemBean> getItemList() {
            return itemList;
        }

        public String getServiceDetailsUrl() {
            return serviceDetailsUrl;
        }

        public int getStyleId() {
            return styleId;
        }

        public String getTitle() {
            return title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setItemList(List<ItemBean> itemList) {
            this.itemList = itemList;
        }

        public void setServiceDetailsUrl(String serviceDetailsUrl) {
            this.serviceDetailsUrl = serviceDetailsUrl;
        }

        public void setStyleId(int styleId) {
            this.styleId = styleId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A separate class from GoodsStandardItem.ItemBean despite the same simple name, so code
         * that imports both must qualify which one it means.
         */
        public static class ItemBean {
            private String bxCommisionFlag;
            /**
             * Price, quantity and the dash price are kept as Strings, so callers must parse them
             * before any arithmetic, and a missing value stays null rather than 0.
             */
            private String bxCommisionPrice;
            private String bxGoodsQuantity;
            private String code;
            private String dashPrice;
            private String name;
            private String presentDescribe;
            private String price;
            /**
             * Only isPromotion, canChoice and isChoiced are booleans; the other flag-like fields,
             * such as bxCommisionFlag, showPresentFlag and isPhysical, are Strings whose allowed
             * values are not checked here.
             */
            private boolean isPromotion;
            private String showPresentFlag;
            private String isPhysical;
            private boolean canChoice;
            private boolean isChoiced;

            public String getBxCommisionFlag() {
                return bxCommisionFlag;
            }

            public String getBxCommisionPrice() {
                return bxCommisionPrice;
            }

            public String getBxGoodsQuantity() {
                return bxGoodsQuantity;
            }

            public String getCode() {
                return code;
            }

            public String getDashPrice() {
                return dashPrice;
            }

            public String getIsPhysical() {
                return isPhysical;
            }

            public String getName() {
                return name;
            }

            public String getPresentDescribe() {
                return presentDescribe;
            }

            public String getPrice() {
                return price;
            }

            public String getShowPresentFlag() {
                return showPresentFlag;
            }

            public boolean isCanChoice() {
                return canChoice;
            }

            public boolean isChoiced() {
                return isChoiced;
            }

            /**
             * The getter and setter drop the is prefix of isPromotion, so bean tools see a
             * property named promotion, while getIsPhysical keeps it because that field is a
             * String.
             */
            public boolean isPromotion() {
                return isPromotion;
            }

            public void setBxCommisionFlag(String bxCommisionFlag) {
                this.bxCommisionFlag = bxCommisionFlag;
            }

            public void setBxCommisionPrice(String bxCommisionPrice) {
                this.bxCommisionPrice = bxCommisionPrice;
            }

            public void setBxGoodsQuantity(String bxGoodsQuantity) {
                this.bxGoodsQuantity = bxGoodsQuantity;
            }

            public void setCanChoice(boolean canChoice) {
                this.canChoice = canChoice;
            }

            /**
             * Writes isChoiced only; nothing here clears isChoiced on sibling items, so keeping a
             * single choice per list is left to the caller.
             */
            public void setChoiced(boolean choiced) {
                isChoiced = choiced;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDashPrice(String dashPrice) {
                this.dashPrice = dashPrice;
            }

            public void setIsPhysical(String isPhysical) {
                this.isPhysical = isPhysical;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPresentDescribe(String presentDescribe) {
                this.presentDescribe = presentDescribe;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPromotion(boolean promotion) {
                isPromotion = promotion;
            }

            public void setShowPresentFlag(String showPresentFlag) {
                this.showPresentFlag = showPresentFlag;
            }
        }
    }
}
