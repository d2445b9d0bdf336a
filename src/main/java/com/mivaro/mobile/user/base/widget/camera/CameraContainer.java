package com.mivaro.mobile.user.base.widget.camera;

public interface CameraContainer {
}
