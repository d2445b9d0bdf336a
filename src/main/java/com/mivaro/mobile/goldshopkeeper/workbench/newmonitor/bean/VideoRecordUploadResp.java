package com.mivaro.mobile.goldshopkeeper.workbench.newmonitor.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Answer of a playback screenshot or video record upload: only its code and message are read.
 */
public class VideoRecordUploadResp extends BaseRespBean {
}
