package com.mivaro.mobile.epa.statistic.util;

public class GLSurfaceBase {
}
