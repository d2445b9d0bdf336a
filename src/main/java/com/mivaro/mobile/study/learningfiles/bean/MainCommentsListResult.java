package com.mivaro.mobile.study.learningfiles.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * One page of a course's comments, or of the replies under a comment.
 */
public class MainCommentsListResult extends BaseRespBean {
    @SerializedName("data")
    private DataBean dataBean;

    public DataBean getDataBean() {
        return dataBean;
    }

    public static class DataBean {
        private int totalCount;
        private int totalPageCount;
        @SerializedName("dataList")
        private List<MainCommentsListBean> commentsListBeanList;

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public List<MainCommentsListBean> getCommentsListBeanList() {
            return commentsListBeanList;
        }
    }
}
