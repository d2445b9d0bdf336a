package com.mivaro.mobile.login.util;

// SKELETON (lsybase helper, to be written)
public class LoginUtils {
}
