/*
 * Shows a floor of topic entries in a one-row list that scrolls sideways, with a moving indicator
 * line and a background image, all taken from the tag list of one PSCFloorModelNew.DataBean.
 * findViews builds the list, its TopicAdapter and the scroll listener that moves the indicator.
 * setData then replaces tagList and modelFullCode, hands the tags to the adapter and loads the
 * background. The adapter reports taps back through onTopicItemClick. That method checks visitor
 * status and the tag's special flag, then routes to a web page and records the click through
 * dealBuriedPoint.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.TopicAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.yunxin.depend.YunXinUtils;

import java.util.ArrayList;
import java.util.List;

public class NewFloor37 extends NewFloorView implements TopicAdapter.OnItemClickListener {
    private ConstraintLayout container;
    private RecyclerView topicRecyclerView;
    private TopicAdapter topicAdapter;
    /**
     * Model code of the bound floor; for a tag whose flag is "1", a tap compares it with
     * "psc_index_icon1" to choose which dealBuriedPoint call records the click.
     */
    private String modelFullCode;
    private PSCFloorModelNew.DataBean floorData;

    /**
     * Starts empty so the adapter has a list before any data arrives; setData replaces the
     * reference with the floor's own tag list.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> tagList = new ArrayList<>();

    private SuningLsyBaseActivity activity;

    public NewFloor37(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }


    /**
     * parentLayout is the track the indicator line mainLine slides along, so their width
     * difference bounds the line's movement.
     */
    private View parentLayout;
    private View mainLine;

    @Override
    protected int getLayoutResId() {

        return FloorConstants.LAYOUT_RES_ID_37;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected int getTemplateId() {
        return 33237;
    }

    @Override
    protected void findViews() {

        container = (ConstraintLayout) findView(R.id.lin);

        android.widget.ImageView titleImage = (android.widget.ImageView) findView(R.id.iv_title);

        topicRecyclerView = (RecyclerView) findView(R.id.topicRecyclerView);
        parentLayout = findView(R.id.parent_layout);
        mainLine = findView(R.id.main_line);

        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        topicRecyclerView.setLayoutManager(gridLayoutManager);
        topicAdapter = new TopicAdapter(activity,tagList);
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

                // The indicator position uses ratio = offset / (range - extent), then translation
                // = ratio × (track width - line width). For example, range 1500, extent 1000 and
                // offset 250 give a ratio of 0.5, so a 300 px track with a 60 px line moves it 120
                // px.
                int totelDx = recyclerView.computeHorizontalScrollExtent();
                int totelRa = recyclerView.computeHorizontalScrollRange() - totelDx;
                //已经滚动像素
                int dxx = recyclerView.computeHorizontalScrollOffset();
                float ra = (float) dxx / (float) totelRa;
                //移动距离
                int trueLineDx = parentLayout.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX(trueLineDx * ra);
            }

        });

    }



    @Override
    public void onTopicItemClick(PSCFloorModelNew.DataBean.TagBean tagBean, int position) {
        // A visitor may only open tags whose special flag contains "isAuthority:1". Any other
        // visitor tap, a null tag included, shows the authority dialog and stops.
        if (Util.isVisitor() && (tagBean == null || TextUtils.isEmpty(tagBean.getProductSpecialFlag()) || !tagBean.getProductSpecialFlag().contains("isAuthority:1"))) {
            //未登录&不是权益产品
            VisitorUtils.showVisitorAuthorityDialog(activity);
            return;
        }
        // A flag of exactly "1" limits the tag to accounts whose account flag is "0", and other
        // accounts get a no-authority toast. A permitted tap on a tag without a link neither
        // routes nor records.
        if ("1".equals(tagBean.getProductSpecialFlag())) {
            boolean isVip = "0".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag());
            if (isVip) {
                if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_page_route_url", tagBean.getLinkUrl());
                    bundle.putString("key_page_route_elementName", tagBean.getElementName());
                    ClientUtil.setAppAgentMall();
                    bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);

                    // The floor coded "psc_index_icon1" records the tap by list position; any
                    // other floor records it by model code, sequence, model id and element name.
                    if(ObjectUtils.equals(modelFullCode,"psc_index_icon1")){
                        dealBuriedPoint(position, tagBean);
                    }else{
                        dealBuriedPoint(modelFullCode, tagBean.getSequence(), tagBean.getModelFullId(), tagBean.getElementName());
                    }
                }
            } else {
                ToastUtil.showMessage(R.string.lsy_home_myinfo_home_no_auth);
            }
        } else {
            // Tags with any other flag open their link with watermark parameters added and record
            // the click; without a link the click is still recorded.
            if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
                Bundle bundle = new Bundle();
                StringBuilder addWaterMark = new StringBuilder(tagBean.getLinkUrl());
                if (URLUtil.isValidUrl(YunXinUtils.getAddId(tagBean.getLinkUrl()))) {
                    addWaterMark.append((YunXinUtils.getAddId(tagBean.getLinkUrl()).contains("?") ? "&" : "?") + "watermark=1&machineCode=" + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt()));
                }

                bundle.putString("key_page_route_url", addWaterMark.toString());
                bundle.putString("key_page_route_elementName", tagBean.getElementName());
                ClientUtil.setAppAgentMall();
                bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                dealBuriedPoint(position, tagBean);
            } else {
                dealBuriedPoint(position, tagBean);
            }
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        if (data == null || data.getTag() == null || data.getTag().size() == 0) {
            return;
        }

        // Missing or empty tags return before this point, leaving the earlier tags, model code and
        // background in place.
        floorData = data;

        modelFullCode = data.getModelFullCode();

        // tagList now refers to the floor's own list; the adapter receives it through the setData
        // call in updateTopics.
        tagList = floorData.getTag();

        updateTopics(data);
        loadBackground(data);
    }

    private void updateTopics(PSCFloorModelNew.DataBean data) {

        // With five or fewer tags the track is made INVISIBLE, which keeps its space in the
        // layout. More tags show it and tint the line by topType: "0" and "1" each pick a
        // drawable, and any other value keeps the previous background.
        if (tagList.size() <= 5) {
            parentLayout.setVisibility(View.INVISIBLE);
        } else {
            parentLayout.setVisibility(View.VISIBLE);
            //更新色卡颜色
            String topType = floorData.getTopType();
            if ("0".equals(topType)) {
                mainLine.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_rect_home_topic_6dp_3377ff));
            } else if ("1".equals(topType)) {
                mainLine.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_rect_home_topic_6dp_fffffff));
            }
        }
        // The second argument is 5 when there are at least five tags and 4 otherwise: 3 tags give
        // 4, 5 tags give 5 and 8 tags give 5.
        topicAdapter.setData(tagList, tagList.size() >= 5 ? 5 : 4);
    }

    private void loadBackground(PSCFloorModelNew.DataBean dataBean) {
        String url = dataBean.getBgUrl();
        if (!TextUtils.isEmpty(url)) {
            // Glide decodes the URL as a bitmap and sets it as the container background once it is
            // ready.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            BitmapDrawable bd = new BitmapDrawable(resource);
                            container.setBackground(bd);
                        }
                    });
        } else {
            // An empty URL clears the background, so an image from an earlier call is not kept.
            container.setBackgroundDrawable(null);
        }
    }


}
