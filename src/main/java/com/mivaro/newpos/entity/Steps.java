package com.mivaro.newpos.entity;

import java.util.List;

/**
 * Logistics steps of a package.
 */
public class Steps {
    private List<Step> step;

    public List<Step> getStep() {
        return step;
    }
}
