package com.mivaro.oneplayer.control.bridge;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * App information with defaults: no statistics extras, titles are not skipped, the video may
 * play, no end or mid-roll ads and no start or skip positions.
 */
public abstract class AbsAppInfoProvider implements IAppInfoProvider {

    @Override
    public Map<String, String> getSnsStatisticsMap() {
        return new HashMap<>();
    }

    @Override
    public boolean skipTitlesAndTrailers() {
        return false;
    }

    @Override
    public boolean videoCanPlay() {
        return true;
    }

    @Override
    public int getPreInvalidateReason() {
        return 0;
    }

    public boolean endAdEnable() {
        return false;
    }

    public ViewGroup getMidAdParent() {
        return null;
    }

    /** Where to start playing, in ms; 0 for the request's own start. */
    public long getStartPlayPosition() {
        return 0;
    }

    /** Title and trailer positions of the video, or null when the app has none. */
    public long[] position() {
        return null;
    }
}
