package com.mivaro.mobile.epa.switchmodule;

public class SwitchProxy {
}
