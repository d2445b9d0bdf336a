/*
 * Adds a response type parameter to LsyVisitorSuningJsonTask; nothing here uses W.
 */
package com.mivaro.mobile.home.task;

import com.mivaro.mobile.lsy.base.network.LsyVisitorSuningJsonTask;

public abstract class LsyVisitorHomeSuningJsonTask<W> extends LsyVisitorSuningJsonTask {

}
