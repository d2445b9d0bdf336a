package com.mivaro.mobile.yunxin.ui.network.task;

import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;

/**
 * Task that sends its parameters form-encoded and reads a JSON object back.
 */
public abstract class FormBaseTask extends SuningJsonTask {
}
