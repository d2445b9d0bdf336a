/*
 * Renders a horizontally scrolling two-row grid of topic tags with an optional background image
 * and a custom scroll indicator. findViews wires the grid, the adapter and a scroll listener that
 * slides mainLine across parentLayout in step with scroll progress. setData then stores the floor
 * data and tags and calls updateTopicView and loadBackground. Tag taps reach onTopicItemClick,
 * which checks visitor access and, for tags flagged "1", the account flag and watermark
 * parameters, before routing the link to page "1021" and recording a click. findViews must run
 * before setData, because setData uses the views and adapter it assigns.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.TopicAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.home.view.HorizontalRecyclerView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

public class NewFloor38 extends NewFloorView implements TopicAdapter.OnItemClickListener {
    private SuningLsyBaseActivity activity16;
    private LinearLayout container;

    private HorizontalRecyclerView topicRecyclerView;
    /**
     * Starts as an empty list so the adapter built in findViews has a non-null list before any
     * data arrives. setData replaces the reference with the model's own list.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tags = new ArrayList<>();
    /**
     * Assigned only when setData receives a non-empty tag list. It is read later by
     * updateTopicView for the indicator colour.
     */
    private PSCFloorModelNew.DataBean floorData;

    private View parentLayout;
    private View mainLine;

    private TopicAdapter topicAdapter;

    /**
     * Taken from the same bind as floorData and passed to every click-tracking call.
     */
    private String modelCode;

    public NewFloor38(SuningLsyBaseActivity activity16) {
        this.activity16 = activity16;
    }

    @Override
    protected int getTemplateId() {
        return 33238;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    private void updateTopicView() {
        // With ten or fewer tags the indicator track is hidden but still takes its space, because
        // INVISIBLE is used rather than GONE. For example, 10 tags hide it and 11 show it.
        if (tags.size() <= 10) {
            parentLayout.setVisibility(View.INVISIBLE);
        } else {
            parentLayout.setVisibility(View.VISIBLE);

            // Only "0" and "1" choose a drawable; any other value keeps whatever background
            // mainLine already had.
            String topType = floorData.getTopType();
            //滚动条背景颜色设置
            if ("0".equals(topType)) {
                mainLine.setBackgroundDrawable(activity16.getResources().getDrawable(R.drawable.shape_rect_home_topic_6dp_3377ff));
            } else if ("1".equals(topType)) {
                mainLine.setBackgroundDrawable(activity16.getResources().getDrawable(R.drawable.shape_rect_home_topic_6dp_fffffff));
            }
        }
        // Runs in both branches, so the adapter is refreshed with the new list whether or not the
        // indicator is shown.
        topicAdapter.setData(tags, 5);
    }

    private void loadBackground(PSCFloorModelNew.DataBean dataBean) {
        String bgUrl = dataBean.getBgUrl();
        if (!TextUtils.isEmpty(bgUrl)) {
            // The bitmap loads asynchronously, so the container background changes after setData
            // has returned, once the image is ready.
            Glide.with(getActivity()).asBitmap().load(bgUrl).into(new SimpleTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                    container.setBackgroundDrawable(bitmapDrawable);
                }
            });
        } else {
            // An empty or null URL clears any background left over from an earlier bind.
            container.setBackgroundDrawable(null);
        }
    }

    @Override
    protected void findViews() {
        container = findView(R.id.lin);
        ImageView iv_title = findView(R.id.iv_title);
        topicRecyclerView = findView(R.id.topicRecyclerView);

        parentLayout = findView(R.id.parent_layout);
        mainLine = findView(R.id.main_line);

        // A span count of 2 with horizontal orientation lays tags out in two rows that scroll
        // sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity16, 2);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        topicRecyclerView.setLayoutManager(gridLayoutManager);
        topicAdapter = new TopicAdapter(activity16, tags);
        topicAdapter.setOnItemClickListener(this);
        topicRecyclerView.setAdapter(topicAdapter);
        topicRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int viewWidth = recyclerView.computeHorizontalScrollExtent();
                int contentWidth = recyclerView.computeHorizontalScrollRange();
                // Scroll progress runs from 0 at the start to 1 at the end: offset / (range -
                // extent). For example, range 2000, extent 1000 and offset 250 give 0.25.
                float scrollFracToEnd = (float) recyclerView.computeHorizontalScrollOffset() / (contentWidth - viewWidth);
                int moveRange = parentLayout.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX(moveRange * scrollFracToEnd);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_38;
    }

    @Override
    public void onTopicItemClick(PSCFloorModelNew.DataBean.TagBean tagBean, int position) {
        // Visitors may only open tags whose flag contains "isAuthority:1". Any other tag shows the
        // visitor dialog and routes nothing.
        if (Util.isVisitor() && (tagBean == null || TextUtils.isEmpty(tagBean.getProductSpecialFlag()) || !tagBean.getProductSpecialFlag().contains("isAuthority:1"))) {//访问模式 无权限打开
            VisitorUtils.showVisitorAuthorityDialog(activity16);
            return;
        }

        // A flag of exactly "1" marks a restricted tag. It routes only when the user service's
        // account flag is "0"; otherwise a no-authority toast is shown.
        if ("1".equals(tagBean.getProductSpecialFlag())) {
            if ("0".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag())) {
                if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
                    Bundle bundle = new Bundle();
                    StringBuilder linkUrl = new StringBuilder(tagBean.getLinkUrl());
                    //追加 拼接水印信息
                    if (URLUtil.isValidUrl(YunXinUtils.getAddId(tagBean.getLinkUrl()))) {
                        linkUrl.append((YunXinUtils.getAddId(tagBean.getLinkUrl()).contains("?") ? "&" : "?") + "watermark=1" + "&machineCode=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
                    }
                    bundle.putString("key_page_route_url", linkUrl.toString());
                    bundle.putString("key_page_route_elementName", tagBean.getElementName());
                    ClientUtil.setAppAgentMall();
                    bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                    // The restricted branch reports sequence and full model id separately, while
                    // the plain branch below passes the whole tag.
                    dealBuriedPoint(modelCode, tagBean.getSequence(),tagBean.getModelFullId(), tagBean.getElementName());
                }
            } else {
                ToastUtil.showMessage(R.string.lsy_home_myinfo_home_no_auth);
            }
        } else {
            if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
                Bundle bundle = new Bundle();
                bundle.putString("key_page_route_url", tagBean.getLinkUrl());
                bundle.putString("key_page_route_elementName", tagBean.getElementName());
                ClientUtil.setAppAgentMall();
                bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                dealBuriedPoint(modelCode, tagBean);
            }
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Null data returns at once, leaving the previous bind on screen. An empty tag list below
        // does the same.
        if (data == null) {
            return;
        }

        if (data.getTag() != null && data.getTag().size() != 0) {
            floorData = data;
            modelCode = data.getModelFullCode();
            tags = floorData.getTag();
            updateTopicView();
            loadBackground(data);
        }
    }
}
