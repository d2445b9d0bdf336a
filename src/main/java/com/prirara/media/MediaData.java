package com.prirara.media;

public class MediaData {
}
