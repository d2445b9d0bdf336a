package com.mivaro.mobile.store.monitor.ui

/**
 * Argument keys private to this file, so only this file reads them.
 */
private const val ARG_PARAM_INDEX = "arg_param_index"
private const val ARG_PARAM2 = "param2"
