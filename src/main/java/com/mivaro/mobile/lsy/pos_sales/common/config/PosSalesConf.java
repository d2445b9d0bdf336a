package com.mivaro.mobile.lsy.pos_sales.common.config;

import com.mivaro.mobile.goldshopkeeper.workbench.complaint.constants.GsComplaintConstant;

/**
 * Server addresses of the module.
 */
public interface PosSalesConf {
    /** Picture upload (the shop back end's uploadImage). */
    String UPLOAD_COMPLAIN_IMAGE_URL = GsComplaintConstant.UPLOAD_COMPLAIN_IMAGE_URL;
}
