package com.jalririo.superlikelib.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Emits like icons from an anchor view: each particle is a random icon that lives for the given
 * time on the activity's content layer, moved and scaled by the modifiers and faded out at the
 * end. Particles are emitted one per emit interval, at most maxParticles at once.
 */
public class NewParticleSystem {

    /** Changes a particle over its life. */
    public interface Modifier {
        void apply(View particle, long elapsedMs, long timeToLiveMs);
    }

    private final Activity activity;
    private final int maxParticles;
    private final int[] drawableResIds;
    private final long timeToLive;
    private final long emitInterval;
    private final List<Modifier> modifiers = new ArrayList<>();
    private final Random random = new Random();
    private long fadeOutDuration;
    private Interpolator fadeOutInterpolator = new LinearInterpolator();
    private int alive;

    public NewParticleSystem(Activity activity, int maxParticles, int[] drawableResIds, long timeToLive, long emitInterval) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableResIds = drawableResIds;
        this.timeToLive = timeToLive;
        this.emitInterval = emitInterval;
    }

    public NewParticleSystem addModifier(Modifier modifier) {
        modifiers.add(modifier);
        return this;
    }

    /** The particles fade to transparent during the last given ms of their life. */
    public NewParticleSystem setFadeOut(long durationMs, Interpolator interpolator) {
        fadeOutDuration = durationMs;
        if (interpolator != null) {
            fadeOutInterpolator = interpolator;
        }
        return this;
    }

    /** Emits the particles from the centre of the anchor. */
    public void oneShot(View anchor, int numParticles) {
        final ViewGroup layer = activity.findViewById(android.R.id.content);
        if (layer == null || drawableResIds == null || drawableResIds.length == 0) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] layerPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        layer.getLocationInWindow(layerPos);
        final float centerX = anchorPos[0] - layerPos[0] + anchor.getWidth() / 2f;
        final float centerY = anchorPos[1] - layerPos[1] + anchor.getHeight() / 2f;
        for (int i = 0; i < numParticles; i++) {
            layer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emit(layer, centerX, centerY);
                }
            }, i * emitInterval);
        }
    }

    private void emit(final ViewGroup layer, float centerX, float centerY) {
        if (alive >= maxParticles) {
            return;
        }
        final ImageView particle = new ImageView(activity);
        particle.setImageResource(drawableResIds[random.nextInt(drawableResIds.length)]);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layer.addView(particle, lp);
        alive++;
        particle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        particle.setX(centerX - particle.getMeasuredWidth() / 2f);
        particle.setY(centerY - particle.getMeasuredHeight() / 2f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(timeToLive);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long elapsed = (long) (animation.getAnimatedFraction() * timeToLive);
                for (Modifier modifier : modifiers) {
                    modifier.apply(particle, elapsed, timeToLive);
                }
                long fadeStart = timeToLive - fadeOutDuration;
                if (fadeOutDuration > 0 && elapsed >= fadeStart) {
                    float t = (elapsed - fadeStart) / (float) fadeOutDuration;
                    particle.setAlpha(1f - fadeOutInterpolator.getInterpolation(Math.min(1f, t)));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layer.removeView(particle);
                alive--;
            }
        });
        animator.start();
    }
}
