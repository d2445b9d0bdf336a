// Stand-in for the EZVIZ SDK's device recording entry (EZVIZ open SDK, not on Maven Central).
package com.videogo.openapi.bean;

public class EZDeviceRecordFile {
}
