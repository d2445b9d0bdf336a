package com.mivaro.mobile.study.lesson.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * Courses of a special topic (batch course query).
 */
public class SpecialTopicLessonBean extends BaseRespBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String courseId;
        private String courseName;
        private String courseType;
        private String imageUrl;
        private String learnedPerson;
        private String praiseNum;
        private String commentsNum;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        /** "1" is a video course. */
        public String getCourseType() {
            return courseType;
        }

        public String getImageUrl() {
            return imageUrl;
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
    }
}
