package com.mivaro.mobile.lsy.base.service.setting.model;

// SKELETON (lsybase helper, to be written)
public class SwitchVoList {
}
