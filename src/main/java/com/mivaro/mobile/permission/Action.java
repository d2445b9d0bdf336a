package com.mivaro.mobile.permission;

/**
 * Result callback of a permission request (granted or denied permission names).
 */
public interface Action<T> extends com.yanzhenjie.permission.Action<T> {
}
