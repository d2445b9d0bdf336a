package com.mivaro.mobile.yunxin.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.base.UploadUtils;
import com.mivaro.mobile.yunxin.ui.bean.feedback.FeedbackAttachmentEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures (and for a feedback one video) attached to a form, followed by an "add" cell while
 * more may be added. Each attachment is uploaded as soon as it is added; the form sends the
 * uploaded addresses.
 */
public class FeedbackAttachmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_ADD = 1;
    private static final String FROM_FEEDBACK = "feedback";

    public enum ItemType {
        IMAGE, VIDEO
    }

    public interface OnOperateListener {
        /**
         * @param canAddVideo whether a video may still be chosen
         */
        void onShowSelectAttachmentDialog(boolean canAddVideo);

        void previewImage(ArrayList<String> imgUrls, int selectedImgPosition);

        void previewVideo(String videoUrl);
    }

    private final String mFrom;
    private final int mMaxImageCount;
    private final List<Attachment> mItems = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnOperateListener mOnOperateListener;
    private Context mContext;

    /**
     * A feedback form: up to 3 pictures and 1 video.
     */
    public FeedbackAttachmentAdapter() {
        this(FROM_FEEDBACK, 3);
    }

    /**
     * Another form (from names it): up to maxImageCount pictures and no video.
     */
    public FeedbackAttachmentAdapter(String from, int maxImageCount) {
        mFrom = from;
        mMaxImageCount = maxImageCount;
    }

    private boolean isVideoAllowed() {
        return FROM_FEEDBACK.equals(mFrom);
    }

    public void setOnOperateListener(OnOperateListener listener) {
        mOnOperateListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext().getApplicationContext();
    }

    public void addItem(FeedbackAttachmentEntity entity, ItemType type) {
        if (entity == null || (type == ItemType.IMAGE && getImageItemCount() >= mMaxImageCount)
                || (type == ItemType.VIDEO && (!isVideoAllowed() || getVideoItem() != null))) {
            return;
        }
        Attachment attachment = new Attachment(entity, type);
        mItems.add(attachment);
        upload(attachment);
    }

    private void upload(final Attachment attachment) {
        if (mContext == null) {
            return;
        }
        attachment.state = Attachment.UPLOADING;
        UploadUtils.OnUploadFileListener listener = new UploadUtils.OnUploadFileListener() {
            @Override
            public void onUploadProgress(int progress) {
            }

            @Override
            public void onUploadImageSuccess(String downloadUrl) {
                attachment.entity.setUrl(downloadUrl);
                finish(attachment, Attachment.DONE);
            }

            @Override
            public void onUploadVideoSuccess(String videoUrl, String thumbnailUrl) {
                attachment.entity.setUrl(videoUrl);
                attachment.entity.setThumbnailUrl(thumbnailUrl);
                finish(attachment, Attachment.DONE);
            }

            @Override
            public void onUploadFailed() {
                finish(attachment, Attachment.FAILED);
            }
        };
        if (attachment.type == ItemType.VIDEO) {
            UploadUtils.uploadVideo(mContext, attachment.entity.getLocalPath(), listener);
        } else {
            UploadUtils.uploadImageForFeedback(mContext, attachment.entity.getLocalPath(), listener);
        }
    }

    private void finish(final Attachment attachment, final int state) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                attachment.state = state;
                notifyDataSetChanged();
            }
        });
    }

    public int getImageItemCount() {
        return getImages().size();
    }

    private List<Attachment> getImages() {
        List<Attachment> images = new ArrayList<>();
        for (Attachment item : mItems) {
            if (item.type == ItemType.IMAGE) {
                images.add(item);
            }
        }
        return images;
    }

    private Attachment getVideoItem() {
        for (Attachment item : mItems) {
            if (item.type == ItemType.VIDEO) {
                return item;
            }
        }
        return null;
    }

    /**
     * Uploaded address of the picture at index, "" when there is none (yet).
     */
    public String getImageUrl(int index) {
        List<Attachment> images = getImages();
        return index < images.size() ? nonNull(images.get(index).entity.getUrl()) : "";
    }

    public List<String> getImageUrlList() {
        List<String> urls = new ArrayList<>();
        for (Attachment image : getImages()) {
            if (!TextUtils.isEmpty(image.entity.getUrl())) {
                urls.add(image.entity.getUrl());
            }
        }
        return urls;
    }

    public String getVideoUrl() {
        Attachment video = getVideoItem();
        return video == null ? "" : nonNull(video.entity.getUrl());
    }

    public String getVideoThumbnailUrl() {
        Attachment video = getVideoItem();
        return video == null ? "" : nonNull(video.entity.getThumbnailUrl());
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public void clearData() {
        mItems.clear();
        notifyDataSetChanged();
    }

    private boolean canAddMore() {
        return getImageItemCount() < mMaxImageCount || (isVideoAllowed() && getVideoItem() == null);
    }

    @Override
    public int getItemCount() {
        return mItems.size() + (canAddMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mItems.size() ? VIEW_TYPE_ITEM : VIEW_TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ADD) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.yx_item_feedback_attachment_add, parent, false)) {
            };
        }
        return new ItemHolder(inflater.inflate(R.layout.yx_item_feedback_attachment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnOperateListener != null) {
                        mOnOperateListener.onShowSelectAttachmentDialog(isVideoAllowed() && getVideoItem() == null);
                    }
                }
            });
            return;
        }
        final Attachment item = mItems.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        String cover = item.type == ItemType.VIDEO ? item.entity.getLocalThumbnailPath() : item.entity.getLocalPath();
        Meteor.with(holder.itemView.getContext()).loadImage(TextUtils.isEmpty(cover) ? null
                : "file://" + new File(cover).getAbsolutePath(), itemHolder.image);
        itemHolder.videoFlag.setVisibility(item.type == ItemType.VIDEO ? View.VISIBLE : View.GONE);
        if (item.state == Attachment.UPLOADING) {
            itemHolder.state.setVisibility(View.VISIBLE);
            itemHolder.state.setText(R.string.feedback_attachment_uploading);
        } else if (item.state == Attachment.FAILED) {
            itemHolder.state.setVisibility(View.VISIBLE);
            itemHolder.state.setText(R.string.feedback_attachment_upload_failed);
        } else {
            itemHolder.state.setVisibility(View.GONE);
        }
        itemHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItems.remove(item);
                notifyDataSetChanged();
            }
        });
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.state == Attachment.FAILED) {
                    upload(item);
                    notifyDataSetChanged();
                } else if (mOnOperateListener != null && item.type == ItemType.VIDEO) {
                    mOnOperateListener.previewVideo(item.entity.getLocalPath());
                } else if (mOnOperateListener != null) {
                    List<Attachment> images = getImages();
                    ArrayList<String> paths = new ArrayList<>();
                    for (Attachment image : images) {
                        paths.add("file://" + image.entity.getLocalPath());
                    }
                    mOnOperateListener.previewImage(paths, images.indexOf(item));
                }
            }
        });
    }

    private static class Attachment {
        static final int UPLOADING = 0;
        static final int DONE = 1;
        static final int FAILED = 2;

        final FeedbackAttachmentEntity entity;
        final ItemType type;
        int state = DONE;

        Attachment(FeedbackAttachmentEntity entity, ItemType type) {
            this.entity = entity;
            this.type = type;
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;
        final ImageView videoFlag;
        final TextView state;

        ItemHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_attachment);
            delete = (ImageView) itemView.findViewById(R.id.iv_attachment_delete);
            videoFlag = (ImageView) itemView.findViewById(R.id.iv_attachment_video_flag);
            state = (TextView) itemView.findViewById(R.id.tv_attachment_state);
        }
    }
}
