package com.mivaro.mobile.ebuy.snsdk.cache;

/**
 * Extra details handed to ImageLoader.OnLoadCompleteListener with a loaded image.
 */
public class ImageLoadedParams {
}
