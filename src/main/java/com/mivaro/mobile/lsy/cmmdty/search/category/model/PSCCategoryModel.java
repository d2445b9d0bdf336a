/*
 * Holds the parsed category-list response as a two-level structure: a top-level list of
 * categories, each with a tree of child categories that can nest to any depth through their own
 * downCategoryList. Gson fills the fields by matching JSON keys to field names, so renaming a
 * field changes which key it reads. Both levels decide horizontal layout by comparing rankType
 * with one shared constant. Only the child type is Parcelable. Its writeToParcel and its Parcel
 * constructor must keep the same field order, and reading a child recursively rebuilds its
 * children through CREATOR.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 分类页
 */

public class PSCCategoryModel extends BaseRespBean {
    /**
     * The only rankType value that either isHorizonRankType method accepts. Being static in the
     * outer class, it is shared by both nested types.
     */
    private static final String HORIZON_RANKTYPE = "2";
    /**
     * Top-level categories. This stays null when the JSON has no "data" key, so callers must check
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-level category. Unlike its children it does not implement Parcelable, so only
     * DownCategoryListBean instances can be written to a Parcel.
     */
    public static class DataBean {
        private String categoryCode;
        private String categoryName;
        private String imageUrl;
        /**
         * Level and priority are kept as raw strings. Nothing here parses them, so any numeric
         * comparison or sorting has to convert them first.
         */
        private String level;
        private String priority;
        private String rankType;
        /**
         * The field name, including its spelling, is the JSON key Gson reads, so correcting the
         * spelling here alone would leave the value null.
         */
        private String upCatagroupCode;
        private List<DownCategoryListBean> downCategoryList;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPriority() {
            return priority;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getRankType() {
            return rankType;
        }

        public void setRankType(String rankType) {
            this.rankType = rankType;
        }

        public String getUpCatagroupCode() {
            return upCatagroupCode;
        }

        public void setUpCatagroupCode(String upCatagroupCode) {
            this.upCatagroupCode = upCatagroupCode;
        }

        public List<DownCategoryListBean> getDownCategoryList() {
            return downCategoryList;
        }

        public void setDownCategoryList(List<DownCategoryListBean> downCategoryList) {
            this.downCategoryList = downCategoryList;
        }

        /**
         * Calling equals on the constant makes a null rankType return false instead of throwing.
         * The match is exact: "2" gives true, while "02" or " 2" give false.
         */
        public boolean isHorizonRankType() {
            return HORIZON_RANKTYPE.equals(rankType);
        }

        /**
         * A child category node. It holds its own downCategoryList, so the tree can be of any
         * depth. Parcelable lets a node, with its whole subtree, be put into a Parcel.
         */
        public static class DownCategoryListBean implements Parcelable {
            private String categoryCode;
            private String categoryName;
            private String upCatagroupCode;
            private String level;
            private String priority;
            private String imageUrl;
            private String configType;
            private String configValue;
            private String rankType;
            private List<DownCategoryListBean> downCategoryList;
            private String hotUrl;

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getUpCatagroupCode() {
                return upCatagroupCode;
            }

            public void setUpCatagroupCode(String upCatagroupCode) {
                this.upCatagroupCode = upCatagroupCode;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public String getRankType() {
                return rankType;
            }

            public void setRankType(String rankType) {
                this.rankType = rankType;
            }

            public List<DownCategoryListBean> getDownCategoryList() {
                return downCategoryList;
            }

            public void setDownCategoryList(List<DownCategoryListBean> downCategoryList) {
                this.downCategoryList = downCategoryList;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getConfigType() {
                return configType;
            }

            public void setConfigType(String configType) {
                this.configType = configType;
            }

            public String getConfigValue() {
                return configValue;
            }

            public void setConfigValue(String configValue) {
                this.configValue = configValue;
            }

            public void setHotUrl(String hotUrl) {
                this.hotUrl = hotUrl;
            }

            public String getHotUrl() {
                return hotUrl;
            }

            /**
             * Uses the same exact-match test against "2" as the top-level bean.
             */
            public boolean isHorizonRankType() {
                return HORIZON_RANKTYPE.equals(rankType);
            }

            @Override
            public int describeContents() {
                // Returns 0 because the bean holds only strings and nested beans, with no file
                // descriptors.
                return 0;
            }

            /**
             * Field order here is the wire format. It must match the reading constructor exactly:
             * nine strings, then the child list, then hotUrl. Adding, removing or reordering a
             * field on one side only shifts every later read.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.categoryCode);
                dest.writeString(this.categoryName);
                dest.writeString(this.upCatagroupCode);
                dest.writeString(this.level);
                dest.writeString(this.priority);
                dest.writeString(this.imageUrl);
                dest.writeString(this.configType);
                dest.writeString(this.configValue);
                dest.writeString(this.rankType);
                // writeTypedList writes each child through its own writeToParcel, recursing down
                // the subtree. A null list is written as a marker, so it reads back as null rather
                // than as an empty list.
                dest.writeTypedList(this.downCategoryList);
                dest.writeString(this.hotUrl);
            }

            /**
             * No-argument constructor used when the bean is built directly or by Gson; all fields
             * start null.
             */
            public DownCategoryListBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel wrote them. The constructor is
             * protected, so outside code rebuilds beans through CREATOR.
             */
            protected DownCategoryListBean(Parcel in) {
                this.categoryCode = in.readString();
                this.categoryName = in.readString();
                this.upCatagroupCode = in.readString();
                this.level = in.readString();
                this.priority = in.readString();
                this.imageUrl = in.readString();
                this.configType = in.readString();
                this.configValue = in.readString();
                this.rankType = in.readString();
                // Passing this class's own CREATOR rebuilds each child recursively. This relies on
                // the children having been written with writeTypedList.
                this.downCategoryList = in.createTypedArrayList(CREATOR);
                this.hotUrl = in.readString();
            }

            /**
             * Android looks this field up by the exact name CREATOR when unparcelling, so it must
             * stay public, static and named as is.
             */
            public static final Parcelable.Creator<DownCategoryListBean> CREATOR = new Parcelable.Creator<DownCategoryListBean>() {
                @Override
                public DownCategoryListBean createFromParcel(Parcel source) {
                    return new DownCategoryListBean(source);
                }

                @Override
                public DownCategoryListBean[] newArray(int size) {
                    // Returns an array of nulls for the framework to fill.
                    return new DownCategoryListBean[size];
                }
            };
        }
    }
}
