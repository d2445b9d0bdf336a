/*
 * Returns one to three step codes taken in cycle order 0, 2, 3 from a random start; an
 * out-of-range count becomes 1.
 */
package com.sensetime.liveness.motion.util;

public class STLiveMotionStepUtil {

    public static int[] getSteps(int num) {
        if (num <= 0 || num > 3) num = 1;

        int idx = (int) Math.floor(3 * Math.random());
        int[] indexes = new int[num];
        for (int i = 0; i < indexes.length; i++) {
            int _idx = idx % 3;
            // Remainder 1 maps to 2 and 2 to 3, so start 1 with num 3 gives 2, 3, 0.
            if (_idx > 0) {
                indexes[i] = _idx + 1;
            } else {
                indexes[i] = _idx;
            }
            idx++;
        }
        return indexes;
    }
}
