package com.mivaro.mobile.study.learningtask.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of one learning task: its name, progress and counts, and its groups of courses and exams.
 */
public class TaskDetailBean extends BaseRespBean {

    public DataBean data;

    public static class DataBean {
        public String taskName;
        public String progress;
        public String finishedPerson;
        public String learningNum;
        public List<DetailLearningExamVOBean> detailLearningExamandCourseGroup;

        /**
         * One group: its courses and exams in order.
         */
        public static class DetailLearningExamVOBean {
            public List<DetailLearningCourseVOBean> detailLearningExamandCourseVO;

            /**
             * examOrCourseFlag "1" a course (courseStatus "2" learnt), "2" an exam (examStatus "2"
             * passed, "3" failed).
             */
            public static class DetailLearningCourseVOBean {
                public String examOrCourseFlag;
                public String examOrCourseName;
                public String examOrCourseCode;
                public String courseType;
                public String courseStatus;
                public String examStatus;
            }
        }
    }
}
