/*
 * Describes a paged response of course comments. DataBean holds the totals and the list, and each
 * CourseCommentVO holds one comment with its course, author name, avatar URL and time. No field
 * carries @SerializedName, so Gson matches JSON keys to the exact field names, such as data,
 * totalCount, dataList and suCustNum, and a key spelled any other way stays null. The fields are
 * public and the setters return void, so writing a field directly or through its setter has the
 * same effect.
 */
package com.mivaro.mobile.study.learningfiles.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

public class CourseCommentsBean extends BaseRespBean {


    /**
     * Null when the response has no data object.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The counts stay as text as received, and callers parse them.
         */
        public String totalCount;
        public String totalPageCount;
        /**
         * Null when dataList is absent. Each element becomes a CourseCommentVO.
         */
        public List<CourseCommentVO> dataList;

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

        public List<CourseCommentVO> getDataList() {
            return dataList;
        }

        public void setDataList(List<CourseCommentVO> dataList) {
            this.dataList = dataList;
        }

        /**
         * Declared static, so it can be created without an enclosing DataBean instance.
         */
        public static class CourseCommentVO {

            public String commentContent;
            public String courseCommentId;
            public String courseId;
            public String courseName;
            public String createTime;
            public String headPhotoUrl;
            /**
             * Bound to the JSON key suCustNum exactly as it is spelled here.
             */
            public String suCustNum;
            public String userName;

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getCourseCommentId() {
                return courseCommentId;
            }

            public void setCourseCommentId(String courseCommentId) {
                this.courseCommentId = courseCommentId;
            }

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getHeadPhotoUrl() {
                return headPhotoUrl;
            }

            public void setHeadPhotoUrl(String headPhotoUrl) {
                this.headPhotoUrl = headPhotoUrl;
            }

            public String getSuCustNum() {
                return suCustNum;
            }

            public void setSuCustNum(String suCustNum) {
                this.suCustNum = suCustNum;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
