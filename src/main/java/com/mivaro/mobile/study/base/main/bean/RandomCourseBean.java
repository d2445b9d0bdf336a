/*
 * Wraps a RecommendCourseVO list in the response fields of the study.common BaseRespBean; it is
 * only Serializable, not Parcelable.
 */
package com.mivaro.mobile.study.base.main.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

import java.io.Serializable;
import java.util.List;

public class RandomCourseBean extends BaseRespBean implements Serializable {
    private List<RecommendCourseVO> data;

    public List<RecommendCourseVO> getData() {
        return data;
    }

    public void setData(List<RecommendCourseVO> data) {
        this.data = data;
    }
}
