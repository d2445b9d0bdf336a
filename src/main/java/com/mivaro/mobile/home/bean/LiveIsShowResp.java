package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;

/**
 * Answer of the "show live entrance" query: data is the show flag as text.
 */
public class LiveIsShowResp extends BaseRespDataBean<String> {
}
