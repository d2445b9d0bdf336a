package com.mivaro.mobile.epa.device;

public class TrackProxy {
}
