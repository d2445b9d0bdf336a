package com.mivaro.mobile.study.live.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of setting or cancelling a live-start reminder; only its code counts.
 */
public class LiveNoticeResp extends BaseRespBean {
}
