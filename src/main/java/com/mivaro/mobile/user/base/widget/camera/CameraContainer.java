package com.mivaro.mobile.user.base.widget.camera;
// SKELETON (member helper, to be written)

public interface CameraContainer {
}
