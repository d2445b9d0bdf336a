/*
 * Chooses a camera preview size from the supported list and logs every candidate.
 */
package com.prirara.camera;

import android.hardware.Camera;
import android.util.Log;

import java.util.Collections;
import java.util.List;

class PreviewSizeSelector {
    /**
     * Returns null only for null parameters. The sizes are sorted by ascending height in place and
     * scanned once. For a portrait view (width less than height) the widest size wins, and the
     * first of equal widths is kept. Otherwise the size with the smallest cross-multiplied aspect
     * mismatch |w*viewH - h*viewW| wins, and ties go to the later, taller size.
     */
    static Camera.Size selectPreviewSize(Camera.Parameters p, int viewW, int viewH,int screenWidth,int screenHeight) {
        if (null == p) {
            return null;
        }
        Log.e("Camera", "Camera(2)||I have found the optimal resolution(viewWidth:" + viewW + ", viewHeight: " + viewH + ").");
        int diffVol = screenWidth * 16;
        int diffRatio = screenHeight * 9;
        List<Camera.Size> sizeArr = p.getSupportedPreviewSizes();
        Collections.sort(sizeArr, new SizeHeightComparator());
        String sizeInfo = "Camera||resolutions of the camera are:" + "\n";
        for (int i = 0; i < sizeArr.size(); i++) {
            Camera.Size s = sizeArr.get(i);
            String s1 = "width = " + s.width + " height = " + s.height;
            sizeInfo += s1;
            sizeInfo += "\n";
        }
        Log.e("Camera", sizeInfo);
        int selectedIndex = 0;
        int min = -1;
        for (int i = 0; i < sizeArr.size(); i++) {
            Camera.Size option = sizeArr.get(i);
            int temp;
            if (viewW < viewH) {
                // portrait view: take the widest size
                if (min == -1) {
                    temp = option.width;
                    selectedIndex = i;
                    min = temp;
                    continue;
                }
                if (min < option.width) {
                    temp = option.width;
                    min = temp;
                } else {
                    continue;
                }
            } else {
                // otherwise: take the size closest to the view's aspect ratio
                temp = Math.abs(option.width * viewH - option.height * viewW);
                // Example: for a 1280x720 view, 640x480 scores |460800-614400| = 153600, while
                // 1280x720 and 1920x1080 both score 0; the >= lets 1920x1080, sorted later,
                // replace 1280x720.
                if (min == -1 || min >= temp) {
                    min = temp;
                } else {
                    continue;
                }
            }
            selectedIndex = i;
        }
        Camera.Size result = sizeArr.get(selectedIndex);
        Log.e("Camera", "Camera(2)||I have found the optimal resolution(width:" + result.width + ", height: " + result.height + ").");
        return result;
    }
}
