package com.prirara.media;

public class MediaRTMPChannel {
}
