package com.prirara.camera;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * Compares two {@code Size}s based on their heights.
 */
class SizeHeightComparator implements Comparator<Camera.Size> {

    @Override
    public int compare(Camera.Size lhs, Camera.Size rhs) {
        // Ascending by height; subtraction cannot overflow for non-negative pixel heights.
        return lhs.height - rhs.height;
    }

}
