package com.mivaro.oneplayer.commonutils;

import com.mivaro.oneplayer.commonutils.constant.PlayerConstant;

/** The play states and fit modes of {@link PlayerConstant} under the names the control layer uses. */
public class Constant {

    public static final class PlayState {
        public static final int STATE_ERROR = PlayerConstant.PlayState.STATE_ERROR;
        public static final int STATE_STOPED = PlayerConstant.PlayState.STATE_STOPED;
        public static final int STATE_PLAY_COMPLETED = PlayerConstant.PlayState.STATE_PLAY_COMPLETED;
    }

    public static final class ScreenFitType {
        public static final int VIDEO_SCALE_MODE_FIT = PlayerConstant.ScreenFitType.MODE_SCALE_TO_FIT;
        public static final int VIDEO_SCALE_MODE_70 = PlayerConstant.ScreenFitType.MODE_SCALE_TO_70;
        public static final int VIDEO_SCALE_MODE_50 = PlayerConstant.ScreenFitType.MODE_SCALE_TO_50;
    }
}
