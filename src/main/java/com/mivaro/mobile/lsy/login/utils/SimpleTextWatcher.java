package com.mivaro.mobile.lsy.login.utils;

/**
 * TextWatcher whose three methods do nothing; override the ones you need (the lsy base one).
 */
public class SimpleTextWatcher extends com.mivaro.mobile.lsy.base.util.SimpleTextWatcher {
}
