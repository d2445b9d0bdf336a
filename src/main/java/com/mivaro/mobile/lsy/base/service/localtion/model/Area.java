package com.mivaro.mobile.lsy.base.service.localtion.model;

// SKELETON (lsybase helper, to be written)
public interface Area {
}
