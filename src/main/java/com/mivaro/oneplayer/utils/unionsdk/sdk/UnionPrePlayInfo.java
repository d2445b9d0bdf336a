package com.mivaro.oneplayer.utils.unionsdk.sdk;

/** P2P start-up times of a play, in ms since the epoch. */
public class UnionPrePlayInfo {
    public long p2pBeginTime;
    public long p2pEndTime;
}
