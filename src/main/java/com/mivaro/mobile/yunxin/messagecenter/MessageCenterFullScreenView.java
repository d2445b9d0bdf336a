/*
 * Draws a header band behind the view's children, tall enough to cover the status bar, a 44dp
 * title area and a 107dp strip. The band is either a diagonal gradient or a downloaded image.
 * resetBackground picks the mode: a non-empty URL turns on festival mode and starts an image load
 * through Meteor. When the load completes, the image is cropped to the band and postInvalidate
 * runs onDraw again, which draws the image and notifies the IFestivalBg callback. Without a URL,
 * onDraw paints the gradient from YunXinConfig colors, or from a fixed fallback pair.
 */
package com.mivaro.mobile.yunxin.messagecenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.options.LoadOptions;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.yunxin.depend.impl.YunXinConfig;
import com.mivaro.mobile.yunxin.ui.utils.YXSystemUIUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.BitmapUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;

public class MessageCenterFullScreenView extends RelativeLayout {
    private int mStatusHeight;
    private int mTitleHeight;
    private int mBackroundHeight;
    private boolean mIsFestival;
    private String mBgUrl;
    private Bitmap mBitmap;
    private IFestivalBg mIFestivalBg;

    public MessageCenterFullScreenView(Context context) {
        this(context,null);
    }

    public MessageCenterFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A RelativeLayout is a ViewGroup, which skips onDraw by default; clearing this flag is
        // what lets the band be painted at all.
        setWillNotDraw(false);
        mStatusHeight = YXSystemUIUtils.getStatusBarHeight(getContext());
        // Heights are cached in pixels once, at construction; for example, at density 3 the title
        // is 44 * 3 = 132 px and the strip is 107 * 3 = 321 px.
        mTitleHeight = DimenUtils.dip2px(getContext(),44f);
        mBackroundHeight = DimenUtils.dip2px(getContext(),107f);
    }

    private void drawCommonBackground(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The band starts at the top edge and spans the full view width; with a 72 px status bar
        // at density 3 it is 72 + 132 + 321 = 525 px tall.
        Rect r = new Rect(0,0,getWidth(),mStatusHeight + mTitleHeight + mBackroundHeight);
        // A configured value of 0 on either end means "not set", so both stops fall back to the
        // fixed pair; this also means fully transparent black can never be a configured stop.
        if (YunXinConfig.getInstance().getMsgCenterTopBgStart() == 0 || YunXinConfig.getInstance().getMsgCenterTopBgEnd() == 0){
            // The gradient runs from the band's top-left to its bottom-right corner, and CLAMP
            // repeats the end colors outside that line.
            paint.setShader(new LinearGradient(r.left,r.top,r.right,r.bottom,0xffffb300,0xffff8000, Shader.TileMode.CLAMP));
        }else{
            paint.setShader(new LinearGradient(r.left,r.top,r.right,r.bottom,YunXinConfig.getInstance().getMsgCenterTopBgStart(),
                    YunXinConfig.getInstance().getMsgCenterTopBgEnd(), Shader.TileMode.CLAMP));
        }
        canvas.drawRect(r,paint);
    }

    private void drawFestivalBackground(Canvas canvas){
        // Until the image arrives, or if it has been recycled, festival mode draws nothing, so the
        // band stays empty instead of showing the gradient.
        if (mBitmap == null || mBitmap.isRecycled()){
            return;
        }
        Rect r = new Rect(0,0,getWidth(),mStatusHeight + mTitleHeight + mBackroundHeight);
        // A null source rect scales the whole cropped bitmap into the band.
        canvas.drawBitmap(mBitmap,null,r,null);
        if (mIFestivalBg != null){
            // This fires on every redraw that has a bitmap, not just the first one.
            mIFestivalBg.loadSuccess();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIsFestival){
            drawFestivalBackground(canvas);
        }else{
            drawCommonBackground(canvas);
        }
    }

    public void resetBackground(String imageUrl, IFestivalBg iFestivalBg){
        mIFestivalBg = iFestivalBg;
        mBgUrl = imageUrl;
        // A null or empty URL selects the gradient path in onDraw.
        mIsFestival = !TextUtils.isEmpty(mBgUrl);
        LoadOptions loadOptions = new LoadOptions();
        loadOptions.callback(new LoadListener() {
            @Override
            public void onLoadCompleted(View view, ImageInfo imageInfo) {
                if (imageInfo != null){
                    // The crop uses the screen width while drawing uses the view width; drawBitmap
                    // stretches the result to fit either way.
                    mBitmap = BitmapUtils.cropBitmap(imageInfo.getBitmap(),DimenUtils.getScreenWidth(getContext()),mStatusHeight + mTitleHeight + mBackroundHeight);
                    // postInvalidate can be called from any thread, so the redraw request is valid
                    // from whatever thread delivers the load callback.
                    MessageCenterFullScreenView.this.postInvalidate();
                }
            }
        });
        Meteor.with(getContext()).loadImage(imageUrl,loadOptions);
    }

}
