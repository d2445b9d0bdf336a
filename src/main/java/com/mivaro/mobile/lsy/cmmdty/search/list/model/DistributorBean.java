/*
 * Response model for distributor results. It extends BaseRespBean with a Data payload that carries
 * paging counts and a list of distributors, each with brand, category and product sublists. Every
 * nested class is a plain holder: getters return the stored reference and setters assign the
 * argument without copying or checking. Object and list fields are therefore null until set and
 * are shared with whoever supplied them.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class DistributorBean extends BaseRespBean {

    /**
     * Null until setData is called, so reading getData().getDataList() means handling null at both
     * levels.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One page of distributor results together with its paging counts.
     */
    public static class Data {

        /**
         * Both counts default to 0 and are set independently. Nothing here compares them with
         * dataList's size or derives one from the other.
         */
        private int totalCount;
        private int totalPageCount;
        /**
         * Null until setDataList; a null list and an empty list are both possible and are not
         * treated alike by this class.
         */
        private List<DistributorVo> dataList;

        public List<DistributorVo> getDataList() {
            return dataList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setDataList(List<DistributorVo> dataList) {
            this.dataList = dataList;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One distributor with identity fields and three independent sublists; nothing here links
         * its brands, categories and products to each other.
         */
        public static class DistributorVo {

            /**
             * CmmdtyVO keeps its own distributorCode field, and nothing here keeps the two values
             * equal.
             */
            private String distributorCode;
            /**
             * Stored as plain text; no URL parsing or checking happens here.
             */
            private String distributorLogo;
            private String distributorName;
            /**
             * Each list field starts null and its getter returns it unchanged, so an absent list
             * reads as null, not empty.
             */
            private List<BrandResultVO> brandList;
            private List<CategoryVO> categoryList;
            private List<CmmdtyVO> cmmdtyList;

            public List<BrandResultVO> getBrandList() {
                return brandList;
            }

            public List<CategoryVO> getCategoryList() {
                return categoryList;
            }

            public List<CmmdtyVO> getCmmdtyList() {
                return cmmdtyList;
            }

            public String getDistributorCode() {
                return distributorCode;
            }

            public String getDistributorLogo() {
                return distributorLogo;
            }

            public String getDistributorName() {
                return distributorName;
            }

            /**
             * Keeps the caller's list instance, so mutating that list afterwards changes what
             * getBrandList returns.
             */
            public void setBrandList(List<BrandResultVO> brandList) {
                this.brandList = brandList;
            }

            public void setCategoryList(List<CategoryVO> categoryList) {
                this.categoryList = categoryList;
            }

            public void setCmmdtyList(List<CmmdtyVO> cmmdtyList) {
                this.cmmdtyList = cmmdtyList;
            }

            public void setDistributorCode(String distributorCode) {
                this.distributorCode = distributorCode;
            }

            public void setDistributorLogo(String distributorLogo) {
                this.distributorLogo = distributorLogo;
            }

            public void setDistributorName(String distributorName) {
                this.distributorName = distributorName;
            }

            /**
             * Brand code and name pair with no other behaviour.
             */
            public static class BrandResultVO {

                private String brandCode;
                private String brandName;

                public String getBrandCode() {
                    return brandCode;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandCode(String brandCode) {
                    this.brandCode = brandCode;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }
            }

            /**
             * Category entry with ten string fields, including a configType and configValue pair.
             * CategoryListFacade's instanceof checks do not include this class, so an instance
             * placed there reads back as empty strings.
             */
            public static class CategoryVO {

                private String categoryCode;
                private String categoryName;
                private String configType;
                private String configValue;
                private String displayMode;
                private String highlight;
                private String hotUrl;
                private String imageUrl;
                private String rankType;
                /**
                 * Held as a String, so comparing two sort values as text puts "10" before "9"
                 * unless they are parsed first.
                 */
                private String sort;

                public String getCategoryCode() {
                    return categoryCode;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public String getConfigType() {
                    return configType;
                }

                public String getConfigValue() {
                    return configValue;
                }

                public String getDisplayMode() {
                    return displayMode;
                }

                public String getHighlight() {
                    return highlight;
                }

                public String getHotUrl() {
                    return hotUrl;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getRankType() {
                    return rankType;
                }

                public String getSort() {
                    return sort;
                }

                public void setCategoryCode(String categoryCode) {
                    this.categoryCode = categoryCode;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public void setConfigType(String configType) {
                    this.configType = configType;
                }

                public void setConfigValue(String configValue) {
                    this.configValue = configValue;
                }

                public void setDisplayMode(String displayMode) {
                    this.displayMode = displayMode;
                }

                public void setHighlight(String highlight) {
                    this.highlight = highlight;
                }

                public void setHotUrl(String hotUrl) {
                    this.hotUrl = hotUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setRankType(String rankType) {
                    this.rankType = rankType;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }
            }

            /**
             * One product listed under a distributor: code, distributor code, price and image
             * URLs.
             */
            public static class CmmdtyVO {

                private String cmmdtyCode;
                private String distributorCode;
                /**
                 * Price is kept as text; this class does no numeric parsing, rounding or currency
                 * handling.
                 */
                private String price;
                /**
                 * Null until setImgUrls; the getter returns that same list instance.
                 */
                private List<String> imgUrls;

                public String getCmmdtyCode() {
                    return cmmdtyCode;
                }

                public String getDistributorCode() {
                    return distributorCode;
                }

                public List<String> getImgUrls() {
                    return imgUrls;
                }

                public String getPrice() {
                    return price;
                }

                public void setCmmdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setDistributorCode(String distributorCode) {
                    this.distributorCode = distributorCode;
                }

                /**
                 * Stores the reference as is, like the other list setters here.
                 */
                public void setImgUrls(List<String> imgUrls) {
                    this.imgUrls = imgUrls;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
