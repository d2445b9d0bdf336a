package com.jaltatia.smbcloudbizcommon.input;

public interface TPEditTextValidator {
}
