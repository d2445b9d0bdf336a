package com.mivaro.mobile.lsy.pageguide.highlight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

import java.util.List;

/**
 * The view of a HighLight guide: the mask with the holes of the highlights and their tip layouts.
 * In next mode only the current highlight is shown.
 */
public class HightLightView extends FrameLayout {

    private final HighLight highLight;
    private final int maskColor;
    private final List<HighLight.ViewPosInfo> infos;
    private final boolean isNext;
    private int position = -1;
    private Bitmap mask;

    public HightLightView(Context context, HighLight highLight, int maskColor, List<HighLight.ViewPosInfo> infos, boolean isNext) {
        super(context);
        this.highLight = highLight;
        this.maskColor = maskColor;
        this.infos = infos;
        this.isNext = isNext;
        setWillNotDraw(false);
        if (!isNext) {
            for (HighLight.ViewPosInfo info : infos) {
                addTip(info);
            }
        }
    }

    /** Next mode: shows the first highlight. */
    public void addViewForTip() {
        if (isNext && position < 0) {
            next();
        }
    }

    /** Next mode: shows the next highlight; false after the last one. */
    public boolean next() {
        if (!isNext) {
            return false;
        }
        if (position + 1 >= infos.size()) {
            return false;
        }
        position++;
        removeAllViews();
        HighLight.ViewPosInfo info = infos.get(position);
        View tip = addTip(info);
        mask = null;
        invalidate();
        highLight.sendNextMessage(info.view, tip);
        return true;
    }

    private View addTip(HighLight.ViewPosInfo info) {
        if (info.layoutId <= 0) {
            return null;
        }
        View tip;
        try {
            tip = LayoutInflater.from(getContext()).inflate(info.layoutId, this, false);
        } catch (RuntimeException e) {
            return null;
        }
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (tip.getLayoutParams() != null) {
            lp.width = tip.getLayoutParams().width;
            lp.height = tip.getLayoutParams().height;
        }
        HighLight.MarginInfo m = info.marginInfo == null ? new HighLight.MarginInfo() : info.marginInfo;
        lp.leftMargin = (int) m.leftMargin;
        lp.topMargin = (int) m.topMargin;
        lp.rightMargin = (int) m.rightMargin;
        lp.bottomMargin = (int) m.bottomMargin;
        lp.gravity = (lp.rightMargin != 0 ? Gravity.END : Gravity.START) | (lp.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP);
        addView(tip, lp);
        return tip;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mask = null;
    }

    private Bitmap buildMask() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(maskColor);
        if (highLight.isBuildLightView()) {
            if (isNext) {
                if (position >= 0 && position < infos.size()) {
                    cut(bitmap, infos.get(position));
                }
            } else {
                for (HighLight.ViewPosInfo info : infos) {
                    cut(bitmap, info);
                }
            }
        }
        return bitmap;
    }

    private static void cut(Bitmap bitmap, HighLight.ViewPosInfo info) {
        if (info.lightShape == null || info.rectF == null) {
            return;
        }
        HighLight.ViewPosInfo copy = new HighLight.ViewPosInfo();
        copy.rectF = new RectF(info.rectF);
        copy.view = info.view;
        copy.layoutId = info.layoutId;
        copy.marginInfo = info.marginInfo;
        info.lightShape.shape(bitmap, copy);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask == null) {
            mask = buildMask();
        }
        if (mask != null) {
            canvas.drawBitmap(mask, 0, 0, null);
        }
        super.onDraw(canvas);
    }
}
