package com.mivaro.mobile.study.professional.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the course-link request.
 */
public class MSTGetLinkResp extends BaseRespBean {
    private MSTGetLinkData data;

    public MSTGetLinkData getData() {
        return data;
    }
}
