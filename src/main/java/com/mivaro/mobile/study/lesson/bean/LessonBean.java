package com.mivaro.mobile.study.lesson.bean;

/**
 * A lesson of a lesson list: id, type (how it opens), name, picture and learner count.
 */
public class LessonBean {
    private String id;
    private String type;
    private String name;
    private String imageUrl;
    private String learnedPerson;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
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
