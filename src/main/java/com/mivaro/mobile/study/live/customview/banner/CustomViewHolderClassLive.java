package com.mivaro.mobile.study.live.customview.banner;

/**
 * The live course pages of the live home page; they look like those of the study home.
 */
public class CustomViewHolderClassLive extends CustomViewHolderMain {
}
