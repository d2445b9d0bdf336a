package com.mivaro.mobile.epa.permission.ui;

public abstract class UIConfig {
}
