// Stand-in for SenseID's ID card scan result (SenseID SDK, not on Maven Central); the stand-in
// scanner returns none, so nothing here is ever filled.
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Bitmap;

public class IdCardInfo {
    private int side;
    private Bitmap originalFrontImage;
    private Bitmap originalBackImage;
    private Bitmap frontImage;
    private Bitmap backImage;
    private String name;
    private String number;

    public int getSide() {
        return side;
    }

    public Bitmap getOriginalFrontImage() {
        return originalFrontImage;
    }

    public Bitmap getOriginalBackImage() {
        return originalBackImage;
    }

    public Bitmap getFrontImage() {
        return frontImage;
    }

    public Bitmap getBackImage() {
        return backImage;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
