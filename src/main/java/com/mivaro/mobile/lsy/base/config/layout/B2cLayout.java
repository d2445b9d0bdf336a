package com.mivaro.mobile.lsy.base.config.layout;

public class B2cLayout extends SuningLayout {
}
