/*
 * Tracks buffering reports from the player core and detects a stalled on-demand stream. All state
 * is static, so every ControlCore shares one lastPosition, stuckCount and lastBuffingTime, and
 * reset clears them between plays. For on-demand content, a report whose remaining buffer time and
 * playback position both match the previous report counts as stuck. For live content, only the
 * last buffer time is recorded.
 */
package com.mivaro.oneplayer.control.control.own.utils;

import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class PlayerBufferingUtils {
    private static int lastPosition = 0;
    private static int stuckCount = 0;

    public static int lastBuffingTime;

    public static void reportBuffering(final ControlCore core, int bufferingTime) {
        // Reports are ignored unless video is actually playing, so pauses neither advance nor
        // clear stuckCount.
        if (core.getPlayerManager() == null || !core.getPlayerManager().isVideoPlaying()) {
            return;
        }
        LogUtils.info("control reportBuffering() 剩余缓冲时间：" + bufferingTime);

        final int currentPosition = core.getPlayerManager().getCurrentPosition();
        if (!core.isLive()) {
            try {
                // Example: after a differing report, four identical reports of (10, 500) raise
                // stuckCount to 1, 2, 3, 4; only the fourth exceeds 3 and is passed on as 0.
                if ((lastBuffingTime == bufferingTime) && (lastPosition == currentPosition)) {
                    stuckCount++;
                } else {
                    stuckCount = 0;
                }
                final long id = ParseUtil.parseLong(core.getPlayInfo().getVid());
                LogUtils.info("control setPlayerBufferTime id = " + id);
                if (id > 0) {
                    if (stuckCount > 3) {
                        reportBufferTime(core.getPlayInfo().getPlayStr(), 0);
                        LogUtils.error("control ~~~block here~~~");
                    } else {
                        reportBufferTime(core.getPlayInfo().getPlayStr(), bufferingTime);
                    }
                }

                LogUtils.info("~~~bufferTime->" + bufferingTime);
                // Skipped if anything above throws, so the next report is compared against older
                // values.
                lastPosition = currentPosition;
                lastBuffingTime = bufferingTime;
            } catch (Throwable e) {
                LogUtils.error("error in video view" + e);
            }
        } else {
            lastBuffingTime = bufferingTime;
        }
    }

    public static void reset() {
        lastBuffingTime = 0;
        lastPosition = 0;
        stuckCount = 0;
    }

    // Buffer time reporting currently does nothing.
    private static void reportBufferTime(final String playurl, final int buffertime) {
    }
}
