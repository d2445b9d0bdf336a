// Stand-in for XPopup's attached popup (XPopup, not on Maven Central): the layout of
// getImplLayoutId() shown above its anchor view in an overlay on the activity window; a tap outside
// dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends FrameLayout {
    private final FrameLayout content;
    private View atView;
    private int offsetX;
    private boolean created;

    public AttachPopupView(Context context) {
        super(context);
        content = new FrameLayout(context);
        content.setClickable(true);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
    }

    /** Set by XPopup.Builder: the anchor, the side (only Top exists), x offset and dimming. */
    public void attach(View atView, PopupPosition position, int offsetX, boolean hasShadowBg) {
        this.atView = atView;
        this.offsetX = offsetX;
        setBackgroundColor(hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
    }

    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) {
            return;
        }
        if (!created) {
            created = true;
            onCreate();
        }
        content.setMinimumWidth(getMinimumWidth());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        post(new Runnable() {
            @Override
            public void run() {
                place();
            }
        });
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void place() {
        if (atView == null) {
            return;
        }
        int[] anchor = new int[2];
        atView.getLocationInWindow(anchor);
        int[] self = new int[2];
        getLocationInWindow(self);
        float x = anchor[0] - self[0] + offsetX;
        x = Math.max(0, Math.min(x, getWidth() - content.getWidth()));
        float y = anchor[1] - self[1] - content.getHeight();
        content.setX(x);
        content.setY(Math.max(0, y));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
