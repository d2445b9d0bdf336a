package com.mivaro.oneplayer.deepglint;

public interface OnDeepGlintResponseListener {
    void onSuccess(boolean isAllow);
}
