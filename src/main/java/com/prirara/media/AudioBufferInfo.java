package com.prirara.media;

public class AudioBufferInfo {
}
