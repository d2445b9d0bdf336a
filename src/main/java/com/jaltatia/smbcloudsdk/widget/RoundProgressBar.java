/*
 * A vertical, centred LinearLayout holding a 24 dp loading image. The image spins with
 * anim_round_loading at a linear rate only while the view is visible, and the animation is
 * cancelled whenever it is not.
 */
package com.jaltatia.smbcloudsdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jaltatia.smbcloudsdk.R;
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils;

import org.jetbrains.annotations.NotNull;

public class RoundProgressBar extends LinearLayout {
    private Animation loadingAnimation;
    private ImageView loadingImage;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        loadingImage = new ImageView(context);
        loadingImage.setImageResource(R.drawable.loading_grey);
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_round_loading);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        addView(loadingImage, SMBCloudSDKCommonUtils.dp2px(24.0F), SMBCloudSDKCommonUtils.dp2px(24.0F));
    }

    @Override
    protected void onVisibilityChanged(@NotNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Guards calls that reach this method before the constructor has assigned
        // loadingAnimation.
        if (loadingAnimation == null) {
            return;
        }
        // Starting on VISIBLE and cancelling otherwise means the spinner only runs while a loading
        // state shows it.
        if (visibility == VISIBLE) {
            loadingImage.setAnimation(loadingAnimation);
            loadingAnimation.start();
        } else {
            loadingImage.setAnimation(null);
            loadingAnimation.cancel();
        }
    }
}
