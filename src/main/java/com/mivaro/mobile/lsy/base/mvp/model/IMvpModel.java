package com.mivaro.mobile.lsy.base.mvp.model;

// SKELETON (lsybase helper, to be written)
public interface IMvpModel {
}
