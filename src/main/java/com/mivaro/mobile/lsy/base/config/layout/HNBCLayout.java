package com.mivaro.mobile.lsy.base.config.layout;

public class HNBCLayout extends SuningLayout {
}
