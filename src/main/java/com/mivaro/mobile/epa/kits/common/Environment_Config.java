package com.mivaro.mobile.epa.kits.common;

public class Environment_Config {
}
