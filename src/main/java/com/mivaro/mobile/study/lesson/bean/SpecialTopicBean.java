package com.mivaro.mobile.study.lesson.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The topics of a special: each with its name and the ids of its courses.
 */
public class SpecialTopicBean extends BaseRespBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String topicName;
        private ArrayList<String> topicCourses;

        public String getTopicName() {
            return topicName;
        }

        public ArrayList<String> getTopicCourses() {
            return topicCourses;
        }
    }
}
