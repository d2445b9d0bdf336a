package com.mivaro.mobile.user.base.widget.camera;

public class CropImageActivity {
}
