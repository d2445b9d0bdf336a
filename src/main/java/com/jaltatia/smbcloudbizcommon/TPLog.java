package com.jaltatia.smbcloudbizcommon;

public class TPLog {
}
