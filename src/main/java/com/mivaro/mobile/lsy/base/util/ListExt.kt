package com.mivaro.mobile.lsy.base.util

/**
 * The items joined by commas ("a,b,c"), the form in which requests take a list of codes.
 */
fun List<String>.onListToSplit(): String = joinToString(",")
