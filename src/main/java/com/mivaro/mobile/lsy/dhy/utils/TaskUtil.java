package com.mivaro.mobile.lsy.dhy.utils;

/**
 * The shared scheduler of the live screens (executors): the lsy base one.
 */
public class TaskUtil extends com.mivaro.mobile.lsy.base.util.TaskUtil {
}
