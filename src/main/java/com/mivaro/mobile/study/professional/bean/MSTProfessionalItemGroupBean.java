package com.mivaro.mobile.study.professional.bean;

import java.util.List;

/**
 * A group of items (courses, exams) of a profession level.
 */
public class MSTProfessionalItemGroupBean {
    private List<MSTProfessionalItemBean> itemList;

    public List<MSTProfessionalItemBean> getItemList() {
        return itemList;
    }
}
