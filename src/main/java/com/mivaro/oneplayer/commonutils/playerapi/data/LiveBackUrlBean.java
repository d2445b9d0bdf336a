package com.mivaro.oneplayer.commonutils.playerapi.data;

import android.text.TextUtils;

/** The two streams of a live-with-replay play: the live one and the replay one. */
public class LiveBackUrlBean {
    public PlayInfoBean currentPlayInfo;
    public PlayInfoBean backInfo;

    public static class PlayInfoBean implements Cloneable {
        public String playUrl;
        public String streamId;
        public boolean isPlaying;

        @Override
        public PlayInfoBean clone() {
            try {
                return (PlayInfoBean) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        /** Same stream: same url and stream id; the playing flag is not compared. */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlayInfoBean)) {
                return false;
            }
            PlayInfoBean other = (PlayInfoBean) o;
            return TextUtils.equals(playUrl, other.playUrl) && TextUtils.equals(streamId, other.streamId);
        }

        @Override
        public int hashCode() {
            return (playUrl == null ? 0 : playUrl.hashCode()) * 31 + (streamId == null ? 0 : streamId.hashCode());
        }
    }
}
