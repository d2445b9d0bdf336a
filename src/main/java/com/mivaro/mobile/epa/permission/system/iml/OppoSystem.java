package com.mivaro.mobile.epa.permission.system.iml;

public class OppoSystem {
}
