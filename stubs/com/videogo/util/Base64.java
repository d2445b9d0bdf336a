// Stand-in for the EZVIZ SDK's Base64 helper (EZVIZ open SDK, not on Maven Central), used to read
// device QR codes.
package com.videogo.util;

public class Base64 {
    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
