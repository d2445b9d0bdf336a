/*
 * Holds four option lists of BasicConfigVO, one each for age, intention category, intention tag
 * and sex, filled by setters or a deserializer and returned as they were stored.
 */
package com.mivaro.mobile.lsy.pos_sales.common.bean;

import java.util.List;

public class CustConfigVO {

    private List<BasicConfigVO> age;
    private List<BasicConfigVO> intentionCategory;
    private List<BasicConfigVO> intentionTag;
    private List<BasicConfigVO> sex;

    public List<BasicConfigVO> getAge() {
        return age;
    }

    public List<BasicConfigVO> getIntentionCategory() {
        return intentionCategory;
    }

    public List<BasicConfigVO> getIntentionTag() {
        return intentionTag;
    }

    public List<BasicConfigVO> getSex() {
        return sex;
    }

    /**
     * Each setter keeps the given list reference, not a copy, so caller and object share one list;
     * a null argument makes the matching getter return null.
     */
    public void setAge(List<BasicConfigVO> age) {
        this.age = age;
    }

    public void setIntentionCategory(List<BasicConfigVO> intentionCategory) {
        this.intentionCategory = intentionCategory;
    }

    public void setIntentionTag(List<BasicConfigVO> intentionTag) {
        this.intentionTag = intentionTag;
    }

    public void setSex(List<BasicConfigVO> sex) {
        this.sex = sex;
    }
}
