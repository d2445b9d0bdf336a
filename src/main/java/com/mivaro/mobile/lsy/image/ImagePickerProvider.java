/*
 * A FileProvider subclass with no added behavior, giving the image picker its own provider class.
 */
package com.mivaro.mobile.lsy.image;

import androidx.core.content.FileProvider;

public class ImagePickerProvider extends FileProvider {
}
