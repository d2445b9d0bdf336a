// Stand-in for ijkplayer's timed text (ijkplayer, not on Maven Central).
package tv.danmaku.ijk.media.player;

public final class IjkTimedText {
}
