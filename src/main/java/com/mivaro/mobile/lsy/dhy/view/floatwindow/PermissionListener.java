package com.mivaro.mobile.lsy.dhy.view.floatwindow;

// SKELETON (lsybase helper, to be written)
public class PermissionListener {
}
