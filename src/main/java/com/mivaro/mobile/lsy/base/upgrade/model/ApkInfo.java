package com.mivaro.mobile.lsy.base.upgrade.model;

// SKELETON (lsybase helper, to be written)
public class ApkInfo {
}
