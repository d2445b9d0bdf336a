/*
 * Static view helpers for the home screen. They size views as fractions of screen width, route
 * floor clicks to a web page through the bridge module manager, and restyle a search header as a
 * list scrolls. updateSearchBar1 estimates the scroll offset with getListScrollOffset and maps it
 * to a level from 1 to 5. applySearchBarStyle turns that level into an icon, a search-box alpha
 * and a header background through setLayoutBackground. No fields are kept.
 */
package com.mivaro.mobile.home.utils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

public final class SuningFunctionUtils {

    /****************************************
     * get
     ****************************************/
    private static int getListScrollOffset(AbsListView absListView) {
        final View headView = absListView.getChildAt(0);
        if (null == headView) {
            return 0;
        }
        // Estimates scroll distance by treating every row as tall as the first visible child, e.g.
        // position 2, height 100 and top -30 give 2*100 + 30 = 230 px; an empty list gives 0.
        return absListView.getFirstVisiblePosition() * headView.getHeight() - headView.getTop();
    }

    /****************************************
     * private
     ****************************************/
    private static void setViewDimens(SuningLsyBaseActivity activity, View view, float widthFactor, float heightFactor) {
        // Factors in (-1.1, 0) mean MATCH_PARENT, below -1.1 mean WRAP_CONTENT, and anything else
        // is a fraction of screen width rounded by +0.5; height also uses screen width, so 0.5 on
        // a 1080-px-wide screen gives 540 px.
        if (widthFactor < 0 && widthFactor > -1.1f) {
            view.getLayoutParams().width = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else if (widthFactor < -1.1f) {
            view.getLayoutParams().width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            view.getLayoutParams().width = (int) (activity.getScreenWidth() * widthFactor + 0.5f);
        }

        if (heightFactor < 0 && heightFactor > -1.1f) {
            view.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else if (heightFactor < -1.1f) {
            view.getLayoutParams().height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        } else {
            view.getLayoutParams().height = (int) (activity.getScreenWidth() * heightFactor + 0.5f);
        }

        // Setting the same params object back makes the view request a new layout with the changed
        // sizes.
        view.setLayoutParams(view.getLayoutParams());
    }

    private static void setLayoutBackground(final RelativeLayout layout, final int type, final int alpha) {
        if (layout != null) {
            // Alpha 0 selects the resource path, where type is read as a drawable id and shown
            // fully opaque; any other alpha reads type as a color and applies that alpha.
            if (alpha == 0) {
                layout.setBackgroundResource(type);
                layout.getBackground().setAlpha(255);
            } else {
                layout.setBackgroundColor(type);
                layout.getBackground().setAlpha(alpha);
            }
        }
    }

    /**
     * Levels 3, 4 and 5 give the color at alpha 128, 191 and 255; level 2 and every other level
     * take setLayoutBackground's resource path, passing the color or 0 as the id.
     */
    private static void setBackgroundByLevel(RelativeLayout ll_contain, int color, final int level) {
        if (level == 2) {//随滚动逐步加深背景
            setLayoutBackground(ll_contain, color, 0);
        } else if (level == 3) {
            setLayoutBackground(ll_contain, color, 128);
        } else if (level == 4) {
            setLayoutBackground(ll_contain, color, 191);
        } else if (level == 5) {
            setLayoutBackground(ll_contain, color, 255);
        } else {
            //回到顶部，普通模式
            int res = 0;
            setLayoutBackground(ll_contain, res, 0);
        }
    }

    /**
     * 设置搜索框的样式
     *
     * @param relHead
     * @param linkType 背景颜色值
     */
    private static void applySearchBarStyle(RelativeLayout relHead, String linkType, final int pos) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, and that or
        // any other failure reaches the catch, which falls back to white by level. Level 1 ignores
        // the color and shows the fixed top drawable; levels 2, 3 and 4 use alpha 50, 100 and 200,
        // any higher level full opacity, while the search box gets alpha 180 at levels 1 and 2 and
        // 255 above.
        try {
            ImageView iv_tel = (ImageView) relHead.findViewById(R.id.iv_tel);
            View rel_text = relHead.findViewById(R.id.rel_text);
            if (!TextUtils.isEmpty(linkType)) {
                int color = Color.parseColor(linkType);
                if (1 == pos) { //普通搜索框
                    iv_tel.setImageResource(R.mipmap.lsy_home_category);
                    rel_text.getBackground().setAlpha(180);
                    setLayoutBackground(relHead, R.drawable.lsy_home_psc_home_top_naviga, 0);
                } else {
                    if (2 == pos) {//随滚动逐步加深背景
                        iv_tel.setImageResource(R.mipmap.lsy_home_category);
                        rel_text.getBackground().setAlpha(180);
                        setLayoutBackground(relHead, color, 50);
                    } else {
                        if (3 == pos) {
                            iv_tel.setImageResource(R.mipmap.lsy_home_category);
                            rel_text.getBackground().setAlpha(255);
                            setLayoutBackground(relHead, color, 100);
                        } else if (4 == pos) {
                            iv_tel.setImageResource(R.mipmap.lsy_home_category);
                            rel_text.getBackground().setAlpha(255);
                            setLayoutBackground(relHead, color, 200);
                        } else {
                            iv_tel.setImageResource(R.mipmap.lsy_home_category);
                            rel_text.getBackground().setAlpha(255);
                            setLayoutBackground(relHead, color, 255);
                        }
                    }
                }
            } else {//回到顶部，纯白
                setBackgroundByLevel(relHead, Color.WHITE, pos);
            }
        } catch (Exception e) {
            setBackgroundByLevel(relHead, Color.WHITE, pos);
        }
    }

    /**
     * 根据宽度比初始化控件的大小
     *
     * @param activity
     * @param view
     * @param heightFactor
     */
    public static void initWidgetDimens(SuningLsyBaseActivity activity, View view, float heightFactor) {
        // Width is always the full screen width; height is heightFactor times screen width, e.g.
        // 0.4 on a 720-px screen gives 288 px.
        setViewDimens(activity, view, 1.0f, heightFactor);
    }

    /**
     * 楼层点击事件
     */
    public static void startFloorForward(SuningLsyBaseActivity activity, final int floorType, String linkUrl, String elementName) {
        // A fast repeated tap or an empty link ends the call. Only floor types 33227 and 33228
        // navigate, passing the link and element name in a Bundle to route "1021" after
        // ClientUtil.setAppAgentMall() runs; other types do nothing.
        if (TimesUtils.isFastDoubleClick() || !GeneralUtils.isNotNullOrZeroLenght(linkUrl)) {
            return;
        }
        switch (floorType) {
            case 33227:
            case 33228:
                // 跳转到网页页面
                Bundle bundle = new Bundle();
                bundle.putString("key_page_route_url", linkUrl);
                bundle.putString("key_page_route_elementName", elementName);
                bundle.putBoolean("PARAM_IS_NEW_WEB_VIEW", true);
                ClientUtil.setAppAgentMall();
                BridgeFactory.getInstance().getModuleManager().pageRouter(activity, "1021", bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 更新搜索栏样式1
     */
    public static void updateSearchBar1(final AbsListView absListView, final RelativeLayout relHead, final String linkType1) {
        if (absListView == null) {
            return;
        }
        final int scrollY = getListScrollOffset(absListView);
        // Bands are 74 px wide: 0 gives level 1, 74-147 level 2, 148-221 level 3, 222-295 level 4
        // and 296 or more level 5, e.g. 150 gives 3. Offsets 1-73 match no band, so the header
        // keeps its previous style.
        if (scrollY == 0) {
            applySearchBarStyle(relHead, linkType1, 1);
        } else if (scrollY >= 74 && scrollY < 148) {
            applySearchBarStyle(relHead, linkType1, 2);
        } else if (scrollY >= 148 && scrollY < 222) {
            applySearchBarStyle(relHead, linkType1, 3);
        } else if (scrollY >= 222 && scrollY < 296) {
            applySearchBarStyle(relHead, linkType1, 4);
        } else if (scrollY >= 296) {
            applySearchBarStyle(relHead, linkType1, 5);
        }
    }

    /**
     * 是否获取图片为高质量
     *
     * @return
     */
    public static boolean isGetHighQuality() {
        return true;
    }
}
