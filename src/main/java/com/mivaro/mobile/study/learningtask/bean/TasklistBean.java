package com.mivaro.mobile.study.learningtask.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.List;

/**
 * Answer of the learning task list: the finished / unfinished counts and the tasks of the page.
 */
public class TasklistBean extends BaseRespBean {

    public DataBean data;

    public static class DataBean {
        public String unfinishedNum;
        public String finishedNum;
        public List<StudyTaskInfoListBean> studyTaskInfoList;

        /**
         * One task: status "0" not started, "1" learning, "2" finished; progress is a fraction of
         * 1 as text.
         */
        public static class StudyTaskInfoListBean {
            public String id;
            public String imageUrl;
            public String name;
            public String finishedPerson;
            public String status;
            public String progress;
        }
    }
}
