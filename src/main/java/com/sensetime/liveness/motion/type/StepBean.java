package com.sensetime.liveness.motion.type;

public class StepBean {
}
