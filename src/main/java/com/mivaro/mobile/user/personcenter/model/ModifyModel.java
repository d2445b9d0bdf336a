package com.mivaro.mobile.user.personcenter.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of updating a personal-information field: code and message only.
 */
public class ModifyModel extends BaseRespBean {
}
