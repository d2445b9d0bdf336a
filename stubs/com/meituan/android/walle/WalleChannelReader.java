// Stand-in for Walle's channel reader (Meituan Walle, not on Maven Central). This build does not
// write a Walle channel block into the APK, so there is no channel info (null, as for an APK
// without one).
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static ChannelInfo getChannelInfo(Context context) {
        return null;
    }
}
