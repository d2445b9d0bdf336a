package com.hikvision.tpopensdk.base;

public class TPInfoResponse {
}
