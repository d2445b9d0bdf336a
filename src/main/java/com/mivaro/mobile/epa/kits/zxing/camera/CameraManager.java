package com.mivaro.mobile.epa.kits.zxing.camera;

public class CameraManager {
}
