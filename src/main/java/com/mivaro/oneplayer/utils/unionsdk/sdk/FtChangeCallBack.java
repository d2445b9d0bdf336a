package com.mivaro.oneplayer.utils.unionsdk.sdk;

public interface FtChangeCallBack {
    void onChangFtSeamlessSuccess(String ft);

    void onChangFtSeamlessFail(String ft, int errCode, ErrorSource errSrc);
}
