/*
 * Shows a rotating image banner built from the floor's tags, filtered by the current user's role
 * code. setData keeps every tag when the role code is the string "null". Otherwise it keeps only
 * tags whose trick point list is empty or has a code found in the role code, then builds one image
 * URL per kept tag and starts auto play. OnBannerClick maps the tapped position back into
 * visibleTags, which share the order of imageUrls, and routes to that tag's link URL.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.pscfloorview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.TimesUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.banner.Banner;
import com.mivaro.mobile.lsy.components.banner.Transformer;
import com.mivaro.mobile.lsy.components.banner.listener.OnBannerListener;
import com.mivaro.mobile.lsy.components.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页cms轮播
 */
public class NewFloorCmsExtend extends NewFloorView implements OnBannerListener {
    private Banner banner;
    /**
     * Tags kept after role filtering; index i here matches banner image i.
     */
    private List<PSCFloorModelNew.DataBean.TagBean> visibleTags;
    private List<PSCFloorModelNew.DataBean.TagBean> tags;
    private List<String> imageUrls = new ArrayList<>();
    private CardView cardView;
    @Override
    public void OnBannerClick(int position) {
        // isFastDoubleClick drops a tap that comes too soon after the previous one.
        if (TimesUtils.isFastDoubleClick()) return;
        if (visibleTags == null || position > visibleTags.size())
            return;
        // Only the first three positions record a statistics event; later positions still
        // navigate.
        switch (position) {
            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_AD_1);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_AD_2);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_AD_3);
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_page_route_url", visibleTags.get(position).getLinkUrl());
        // The link URL travels under "key_page_route_url" to the page router with route code
        // "1021".
        BridgeFactory.getInstance().getModuleManager().pageRouter(getActivity(), "1021", bundle);

    }

    @Override
    protected int getTemplateId() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_floor_cms_extend;
    }

    @Override
    protected void findViews() {
        banner = (Banner) findViewById(R.id.banner_item_floor_cms_extend);
        cardView = (CardView) findViewById(R.id.card_view);
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean dataBean) {
        if (dataBean != null && dataBean.getTag() != null) {
            // tags and visibleTags are replaced on each call, so a click always reads the latest
            // filtered list.
            tags = dataBean.getTag();
            visibleTags = new ArrayList<>();
            if (tags.size() < 1) {
                cardView.setVisibility(View.GONE);
                return;
            }
            String roleCode = BridgeFactory.getInstance().getServiceManager().getPSCUserService().getRoleCode();
            // The literal string "null" from the user service turns role filtering off.
            if ("null".equals(roleCode)) {
                visibleTags = dataBean.getTag();
            } else {
                for (int i = 0; i < tags.size(); i++) {
                    if (TextUtils.isEmpty(tags.get(i).getTrickPoint())) {
                        visibleTags.add(tags.get(i));
                    } else {
                        // A trick point of "A1,B2" yields the codes A1 and B2; a value like ","
                        // splits into an empty array, and the tag stays visible.
                        String[] trickPoints = tags.get(i).getTrickPoint().split(",");
                        if (trickPoints == null || trickPoints.length <= 0) {
                            visibleTags.add(tags.get(i));
                            continue;
                        }
                        boolean isVisible = false;
                        for (String toCheck : trickPoints) {
                            // Matching is a substring test on the whole role code, so with role
                            // code "B2,C3" the code "B2" makes the tag visible.
                            if (roleCode.contains(toCheck)) {
                                isVisible = true;
                                break;
                            }
                        }

                        if (isVisible) {
                            visibleTags.add(tags.get(i));
                        }
                    }
                }
            }

            if (visibleTags.size() < 1) {
                cardView.setVisibility(View.GONE);
                return;
            } else {
                cardView.setVisibility(View.VISIBLE);
            }

            imageUrls.clear();
            for (int i = 0; i < visibleTags.size(); i++) {
                // Each image URL is the tag's domain and pic URL joined with no separator.
                imageUrls.add(visibleTags.get(i).getDomain() + visibleTags.get(i).getPicUrl());
            }
            banner.setImages(imageUrls);
            banner.setBannerStyle(1);
            banner.setImageLoader(new MyLoader());//自定义加载图片
            banner.setBannerAnimation(Transformer.Default);//设置动画
            // Slides advance every 3000 ms while auto play is on.
            banner.setDelayTime(3000);//设置轮播时间
            banner.isAutoPlay(true);//设置自动轮播
            banner.setIndicatorGravity(6)
                    .setOnBannerListener(this)//设置点击事件
                    .start();//开始轮播
        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {
    }

    /**
     * Ignores the context argument and loads through ImageLoaderUtil with the application context,
     * showing icon_goods_default as the placeholder.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderUtil.getInstance().displayImage(BridgeFactory.getInstance().getApplicationContext(), path, imageView, R.drawable.icon_goods_default);
        }
    }

}
