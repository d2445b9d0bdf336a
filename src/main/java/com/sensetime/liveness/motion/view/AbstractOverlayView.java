package com.sensetime.liveness.motion.view;

public class AbstractOverlayView {
}
