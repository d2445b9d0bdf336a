package com.sensetime.sample.common.idcard;

public class DecodeHandler {
}
