package com.mivaro.mobile.lsy.base.network;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

/**
 * Signed JSON task whose answer is parsed into its type argument V (see LsyBaseSuningJsonTask).
 */
public abstract class LsySuningJsonTask<V extends BaseRespBean> extends LsyBaseSuningJsonTask<V> {
}
