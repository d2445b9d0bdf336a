package com.hikvision.tpopensdk.ptz;

public class PTZHttpResponse {
}
