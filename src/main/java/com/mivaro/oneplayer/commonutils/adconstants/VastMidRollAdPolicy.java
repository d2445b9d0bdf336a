package com.mivaro.oneplayer.commonutils.adconstants;

import java.util.ArrayList;

/** When mid-roll ads play in a video: the planned play times (in seconds of the video). */
public class VastMidRollAdPolicy {
    private final ArrayList<PlayTime> playTimes = new ArrayList<>();

    public ArrayList<PlayTime> getPlayTimes() {
        return playTimes;
    }

    public int getCount() {
        return playTimes.size();
    }

    public static class PlayTime {
        private final int index;
        private final int time;
        private final boolean replay;
        private final boolean countDownFlag;
        private boolean hasPlayed;

        public PlayTime(int index, int time, boolean replay, boolean countDownFlag) {
            this.index = index;
            this.time = time;
            this.replay = replay;
            this.countDownFlag = countDownFlag;
        }

        public int getIndex() {
            return index;
        }

        public int getTime() {
            return time;
        }

        public boolean isReplay() {
            return replay;
        }

        public boolean isCountDownFlag() {
            return countDownFlag;
        }

        public boolean isHasPlayed() {
            return hasPlayed;
        }

        public void setHasPlayed(boolean hasPlayed) {
            this.hasPlayed = hasPlayed;
        }
    }
}
