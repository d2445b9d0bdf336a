package com.mivaro.mobile.goldshopkeeper.common.custom.view.camera;

/**
 * The in-app image cropper used on devices whose system cropper is unusable: the shared
 * components cropper under the name the app's pages start. Extras: data = image uri,
 * aspectX/aspectY, outputX/outputY, "output" (MediaStore.EXTRA_OUTPUT) = target file uri,
 * outputFormat; the result is RESULT_OK once the crop is written.
 */
public class CropImageActivity extends com.mivaro.mobile.components.camera.CropImageActivity {
}
