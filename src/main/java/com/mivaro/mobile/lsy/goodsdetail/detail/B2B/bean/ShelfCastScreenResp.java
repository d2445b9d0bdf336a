package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Reply of the request that casts a goods onto the shelf screen (code, msg).
 */
public class ShelfCastScreenResp extends BaseRespBean {
}
