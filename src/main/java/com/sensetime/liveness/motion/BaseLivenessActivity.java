package com.sensetime.liveness.motion;

public class BaseLivenessActivity {
}
