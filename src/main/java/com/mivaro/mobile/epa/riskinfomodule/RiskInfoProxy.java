package com.mivaro.mobile.epa.riskinfomodule;

public class RiskInfoProxy {
}
