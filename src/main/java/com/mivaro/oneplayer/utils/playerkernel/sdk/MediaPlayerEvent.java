package com.mivaro.oneplayer.utils.playerkernel.sdk;

/** An event of the kernel that has no callback of its own. */
public class MediaPlayerEvent {
}
