/*
 * Pairs a title with a list of tags, each tag being a name, an int colour and a string type. All
 * members are plain getters, setters and constructors with no validation and no copying.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import java.util.List;

public  class AssessmentBean {
    private List<AssessmentVO> assessmentVOS;
    private String title;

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

    public AssessmentBean(){}
    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getAssessmentVOS.
     */
    public AssessmentBean(String title, List<AssessmentVO> assessmentVOS) {
        this.title = title;
        this.assessmentVOS = assessmentVOS;
    }


    public static class AssessmentVO {
        private String tagName;
        /**
         * Held as an int; nothing in this class limits its range.
         */
        private int tagColor;
        private String tagType;//0 薪酬标签 1审核标签

        public AssessmentVO(){

        }
        public int getTagColor() {
            return tagColor;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagType() {
            return tagType;
        }

        public void setTagColor(int tagColor) {
            this.tagColor = tagColor;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        /**
         * Leaves tagType null; the three-argument constructor is the one that sets it.
         */
        public AssessmentVO(String tagName, int tagColor) {
            this.tagName = tagName;
            this.tagColor = tagColor;
        }

        public AssessmentVO(String tagName, int tagColor, String tagType) {
            this.tagName = tagName;
            this.tagColor = tagColor;
            this.tagType = tagType;
        }
    }
}
