package com.jaltatia.smbcloudbizcommon;

public class TPTransformUtil {
}
