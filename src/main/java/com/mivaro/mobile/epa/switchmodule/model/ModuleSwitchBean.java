package com.mivaro.mobile.epa.switchmodule.model;

public class ModuleSwitchBean {
}
