package com.mivaro.mobile.study.professional.bean;

import com.mivaro.mobile.study.common.bean.BaseRespBean;

/**
 * Answer of the "my professions" request.
 */
public class MSTMyProfessionalResp extends BaseRespBean {
    private MSTMyProfessionalData data;

    public MSTMyProfessionalData getData() {
        return data;
    }
}
