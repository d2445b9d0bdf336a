// Stand-in for the slkmedia player's options holder (vendor media SDK, not on Maven Central); only
// the options type is named by the code.
package android.slkmedia.mediaplayer;

public class MediaPlayer {
    public static class MediaPlayerOptions {
    }
}
