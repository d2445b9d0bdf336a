/*
 * Wraps one page of a course-list response. The JSON object under "data" carries the total record
 * and page counts as strings, plus the dataList array, which Gson turns into CommentsListBean
 * entries. The setters return this so a result can also be put together in code.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

public class CommentsListResult extends BaseRespBean {

    /**
     * Stays null when the response has no "data" key, so callers check getData before reading the
     * page.
     */
    @SerializedName("data")
    private Data mData;

    public Data getData() {
        return mData;
    }

    public CommentsListResult setData(Data data) {
        mData = data;
        return this;
    }

    @Override
    public String toString() {
        return "CommentsListResult{" +
                "mData=" + mData +
                '}';
    }

    public static class Data {

        @SerializedName("totalCount")
        private String totalCount;

        @SerializedName("totalPageCount")
        private String totalPageCount;

        @SerializedName("dataList")
        private List<CommentsListBean> mListBean;

        /**
         * May be null when dataList is absent. An empty array gives an empty list.
         */
        public List<CommentsListBean> getListBean() {
            return mListBean;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public Data setListBean(List<CommentsListBean> listBean) {
            mListBean = listBean;
            return this;
        }

        public Data setTotalCount(String totalCount) {
            this.totalCount = totalCount;
            return this;
        }

        public Data setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
            return this;
        }

        @Override
        public String toString() {
            // Embeds the list's own toString, which prints each entry through
            // CommentsListBean.toString.
            return "Data{" +
                    "totalCount='" + totalCount + '\'' +
                    ", totalPageCount='" + totalPageCount + '\'' +
                    ", mListBean=" + mListBean +
                    '}';
        }
    }
}
