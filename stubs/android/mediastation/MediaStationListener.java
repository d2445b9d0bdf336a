// Stand-in for the MediaStation video preloader's listener (vendor media SDK, not on Maven Central).
package android.mediastation;

public interface MediaStationListener {
    void onInfo(int extra, int status);

    void onError(int type, int desc);
}
