package com.mivaro.oneplayer.commonutils.control.model;

public class StatisticsStartPlay {
    public long playResponseConsuming;
    public long playInfoAnalyzedConsuming;
    public long sdk_streamingConsuming;
}
