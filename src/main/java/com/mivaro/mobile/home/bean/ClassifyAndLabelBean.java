/*
 * BaseRespBean response whose data is a list of ClassifyAndLabelVO entries, with the same shape as
 * CategoryListBean.
 */
package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

public class ClassifyAndLabelBean extends BaseRespBean {

    private List<ClassifyAndLabelVO> data;

    public List<ClassifyAndLabelVO> getData() {
        return data;
    }

    public void setData(List<ClassifyAndLabelVO> data) {
        this.data = data;
    }


}
