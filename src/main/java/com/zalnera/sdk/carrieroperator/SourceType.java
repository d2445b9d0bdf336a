package com.zalnera.sdk.carrieroperator;

/** What a stream is used for, as the carrier module tells them apart. */
public enum SourceType {
    play,
    sports_play,
    download
}
