package com.hikvision.tpopensdk.base;

public class TPInfo {
}
