package com.mivaro.mobile.lsy.login.utils;

// SKELETON (lsybase helper, to be written)
public class SimpleTextWatcher {
}
