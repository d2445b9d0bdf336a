package com.mivaro.oneplayer.commonutils.snstatistics;

public interface IOutDNSListener {
    String getSourceProtocol();

    String getSourceRemoteAddress();

    String getVideoCodecType();

    boolean isPullUrlAutoRetry();
}
