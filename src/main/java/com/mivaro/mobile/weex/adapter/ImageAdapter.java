/*
 * Implements the Weex image loader by posting each setImage call to the UI thread. There the
 * target view is checked, and then it is filled in one of two ways: from an inline base64 data URI
 * decoded in place, or by passing the URL to the Meteor loader. The context given to the
 * constructor is kept for the Meteor calls.
 */
package com.mivaro.mobile.weex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.cache.SuningDrawable;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.taobao.weex.WXSDKManager;
import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

/**
 *
 * 图片加载适配
 *
 */

public class ImageAdapter implements IWXImgLoaderAdapter {

    /**
     * Used only to obtain the Meteor loader for remote URLs.
     */
    private Context context;

    /**
     * 构造函数
     * @param context
     */
    public ImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * All work is posted with a delay of 0, so the view is touched on the UI thread whichever
     * thread Weex calls from.
     */
    @Override
    public void setImage(final String url, final ImageView imageView,
            WXImageQuality quality,WXImageStrategy strategy) {//这里参数只要ImageView就行
        // 必须在UI线程中调用
        WXSDKManager.getInstance().postOnUiThread(
                new Runnable() {

                    @Override
                    public void run() {

                        // Nothing is loaded when the view is missing or its layout params are not
                        // yet set.
                        if (imageView == null || imageView.getLayoutParams() == null) {
                            return;
                        }
                        // An empty or null URL clears any earlier image instead of leaving the old
                        // one on screen.
                        if (TextUtils.isEmpty(url)) {
                            imageView.setImageBitmap(null);
                            return;
                        }

                        // Loads only when both dimensions are fixed positive sizes. MATCH_PARENT
                        // (-1) and WRAP_CONTENT (-2) fail this check, so such views get no image.
                        if (imageView.getLayoutParams().width > 0
                                && imageView.getLayoutParams().height > 0) {
                            if (url.startsWith("data:image/")) {
                                // Keeps only the text after the ";base64," marker, e.g.
                                // "data:image/png;base64,iVBO..." yields "iVBO...".
                                String base64 = url.substring(url.indexOf(";base64,")+";base64,".length(), url.length());
                                byte[] decodedString = null;
                                try {
                                    decodedString = Base64.decode(base64, Base64.DEFAULT);
                                } catch (IllegalArgumentException e) {
                                    // Malformed base64 is logged, and decodedString stays null, so
                                    // the view is left unchanged.
                                    SuningLog.e("SNWEEX",e);
                                }
                                if (decodedString != null) {
                                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    imageView.setImageBitmap(decodedByte);

                                    // This drawable replaces the bitmap set just above, so it is
                                    // what the view finally shows.
                                    imageView.setImageDrawable(new SuningDrawable(imageView.getResources(), decodedByte));
                                }
                            } else {
                                String temp = url;
                                if (temp.startsWith("//")) {
                                    temp = "http:" + url;
                                }
                                Meteor.with(context).loadImage(temp, imageView);
                            }

                        }
                    }
                }, 0
        );
    }

}
