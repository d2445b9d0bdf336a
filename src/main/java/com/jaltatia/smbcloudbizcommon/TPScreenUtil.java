package com.jaltatia.smbcloudbizcommon;

public class TPScreenUtil {
}
