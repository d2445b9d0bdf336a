package com.mivaro.oneplayer.commonutils.mediastation;

public interface PreDownloadListener {
    void onPreLoadResult(boolean result, String rejectCode);
}
