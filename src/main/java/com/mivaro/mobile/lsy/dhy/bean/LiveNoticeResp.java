package com.mivaro.mobile.lsy.dhy.bean;

// SKELETON (lsybase helper, to be written)
public class LiveNoticeResp {
}
