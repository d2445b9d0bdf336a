/*
 * Abstract base for this module's JSON tasks that adds nothing to PSCSuningJsonTask.
 */
package com.mivaro.mobile.lsy.goodsdetail;

import com.mivaro.mobile.lsy.base.network.PSCSuningJsonTask;

public abstract class MSTSuningJsonTask extends PSCSuningJsonTask {
}
