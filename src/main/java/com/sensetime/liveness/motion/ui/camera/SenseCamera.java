package com.sensetime.liveness.motion.ui.camera;

public class SenseCamera {
}
