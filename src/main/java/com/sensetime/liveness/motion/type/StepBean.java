package com.sensetime.liveness.motion.type;

/**
 * One motion of the liveness sequence and how far it has got.
 */
public class StepBean {

    public enum StepState {
        STEP_UNDO
    }

    private final String name;
    private final StepState state;

    public StepBean(String name, StepState state) {
        this.name = name;
        this.state = state;
    }
}
