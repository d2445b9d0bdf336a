package com.mivaro.mobile.study.list.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a course list (search, channel, collected, learned, latest courses).
 */
public class CourseListModel extends BaseRespBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPageCount;
        private List<CourseVO> dataList;

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<CourseVO> getDataList() {
            return dataList;
        }

        public void setDataList(List<CourseVO> dataList) {
            this.dataList = dataList;
        }

        public static class CourseVO implements Serializable {
            private String courseId;
            private String courseName;
            private String courseType;
            private String imageUrl;
            private String learnFlag;
            private String learnedPerson;
            private String praiseNum;
            private String commentsNum;

            public String getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            /** "1" is a video course. */
            public String getCourseType() {
                return courseType;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            /** "0" while the user has not learned the course yet. */
            public String getLearnFlag() {
                return learnFlag;
            }

            public String getLearnedPerson() {
                return learnedPerson;
            }

            public String getPraiseNum() {
                return praiseNum;
            }

            public String getCommentsNum() {
                return commentsNum;
            }

            public boolean isVideoCourse() {
                return "1".equals(courseType);
            }

            public boolean isStudyed() {
                return "1".equals(learnFlag);
            }
        }
    }
}
