// Stand-in for the MediaStation video preloader (vendor media SDK, not on Maven Central). There is
// no download engine: prepareAsync() is answered with status 7 (download error) and nothing is cached.
package android.mediastation;

import android.os.Handler;
import android.os.Looper;

public class MediaStation {
    private static final int STATUS_ERROR = 7;

    private MediaStationListener listener;

    public void initialize(MediaStationOptions options) {
    }

    public void setListener(MediaStationListener listener) {
        this.listener = listener;
    }

    public void prepareAsync() {
        final MediaStationListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onInfo(0, STATUS_ERROR);
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void release() {
        listener = null;
    }

    public void clearIDCache(String dir, String identify) {
    }

    public long getDownLoadSize() {
        return 0;
    }

    public static class MediaStationOptions {
        public String url;
        public String identify;
        public String identifyMediaFileDir;
        public String logBackUpDir;
        public String httpProxy;
        public boolean enableAsyncDNSResolver;
        public String[] dnsServers;
        public int cacheDurationMs;
        public int cacheDataSize;
    }
}
