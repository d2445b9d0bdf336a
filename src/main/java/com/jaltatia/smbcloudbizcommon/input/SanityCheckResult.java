package com.jaltatia.smbcloudbizcommon.input;

public class SanityCheckResult {
}
