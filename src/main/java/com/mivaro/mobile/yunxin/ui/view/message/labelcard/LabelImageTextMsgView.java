/*
 * Renders a chat message whose content is a JSON picture-label payload. showMessage checks the
 * message and its list position, then bindData decodes the payload into one father label and an
 * optional list of son labels. The father label supplies the header image, the image's click
 * target and the title text. Son labels feed a vertical RecyclerView through the adapter built in
 * findView. The image and title background switch between two sets of rounded corners, depending
 * on whether that list is shown.
 */
package com.mivaro.mobile.yunxin.ui.view.message.labelcard;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.activity.adapter.LabelImageTextAdapter;
import com.mivaro.mobile.yunxin.common.utils.YXCollectionUtils;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.service.helper.Template2MsgHelper;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.YXImageView;
import com.mivaro.mobile.yunxin.ui.view.message.BaseTimeMessageView;

import java.util.List;

public class LabelImageTextMsgView extends BaseTimeMessageView {

    private YXImageView mImage;
    private TextView mContent;
    private RecyclerView mRecyclerView;

    private LabelImageTextAdapter mAdapter;
    /**
     * Corner radius in pixels, computed once in findView from 12 dp and reused by every bindData
     * call for both the image and the title background.
     */
    private int radius;

    public LabelImageTextMsgView(Context context) {
        this(context, null);
    }

    public LabelImageTextMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns without touching any view when the payload fails to decode or has no father label.
     * Relies on findView having set mImage, mContent, mRecyclerView, mAdapter and radius.
     */
    private void bindData(MsgEntity entity) {
        ChatLabelEntity.PicLabels picLabels = Template2MsgHelper.decodePicLabelsFromJsonStr(entity.getMsgContent());
        if (picLabels == null) {
            return;
        }

        final ChatLabelEntity.PicLabels.FatherLabelBean fatherLabel = picLabels.getFatherLabel();
        if (fatherLabel == null) {
            return;
        }

        List<ChatLabelEntity.PicLabels.SonLabelsBean> mList = picLabels.getSonLabels();
        boolean hasSonLabels = !YXCollectionUtils.isEmpty(mList);
        // The adapter receives data only when son labels exist; otherwise the list is set to GONE
        // below, so whatever it held before stays out of sight.
        if (mAdapter != null && hasSonLabels) {
            mAdapter.setData(mList);
        }
        YXImageUtils.loadImageWithDefault(mActivity, mImage, fatherLabel.getLabelPicUrl(),
                R.drawable.default_notice_background_large);
        // A new listener replaces the old one on each bind and captures this bind's fatherLabel
        // through the final local, so a tap routes to the current label's URL.
        mImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityJumpUtils.pageRouter(mActivity, 0, "1002", fatherLabel.getLabelUrl(), null);
            }
        });
        ViewUtils.setViewText(mContent, fatherLabel.getLabelTitle());
        // mutate() gives this view its own drawable state, so changing corner radii does not alter
        // other views that use the same background resource; the cast requires the layout
        // background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) mContent.getBackground().mutate();
        // With son labels, the title sits between the image and the list, so its background is
        // left square and only the image's first two radius arguments are rounded.
        if (hasSonLabels) {
            ViewUtils.setViewVisibility(mRecyclerView, View.VISIBLE);
            mImage.setAllRadius(radius, radius, 0, 0);
            drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
        } else {
            ViewUtils.setViewVisibility(mRecyclerView, View.GONE);
            mImage.setAllRadius(radius, radius, radius, radius);
            // GradientDrawable radii are x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so this rounds only the bottom corners; with radius 24 the array is
            // {0,0,0,0,24,24,24,24}.
            drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yx_item_chat_label_image_text_view;
    }


    @Override
    protected void findView() {
        super.findView();
        radius = DimenUtils.dip2px(getContext(), 12f);
        mImage = (YXImageView) findViewById(R.id.image);
        mContent = (TextView) findViewById(R.id.content);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new LabelImageTextAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int[] getMenuItems() {
        return new int[0];
    }

    @Override
    protected boolean isServerMsg() {
        return false;
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversation, List<MsgEntity> msgList, int position) {
        super.showMessage(activity, message, conversation, msgList, position);
        // The base showMessage has already run; binding is skipped for a null message or when
        // MessageUtils rejects the list and position.
        if (message == null || !MessageUtils.checkMsgListParams(msgList, position)) {
            return;
        }
        bindData(message);
    }
}
