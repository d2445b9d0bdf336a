package com.mivaro.mobile.epa.permission.system.iml;

public abstract class AbstractAndroidSystem {
}
