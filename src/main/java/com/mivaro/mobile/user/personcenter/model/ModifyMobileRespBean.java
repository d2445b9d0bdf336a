package com.mivaro.mobile.user.personcenter.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of changing the bound mobile number: code and message only.
 */
public class ModifyMobileRespBean extends BaseRespBean {
}
