// Stand-in for the EZVIZ SDK's local serial number check (EZVIZ open SDK, not on Maven Central):
// an empty serial gives 410026, one with anything but letters and digits 410030.
package com.videogo.util;

import com.videogo.exception.BaseException;

public class LocalValidate {
    private static final int ERROR_SERIAL_EMPTY = 410026;
    private static final int ERROR_SERIAL_UNIDENTIFIABLE = 410030;

    public void localValidatSerialNo(String serialNo) throws BaseException {
        if (serialNo == null || serialNo.trim().isEmpty()) {
            throw new BaseException("serial number is empty", ERROR_SERIAL_EMPTY);
        }
        if (!serialNo.matches("[A-Za-z0-9]+")) {
            throw new BaseException("serial number cannot be identified", ERROR_SERIAL_UNIDENTIFIABLE);
        }
    }
}
