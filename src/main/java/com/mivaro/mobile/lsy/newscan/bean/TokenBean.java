package com.mivaro.mobile.lsy.newscan.bean;

import com.mivaro.mobile.lsy.base.bean.DataStringBean;

/**
 * Answer of the supplier token request: code "000000" on success, data the token.
 */
public class TokenBean extends DataStringBean {
}
