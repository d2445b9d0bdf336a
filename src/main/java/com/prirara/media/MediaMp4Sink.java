package com.prirara.media;

public class MediaMp4Sink {
}
