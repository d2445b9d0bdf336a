package com.mivaro.mobile.login.register.util;

// SKELETON (lsybase helper, to be written)
public class Jni {
}
