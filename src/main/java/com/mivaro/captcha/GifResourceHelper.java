package com.mivaro.captcha;

/**
 * The waiting animation shown while the captcha page loads.
 */
class GifResourceHelper {

    int getGifResource() {
        return R.drawable.rc_iar_loading;
    }
}
