package com.mivaro.mobile.user.personcenter.model;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of sending or checking an SMS verification code: code and message only.
 */
public class VerifyCodeRespBean extends BaseRespBean {
}
