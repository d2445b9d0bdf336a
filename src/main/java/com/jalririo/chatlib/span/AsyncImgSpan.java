package com.jalririo.chatlib.span;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * An image from a url, drawn centred on the line: the placeholder until the image has loaded.
 * Loading starts when the span is attached to a view and is cancelled on detach.
 */
public class AsyncImgSpan extends CenterDrawableSpan {
    private final String url;
    private View view;
    private CustomTarget<Drawable> target;

    private AsyncImgSpan(String url, int width, int height, Drawable placeHolder) {
        super(placeHolder, width, height);
        this.url = url;
    }

    public void attach(final View view) {
        this.view = view;
        target = new CustomTarget<Drawable>(width, height) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                resource.setBounds(0, 0, width, height);
                drawable = resource;
                view.invalidate();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        Glide.with(view).load(url).into(target);
    }

    public void detach() {
        if (view != null && target != null) {
            Glide.with(view).clear(target);
        }
        view = null;
        target = null;
    }

    /** Makes the spans of chat images. */
    public static class AsyncImgSpanFactory {
        public AsyncImgSpan create(String url, int width, int height, Drawable placeHolder) {
            return new AsyncImgSpan(url, width, height, placeHolder);
        }
    }
}
