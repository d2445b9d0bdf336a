package com.sensetime.sample.common.idcard.util;

public class STIDType {
}
