/*
 * Groups user assessment tags under one title; each tag is an AssessmentVO with a name and an int
 * color.
 */
package com.mivaro.mobile.pscassistant.goods.list.model;

import java.util.List;

/**
 * 用户评价
 */

public class AssessmentBean {
    private String title;
    private List<AssessmentBean.AssessmentVO> assessmentVOS;

    public AssessmentBean() {
    }

    public List<AssessmentVO> getAssessmentVOS() {
        return assessmentVOS;
    }

    public String getTitle() {
        return title;
    }

    public void setAssessmentVOS(List<AssessmentVO> assessmentVOS) {
        this.assessmentVOS = assessmentVOS;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class AssessmentVO {
        private String tagName;
        /**
         * An int, so the no-argument constructor leaves it at 0 while tagName stays null.
         */
        private int tagColor;

        public AssessmentVO() {
        }

        public int getTagColor() {
            return tagColor;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagColor(int tagColor) {
            this.tagColor = tagColor;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        /**
         * Fills both fields at once, as an alternative to the no-argument constructor followed by
         * the two setters.
         */
        public AssessmentVO(String tagName, int tagColor) {
            this.tagName = tagName;
            this.tagColor = tagColor;
        }
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getAssessmentVOS.
     */
    public AssessmentBean(String title, List<AssessmentVO> assessmentVOS) {
        this.title = title;
        this.assessmentVOS = assessmentVOS;
    }
}
