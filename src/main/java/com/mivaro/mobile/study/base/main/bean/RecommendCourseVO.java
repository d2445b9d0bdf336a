package com.mivaro.mobile.study.base.main.bean;

import java.io.Serializable;

/**
 * A recommended course of the study home page.
 */
public class RecommendCourseVO implements Serializable {
    private String id;
    private String name;
    private String imageUrl;
    private String learnedPerson;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLearnedPerson() {
        return learnedPerson;
    }
}
