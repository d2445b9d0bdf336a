package com.mivaro.mobile.lsy.scanmod.zxing;

/**
 * Kept for the scan screens: the torch is switched through the camera parameters
 * (CameraManager.enableFlash / disableFlash), so these calls have nothing more to do.
 */
final class FlashlightManager {

    private FlashlightManager() {
    }

    static void enableFlashlight() {
    }

    static void disableFlashlight() {
    }
}
