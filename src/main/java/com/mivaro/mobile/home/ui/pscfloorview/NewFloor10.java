/*
 * Renders a grid of up to ten tag tiles, each an image with a title, and wires taps on the images
 * to page routing. findViews looks up the container, the four row layouts, the background image
 * and the ten image and text pairs, then measures the screen. setData passes a non-null bean to
 * renderTags. renderTags picks which rows show from the tag count, sizes the rows against the
 * background when a background URL exists, fills the slots and attaches listeners through
 * setClickEvent. shortSide is set only in findViews, so adjustLayoutHeights depends on findViews
 * having run before the first render with a background.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.utils.ClientUtil;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;

/**
 * 标签楼层模板10
 */
public class NewFloor10 extends NewFloorView {
    /**
     * Used for colour resources and the visitor dialog; the routing calls in setClickEvent use
     * getActivity() instead.
     */
    private final SuningLsyBaseActivity activity24;
    /**
     * 标签楼层模板10图片标签
     */
    private static final int[] imageIds = { //
            R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4, R.id.iv_5,
            R.id.iv_6, R.id.iv_7, R.id.iv_8, R.id.iv_9, R.id.iv_10
    };

    /**
     * 标签楼层模板10标题文字
     */
    private static final int[] textIds = { //
            R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5,
            R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.tv_9, R.id.tv_10
    };

    private LinearLayout tagContainer;      // 标签楼层模板
    private LinearLayout firstRow;          // 第一行
    private LinearLayout bottomRow;         // 第二行
    private LinearLayout secondRow;         // 第三行
    private LinearLayout thirdRow;          // 第四行
    private ImageView bgImage;              // 背景图片
    private ImageView[] imageViews;          // 图片
    private TextView[] textViews;            // 标题
    /**
     * Smaller of the two display dimensions in pixels, whatever the orientation; every height in
     * adjustLayoutHeights is derived from it.
     */
    private int shortSide;//屏幕短边
    private int longSide;//屏幕长边
    /**
     * Number of tags actually rendered, capped at 10 by renderTags to match the ten slots; the
     * initial 8 is replaced on the first render that has a tag list.
     */
    private int tagCount = 8;
    /**
     * When false, tags from the fifth on are shifted one slot along, so slot 4 is left empty. It
     * is assigned on every render that has a tag list.
     */
    private boolean wideLayout = true;

    /**
     * floorID is not stored; only the activity is kept.
     */
    public NewFloor10(final SuningLsyBaseActivity activity, String floorID) {
        this.activity24 = activity;

    }

    /**
     * 方法描述：获取屏幕尺寸
     */
    private void initScreenSize() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        shortSide = outMetrics.widthPixels; // 获取屏幕宽
        longSide = outMetrics.heightPixels; // 获取屏幕高
        // Swaps the values when the display is wider than tall, so shortSide is always the smaller
        // one; a 2340 by 1080 landscape display gives shortSide 1080 and longSide 2340.
        if (shortSide > longSide) {
            longSide = outMetrics.widthPixels; // 获取屏幕高
            shortSide = outMetrics.heightPixels; // 获取屏幕宽

        }

    }

    /**
     * 获取标签楼层模板
     *
     * @param dataBean
     */
    private void renderTags(PSCFloorModelNew.DataBean dataBean) {
        // A null tag list hides the floor and its background. An empty non-null list still shows
        // the container, takes the up-to-five branch and renders no tiles.
        if (dataBean.getTag() != null) {
            tagContainer.setVisibility(View.VISIBLE);
            boolean bHasBg = false;
            tagCount = dataBean.getTag().size();
            // Only ten slots exist, so tags past the tenth are ignored.
            if (tagCount > 10) {
                tagCount = 10;
            }
            // Up to five tags use the upper rows only: four or fewer hide secondRow, exactly five
            // show it, and bottomRow is hidden in both cases.
            if (tagCount <= 5) {
                wideLayout = true;
                if (tagCount <= 4) {
                    //只有一行显示第一行
                    secondRow.setVisibility(View.GONE);
                } else {
                    secondRow.setVisibility(View.VISIBLE);
                }
                bottomRow.setVisibility(View.GONE);
                bgImage.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dataBean.getBgUrl())) {
                    bHasBg = true;
                    // Height type 1 gives the background and firstRow the same height.
                    adjustLayoutHeights(1);
                    bgImage.setVisibility(View.VISIBLE);
                    displayImage2(UrlConstants.getCMSImgPrefixURI() + dataBean.getBgUrl(), bgImage);
                } else {
                    bHasBg = false;
                    bgImage.setVisibility(View.GONE);
                }
            } else {
                //有两行显示第一，二行 有三行显示第三，四行
                bottomRow.setVisibility(View.VISIBLE);
                // Six to eight tags hide secondRow and thirdRow and switch to the shifted layout;
                // nine or ten show both rows with no shift.
                if (tagCount <= 8) {
                    secondRow.setVisibility(View.GONE);
                    //图片不超过8个的时候
                    thirdRow.setVisibility(View.GONE);
                    wideLayout = false;
                } else {
                    secondRow.setVisibility(View.VISIBLE);
                    thirdRow.setVisibility(View.VISIBLE);
                    wideLayout = true;
                }
                if (!TextUtils.isEmpty(dataBean.getBgUrl())) {
                    bHasBg = true;
                    // Height type 2 makes the background twice the height of firstRow and
                    // bottomRow.
                    adjustLayoutHeights(2);
                    bgImage.setVisibility(View.VISIBLE);
                    displayImage2(UrlConstants.getCMSImgPrefixURI() + dataBean.getBgUrl(), bgImage);
                } else {
                    bHasBg = false;
                    bgImage.setVisibility(View.GONE);
                }
            }
            // Clears all ten slots rather than just tagCount of them, so a render with fewer tags
            // than the last one leaves no stale text, image or click listener behind.
            for (int i = 0; i < imageViews.length; i++) {
                textViews[i].setText("");
                imageViews[i].setImageDrawable(null);
                imageViews[i].setOnClickListener(null);
            }
            for (int i = 0; i < tagCount; i++) {
                PSCFloorModelNew.DataBean.TagBean tagBean = dataBean.getTag().get(i);
                int index = i;
                // Example with 7 tags in the shifted layout: tags 0 to 3 go to slots 0 to 3 and
                // tags 4 to 6 to slots 5 to 7. With at most 8 tags the shift reaches slot 8 at
                // most, which stays inside the ten-element arrays.
                if (i >= 4 && !wideLayout) {
                    index++;
                }
                // Built even when getPicUrl is empty; it is only used when the emptiness check
                // below passes.
                String imageUrl = UrlConstants.getCMSImgPrefixURI() + tagBean.getPicUrl();
                textViews[index].setText(tagBean.getElementName().trim());
                // The tag's own color is used only over a background image. An unparseable color
                // string falls back to the default color.
                if (bHasBg) {
                    String textColor = tagBean.getColor();
                    if (TextUtils.isEmpty(textColor)) {
                        textViews[index].setTextColor(activity24.getResources().getColor(R.color.pub_color_444444));
                    } else {
                        try {
                            textViews[index].setTextColor(Color.parseColor(textColor));
                        } catch (IllegalArgumentException e) {
                            textViews[index].setTextColor(
                                    activity24.getResources().getColor(R.color.pub_color_444444));
                        }
                    }
                } else {
                    textViews[index].setTextColor(activity24.getResources().getColor(R.color.pub_color_444444));
                }
                if (!TextUtils.isEmpty(tagBean.getPicUrl())) {
                    displayImage2(imageUrl, imageViews[index]);
                } else {
                    imageViews[index].setImageDrawable(null);
                }
                //直接在楼层处理跳转
                String linkUrl = tagBean.getLinkUrl();
                // With a store selected and a link to the feed list page, the link stored on the
                // tag bean itself is replaced by the feedback page URL with the current store code
                // and business type. The listener attached below reads getLinkUrl at click time,
                // so it opens the rewritten URL.
                if (AddressUtil.getCurrentStoreInfo() != null && !TextUtils.isEmpty(linkUrl) && linkUrl.contains("/srcmof/feedpage/index.html#/feedlist")) {
                    String url = SuningUrl.PSC_BASE_SRCFEWSH5 + "feedBack/#/home?";
                    tagBean.setLinkUrl(url + "storeCode=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getCurrentStoreInfo().getStoreCode() + "&storeType=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType());
                }
                // Only a flag of exactly "1" selects type 3; any other value, null included,
                // selects type 2. A visitor tapping a type 3 tile always gets the authority
                // dialog, since "1" does not contain "isAuthority:1".
                if ("1".equals(tagBean.getProductSpecialFlag())) {
                    //秒杀特卖钱的类型是3
                    setClickEvent(imageViews[index], 3, tagBean, dataBean.getModelFullCode());
                } else {
                    setClickEvent(imageViews[index], 2, tagBean, dataBean.getModelFullCode());
                }
            }
        } else {
            tagContainer.setVisibility(View.GONE);
            bgImage.setVisibility(View.GONE);
        }
    }

    /**
     * 根据屏幕宽动态计算View高度
     *
     * @param type
     */
    private void adjustLayoutHeights(int type) {
        int sHeight = shortSide;
        int height = 0;
        // Multiplies before dividing, so integer truncation happens only once. With shortSide
        // 1080, type 1 gives 1080*4/15 = 288: background and firstRow are 288 and bottomRow is
        // 144. Type 2 gives 1080*37/75 = 532: background 532, and firstRow and bottomRow 266 each.
        // Any other type leaves the height at 0.
        if (type == 1) {
            height = sHeight * 4 / 15;

        } else if (type == 2) {
            height = sHeight * 37 / 75;
        }
        android.view.ViewGroup.LayoutParams ivParams = bgImage
                .getLayoutParams();
        ivParams.height = height;
        bgImage.setLayoutParams(ivParams);
        if (type == 1) {
            android.view.ViewGroup.LayoutParams rvParams = firstRow.getLayoutParams();
            rvParams.height = height;
            firstRow.setLayoutParams(rvParams);
        } else if (type == 2) {
            android.view.ViewGroup.LayoutParams rvParams = firstRow.getLayoutParams();
            rvParams.height = height / 2;
            firstRow.setLayoutParams(rvParams);
        }
        // bottomRow gets half the height for both types, including type 1, where renderTags keeps
        // it hidden.
        android.view.ViewGroup.LayoutParams rvParams = bottomRow.getLayoutParams();
        rvParams.height = height / 2;
        bottomRow.setLayoutParams(rvParams);
    }

    @Override
    protected int getTemplateId() {
        return 33210;
    }

    @Override
    protected void findViews() {
        tagContainer = (LinearLayout) findView(R.id.lin);
        firstRow = (LinearLayout) findView(R.id.lin_one);
        bottomRow = (LinearLayout) findView(R.id.lin1);
        secondRow = (LinearLayout) findView(R.id.li_5);
        thirdRow = (LinearLayout) findView(R.id.li_10);
        bgImage = (ImageView) findView(R.id.iv_bg);
        // Sized to ten to match imageIds and textIds; renderTags indexes these arrays up to slot 9
        // at most.
        imageViews = new ImageView[10];
        textViews = new TextView[10];
        for (int i = 0; i < 10; i++) {
            imageViews[i] = (ImageView) findView(imageIds[i]);
            textViews[i] = (TextView) findView(textIds[i]);
        }
        // shortSide and longSide are set only here, after the views are found.
        initScreenSize();
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_10;
    }

    @Override
    void setClickEvent(final View view, int type, final PSCFloorModelNew.DataBean.TagBean tagBean, final String floorId) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Visitors see the authority dialog unless the tag's special flag contains
                // "isAuthority:1"; a null tag also shows the dialog to a visitor.
                if (Util.isVisitor()) {
                    if (tagBean == null || TextUtils.isEmpty(tagBean.getProductSpecialFlag()) || !tagBean.getProductSpecialFlag().contains("isAuthority:1")) {
                        VisitorUtils.showVisitorAuthorityDialog(activity24);
                        return;
                    }
                }
                if (tagBean != null) {
                    // All three cases call setAppAgentMall and route to page code "1021" with
                    // PARAM_IS_NEW_WEB_VIEW set; they differ in bundle contents and in the checks
                    // made first.
                    switch (type) {
                        case 1:
                            //跳转商品详情
                            Bundle bundle = new Bundle();
                            bundle.putString("cmmdtyCode", tagBean.getPartnumber());
                            bundle.putString("distributorCode", tagBean.getVendorCode());
                            bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                            ClientUtil.setAppAgentMall();
                            BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);
                            dealBuriedPoint(floorId, tagBean.getSequence(), tagBean.getModelFullId(), tagBean.getElementName());
                            break;
                        // An empty link makes the tap do nothing, and no event is logged.
                        case 2:
                            //打开h5
                            if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("key_page_route_url", tagBean.getLinkUrl());
                                bundle1.putString("key_page_route_elementName", tagBean.getElementName());
                                bundle1.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                                ClientUtil.setAppAgentMall();
                                BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle1);
                                dealBuriedPoint(floorId, tagBean);
                            }
                            break;
                        case 3:
                            //秒杀特卖
                            if ("0".equals(BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccountFlag())) {
                                if (!TextUtils.isEmpty(tagBean.getLinkUrl())) {
                                    Bundle bundle11 = new Bundle();
                                    bundle11.putString("key_page_route_url", tagBean.getLinkUrl());
                                    bundle11.putString("key_page_route_elementName", tagBean.getElementName());
                                    bundle11.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                                    ClientUtil.setAppAgentMall();
                                    BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle11);
                                    dealBuriedPoint(floorId, tagBean.getSequence(), tagBean.getModelFullId(), tagBean.getElementName());
                                }
                            } else {
                                ToastUtil.showMessage(R.string.lsy_home_myinfo_home_no_auth);

                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        // A null bean leaves the previous rendering on screen unchanged.
        if (dataBean == null) {
            return;
        }
        renderTags(dataBean);
    }
}
