/*
 * Models the morning lesson response as three nested levels: the response wrapper holds a
 * DataBean, whose list groups entries by month, and each month group holds the courses for that
 * month. MorningLessonPresenter casts the network result to this type and hands only the inner
 * DataBean to the view, so view code walks dataList and then monthList. Every count and identifier
 * is a String, and every field stays null until its setter runs.
 */
package com.mivaro.mobile.study.lesson.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Inherits whatever response fields the base bean defines and adds only the payload.
 */
public class MorningLessonBean extends BaseRespBean {

    /**
     * Null when the response has no payload; the presenter treats that as a failure rather than an
     * empty result.
     */
    private DataBean data;   

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload level: month groups plus paging totals. totalCount and totalPageCount are strings,
     * so paging logic must parse them and handle null or non-numeric values.
     */
    public static class DataBean {

        private List<DataListBean> dataList;

        private String totalCount;

        private String totalPageCount;

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One month group: month and monthName both describe the group, and monthList holds its
         * courses. monthList may be null until set, so callers should check it before iterating.
         */
        public static class DataListBean {

            private String month;

            private String monthName;

            private List<MonthListBean> monthList;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getMonthName() {
                return monthName;
            }

            public void setMonthName(String monthName) {
                this.monthName = monthName;
            }

            public List<MonthListBean> getMonthList() {
                return monthList;
            }

            public void setMonthList(List<MonthListBean> monthList) {
                this.monthList = monthList;
            }

            /**
             * One course entry. courseId and microCourseId are separate identifiers kept as
             * strings. goodCount, browseTimes and commentCount are string counts and publishTime
             * is an unparsed string, so any sorting or arithmetic must convert them first.
             */
            public static class MonthListBean {

                private String courseId;

                private String coverImgUrl;

                private String courseName;

                private String publishTime;

                private String goodCount;

                private String browseTimes;

                private String commentCount;

                private String courseType;

                private String microCourseId;

                public String getCourseId() {
                    return courseId;
                }

                public void setCourseId(String courseId) {
                    this.courseId = courseId;
                }

                public String getCoverImgUrl() {
                    return coverImgUrl;
                }

                public void setCoverImgUrl(String coverImgUrl) {
                    this.coverImgUrl = coverImgUrl;
                }

                public String getCourseName() {
                    return courseName;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public String getPublishTime() {
                    return publishTime;
                }

                public void setPublishTime(String publishTime) {
                    this.publishTime = publishTime;
                }

                public String getGoodCount() {
                    return goodCount;
                }

                public void setGoodCount(String goodCount) {
                    this.goodCount = goodCount;
                }

                public String getBrowseTimes() {
                    return browseTimes;
                }

                public void setBrowseTimes(String browseTimes) {
                    this.browseTimes = browseTimes;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }

                public String getCourseType() {
                    return courseType;
                }

                public void setCourseType(String courseType) {
                    this.courseType = courseType;
                }

                public String getMicroCourseId() {
                    return microCourseId;
                }

                public void setMicroCourseId(String microCourseId) {
                    this.microCourseId = microCourseId;
                }
            }
        }
    }
}
