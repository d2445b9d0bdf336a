/*
 * Fills a GridView with square thumbnails of image and video messages, sized so that four cells
 * fit across the screen. getView reuses cells through ViewHolder, picks a local path or a URL for
 * each message, and hands it to YXImageUtils. For an image with no existing local file, it
 * attaches an ImageLoadListener that forwards the result to mLoadCompleteListener. That handler
 * rotates the bitmap by the picture's stored degree and scales it down before display. The
 * isServer field carries the sender side from getView and the per-load listener into
 * YXImageUtils.readPictureDegree, and taps on a cell are passed by position to the
 * OnItemClickListener.
 */
package com.mivaro.mobile.yunxin.channelsearch;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.BitmapUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.PictureUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;

import java.util.List;

public class ImgVideoChannelSearchAdapter extends BaseAdapter {
    private static final String TAG = "ImgVideoChannelSearchAdapter";
    /**
     * Used for inflation, image loading, sizing and the degree lookup; it is never replaced after
     * construction.
     */
    private Context mContext;
    /**
     * Set from the message whose picture load has completed, just before its rotation lookup.
     */
    private boolean isServer = false; // 是否是他人图片（包括客服与群组成员等）
    // data
    private List<MsgEntity> mDataList;
    // 图片封面规定尺寸
    private int mReSize;
    // listener
    private OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }


    public ImgVideoChannelSearchAdapter(Context context, List<MsgEntity> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
        // Screen width minus 21dp of spacing, split into four columns. On a 1080px screen where
        // dip2px(21) is 63, this gives (1080 - 63) / 4 = 254 px per cell, with integer division
        // dropping the remainder.
        this.mReSize = (DimenUtils.getScreenWidth(mContext)
                - DimenUtils.dip2px(mContext, 21.0F)) / 4;
        // Falls back to 89dp when the calculation yields zero or less.
        if (mReSize <= 0) {
            mReSize = DimenUtils.dip2px(mContext, 89.0F);
        }
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so nothing may rely on ids to tell items apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SuningLog.d(TAG, "--getView-begin--" + position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chat__img_video, parent, false);
            // Forcing mReSize by mReSize layout params makes every cell square, whatever size the
            // inflated layout declares.
            convertView.setLayoutParams(new ViewGroup.LayoutParams(mReSize, mReSize));
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_view);
            holder.relImg = (RelativeLayout) convertView.findViewById(R.id.toggle);
            holder.video_IV = (ImageView) convertView.findViewById(R.id.video_IV);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions outside the list only get the placeholder image.
        if (position >= 0 && position < getCount()) {

            String filePath = "";
            MsgEntity entity = mDataList.get(position);

            SuningLog.d(TAG, "--getView---" + entity.toString());

            if (entity != null) {
                String msgType = entity.getMsgType();
                // Type "101" is drawn as an image; every other type takes the video branch, with a
                // thumbnail URL and the play icon shown.
                if ("101".equals(msgType)) {
                    // Received images read getMsgContent1 and sent ones read getMsgContent; a
                    // received message also sets isServer to true.
                    if (entity.isReceiveMsg()) {
                        isServer = true;
                        filePath = entity.getMsgContent1();
                    } else {
                        filePath = entity.getMsgContent();
                    }
                    // An empty path or a missing local file gets a tracked load, so the result can
                    // be rotated and scaled; an existing file is loaded directly at mReSize
                    // without that post-processing.
                    if (TextUtils.isEmpty(filePath) || !BitmapUtils.fileIsExists(filePath)) {
                        // Each load gets its own listener holding its own path and sender.
                        final boolean server = entity.isReceiveMsg();
                        ImageLoadListener listener = new ImageLoadListener() {
                            @Override
                            public void onLoadCompleted(View v, ImageInfo imageInfo, String imageUrl) {
                                isServer = server;
                                mLoadCompleteListener.onLoadCompleted(v, imageInfo, imageUrl);
                            }
                        };
                        // Stores the path so the library's two-argument callback can forward it to
                        // the three-argument onLoadCompleted.
                        listener.setImageUrl(filePath);
                        YXImageUtils.loadImage(mContext, holder.imageView, filePath, R.drawable.plugin_camera_no_pictures, mReSize, mReSize, listener);
                    } else {
                        YXImageUtils.loadImage(mContext, holder.imageView, filePath, R.drawable.plugin_camera_no_pictures, mReSize, mReSize);
                    }
                    holder.video_IV.setVisibility(View.GONE);
                } else {
                    filePath = MessageUtils.getVideoMsgThumbnailUrl(entity);
                    YXImageUtils.loadImage(mContext, holder.imageView, filePath, R.drawable.plugin_camera_no_pictures, mReSize, mReSize);
                    holder.video_IV.setVisibility(View.VISIBLE);
                }
            }

            // Stores the chosen path, or "" when no branch set one, as the image view's tag.
            holder.imageView.setTag(filePath);

            // 设置点击事件
            holder.relImg.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on every call, so a recycled cell reports its current
                // position.
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } else {
            holder.imageView.setImageResource(R.drawable.plugin_camera_no_pictures);
        }
        return convertView;
    }

    /**
     * Kept as the convertView tag so that recycled cells skip findViewById.
     */
    static class ViewHolder {
        private ImageView imageView;
        private RelativeLayout relImg;
        public ImageView video_IV;
    }

    // ---------------------------image loading
    private abstract class ImageLoadListener implements LoadListener {
        /**
         * Path recorded through setImageUrl before the load starts; the two-argument LoadListener
         * callback passes it on to the abstract three-argument variant.
         */
        private String imageUrl;

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void onLoadCompleted(View v, ImageInfo info) {
            onLoadCompleted(v, info, imageUrl);
        }

        /**
         * Load completed callback with image url
         */
        public abstract void onLoadCompleted(View v, ImageInfo imageInfo,
                                             String imageUrl);
    }

    /**
     * Shared completion handler invoked from the per-load listeners in getView, which supply the
     * URL as a parameter.
     */
    private ImageLoadListener mLoadCompleteListener = new ImageLoadListener() {


        @Override
        public void onLoadCompleted(View v, ImageInfo imageInfo, String imageUrl) {
            // A null view ends the callback; a null ImageInfo means nothing loaded, so the small
            // default background is shown instead.
            if (v == null) {
                return;
            }

            if (imageInfo == null) {
                ((ImageView) v).setImageResource(R.drawable.default_background_small);
                return;
            }

            try {
                Bitmap bitmap = imageInfo.getBitmap();
                if (v instanceof ImageView && bitmap != null && !bitmap.isRecycled()) {
                    // The degree lookup gets the path and isServer; a nonzero degree rotates the
                    // bitmap first, and zero keeps the original.
                    int degree = YXImageUtils.readPictureDegree(imageUrl, mContext, isServer);
                    Bitmap rotated = bitmap;
                    if (degree != 0) {
                        rotated = PictureUtils.rotaingImageView(degree, bitmap);
                    }

                    // Scaling happens only when both sides exceed mReSize. With mReSize 254 and an
                    // unrotated 1000x800 bitmap, zoom = 800/254 ≈ 3.15, which gives a thumbnail of
                    // about 317x254, so the height lands on mReSize.
                    if (rotated.getWidth() > mReSize && rotated.getHeight() > mReSize) {
                        float zoom = (float) Math.max((float) rotated.getHeight()
                                / (float) mReSize, (float) bitmap.getHeight()
                                / (float) mReSize);

                        // Bitmaps no larger than mReSize on either side skip this step and are
                        // shown rotated but unscaled.
                        Bitmap thumb = ThumbnailUtils
                                .extractThumbnail(rotated,
                                        (int) ((float) rotated.getWidth() / zoom),
                                        (int) ((float) rotated.getHeight() / zoom));

                        // A null thumbnail falls back to the default background.
                        if (thumb != null) {
                            ((ImageView) v).setImageBitmap(thumb);
                        } else {
                            ((ImageView) v)
                                    .setImageResource(R.drawable.default_background_small);
                        }

                    } else {
                        ((ImageView) v).setImageBitmap(rotated);
                    }

                }
            } catch (Throwable throwable) {

            }
        }
    };

    /**
     * The field is read at click time, so setting it after setAdapter, as the activity does, still
     * takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
