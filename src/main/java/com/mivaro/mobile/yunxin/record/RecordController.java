package com.mivaro.mobile.yunxin.record;

import android.app.Activity;
import android.view.SurfaceView;

import com.prirara.live.Mp4Coder;
import com.prirara.utils.IEvent;

/**
 * The small-video recorder: the mp4 coder with the camera chosen at init. Its events go to the
 * callback (513 started, 515 finished, 543 recorded time in "arg1").
 */
public class RecordController extends Mp4Coder {

    /**
     * @param cameraType camera to record with
     * @param facing     facing passed to the video track
     * @return 0 on success (see Mp4Coder.init)
     */
    public int init(Activity activity, int width, int height, int cameraType, int facing, IEvent callback) {
        setCameraType(cameraType);
        return init(activity, width, height, facing, callback);
    }

    /**
     * The camera preview, or null before init.
     */
    public SurfaceView getCoderSurfaceView() {
        return getSurfaceView();
    }

    public void onRelease() {
        release();
    }
}
