package com.mivaro.mobile.lsy.base.image;

/**
 * Image address builder of the base package; the app's builder holds the rules.
 */
public class ImageURIBuilder extends com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder {
}
