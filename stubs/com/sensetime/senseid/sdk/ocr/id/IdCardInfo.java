// Stand-in for SenseID's ID card scan result (SenseID SDK, not on Maven Central); the stand-in
// scanner returns none.
package com.sensetime.senseid.sdk.ocr.id;

public class IdCardInfo {
    private int side;

    public int getSide() {
        return side;
    }
}
