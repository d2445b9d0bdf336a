package com.mivaro.mobile.study.professional.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the profession detail request.
 */
public class MSTProfessionalResp extends BaseRespBean {
    private MSTProfessionalData data;

    public MSTProfessionalData getData() {
        return data;
    }
}
