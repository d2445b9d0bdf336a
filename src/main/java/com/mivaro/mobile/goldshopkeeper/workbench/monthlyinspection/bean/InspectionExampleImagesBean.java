package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * 检查范例图片地址
 */
public class InspectionExampleImagesBean extends BaseRespBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
