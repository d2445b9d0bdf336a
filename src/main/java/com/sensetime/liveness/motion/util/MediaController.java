package com.sensetime.liveness.motion.util;

public class MediaController {
}
