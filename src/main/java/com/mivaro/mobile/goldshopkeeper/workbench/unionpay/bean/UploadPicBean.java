package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.lsy.base.bean.DataStringBean;

/**
 * Answer of a picture upload or an account setting: "data" holds the picture id as a string.
 */
public class UploadPicBean extends DataStringBean {
}
