/*
 * Groups one status step's root View, its description TextView, the description text and an int
 * position. Storing mainStatusStepDes does not touch the TextView, so the shown text changes only
 * when a caller sets it on the view.
 */
package com.mivaro.newpos.entity;

import android.view.View;
import android.widget.TextView;

public class MainStatusStep {
    private View mainStatusStepView;
    private TextView mainStatusStepDesView;
    private String mainStatusStepDes;
    /**
     * Primitive int, so it reads 0 until setMainStatusPos runs.
     */
    private int mainStatusPos;

    public int getMainStatusPos() {
        return mainStatusPos;
    }

    public String getMainStatusStepDes() {
        return mainStatusStepDes;
    }

    public TextView getMainStatusStepDesView() {
        return mainStatusStepDesView;
    }

    public View getMainStatusStepView() {
        return mainStatusStepView;
    }

    public void setMainStatusPos(int mainStatusPos) {
        this.mainStatusPos = mainStatusPos;
    }

    public void setMainStatusStepDes(String mainStatusStepDes) {
        this.mainStatusStepDes = mainStatusStepDes;
    }

    public void setMainStatusStepDesView(TextView mainStatusStepDesView) {
        this.mainStatusStepDesView = mainStatusStepDesView;
    }

    public void setMainStatusStepView(View mainStatusStepView) {
        this.mainStatusStepView = mainStatusStepView;
    }
}
