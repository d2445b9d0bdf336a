package com.mivaro.mobile.lsy.dhy.bean;

/**
 * Answer of setting or cancelling a live-start reminder; only its code counts (the study live
 * one).
 */
public class LiveNoticeResp extends com.mivaro.mobile.study.live.bean.LiveNoticeResp {
}
