package com.prirara.media;

public class AMediaSink {
}
