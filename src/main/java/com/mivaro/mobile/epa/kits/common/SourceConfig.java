package com.mivaro.mobile.epa.kits.common;

public class SourceConfig {
}
