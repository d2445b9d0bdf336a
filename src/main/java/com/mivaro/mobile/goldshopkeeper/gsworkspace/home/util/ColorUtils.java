/*
 * Blends evenly spaced colour stops into one RGB colour for a position from 0 to 1, with stop i of
 * n placed at i/(n-1).
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util;

import android.graphics.Color;

public class ColorUtils {
    public static int getCurrentColor(float metric, int[] colorArray) {
        float[][] color = new float[colorArray.length][3];
        for (int i = 0; i < colorArray.length; i++) {
            //r
            color[i][0] = (colorArray[i] & 0xff0000) >> 16;
            //g
            color[i][1] = (colorArray[i] & 0x00ff00) >> 8;
            //b
            color[i][2] = (colorArray[i] & 0x0000ff);
        }

        float[] currentColor = new float[3];
        for (int j = 0; j < 3; j++) {
            for (int i = 0; i < color.length; i++) {
                if (color.length == 1) {
                    currentColor = color[i];
                    break;
                }
                // A metric exactly on a stop takes that stop's channels unchanged.
                if (metric == i / (float) (color.length - 1)) {
                    currentColor = color[i];
                    break;
                }
                if ((metric > i / (float) (color.length - 1)) && (metric < (i + 1) / (float) (color.length - 1))) {
                    // Linear blend per channel. For example, from red to blue at metric 0.25, red
                    // is 255-255*0.25 = 191.25 and blue is 0-(0-255)*0.25 = 63.75, which the int
                    // casts turn into (191,0,63).
                    currentColor[j] = color[i][j] - ((color[i][j] - color[i + 1][j]) * (metric - i / ((float) (color.length - 1))) * ((float) (color.length - 1)));
                }
            }
        }
        return Color.rgb((int) currentColor[0], (int) currentColor[1], (int) currentColor[2]);
    }
}
