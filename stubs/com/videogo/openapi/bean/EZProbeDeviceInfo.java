// Stand-in for the EZVIZ SDK's probe result (EZVIZ open SDK, not on Maven Central); the stand-in
// SDK returns none.
package com.videogo.openapi.bean;

public class EZProbeDeviceInfo {
}
