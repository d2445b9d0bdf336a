/*
 * A FrameLayout whose content comes from the lsystudy_view_study_live_video layout, which every
 * constructor inflates.
 */
package com.mivaro.mobile.study.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.study.R;

public class StudyLiveVideoView extends FrameLayout {

    public StudyLiveVideoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with attachToRoot set to true adds the layout's views as children of this
        // FrameLayout, so no separate addView call is needed.
        LayoutInflater.from(context).inflate(R.layout.lsystudy_view_study_live_video, this, true);

    }

    public StudyLiveVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StudyLiveVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


}
