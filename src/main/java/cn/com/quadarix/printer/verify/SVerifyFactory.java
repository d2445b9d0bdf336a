/*
 * Only DeviceType.Bluetooth yields a verifier (SBTVerify); every other type gets null, which
 * callers must handle.
 */
package cn.com.quadarix.printer.verify;

import android.content.Context;

import cn.com.quadarix.printer.DeviceType;

public class SVerifyFactory {
    public static SVerify producerVerify(Context context, DeviceType type) {
        if (type == DeviceType.Bluetooth) {
            return new SBTVerify();
        }

        return null;
    }
}
