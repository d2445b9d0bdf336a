package com.mivaro.mobile.ebuy.quickevaluation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mivaro.mobile.SuningBaseActivity;

/**
 * Container of the quick product evaluation panel on the member page.
 */
public class QuickEvaluationView extends FrameLayout {

    public QuickEvaluationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel while its page is active. */
    public void show(SuningBaseActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            setVisibility(VISIBLE);
        }
    }
}
