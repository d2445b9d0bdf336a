/*
 * Provides a base activity that wraps each page layout with a configurable header bar, a popup
 * grid menu and, on wide foldable screens, a two-pane layout with a recommendation pane on the
 * right. The setContentView overloads store the header style, fill the icon maps, build a
 * HeaderBuilder through getTitleContentView and onCreateHeader, and then either stack the header
 * above the content or lay it over the content. Most header setters delegate to that builder and
 * do nothing while it is null. Clicking the menu button builds a PopupMenu from SatelliteMenuActor
 * lists that subclasses can override, and message events refresh the red badges on the button and
 * on the menu. Login requests queue LoginListener callbacks, which are answered and cleared when a
 * login or login-cancel user event arrives, while configuration changes show, hide or resize the
 * panes of the two-pane layout.
 */
package com.mivaro.mobile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.dl.ebuy.dynamicload.internal.DLIntent;
import com.mivaro.dl.ebuy.dynamicload.internal.DLPluginManager;
import com.mivaro.mobile.components.view.header.FollowPopupMenu;
import com.mivaro.mobile.components.view.header.HeaderBuilder;
import com.mivaro.mobile.components.view.header.MenuItem;
import com.mivaro.mobile.components.view.header.PopupMenu;
import com.mivaro.mobile.components.view.header.SatelliteMenuActor;
import com.mivaro.mobile.components.view.header.TopPopupMenu;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.foldingscreen.FSRightContentPresenter;
import com.mivaro.mobile.foldingscreen.FSTSCommonUtil;
import com.mivaro.mobile.interfacer.IBaseDisplay;
import com.mivaro.mobile.module.Module;
import com.mivaro.mobile.share.util.FilesUtils;
import com.mivaro.mobile.util.BaseTextUtil;
import com.mivaro.mobile.util.IconFontUtils;
import com.mivaro.mobile.util.TranslucentBarUtil;
import com.mivaro.sastatistics.StatisticsProcessor;
import com.mivaro.service.ebuy.config.SuningUrl;
import com.mivaro.service.ebuy.service.base.event.MessageEvent;
import com.mivaro.service.ebuy.service.base.event.UserEvent;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.user.LoginListener;
import com.mivaro.service.ebuy.service.user.UserService;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 基础Activity
 */
public abstract class SuningBaseActivity extends SuningNetworkActivity implements IBaseDisplay {
    /** 标题栏图标类型：添加 */
    public static final int ACTION_VIEW_ICON_TYPE_ADD = 1;
    /** 标题栏图标类型：大图 */
    public static final int ACTION_VIEW_ICON_TYPE_BIG_PIC = 2;
    /** 标题栏图标类型：删除 */
    public static final int ACTION_VIEW_ICON_TYPE_DELETE = 3;
    /** 标题栏图标类型：收藏 */
    public static final int ACTION_VIEW_ICON_TYPE_FAVOURITE = 4;
    /** 标题栏图标类型：反馈 */
    public static final int ACTION_VIEW_ICON_TYPE_FD_BACK = 5;
    /** 标题栏图标类型：首页 */
    public static final int ACTION_VIEW_ICON_TYPE_HOME = 6;
    /** 标题栏图标类型：列表 */
    public static final int ACTION_VIEW_ICON_TYPE_LIST = 7;
    /** 标题栏图标类型：消息 */
    public static final int ACTION_VIEW_ICON_TYPE_MSG = 8;
    /** 标题栏图标类型：个人 */
    public static final int ACTION_VIEW_ICON_TYPE_PERSION = 9;
    /** 标题栏图标类型：搜索 */
    public static final int ACTION_VIEW_ICON_TYPE_SEARCH = 10;
    /** 标题栏图标类型：设置 */
    public static final int ACTION_VIEW_ICON_TYPE_SETTING = 11;
    /** 标题栏图标类型：分享 */
    public static final int ACTION_VIEW_ICON_TYPE_SHARE = 12;
    /** 标题栏图标类型：购物车 */
    public static final int ACTION_VIEW_ICON_TYPE_SHOPCART = 13;
    /** 标题栏图标类型：足迹 */
    public static final int ACTION_VIEW_ICON_TYPE_TRACK = 14;
    /** 标题栏图标类型：刷新 */
    public static final int ACTION_VIEW_ICON_TYPE_REFRESH = 15;
    /** 标题栏图标类型：返回 */
    public static final int ACTION_VIEW_ICON_TYPE_BACK = 16;

    /** 标题栏图标类型：更多 */
    public static final int ACTION_VIEW_ICON_TYPE_MORE = 17;

    /** 标题栏图标类型：分享礼物 */
    public static final int ACTION_VIEW_ICON_TYPE_SHARE_GIFT = 18;

    /**
     * 普通样式的顶部标题栏
     */
    public static final int HEADER_MODULE_NORMAL = 1;
    /**
     * Dark variant of the normal header. isDarkModle treats it as dark, so header icons skip
     * icon-font glyphs and get round backgrounds from the dark icon map, while it shares
     * HeaderBuilder layout 1 with the normal style.
     */
    public static final int HEADER_MODULE_DARK = 2;
    /** 搜索样式的顶部标题栏 */
    public static final int HEADER_MODULE_SEARCH = 3;
    /** 搜索样式的顶部标题栏,黑色皮肤 */
    public static final int HEADER_MODULE_SEARCH_DARK = 4;
    /** 搜索框下沉样式的顶部标题栏 */
    public static final int HEADER_MODULE_SEARCH_SINK = 5;
    /** 搜索框下沉样式的顶部标题栏,黑色皮肤 */
    public static final int HEADER_MODULE_SEARCH_SINK_DARK = 6;
    protected final String TAG = getClass().getSimpleName(); // 用于Log打印
    private static boolean NET_NOT_CONNECT_TOAST_ENABLED = true; // 没有网络时弹出Toast的功能是否打开
    private static final long TOAST_INTERVAL = 5000;
    /**
     * Built only by getTitleContentView, that is, only when a layout is set with a header. It
     * stays null for headerless pages, which is why most header setters below check it before
     * delegating.
     */
    private HeaderBuilder mHeaderBuilder;
    /**
     * Holds one of the HEADER_MODULE_ values, stored by setContentView before the header is built.
     * It selects the HeaderBuilder layout, the header height, dark-icon handling and whether the
     * search icon or the menu button is added.
     */
    private int mFlagModule;
    /**
     * Set only on the two-pane path of setContentView. setContentViewBackground does nothing while
     * it is null.
     */
    private LinearLayout rootView;
    /**
     * Stays null for search-style headers, which get mSearchModuleIcon instead. The addActionView
     * overloads remove it and add it again whenever they add an icon.
     */
    private View mStatelliteMenu; // 卫星菜单按钮
    private View mSearchModuleIcon; // 搜索框模式下，右上角图标按钮

    /**
     * When true the header is laid over full-size content in a FrameLayout. When false the header
     * sits above the content in a LinearLayout.
     */
    private boolean mIsOverlap;
    private boolean mIsTransparencyBar;// 是否透明状态栏
    private boolean mAlphaNoChange = false; // 九宫格菜单是否需要背景透明
    /**
     * Menu item ids shared by the grid menu and the top menu. SMNU_ID_MSG is also the item whose
     * badge updateSatelliteMenuMessage and updateTopSatelliteMenuMessage refresh.
     */
    protected static final int SMNU_ID_MSG = 0;
    /**
     * Set to this activity in onCreate. The icon builders, popup menus and page routing all read
     * it, so none of them may run before onCreate.
     */
    private Context mContext;
    protected static final int SMNU_ID_HOME = 1;
    protected static final int SMNU_ID_SEARCH = 2;
    protected static final int SMNU_ID_CATALORY = 3;
    protected static final int SMNU_ID_SHOPCART = 4;
    protected static final int SMNU_ID_MYEBUY = 5;
    protected static final int SMNU_ID_FEEDBACK = 6;
    protected static final int SMNU_ID_SHARE = 7;  // 分享菜单
    protected static final int SMNU_ID_REFRESH = 8; // 刷新
    protected static final int SMNU_ID_HISTORY = 9; // 历史记录
    /**
     * Created lazily on the first menu-button click and reused afterwards. Its items, theme and
     * badge are rebuilt before every show.
     */
    private PopupMenu mSatelliteMenu; // 卫星
    /**
     * Created lazily by showTopSatelliteMenu and reused. Its items are cleared and rebuilt on
     * every call.
     */
    private TopPopupMenu mTopSatelliteMenu; // top卫星
    private FollowPopupMenu mFollowPopupMenu; // 关注提示气泡
    /**
     * 是否显示掉落广告用于开关控制
     */
    private String mShowAdvFloatView;
    private static final int HANDLER_MSG_WHAT_ADD_FLOAT_VIEW = 1000;
    private static final int HANDLER_MSG_WHAT_REMOVE_FLOAT_VIEW = 1001;
    /**
     * 悬浮视图是否已添加
     */
    private boolean mIsFloatViewAdded;
    /**
     * 等待登录结果的回调，登录结束回调后清空
     */
    private List<LoginListener> mLoginListenerList;
    // 左右两个区域
    private LinearLayout leftArea, rightArea;
    // 左右两侧的view
    private View leftView, rightView;
    /**
     * Holds the screen width in dp, recorded in onCreate and overwritten by the fold handlers
     * after each handled configuration change. Here it is only logged.
     */
    private int lastWidthDp;
    /**
     * These map an icon type to a drawable id, one map for normal headers and one for dark
     * headers. initHeaderIconArray fills them just before a header is built; until then lookups
     * return -1 and no image is set.
     */
    private HashMap<Integer, Integer> mHeaderNormIconMap = new HashMap<>();
    private HashMap<Integer, Integer> mHeaderDarkIconMap = new HashMap<>();
    /**
     * Collects the header image buttons that received a dark round background, so
     * setDarkHeaderImageBgAlpha can fade them. setContentView clears it before a header is
     * rebuilt, so buttons from an earlier build are not faded.
     */
    private ArrayList<ImageView> mTitleRoundBtnList = new ArrayList<>();

    /**
     * Returns true for the three dark header styles and false for everything else, including
     * unknown values.
     */
    private boolean isDarkModle() {
        return mFlagModule == HEADER_MODULE_DARK
                || mFlagModule == HEADER_MODULE_SEARCH_DARK
                || mFlagModule == HEADER_MODULE_SEARCH_SINK_DARK;
    }

    /** 获取圆形背景的图片 */
    private int getDarkHeaderIconResId(int i) {
        // Returns -1 for a type with no entry, for example before initHeaderIconArray has run.
        // Callers only use results above 0.
        if (mHeaderDarkIconMap.containsKey(i)) {
            return mHeaderDarkIconMap.get(i);
        }
        return -1;
    }

    /** 获取普通的图片 */
    private int getNormHeaderIconResId(int i) {
        // Returns -1 for an unknown type, or before the maps are filled. Both maps receive the
        // same keys together, and callers only apply results above 0.
        if (mHeaderDarkIconMap.containsKey(i)) {
            return mHeaderNormIconMap.get(i);
        }
        return -1;
    }

    /** 获取图标字体code */
    private String getNormHeaderIconTv(int i) {
        // Gives an empty string for types with no glyph code, namely
        // ACTION_VIEW_ICON_TYPE_SHARE_GIFT and unknown values. createHeaderIcon and onCreateHeader
        // treat an empty code as no glyph and fall back to drawables.
        String code = "";
        switch (i) {
            case ACTION_VIEW_ICON_TYPE_ADD:
                code = "&#xe767;";
                break;
            case ACTION_VIEW_ICON_TYPE_BIG_PIC:
                code = "&#xe7b1;";
                break;
            case ACTION_VIEW_ICON_TYPE_DELETE:
                code = "&#xe6fa;";
                break;
            case ACTION_VIEW_ICON_TYPE_FAVOURITE:
                code = "&#xe732;";
                break;
            case ACTION_VIEW_ICON_TYPE_FD_BACK:
                code = "&#xe76c;";
                break;
            case ACTION_VIEW_ICON_TYPE_HOME:
                code = "&#xe7af;";
                break;
            case ACTION_VIEW_ICON_TYPE_LIST:
                code = "&#xe7b6;";
                break;
            case ACTION_VIEW_ICON_TYPE_MSG:
                code = "&#xe711;";
                break;
            case ACTION_VIEW_ICON_TYPE_PERSION:
                code = "&#xe7b3;";
                break;
            case ACTION_VIEW_ICON_TYPE_SEARCH:
                code = "&#xe77d;";
                break;
            case ACTION_VIEW_ICON_TYPE_SETTING:
                code = "&#xe7b2;";
                break;
            case ACTION_VIEW_ICON_TYPE_SHARE:
                code = "&#xe783;";
                break;
            case ACTION_VIEW_ICON_TYPE_SHOPCART:
                code = "&#xe75f;";
                break;
            case ACTION_VIEW_ICON_TYPE_TRACK:
                code = "&#xe769;";
                break;
            case ACTION_VIEW_ICON_TYPE_REFRESH:
                code = "&#xe77c;";
                break;
            case ACTION_VIEW_ICON_TYPE_BACK:
                code = "&#xe7a9;";
                break;
            case ACTION_VIEW_ICON_TYPE_MORE:
                code = "&#xe774;";
                break;
            default:
                break;
        }
        return code;
    }

    /**
     * Puts the same 18 icon types into both maps: the _tr drawables for normal headers and the _cr
     * drawables for dark headers. Because put overwrites existing entries, calling this on every
     * header-building setContentView does not grow the maps.
     */
    private void initHeaderIconArray() {
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_ADD, R.drawable.base_cpt_iv_add_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_BIG_PIC, R.drawable.base_cpt_iv_big_pic_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_DELETE, R.drawable.base_cpt_iv_delete_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_FAVOURITE, R.drawable.base_cpt_iv_favourite_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_FD_BACK, R.drawable.base_cpt_iv_fdback_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_HOME, R.drawable.base_cpt_iv_home_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_LIST, R.drawable.base_cpt_iv_list_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_MSG, R.drawable.base_cpt_iv_msg_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_PERSION, R.drawable.base_cpt_iv_personal_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_SEARCH, R.drawable.base_cpt_iv_search_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_SETTING, R.drawable.base_cpt_iv_setting_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_SHARE, R.drawable.base_cpt_iv_share_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_SHOPCART, R.drawable.base_cpt_iv_shopcart_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_TRACK, R.drawable.base_cpt_iv_track_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_REFRESH, R.drawable.base_cpt_iv_refresh_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_BACK, R.drawable.base_cpt_iv_back_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_MORE, R.drawable.base_cpt_iv_more_tr);
        mHeaderNormIconMap.put(ACTION_VIEW_ICON_TYPE_SHARE_GIFT,R.drawable.base_cpt_iv_share_gift_tr);

        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_ADD, R.drawable.base_cpt_iv_add_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_BIG_PIC, R.drawable.base_cpt_iv_big_pic_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_DELETE, R.drawable.base_cpt_iv_delete_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_FAVOURITE, R.drawable.base_cpt_iv_favourite_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_FD_BACK, R.drawable.base_cpt_iv_fdback_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_HOME, R.drawable.base_cpt_iv_home_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_LIST, R.drawable.base_cpt_iv_list_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_MSG, R.drawable.base_cpt_iv_msg_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_PERSION, R.drawable.base_cpt_iv_personal_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_SEARCH, R.drawable.base_cpt_iv_search_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_SETTING, R.drawable.base_cpt_iv_setting_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_SHARE, R.drawable.base_cpt_iv_share_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_SHOPCART, R.drawable.base_cpt_iv_shopcart_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_TRACK, R.drawable.base_cpt_iv_track_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_REFRESH, R.drawable.base_cpt_iv_refresh_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_BACK, R.drawable.base_cpt_iv_back_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_MORE, R.drawable.base_cpt_iv_more_cr);
        mHeaderDarkIconMap.put(ACTION_VIEW_ICON_TYPE_SHARE_GIFT,R.drawable.base_cpt_iv_share_gift_cr);
    }

    /** 创建标题栏，并与内容布局组合在一起 */
    @SuppressLint("InflateParams")
    private View getTitleContentView(View contentView) {
        // Status bar offset in pixels. It is added to the header height only when the status bar
        // is transparent and the offset is positive.
        int topToolBar = TranslucentBarUtil.getStatusBarOffsetPx(this);
        // Maps the six header styles onto three HeaderBuilder layouts: 1 for normal, 2 for search
        // and 3 for sinking search. Each dark style shares the layout of its light style, and any
        // other value falls back to layout 1.
        switch (mFlagModule) {
            case HEADER_MODULE_NORMAL:
            case HEADER_MODULE_DARK:
                mHeaderBuilder = new HeaderBuilder(this, 1, mIsTransparencyBar, topToolBar);
                break;
            case HEADER_MODULE_SEARCH:
            case HEADER_MODULE_SEARCH_DARK:
                mHeaderBuilder = new HeaderBuilder(this, 2, mIsTransparencyBar, topToolBar);
                break;
            case HEADER_MODULE_SEARCH_SINK:
            case HEADER_MODULE_SEARCH_SINK_DARK:
                mHeaderBuilder = new HeaderBuilder(this, 3, mIsTransparencyBar, topToolBar);
                break;
            default:
                mHeaderBuilder = new HeaderBuilder(this, 1, mIsTransparencyBar, topToolBar);
                break;
        }

        // onCreateHeader runs before the header view is taken, so subclass overrides can add
        // actions and styling to the builder first.
        onCreateHeader(mHeaderBuilder);
        View headerView = mHeaderBuilder.getHeaderView();
        int headerHeight;
        // The sinking-search styles use the taller 170px dimension and the others the 96px one.
        // For example, with a transparent bar and a 24 px offset, a normal header becomes the 96px
        // dimension plus 24 px.
        if (mFlagModule == HEADER_MODULE_SEARCH_SINK || mFlagModule == HEADER_MODULE_SEARCH_SINK_DARK) {
            headerHeight = getResources().getDimensionPixelSize(R.dimen.ios_public_space_170px);
        } else {
            headerHeight = getResources().getDimensionPixelSize(R.dimen.ios_public_space_96px);
        }
        if (mIsTransparencyBar && topToolBar > 0) {
            headerHeight += topToolBar;
        }
        // Without overlap, header and content are stacked vertically, with the header at its fixed
        // height. With overlap the content is added first so that the header, added second, draws
        // on top of it.
        if (!mIsOverlap) {
            LinearLayout contentContainer = (LinearLayout) getLayoutInflater().inflate(R.layout.base_activity_title_container_ll, null);
            contentContainer.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
            contentContainer.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return contentContainer;
        } else {
            FrameLayout contentContainer = (FrameLayout) getLayoutInflater().inflate(R.layout.base_activity_title_container_fl, null);
            contentContainer.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            contentContainer.addView(headerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headerHeight));
            return contentContainer;
        }
    }

    /**
     * Before the base class is created, clears a fixed orientation for translucent or floating
     * activities on that one platform level. It then records the context, the float-view switch
     * and the starting width.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 8.0上透明或浮动窗口的Activity清除屏幕方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            // Both helpers swallow every exception. If reflection fails, the activity simply keeps
            // its declared orientation.
            fixOrientation(this);
        }

        super.onCreate(savedInstanceState);
        this.mContext = this;
        // The switch is read once per creation and defaults to "0" when it is not set.
        mShowAdvFloatView = SwitchManager.getInstance(SuningBaseActivity.this).getSwitchValue("showAdvFloatView", "0");
        // Baseline dp width for the fold handling in onConfigurationChanged.
        lastWidthDp = getResources().getConfiguration().screenWidthDp;
    }

    /**
     * Default header setup: logs an exposure event, wires the back button, chooses the back icon
     * by dark mode, and adds either the search-mode icon or the menu button on the right. A
     * subclass that overrides this without calling super gets none of these.
     */
    protected void onCreateHeader(HeaderBuilder builder) {
        setSNPMClick("0ms4sze", "1", true);
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged before anything else. If onBackKeyPressed returns true, the
                // page does not finish; onKeyDown applies the same check to the hardware back key.
                setSNPMClick("0ms4sze", "1", false);
                if (onBackKeyPressed()) {
                    return;
                }
                finishBtn();
            }
        });
        boolean dark = isDarkModle();
        // The drawable is set in every style. In light headers the icon-font glyph is added on top
        // of it, and in dark headers a round background is set instead.
        int backIconResId = getNormHeaderIconResId(ACTION_VIEW_ICON_TYPE_BACK);
        if (backIconResId > 0) {
            builder.setBackActionImageResource(backIconResId);
        }

        if (!isDarkModle()) {
            String backIconStr = getNormHeaderIconTv(ACTION_VIEW_ICON_TYPE_BACK);
            if (!TextUtils.isEmpty(backIconStr)) {
                builder.setBackActionFontStr(backIconStr);
            }
        }
        if (dark) { // 暗黑色需要设置圆角背景，以及白色的图片
            builder.setBackActionBackgroundResource(getDarkHeaderIconResId(ACTION_VIEW_ICON_TYPE_BACK));
        }
        // Search headers get the big-picture icon instead of the menu button. mStatelliteMenu then
        // stays null, so setSatelliteMenuVisible, the addActionView menu reordering and the badge
        // view update in setSatelliteMenuMessage all do nothing for these headers.
        if (mFlagModule == HEADER_MODULE_SEARCH || mFlagModule == HEADER_MODULE_SEARCH_DARK) {
            mSearchModuleIcon = createSearchModuleIcon();
            builder.addActionView(mSearchModuleIcon);
        } else {
            mStatelliteMenu = createSatelliteMenu();
            builder.addActionView(mStatelliteMenu);
        }
    }

    /**
     * Inflates the right-side menu button from a layout holding an image, an icon-font text view
     * and a mark badge. The text view starts invisible and is shown only when a glyph replaces the
     * image.
     */
    private View createSatelliteMenu() {
        View view = LayoutInflater.from(this).inflate(R.layout.base_view_header_action_view, null);
        ImageView imageView = view.findViewById(R.id.iv_action_icon);
        TextView tv = view.findViewById(R.id.cpt_tv_icon);
        tv.setVisibility(View.INVISIBLE);
        // Any value of 0 or more from the subclass hook is set directly as the image. The base
        // value -1 keeps the default more icon: a glyph in light headers, a drawable with a round
        // background in dark ones.
        int topFiveIconResId = getSatelliteMenuDrawable();
        if (topFiveIconResId < 0) {
            int normIconResId = getNormHeaderIconResId(ACTION_VIEW_ICON_TYPE_MORE);
            if (normIconResId > 0) {
                imageView.setImageResource(normIconResId);
            }
            if (!isDarkModle()) {
                String normHeaderIconStr = getNormHeaderIconTv(ACTION_VIEW_ICON_TYPE_MORE);
                if (!TextUtils.isEmpty(normHeaderIconStr)) {
                    imageView.setVisibility(View.INVISIBLE);
                    tv.setVisibility(View.VISIBLE);
                    IconFontUtils.setIconFont(tv, normHeaderIconStr);
                }
            }
            inspectDarkRoundBottom(imageView, ACTION_VIEW_ICON_TYPE_MORE);
        } else {
            imageView.setImageResource(topFiveIconResId);
        }
        setSNPMClick("0ms4sze", "2", true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActionViewClick(v);
            }
        });

        // The badge gets the subclass background if the id is positive and always starts hidden.
        // setSatelliteMenuMessage shows it once a message event arrives.
        TextView markNum = view.findViewById(R.id.tv_action_mark);
        int markDrawableId = getSatelliteMenuRedMarkDrawable();
        if (markDrawableId > 0) {
            markNum.setBackgroundResource(markDrawableId);
        }
        markNum.setVisibility(View.GONE);
        return view;
    }

    /** 获取卫星菜单按钮的图片 */
    protected int getSatelliteMenuDrawable() {
        // Base value -1 means no override, so createSatelliteMenu draws the default more icon.
        return -1;
    }

    /** 获取卫星菜单右上角红色气泡 */
    protected int getSatelliteMenuRedMarkDrawable() {
        // Base value -1 keeps the badge layout's own background. Only positive ids are applied,
        // here and in setSatelliteMenuMessage.
        return -1;
    }

    /** 搜索模式下右上角的图标按钮 */
    private View createSearchModuleIcon() {
        // Built like any other header icon: icon-font text in a light header, an image with a
        // round dark background in a dark one. The icon type becomes its view id.
        View v = createHeaderIcon(ACTION_VIEW_ICON_TYPE_BIG_PIC);
        setSNPMClick("0ms4sze", "5", true);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSNPMClick("0ms4sze", "5", false);
                onSearchModuleIconClick(v);
            }
        });
        return v;
    }
    /**
     * Adds the view to the left side only when a header exists. Otherwise the view is dropped
     * without notice.
     */
    protected void addLeftActionView(View v) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.addLeftActionView(v);
        }
    }
    // 在标题栏左侧添加指定类型的图标按钮
    protected void addLeftActionView(int iconType, View.OnClickListener listener) {
        // The icon type becomes the view id and decides which analytics events the wrapped
        // listener sends. A null listener leaves the icon with no click handler and logs no
        // exposure.
        if (mHeaderBuilder != null) {
            View view = createHeaderIcon(iconType);
            if (listener != null) {
                setActionClick(iconType, listener, view);
            }
            mHeaderBuilder.addLeftActionView(view);
        }
    }
    /* 放大搜索框 */
    protected void searchBoxChangeBig() {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.changeBig();
        }
    }

    /* 缩小搜索框 */
    protected void searchBoxChangeSmall() {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.changeSmall();
        }
    }

    /**
     * 设置标题栏背景图的缩放方式
     *
     * @param scaleType
     */
    protected void setBackgroundScaleType(ImageView.ScaleType scaleType) {
        if (mHeaderBuilder != null && scaleType != null) {
            mHeaderBuilder.setBackgroundScaleType(scaleType);
        }
    }

    protected void setHeaderBackActionDrawable(Drawable drawable) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionDrawable(drawable);
        }
    }

    /**
     * 设置标题栏背景图
     *
     * @param drawable
     */
    protected void setBackgroundDrawable(Drawable drawable) {
        // A null drawable is ignored here, so an existing background cannot be cleared through
        // this method.
        if (mHeaderBuilder != null && drawable != null) {
            mHeaderBuilder.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置标题栏背景图
     *
     * @param bitmap
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        // A null bitmap is ignored, unlike setHeaderBackgroundBitmap, which passes null to the
        // builder.
        if (mHeaderBuilder != null && bitmap != null) {
            mHeaderBuilder.setBackgroundBitmap(bitmap);
        }
    }

    /**
     * @param resId
     */
    protected void setHeaderTitleStyle(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleTextStyle(resId);
        }
    }

    /**
     * 搜索模式，搜索栏的背景色
     *
     * @param color
     */
    public void setSearchBarBackgroundColor(int color) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setSearchBarBackgroundColor(color);
        }
    }

    /**
     * 设置标题栏背景资源
     *
     * @param resId
     */
    protected void setHeaderBackgroundResource(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setHeaderBackgroundResource(resId);
        }
    }

    /**
     * 设置标题栏背景图片
     *
     * @param bitmap
     */
    protected void setHeaderBackgroundBitmap(Bitmap bitmap) {
        // Same builder call as setBackgroundBitmap, but without the null check on the bitmap.
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackgroundBitmap(bitmap);
        }
    }

    /**
     * 设置标题栏背景颜色
     *
     * @param resId
     */
    protected void setHeaderBackgroundColor(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setHeaderBackgroundColor(resId);
        }
    }

    /** 设置顶部标题栏背景色 */
    public void setTopHeaderBackgroundColor(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTopHeaderBackgroundColor(resId);
        }
    }

    protected void setHeaderBackActionBitmap(Bitmap bitmap) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionBitmap(bitmap);
        }
    }

    protected void setHeaderBackClickListener(android.view.View.OnClickListener listener) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionListener(listener);
        }
    }

    protected void setHeaderBackActionImageResource(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionImageResource(resId);
        }
    }

    protected void setHeaderUnderlineVisibility(int visibility) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setUnderlineViewVisibility(visibility);
        }
    }

    protected void setHeaderTitleVisible(boolean bl) {
        if (mHeaderBuilder != null) {
            // false maps to GONE rather than INVISIBLE, so the hidden title also gives up its
            // space in the header.
            mHeaderBuilder.setTitleVisibility(bl ? View.VISIBLE : View.GONE);
        }
    }

    protected void setHeaderTitleTextColor(int color) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleTextColor(color);
        }
    }

    protected void setHeaderTitleTextSize(int size) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleTextSize(size);
        }
    }

    public void setHeaderBackVisible(boolean bl) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionVisibility(bl ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置透明度
     *
     * @param alpha
     */
    public void setHeaderBackgroundAlpha(int alpha) {
        // Unlike the neighbouring setters, this does not check the builder, so it may only be
        // called after a header-building setContentView.
        mHeaderBuilder.setTitleBackgroundAlpha(alpha);
    }

    protected void setHeaderTitle(int resId) {
        // Resolves the string resource and delegates, so the same rule of skipping when there is
        // no builder applies.
        setHeaderTitle(getText(resId));
    }

    public void setHeaderTitle(CharSequence cs) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitle(cs);
        }
    }

    public void setHeaderLeftTitle(CharSequence cs) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setLeftTitle(cs);
        }
    }

    protected void setHeaderVisibility(int visibility) {
        if (mHeaderBuilder != null) {
            // Changes the visibility of the whole header view, including the back button and all
            // action icons.
            mHeaderBuilder.getHeaderView().setVisibility(visibility);
        }
    }

    protected void setSatelliteMenuDrawable(int resId) {
        // Reads mStatelliteMenu directly, so it needs a non-search header style that created the
        // menu button. It forces the image visible and hides the glyph text, which replaces the
        // light-header glyph.
        ImageView imageView = mStatelliteMenu.findViewById(R.id.iv_action_icon);
        TextView tv = mStatelliteMenu.findViewById(R.id.cpt_tv_icon);
        imageView.setVisibility(View.VISIBLE);
        tv.setVisibility(View.INVISIBLE);
        imageView.setImageResource(resId);
    }

    protected void setSatelliteMenuMessage(MessageEvent message) {
        // Badge rules: type 0 hides it; a logged-out user hides it; type 1 shows an empty red dot;
        // any other type shows numText, or hides the badge when numText is empty. For example,
        // type 2 with numText "5" while logged in shows "5".
        if (mStatelliteMenu != null && message != null) {
            TextView tv = mStatelliteMenu.findViewById(R.id.tv_action_mark);
            // messageType为0时没有消息，为1时只显示红点
            if (message.messageType == 0) {
                tv.setVisibility(View.GONE);
            } else if (getUserService().isLogin()) {
                tv.setVisibility(View.VISIBLE);
                int markDrawableId = getSatelliteMenuRedMarkDrawable();
                if (markDrawableId > 0) {
                    tv.setBackgroundResource(markDrawableId);
                }
                if (message.messageType == 1) {
                    tv.setText("");
                } else {
                    if (!TextUtils.isEmpty(message.numText)) {
                        tv.setText(message.numText);
                    } else {
                        tv.setVisibility(View.GONE);
                    }
                }
            } else {
                tv.setVisibility(View.GONE);
            }
        }

        // Runs even when the button or the message is null, so an already built popup menu's
        // message item is refreshed from the latest stored message.
        updateSatelliteMenuMessage();
    }

    @Override
    public void setContentView(int layoutResId) {
        // The platform override stays headerless. withHeader false goes straight to
        // super.setContentView unless the two-pane layout applies.
        setContentView(layoutResId, false, HEADER_MODULE_NORMAL);
    }

    public void setContentView(int layoutResId, int mFlagModule) {
        // Passing a header style always implies a header, without overlap and without a
        // transparent bar.
        setContentView(layoutResId, true, mFlagModule);
    }

    public void setContentView(int layoutResId, boolean withHeader) {
        setContentView(layoutResId, withHeader, HEADER_MODULE_NORMAL);
    }

    public void setContentViewBackground(int resId) {
        if (rootView != null) {
            // Only the two-pane layout has a root view. The content container inside it is looked
            // up by id.
            rootView.findViewById(R.id.ll_content).setBackgroundResource(resId);
        }
    }

    /**
     * 设置布局及标题栏样式，mFlagModule取HEADER_MODULE_系列值
     *
     * @param layoutResId
     * @param withHeader
     * @param mFlagModule
     */
    private void setContentView(int layoutResId, boolean withHeader, int mFlagModule) {
        // Defaults for the shorter overloads: the content is not overlapped and the status bar is
        // not transparent.
        setContentView(layoutResId, withHeader, mFlagModule, false, false);
    }

    /**
     * 设置布局及标题栏样式，mFlagModule取HEADER_MODULE_系列值
     *
     * @param layoutResId
     * @param withHeader
     * @param mFlagModule
     * @param mIsOverlap  内容布局是否悬浮，值为true时，内容布局铺满，标题悬浮在上面
     * @param mIsTransparencyBar 是否透明状态栏
     */

    private void setContentView(int layoutResId, boolean withHeader, int mFlagModule, boolean mIsOverlap, boolean mIsTransparencyBar) {
        // Stored before any building, because getTitleContentView, onCreateHeader and isDarkModle
        // read these fields during the build.
        this.mFlagModule = mFlagModule;
        this.mIsOverlap = mIsOverlap;
        mTitleRoundBtnList.clear(); // 先清空，防止重复添加

        // The two-pane layout needs three conditions: the page is not an InitialActivity, the
        // folding switch is on, and the device reports a wide phone. Otherwise the single-pane
        // path below is used.
        boolean openSwitch = FSTSCommonUtil.openFolderSwitch(this);
        if (!isNoNeedWidePage() && openSwitch && isWidePhone()) {
            // 进行双屏展示的分栏布局
            int thisScreenWidth = getThisScreenWidth();
            // On an unfolded wide screen each pane gets half of the pixel width, for example 2200
            // px gives 1100 px per pane. When folded, both panes are sized to the full width, but
            // the right one is hidden.
            if (isWide()) {
                thisScreenWidth = thisScreenWidth / 2;
            }
            rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_content,
                    null);
            // 左右分区
            leftArea = rootView.findViewById(R.id.ll_activity_left_area);
            rightArea = rootView.findViewById(R.id.ll_activity_right_area);
            // 加载左侧区域原始界面
            leftView = getLayoutInflater().inflate(layoutResId, null);
            if (withHeader) {
                // The icon maps must be filled before getTitleContentView runs, because
                // onCreateHeader and the menu button look up the back and more icons.
                initHeaderIconArray();
                leftView = getTitleContentView(leftView);
            }
            // 加载右侧内容
            rightView = getLayoutInflater().inflate(R.layout.activity_right_content, null);

            leftArea.setLayoutParams(new LinearLayout.LayoutParams(thisScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            rightArea.setLayoutParams(new LinearLayout.LayoutParams(thisScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT));

            leftView.setLayoutParams(new LinearLayout.LayoutParams(thisScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            rightView.setLayoutParams(new LinearLayout.LayoutParams(thisScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT));

            leftArea.addView(leftView);
            rightArea.addView(rightView);
            if (!isWide()) {// 非宽屏时隐藏右侧区域
                rightArea.setVisibility(View.GONE);
            }
            // 初始化右侧推荐内容
            FSRightContentPresenter rightContentPresenter = new FSRightContentPresenter(this);
            // The presenter fills the inflated right-pane layout with recommendation content
            // before the root view is attached.
            rightContentPresenter.initRecommendView(rightView);
            setContentView(rootView);
        } else {
            // The transparent-bar flag is stored only on this single-pane path. In two-pane mode
            // mIsTransparencyBar keeps its earlier value, and getTitleContentView reads that
            // value.
            this.mIsTransparencyBar = mIsTransparencyBar;
            if (mIsTransparencyBar) {
                TranslucentBarUtil.setTranslucentBar(this, true);
            }
            if (withHeader) {
                initHeaderIconArray();
                // The layout is inflated without a parent. getTitleContentView then gives it
                // MATCH_PARENT parameters inside the header container.
                setContentView(getTitleContentView(getLayoutInflater().inflate(layoutResId, null)));
            } else {
                super.setContentView(layoutResId);
            }
        }
    }

    public void setContentView(int layoutResId, int mFlagModule, boolean mIsOverlap, boolean mIsTransparencyBar) {
        // Public entry for overlapped or translucent layouts. It always builds a header.
        setContentView(layoutResId, true, mFlagModule, mIsOverlap, mIsTransparencyBar);
    }

    public void setContentView(int layoutResId, int mFlagModule, boolean mIsOverlap) {
        // Same as the four-argument overload with the transparent status bar turned off.
        setContentView(layoutResId, true, mFlagModule, mIsOverlap, false);
    }

    /**
     * 设置标题显示栏的背景图
     *
     * @param drawable
     */
    public void setTitleBackground(Drawable drawable) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleBackground(drawable);
        }
    }

    /**
     * 设置标题显示栏的背景图
     *
     * @param resId
     */
    public void setTitleBackground(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleBackground(resId);
        }
    }

    protected void setContentView(View view, boolean withHeader, ViewGroup.LayoutParams layoutParams) {
        // This View overload builds the header from the current mFlagModule without calling
        // initHeaderIconArray. Icon lookups therefore find entries only if an earlier header setup
        // has already filled the maps.
        if (withHeader) {
            if (layoutParams != null) {
                setContentView(getTitleContentView(view), layoutParams);
            } else {
                setContentView(getTitleContentView(view));
            }
        } else {
            setContentView(view);
        }
    }

    private void setActionClick(int iconType, final View.OnClickListener listener,
                                View v) {
        // On click, the caller's listener runs first. After it, a click event is logged for share,
        // search, shopcart and favourite icons; other types log nothing.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickView) {
                listener.onClick(clickView);

                if (iconType == ACTION_VIEW_ICON_TYPE_SHARE) {
                    setSNPMClick("0ms4sze", "3", false);
                } else if (iconType == ACTION_VIEW_ICON_TYPE_SEARCH) {
                    setSNPMClick("0ms4sze", "5", false);
                } else if (iconType == ACTION_VIEW_ICON_TYPE_SHOPCART) {
                    setSNPMClick("0ms4sze", "4", false);
                } else if (iconType == ACTION_VIEW_ICON_TYPE_FAVOURITE) {
                    setSNPMClick("0ms4sze", "6", false);
                }

            }
        });
        // Exposure events for the same four types are logged once, when the click handler is
        // attached, not when the icon becomes visible.
        if (iconType == ACTION_VIEW_ICON_TYPE_SHARE) {
            setSNPMClick("0ms4sze", "3", true);
        } else if (iconType == ACTION_VIEW_ICON_TYPE_SEARCH) {
            setSNPMClick("0ms4sze", "5", true);
        } else if (iconType == ACTION_VIEW_ICON_TYPE_SHOPCART) {
            setSNPMClick("0ms4sze", "4", true);
        } else if (iconType == ACTION_VIEW_ICON_TYPE_FAVOURITE) {
            setSNPMClick("0ms4sze", "6", true);
        }
    }

    /**
     * 必须是单一View的view
     *
     * @param v
     */
    protected void addActionView(View v) {
        // The caller's layout parameters and background are replaced by a 32dp square with a 5dp
        // left margin and a transparent background.
        if (mHeaderBuilder != null) {
            int btnWidth = mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_32dp);
            LinearLayout.LayoutParams tempParam = new LinearLayout.LayoutParams(btnWidth, btnWidth);
            tempParam.setMargins(
                    mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_5dp), 0, 0, 0);
            tempParam.gravity = Gravity.CENTER;
            v.setLayoutParams(tempParam);
            v.setBackgroundColor(Color.TRANSPARENT);
            mHeaderBuilder.addActionView(v);
            // Taking the menu button out and adding it again places it after the newly added view.
            if (mStatelliteMenu != null) {
                //如果satelliteMenu已经添加过了，先移除
                mHeaderBuilder.removeActionView(mStatelliteMenu);
                //再重新添加satelliteMenu
                mHeaderBuilder.addActionView(mStatelliteMenu);
            }
        }
    }

    /**
     * 给标题栏添加图标按钮
     *
     * @param iconType 图标类型，一般为ACTION_VIEW_ICON_TYPE系列参数；
     * @param listener 点击事件
     * @return 添加的按钮，标题栏未创建时为null
     */
    protected View addActionView(int iconType, View.OnClickListener listener) {
        if (mHeaderBuilder != null) {
            // Same icon creation and click wiring as addLeftActionView, but on the right side,
            // followed by moving the menu button. The returned view lets the caller change or hide
            // the icon later.
            View v = createHeaderIcon(iconType);
            if (listener != null) {
                setActionClick(iconType, listener, v);
            }

            mHeaderBuilder.addActionView(v);
            if (mStatelliteMenu != null) {
                //如果satelliteMenu已经添加过了，先移除
                mHeaderBuilder.removeActionView(mStatelliteMenu);
                //再重新添加satelliteMenu
                mHeaderBuilder.addActionView(mStatelliteMenu);
            }
            return v;
        }
        return null;
    }

    /**
     * 给标题栏添加图标按钮
     *
     * @param iconType   图标类型，一般为ACTION_VIEW_ICON_TYPE系列参数；
     * @param marginLeft 左边距离
     * @param listener   点击事件
     * @return 添加的按钮，标题栏未创建时为null
     */
    protected View addActionView(int iconType, int marginLeft, View.OnClickListener listener) {
        if (mHeaderBuilder != null) {
            // marginLeft is in pixels and replaces the default 5dp left margin.
            View v = createHeaderIcon(iconType, marginLeft);
            if (listener != null) {
                setActionClick(iconType, listener, v);
            }

            mHeaderBuilder.addActionView(v);
            if (mStatelliteMenu != null) {
                //如果satelliteMenu已经添加过了，先移除
                mHeaderBuilder.removeActionView(mStatelliteMenu);
                //再重新添加satelliteMenu
                mHeaderBuilder.addActionView(mStatelliteMenu);
            }
            return v;
        }
        return null;
    }


    // 给搜索框添加文本变化监听
    public void addTextChangedListener(TextWatcher textWatcher) {
        // No null check: this is valid only after a header has been built.
        mHeaderBuilder.addTextChangedListener(textWatcher);
    }

    /**
     * Icon-font variant: inflates a text layout, sets the glyph code, and uses the same 32dp
     * square and centre gravity as the image icons.
     */
    private View createHeaderIconTV(int i, int marginLeft) {
        View itemView = LayoutInflater.from(this).inflate(R.layout.cpt_font_tv_code, null, false);
        TextView itemTV = itemView.findViewById(R.id.cpt_tv);
        IconFontUtils.setIconFont(itemTV, getNormHeaderIconTv(i));

        int btnWidth = mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_32dp);
        LinearLayout.LayoutParams tempParam = new LinearLayout.LayoutParams(btnWidth, btnWidth);
        tempParam.setMargins(marginLeft, 0, 0, 0);
        tempParam.gravity = Gravity.CENTER;
        itemView.setLayoutParams(tempParam);
        // The icon type is used as the view id, so two icons of the same type in one header share
        // an id.
        itemView.setId(i);
        return itemView;
    }

    // 根据类型创建标题栏图标，左边距默认为5dp
    private View createHeaderIcon(int iconType) {
        // The default margin is the 5dp dimension converted to pixels.
        return createHeaderIcon(iconType, mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_5dp));
    }

    private View createHeaderIcon(int iconType, int margin) {
        /*** 是否有字体 *****/
        if (isDarkModle() || TextUtils.isEmpty(getNormHeaderIconTv(iconType))) {
            ImageView imageView = new ImageView(this);
            int headerIconResId = getNormHeaderIconResId(iconType);
            if (headerIconResId > 0) {
                imageView.setImageResource(headerIconResId);
            }
            int btnWidth = mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_32dp);
            LinearLayout.LayoutParams tempParam = new LinearLayout.LayoutParams(btnWidth, btnWidth);
            tempParam.setMargins(margin, 0, 0, 0);
            tempParam.gravity = Gravity.CENTER;
            imageView.setLayoutParams(tempParam);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setId(iconType);
            // In a dark header this adds the round background and registers the image for fading
            // by setDarkHeaderImageBgAlpha.
            inspectDarkRoundBottom(imageView, iconType);
            return imageView;
        } else {
            return createHeaderIconTV(iconType, margin);
        }
    }

    /**
     * 如果是黑色皮肤，在这设置圆形背景
     */
    private void inspectDarkRoundBottom(ImageView imageView, int iconType) {
        // Only dark headers with a positive dark drawable id get the background and are recorded.
        // Light headers and unknown types leave the image unchanged.
        if (imageView != null && isDarkModle()) {
            // 有黑色皮肤
            int darkHeaderIconResId = getDarkHeaderIconResId(iconType);
            if (darkHeaderIconResId > 0) {
                imageView.setBackgroundResource(darkHeaderIconResId);
                mTitleRoundBtnList.add(imageView);
            }
        }
    }

    /**
     * Logs the click and lets onHeaderSatelliteMenuClick take over by returning true. Otherwise it
     * builds the popup menu lazily and shows it under the pressed view. The menu style is fixed on
     * first creation, so later changes to mAlphaNoChange or onSatelliteMenuNewStyle do not affect
     * the reused instance.
     */
    public void onActionViewClick(View view) {
        setSNPMClick("0ms4sze", "2", false);
        if (onHeaderSatelliteMenuClick(view)) {
            return;
        }
        if (mSatelliteMenu == null) {
            if (!mAlphaNoChange) {//不需要背景透明显示
                if (onSatelliteMenuNewStyle()) {
                    mSatelliteMenu = new PopupMenu(mContext);
                } else {
                    mSatelliteMenu = new PopupMenu(mContext, false);
                }
            } else {//需要背景透明显示
                mSatelliteMenu = new PopupMenu(mContext, true, true);
            }
        }
        // Theme, items and message badge are refreshed before every show, so changes in the
        // actor-list overrides or in the dark-theme hook take effect on the next open.
        mSatelliteMenu.setBlackTheme(getWeexDarkTheme());
        createSatelliteMenu(mSatelliteMenu);
        updateSatelliteMenuMessage();
        mSatelliteMenu.show(view);
        // Any exception from the analytics call is swallowed after the menu is already shown.
        try {
            StatisticsTools.setClickEvent("820501");
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as onActionViewClick, but without the subclass hook. A menu created here uses the
     * true flag whatever onSatelliteMenuNewStyle returns, and it is anchored to a new view that is
     * not attached to the window.
     */
    public void showNewSatelliteMenuDialog() {
        setSNPMClick("0ms4sze", "2", false);
        if (mSatelliteMenu == null) {
            if (!mAlphaNoChange) {//不需要背景透明显示
                mSatelliteMenu = new PopupMenu(mContext, true);
            } else {//需要背景透明显示
                mSatelliteMenu = new PopupMenu(mContext, true, true);
            }
        }
        mSatelliteMenu.setBlackTheme(getWeexDarkTheme());
        createSatelliteMenu(mSatelliteMenu);
        updateSatelliteMenuMessage();
        mSatelliteMenu.show(new View(this));
        try {
            StatisticsTools.setClickEvent("820501");
        } catch (Exception e) {
        }
    }

    /**
     * 标题栏组件的曝光和点击埋点
     */
    private void setSNPMClick(String pageid, String modId, boolean isExposure) {
        // Builds the element id by joining a fixed page id, the given page id and the module id
        // with the $@$ separator. The value appends fixed page attributes to that id. Exposure
        // calls use the action exposure and click calls use comclick.
        String geid = "aI68zhaAaA" + "$@$" + pageid + "$@$" + modId;
        final String PARAMS = "pageid$@$modid$@$eleid" + "$@$" + "new_pg_nm";
        String value = geid + "$@$pgtitle=基础标题栏组件;pgcate=10009;pageid=aI68zhaAaA";
        String actId = "exposure";
        if (isExposure) {
            actId = "exposure";
        } else {
            actId = "comclick";
        }

        StatisticsProcessor.setCustomEvent(actId, PARAMS, value);
        // Each event is also written to the log at error level.
        SuningLog.e("----SNPM---Click---->> " + actId + " -- " + PARAMS + " -- " + value);

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Each resume replays the latest stored message through onMessageUpdate, so badges catch
        // up with changes made while the page was paused.
        super.onResume();
        UserService userService = getUserService();
        // userService为空时不处理
        if (userService != null) {
            MessageEvent message = userService.getLatestMessage();
            onMessageUpdate(message);
        }
    }

    protected void saveScreenShotViewToDisk(View v) {
        // When screenshot sharing is off, an existing cached screenshot file is deleted instead of
        // saved, and the result of the deletion is logged.
        if (isNeedScreenShotShare()) {
            FilesUtils.saveScreenShotViewToDisk(v);
        } else {
            File file = FilesUtils.getScreenShotCacheFile(SuningBaseActivity.this);
            if (file != null && file.exists()) {
                SuningLog.e("-----saveScreenShotViewToDisk----->delete " + file.delete());
            }
        }
    }

    public int getTopToolBarHeight() {
        if (mHeaderBuilder != null) {
            // Returns 0 when no header was built.
            return mHeaderBuilder.getTopToolBarHeight();
        }
        return 0;
    }

    /**
     * 获取头部标题高度
     *
     * @return 标题栏未创建时为0
     */
    public int getHeaderTitleHeight() {
        if (mHeaderBuilder != null) {
            // Returns the measured height, so the value is 0 before the first layout pass even
            // when a header exists.
            return mHeaderBuilder.getHeaderView().getHeight();
        }
        return 0;
    }

    /**
     * 是否展示网络错误页面
     */
    public boolean isShowNetErrorView() {
        return true;
    }

    /** 卫星菜单是否显示搜索 */
    public boolean isShowSatelliteMenuSearch() {
        return true;
    }

    /** 卫星菜单是否显示分类 */
    public boolean isShowSatelliteMenuCategory() {
        return true;
    }

    /** 卫星菜单是否显示频道推荐 */
    public boolean isShowSatelliteMenuChannelRec() {
        return true;
    }

    /**
     * Click hooks return true to consume a click. Each menu actor's listener calls its hook first
     * and runs its default navigation only when the hook returns false.
     */
    protected boolean onHeaderSatelliteMenuClick(View view) {
        return false;
    }

    protected boolean onSatelliteSearchClick(MenuItem item) {
        return false;
    }

    protected boolean onSatelliteFeedbackClick(MenuItem item) {
        return false;
    }

    protected boolean onSatelliteCategoryClick(MenuItem item) {
        return false;
    }

    protected boolean onSatelliteMessageClick(MenuItem item) {
        return false;
    }

    protected boolean onSatelliteHomeClick(MenuItem item) {
        return false;
    }

    protected boolean onSatelliteMyEbuyClick(MenuItem item) {
        return false;
    }

    protected boolean onSatelliteShopcartClick(MenuItem item) {
        return false;
    }

    protected boolean onSatelliteHistoryClick(MenuItem item) {
        return false;
    }

    /** 搜索模式下右侧的图标按钮被点击 */
    protected void onSearchModuleIconClick(View view) {
    }

    /**
     * 是否使用新样式的卫星菜单
     */
    protected boolean onSatelliteMenuNewStyle() {
        // Read only when onActionViewClick first creates the menu.
        return true;
    }

    public String getPluginApk(String pluginName) {
        // Maps the plugin name to an apk through the plugin manager and returns the result without
        // loading it.
        String soName = pluginName;
        return DLPluginManager.getInstance(this).soToApk(SuningBaseActivity.this, soName);
    }

    public void jumpPluginPageforResult(DLIntent intent, String pluginName, int requestCode) {
        // The plugin apk is loaded before the plugin activity is started for a result.
        loadPlugin(pluginName);
        DLPluginManager.getInstance(this).startPluginActivityForResult(SuningBaseActivity.this, intent, requestCode);
    }

    /**
     * 加载插件
     *
     * @param pluginName
     */
    public void loadPlugin(String pluginName) {
        String soName = pluginName;
        String pluginApk = DLPluginManager.getInstance(this).soToApk(SuningBaseActivity.this, soName);
        // Resolves the apk the same way as getPluginApk, then loads it.
        DLPluginManager.getInstance(this).loadApk(pluginApk);
    }

    /**
     * 启动插件
     *
     * @param intent
     * @param pluginName
     */
    public void launchPlugin(DLIntent intent, String pluginName) {
        String soName = pluginName;
        DLPluginManager.getInstance(this).launchPlugin(SuningBaseActivity.this, intent, soName);
    }


    protected List<SatelliteMenuActor> getShareRefreshSatelliteMenuActorList() {
        // The base value null means the top popup shows no leading items above the main five.
        return null;
    }

    //获取top5菜单
    private List<SatelliteMenuActor> getTopSatelliteMenuActorList() {
        // Falls back to the default five when the subclass list is null or has fewer than five
        // items, and trims longer lists to five. For example, a list of 3 is replaced by the
        // defaults, and a list of 7 keeps its first five.
        List<SatelliteMenuActor> topList = getTopFiveSatelliteMenuActorList();
        if (topList == null || topList.isEmpty() || topList.size() < 5) {
            //如果没有获取到或top是空的，或个数不足，采用默认的top5
            topList = getDefaultSatelliteMenuActorList();
        }
        //个数不能大于5个
        if (topList.size() > 5) {
            topList = topList.subList(0, 5);
        }
        return topList;
    }

    private List<SatelliteMenuActor> getTopTwoSatelliteMenuActorList() {
        List<SatelliteMenuActor> shareRefreshSatelliteMenuActorList = getShareRefreshSatelliteMenuActorList();
        // Null, empty and lists of up to two items are returned unchanged. Longer lists are cut to
        // their first two items with subList.
        if (shareRefreshSatelliteMenuActorList == null || shareRefreshSatelliteMenuActorList.isEmpty() || shareRefreshSatelliteMenuActorList.size() <= 2) {
            return shareRefreshSatelliteMenuActorList;
        } else {
            return shareRefreshSatelliteMenuActorList.subList(0, 2);
        }
    }

    protected List<SatelliteMenuActor> getTopFiveSatelliteMenuActorList() {
        return null;
    }

    //默认的top菜单
    private List<SatelliteMenuActor> getDefaultSatelliteMenuActorList() {
        // Home, search, message, history and feedback, using drawable icons rather than glyph
        // codes. A new list is built on each call.
        List<SatelliteMenuActor> smActorList = new ArrayList<SatelliteMenuActor>();
        smActorList.add(getTopHomeMenu());
        smActorList.add(getTopSearchMenu());
        smActorList.add(getTopMessageMenu());
        smActorList.add(getTopHistoryMenu());
        smActorList.add(getTopFeedbackMenu());
        return smActorList;
    }

    protected List<SatelliteMenuActor> getSatelliteMenuActorList() {
        // Returns a new list on each call, so createSatelliteMenu can append feedback without
        // changing later menus. Overrides must also return a list that supports add, because that
        // append happens when no feedback item is found.
        List<SatelliteMenuActor> smActorList = new ArrayList<SatelliteMenuActor>();
        smActorList.add(getMessageMenu());//消息
        smActorList.add(getHomeMenu());//首页
        smActorList.add(getSearchMenu());//搜索
        smActorList.add(getCategoryMenu());//分类
        smActorList.add(getShopcartMenu());//购物车
        smActorList.add(getMyEbuyMenu());//会员
        smActorList.add(getFeedbackMenu());//反馈
        return smActorList;
    }

    //九宫格菜单项添加
    private void createSatelliteMenu(PopupMenu popupMenu) {
        // Clears the items first so that repeated shows do not duplicate entries.
        popupMenu.removeAllMenuItems();
        final List<SatelliteMenuActor> actors = getSatelliteMenuActorList();
        boolean hasFeedback = false;
        for (SatelliteMenuActor actor : actors) {
            // The item form is chosen per actor: text and icon resources first, then resource text
            // with a glyph, then plain text with a glyph, else plain text with an icon URL. Each
            // added item's text is compared with the feedback label to track whether feedback is
            // already present.
            if (actor.menuTextResId > 0 && actor.menuIconResId > 0) {
                popupMenu.add(actor.menuId, actor.menuTextResId, actor.menuIconResId, actor.menuGiftIconResId);
                if (!hasFeedback) {
                    hasFeedback = getString(R.string.act_about_score).equals(getString(actor.menuTextResId));
                }
            } else {
                if (actor.menuTextResId > 0 && !TextUtils.isEmpty(actor.iconFont)) {
                    //资源文本加字体图标
                    popupMenu.addFontIcon(actor.menuId, getString(actor.menuTextResId), actor.menuIconUrl, actor.iconFont);
                    if (!hasFeedback) {
                        hasFeedback = getString(R.string.act_about_score).equals(getString(actor.menuTextResId));
                    }
                } else if (!TextUtils.isEmpty(actor.menuText) && !TextUtils.isEmpty(actor.iconFont)) {
                    //文本加字体图标
                    popupMenu.addFontIcon(actor.menuId, actor.menuText, actor.menuIconUrl, actor.iconFont);
                    if (!hasFeedback) {
                        hasFeedback = getString(R.string.act_about_score).equals(actor.menuText);
                    }
                } else {
                    popupMenu.add(actor.menuId, actor.menuText, actor.menuIconUrl);
                    if (!hasFeedback) {
                        hasFeedback = getString(R.string.act_about_score).equals(actor.menuText);
                    }
                }
            }
        }
        //九宫格菜单中没有反馈项时补充添加
        if (!hasFeedback) {
            SatelliteMenuActor feedbackMenu = getFeedbackMenu();
            // The feedback actor is also appended to the actor list, so the selection listener
            // below can find its click handler by id.
            actors.add(feedbackMenu);
            if (feedbackMenu.menuTextResId > 0 && feedbackMenu.menuIconResId > 0) {
                popupMenu.add(feedbackMenu.menuId, feedbackMenu.menuTextResId, feedbackMenu.menuIconResId, feedbackMenu.menuGiftIconResId);
            } else if (feedbackMenu.menuTextResId > 0 && !TextUtils.isEmpty(feedbackMenu.iconFont)) {
                //资源文本加字体图标
                popupMenu.addFontIcon(feedbackMenu.menuId, getString(feedbackMenu.menuTextResId), feedbackMenu.menuIconUrl, feedbackMenu.iconFont);
            } else if (!TextUtils.isEmpty(feedbackMenu.menuText) && !TextUtils.isEmpty(feedbackMenu.iconFont)) {
                //文本加字体图标
                popupMenu.addFontIcon(feedbackMenu.menuId, feedbackMenu.menuText, feedbackMenu.menuIconUrl, feedbackMenu.iconFont);
            } else {
                popupMenu.add(feedbackMenu.menuId, feedbackMenu.menuText, feedbackMenu.menuIconUrl);
            }
        }
        popupMenu.setOnItemSelectedListener(new PopupMenu.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MenuItem item) {

                // Dispatches by item id to the first matching actor only. Ids not found in the
                // list are ignored.
                for (SatelliteMenuActor actor : actors) {
                    if (actor.menuId == item.getItemId()) {
                        actor.menuClickListener.onMenuClick(item);
                        return;
                    }
                }
            }
        });
    };

    protected void showTopSatelliteMenu() {
        if (mTopSatelliteMenu == null) {
            mTopSatelliteMenu = new TopPopupMenu(mContext);
        }
        // Rebuilt on every call: up to two leading items from
        // getShareRefreshSatelliteMenuActorList, then exactly five main items from
        // getTopSatelliteMenuActorList.
        mTopSatelliteMenu.removeAllMenuItems();
        final List<SatelliteMenuActor> topTwoActors = getTopTwoSatelliteMenuActorList();
        final List<SatelliteMenuActor> topActors = getTopSatelliteMenuActorList();
        if (topTwoActors != null && !topTwoActors.isEmpty()) {
            for (SatelliteMenuActor actor : topTwoActors) {
                if (actor.menuTextResId > 0 && actor.menuIconResId > 0) {
                    mTopSatelliteMenu.addTop(actor.menuId, actor.menuTextResId, actor.menuIconResId);
                } else {
                    mTopSatelliteMenu.addTop(actor.menuId, actor.menuText, actor.menuIconUrl);
                }
            }
        }
        for (SatelliteMenuActor actor : topActors) {
            if (actor.menuTextResId > 0 && actor.menuIconResId > 0) {
                mTopSatelliteMenu.add(actor.menuId, actor.menuTextResId, actor.menuIconResId);
            } else {
                mTopSatelliteMenu.add(actor.menuId, actor.menuText, actor.menuIconUrl);
            }
        }
        mTopSatelliteMenu.setOnItemSelectedListener(new TopPopupMenu.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MenuItem item) {
                // Both lists are searched. An id present in both runs both listeners, because the
                // break only ends the first loop.
                for (SatelliteMenuActor actor : topActors) {
                    if (actor.menuId == item.getItemId()) {
                        actor.menuClickListener.onMenuClick(item);
                        break;
                    }
                }
                if (topTwoActors != null && !topTwoActors.isEmpty()) {
                    for (SatelliteMenuActor actor : topTwoActors) {
                        if (actor.menuId == item.getItemId()) {
                            actor.menuClickListener.onMenuClick(item);
                            return;
                        }
                    }
                }
            }
        });
        updateTopSatelliteMenuMessage();
        // Shown without an anchor view, after the message badge has been refreshed.
        mTopSatelliteMenu.show(null);
        StatisticsTools.setClickEvent("820501");
    }

    protected SatelliteMenuActor getFeedbackMenu() {
        // The only item factory that can be overridden. It uses a glyph icon and, unless
        // onSatelliteFeedbackClick consumes the click, opens the feedback page in a web view after
        // converting the URL to https.
        return new SatelliteMenuActor(SMNU_ID_FEEDBACK, R.string.act_about_score, "\ue79c", new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteFeedbackClick(item)) {
                    return;
                }
                String url = SuningUrl.UEIP_SUNING_COM + "wap/index.htm";
                url = BaseTextUtil.toHttps(url);
                new SuningBaseIntent(SuningBaseActivity.this).toWebView(url);
            }
        });
    }

    protected final SatelliteMenuActor getSearchMenu() {
        // The grid-menu factories are final, so subclasses change their behaviour through the
        // on...Click hooks, or by overriding getSatelliteMenuActorList to drop or replace items.
        return new SatelliteMenuActor(SMNU_ID_SEARCH, R.string.search_tab, "\ue79e", new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteSearchClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toSearch();
                StatisticsTools.setClickEvent("820503");
            }
        });
    }

    protected final SatelliteMenuActor getCategoryMenu() {
        return new SatelliteMenuActor(SMNU_ID_CATALORY, R.string.category_tab, "\ue797", new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteCategoryClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toCategory();
                StatisticsTools.setClickEvent("820504");
            }
        });
    }

    protected final SatelliteMenuActor getMessageMenu() {
        return new SatelliteMenuActor(SMNU_ID_MSG, R.string.msg_center_tab, "\ue79b", new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteMessageClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toMsgCenter();
            }
        });
    }

    protected final SatelliteMenuActor getHomeMenu() {
        return new SatelliteMenuActor(SMNU_ID_HOME, R.string.home_tab, "\ue79a", new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteHomeClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toHome();
                StatisticsTools.setClickEvent("820502");
            }
        });
    }

    protected final SatelliteMenuActor getMyEbuyMenu() {
        return new SatelliteMenuActor(SMNU_ID_MYEBUY, R.string.my_ebuy_tab, "\ue799", new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteMyEbuyClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toMyEbuy();
                StatisticsTools.setClickEvent("820506");
            }
        });
    }

    protected final SatelliteMenuActor getShopcartMenu() {
        return new SatelliteMenuActor(SMNU_ID_SHOPCART, R.string.cart_tab, "\ue79d", new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteShopcartClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toShopcart();
                StatisticsTools.setClickEvent("820505");
            }
        });
    }

    //top反馈
    protected final SatelliteMenuActor getTopFeedbackMenu() {
        // The top-menu variants share ids and click behaviour with the grid items but use drawable
        // icons instead of glyph codes.
        return new SatelliteMenuActor(SMNU_ID_FEEDBACK, R.string.act_about_score, R.drawable.cpt_statellite_icon_person_black, new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteFeedbackClick(item)) {
                    return;
                }
                String url = SuningUrl.UEIP_SUNING_COM + "wap/index.htm";
                url = BaseTextUtil.toHttps(url);
                new SuningBaseIntent(SuningBaseActivity.this).toWebView(url);
            }
        });
    }

    //top搜索
    protected final SatelliteMenuActor getTopSearchMenu() {
        return new SatelliteMenuActor(SMNU_ID_SEARCH, R.string.search_tab, R.drawable.cpt_statellite_icon_search_black, new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteSearchClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toSearch();
                StatisticsTools.setClickEvent("820503");
            }
        });
    }

    //top消息
    protected final SatelliteMenuActor getTopMessageMenu() {
        return new SatelliteMenuActor(SMNU_ID_MSG, R.string.msg_center_tab, R.drawable.cpt_statellite_icon_message_black, new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteMessageClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toMsgCenter();
            }
        });
    }

    //top home菜单
    protected final SatelliteMenuActor getTopHomeMenu() {
        return new SatelliteMenuActor(SMNU_ID_HOME, R.string.home_tab, R.drawable.cpt_statellite_icon_home_black, new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteHomeClick(item)) {
                    return;
                }
                new SuningBaseIntent(SuningBaseActivity.this).toHome();
                StatisticsTools.setClickEvent("820502");
            }
        });
    }

    //top 历史记录
    protected final SatelliteMenuActor getTopHistoryMenu() {
        return new SatelliteMenuActor(SMNU_ID_HISTORY, R.string.act_top_history, R.drawable.cpt_statellite_icon_history_black, new SatelliteMenuActor.MenuClickListener() {
            @Override
            public void onMenuClick(MenuItem item) {
                if (onSatelliteHistoryClick(item)) {
                    return;
                }

                Bundle bundle = new Bundle();
                // Routes through the module page router with an empty bundle, passing the numeric
                // page code through unchanged.
                Module.pageRouter(mContext, 0, 1139, bundle);
            }
        });
    }


    private void updateSatelliteMenuMessage() {
        // Badge value: null hides it (type 0, or the user is logged out), "" shows a dot, and
        // numText is shown for type 2 when it is not empty. For example, type 2 with "12" gives
        // "12", while type 1, or type 2 with empty text, gives "".
        if (mSatelliteMenu == null) {
            return;
        }
        MessageEvent message = getUserService().getLatestMessage();
        String messageNum = null;
        if (message.messageType != 0 && isLogin()) {
            messageNum = message.messageType == 2 && !TextUtils.isEmpty(message.numText) ? message.numText : "";
        }
        mSatelliteMenu.updateMessageItem(SMNU_ID_MSG, messageNum);
    }

    private void updateTopSatelliteMenuMessage() {
        if (mTopSatelliteMenu == null) {
            return;
        }
        // Applies the same badge rules as updateSatelliteMenuMessage to the top popup.
        MessageEvent message = getUserService().getLatestMessage();
        String messageNum = null;
        if (message.messageType != 0 && isLogin()) {
            messageNum = message.messageType == 2 && !TextUtils.isEmpty(message.numText) ? message.numText : "";
        }
        mTopSatelliteMenu.updateMessageItem(SMNU_ID_MSG, messageNum);
    }

    /**
     * If other listeners are already waiting, this one joins them even when the user is logged in.
     * When logged out it is queued once and the login page is opened. When logged in it receives 1
     * at once.
     */
    public synchronized void gotoLogin(LoginListener listener, @NotNull Map<String, String> map) {
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!mLoginListenerList.isEmpty()) {
            if (!mLoginListenerList.contains(listener)) {
                mLoginListenerList.add(listener);
            }
        }

        if (!isLogin()) { // 未登录时记录回调，登录结束后回调
            if (!mLoginListenerList.contains(listener)) {
                mLoginListenerList.add(listener);
            }
            Bundle bundle = new Bundle();
            // map must not be null, because every entry is copied into the bundle as a string
            // extra for the login page.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            Module.pageRouter(this, 0, 1052, bundle);
        } else {
            if (listener != null) {
                listener.onLoginResult(1);
            }
        }
    }

    @Override
    public synchronized void gotoLogin() {
        // Delegates with a null listener. A null entry can be queued, and onSuningEvent skips null
        // entries when it answers.
        gotoLogin(null);
    }

    @Override
    public synchronized void gotoLogin(LoginListener listener) {
        gotoLogin(listener, null, null);
    }

    @Override
    public synchronized void gotoLogin(LoginListener listener, String loginId, String targetUrl) {
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!mLoginListenerList.isEmpty()) {
            if (!mLoginListenerList.contains(listener)) {
                mLoginListenerList.add(listener);
            }
        }

        if (!isLogin()) { // 未登录时记录回调，登录结束后回调
            if (!mLoginListenerList.contains(listener)) {
                mLoginListenerList.add(listener);
            }
            Bundle bundle = new Bundle();
            // Empty ids and URLs are left out of the bundle rather than stored as empty strings.
            if (!TextUtils.isEmpty(loginId)) {
                bundle.putString("loginId", loginId);
            }
            if (!TextUtils.isEmpty(targetUrl)) {
                bundle.putString("targetUrl", targetUrl);
            }
            Module.pageRouter(this, 0, 1052, bundle);

        } else {
            if (listener != null) {
                listener.onLoginResult(1);
            }
        }
    }

    /**
     * Uses the same queueing rules as gotoLogin but routes to a different page code, passing only
     * targetUrl.
     */
    public synchronized void gotoQuickerLogin(LoginListener listener, String loginId, String targetUrl) {
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!mLoginListenerList.isEmpty()) {
            if (!mLoginListenerList.contains(listener)) {
                mLoginListenerList.add(listener);
            }
        }

        if (!isLogin()) { // 未登录时记录回调，登录结束后回调
            if (!mLoginListenerList.contains(listener)) {
                mLoginListenerList.add(listener);
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(targetUrl)) {
                bundle.putString("targetUrl", targetUrl);
            }
            Module.pageRouter(this, 0, 280011, bundle);

        } else {
            if (listener != null) {
                listener.onLoginResult(1);
            }
        }
    }

    public void onSuningEvent(MessageEvent event) {
        onMessageUpdate(event);
    }

    protected void onMessageUpdate(MessageEvent event) {
        // The event must be non-null, because its fields are read for the log before it is
        // forwarded.
        SuningLog.e(TAG, "message [" + event.messageType + ", " + event.numText + "]");
        setSatelliteMenuMessage(event);
    }

    @Override
    public void onSuningEvent(final UserEvent event) {
        // A login or a login cancel answers every queued non-null listener with 1 if the user is
        // now logged in and 3 otherwise. The queue is then cleared, so each queued listener is
        // called once per event.
        if (event.getEventType() == UserEvent.TYPE_LOGIN
                || event.getEventType() == UserEvent.TYPE_LOGIN_CANCEL) {
            if (mLoginListenerList != null && !mLoginListenerList.isEmpty()) {
                // 1：登录成功，3：未登录
                int type = 1;
                if (!isLogin()) {
                    type = 3;
                }
                for (LoginListener listener : mLoginListenerList) {
                    if (listener == null) {
                        continue;
                    }
                    listener.onLoginResult(type);
                }
                // 用完就清空
                mLoginListenerList.clear();
            }
        }
    }


    /**
     * Reads the activity's private mActivityInfo field by reflection and sets its orientation to
     * unspecified. Any failure, such as the field being absent, is swallowed.
     */
    private static void fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press, with repeat count 0, is offered to onBackKeyPressed. If it returns
        // true the key is consumed; otherwise normal handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (onBackKeyPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the window styleable array from the internal R class by reflection and invokes
     * ActivityInfo's static isTranslucentOrFloating check on the obtained attributes. Returns
     * false on any reflection failure.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
        }
        return result;
    }

    protected void finishBtn() {
        // When the inherited mSource is 3, a page route is started before the activity finishes.
        if (mSource == 3) {
            Module.pageRouter(this, 0, 100001, null);
        }
        this.finish();
    }

    /**
     * 主题皮肤是否为黑、默认为白
     */
    protected boolean getWeexDarkTheme() {
        return false;
    }

    /**
     * 是否需要保存截图用于分享
     */
    protected boolean isNeedScreenShotShare() {
        return false;
    }

    /**
     * 显示或隐藏关注提示气泡
     *
     * @param edgeText            提示文字
     * @param needShowViewWindows true 显示气泡，false 隐藏气泡
     */
    public void showFollowAlert(String edgeText, boolean needShowViewWindows) {
        // Any existing bubble is dismissed before a new one is created, so this method leaves at
        // most one bubble showing. true with empty text does nothing at all.
        if (needShowViewWindows) {
            if (!TextUtils.isEmpty(edgeText)) {
                if (mFollowPopupMenu != null) {
                    mFollowPopupMenu.dismiss();
                }
                mFollowPopupMenu = new FollowPopupMenu(mContext);
                final ImageView followButton = mHeaderBuilder.getHeaderView().findViewById(R.id.cpt_iv_follow);
                // Posting delays the show until after the pending layout, so the follow button has
                // a position to anchor to. The button is looked up again inside the runnable.
                followButton.post(new Runnable() {
                    @Override
                    public void run() {
                        ImageView followButton = mHeaderBuilder.getHeaderView().findViewById(com.mivaro.mobile.components.R.id.cpt_iv_follow);
                        mFollowPopupMenu.show(followButton, edgeText);
                    }
                });
            }

        } else {
            if (mFollowPopupMenu != null) {
                mFollowPopupMenu.dismiss();
            }
        }
    }

    /**
     * 设置关注图标
     *
     * @param whiteStyle 是否白色样式
     * @param followed   是否已关注
     */
    public void setHeaderFollow(boolean whiteStyle, boolean followed) {
        // Chooses one of four drawables: white or gray style, each with a followed and an
        // unfollowed state.
        if (whiteStyle) {
            if (followed) {
                setHeaderFollowImg(ContextCompat.getDrawable(this, R.drawable.cpt_header_white_followd));
            } else {
                setHeaderFollowImg(ContextCompat.getDrawable(this, R.drawable.cpt_header_white_follow));
            }
        } else if (followed) {
            setHeaderFollowImg(ContextCompat.getDrawable(this, R.drawable.cpt_header_gray_followd));
        } else {
            setHeaderFollowImg(ContextCompat.getDrawable(this, R.drawable.cpt_header_gray_follow));
        }
    }

    /**
     * 设置关注图标
     *
     * @param showDrawable
     */
    public void setHeaderFollowImg(Drawable showDrawable) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setFollowImg(showDrawable);
        }
    }

    /**
     * 设置搜索框是否可在触摸模式下获取焦点
     *
     * @param bool
     */
    public void setfocusableInTouchMode(boolean bool) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setSearchFocusableInTouchMode(bool);
        }
    }

    public void setOnSearchInputClickListener(View.OnClickListener listener) {
        // This setter and the next two search setters skip the builder null check used elsewhere,
        // so they need a built header.
        mHeaderBuilder.setOnSearchInputClickListener(listener);
    }

    public void setOnSearchIconClickListener(View.OnClickListener listener) {
        mHeaderBuilder.setOnSearchIconClickListener(listener);
    }

    /**
     * 增加一个输入框的监听
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        mHeaderBuilder.setOnEditorActionListener(editorActionListener);
    }

    /**
     * 设置关注标题的样式
     *
     * @param isEmptyFollowTitle
     */
    public void setHeaderFollowTitleStyle(boolean isEmptyFollowTitle) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setFollowTitleStyle(isEmptyFollowTitle);
        }
    }

    @Override
    public boolean isWide() {
        // Returns false when no device info service is available, which keeps the single-pane
        // layout.
        if (getDeviceInfoService() != null) {
            return getDeviceInfoService().isWide(this);
        }
        return false;
    }

    @Override
    public boolean isWidePhone() {
        if (getDeviceInfoService() != null) {
            return getDeviceInfoService().isWidePhone();
        }
        return false;
    }

    public int getThisScreenWidth() {
        // Returns the current display width in pixels, not dp. Pane widths are halved from this
        // value.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return screenWidth;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only activities that took the two-pane path have both areas. All others return right
        // after the platform's own handling.
        if (leftArea == null || rightArea == null) {
            return;
        }
        SuningLog.i("SuningBaseActivity", "onConfigurationChanged original ");
        boolean openSwitch = FSTSCommonUtil.openFolderSwitch(this);
        if (openSwitch) {
            int thisScreenWidth = getThisScreenWidth();
            SuningLog.i("SuningBaseActivity", "onConfigurationChanged newConfig.screenWidthDp width: " + newConfig.screenWidthDp);
            SuningLog.i("SuningBaseActivity", "onConfigurationChanged lastWidthDp width: " + lastWidthDp);
            SuningLog.i("SuningBaseActivity", "onConfigurationChanged original width: " + thisScreenWidth);
            if (getDeviceInfoService() == null) {
                return;
            }
            // The device type decides the rule. One group of foldables uses the screen size class,
            // another uses dp width ranges, and any other device leaves the panes unchanged.
            if (getDeviceInfoService().isHuaWeiX() || getDeviceInfoService().isVivoFoldableDevice() || getDeviceInfoService().isXiaomiFoldableDevice()) {
                handleHuaweiNew(newConfig, thisScreenWidth);
            } else if (getDeviceInfoService().isSamsungFold()) {
                //三星折叠屏
                handleSamsung(newConfig, thisScreenWidth);
            }
        }
    }

    /**
     * 根据屏幕宽度切换左右分栏的显示
     *
     * @param newConfig
     * @param thisScreenWidth
     */
    private void handleHuawei(Configuration newConfig, int thisScreenWidth) {
        if (newConfig.screenWidthDp == 733) {
            thisScreenWidth = thisScreenWidth / 2;
            rightArea.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            SuningLog.i("SuningBaseActivity", "onConfigurationChanged calculate width: " + thisScreenWidth);
        }
        if (newConfig.screenWidthDp == 363) {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
        }
        if (newConfig.screenWidthDp == 382) {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            LinearLayout.LayoutParams leftViewParam = new LinearLayout.LayoutParams(thisScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            leftArea.setLayoutParams(leftViewParam);
            leftView.setLayoutParams(leftViewParam);
        }
        lastWidthDp = newConfig.screenWidthDp;
    }

    /**
     * 按屏幕尺寸类别切换右侧区域的显示
     *
     * @param newConfig
     * @param origenScreenWidth
     */
    private void handleHuaweiNew(Configuration newConfig, int origenScreenWidth) {
        // A LARGE size class shows the right pane. Any other class hides it and gives the left
        // area and view the full pixel width; for example, folding back to NORMAL on a 1080 px
        // screen sets both to 1080 px.
        if ((newConfig.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            origenScreenWidth = origenScreenWidth / 2;
            rightArea.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
        } else {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            LinearLayout.LayoutParams leftViewParam = new LinearLayout.LayoutParams(origenScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            leftArea.setLayoutParams(leftViewParam);
            leftView.setLayoutParams(leftViewParam);
        }
        lastWidthDp = newConfig.screenWidthDp;
    }

    private void handleSamsung(Configuration newConfig, int screenWidth) {
        // Width bands in dp: 580 to 590 shows the right pane, 363 hides it, and 315 to 325 hides
        // it and sets the left pane to the full pixel width. Any other width changes only
        // lastWidthDp.
        if (newConfig.screenWidthDp >= 580 && newConfig.screenWidthDp <= 590) {// 展开状态，显示右侧区域
            screenWidth = screenWidth / 2;
            rightArea.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            SuningLog.i("SuningBaseActivity", "onConfigurationChanged calculate width: " + screenWidth);
        }
        if (newConfig.screenWidthDp == 363) {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
        }
        LinearLayout.LayoutParams leftViewParam = null;
        if (newConfig.screenWidthDp >= 315 && newConfig.screenWidthDp <= 325) {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            leftViewParam = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            leftArea.setLayoutParams(leftViewParam);
            leftView.setLayoutParams(leftViewParam);
        }
        lastWidthDp = newConfig.screenWidthDp;
        SuningLog.i("SuningBaseActivity", "onConfigurationChanged calculate width2: " + screenWidth);
    }


    /**
     * 初始页面不使用宽屏分栏
     *
     * @return 是否不需要宽屏分栏
     */
    private boolean isNoNeedWidePage() {
        // Matches on the suffix of the local class name, so any activity whose name ends in
        // InitialActivity stays single-pane.
        String localClassName = getLocalClassName();
        if (!TextUtils.isEmpty(localClassName) && localClassName.endsWith("InitialActivity")) {
            return true;
        } else {
            return false;
        }
    }

    public void setCaptureOnClick(View.OnClickListener moreCapture) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setCaptureOnClick(moreCapture);
        }

    }

    public void setHeaderFollowListener(View.OnClickListener followListener) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setFollowListener(followListener);
        }

    }

    public void setRightViewVisible(boolean visibility) {
        // Has no effect outside two-pane mode, where both right-side views are null.
        if (rightArea != null && rightView != null) {
            if (visibility) {
                rightArea.setVisibility(View.VISIBLE);
                rightView.setVisibility(View.VISIBLE);
            } else {
                rightArea.setVisibility(View.GONE);
                rightView.setVisibility(View.GONE);
            }
        }

    }

    protected void setSatelliteMenuNoAlpha(boolean noAlpha) {
        // Read only when the grid menu is first created, so it must be set before the first menu
        // click to take effect.
        mAlphaNoChange = noAlpha;
    }

    public void setSatelliteMenuVisible(boolean b) {
        if (mStatelliteMenu != null) {
            // GONE also removes the button's space from the header.
            mStatelliteMenu.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 头部图片的透明度
     *
     * @param alpah
     */
    public void setDarkHeaderImageBgAlpha(int alpah) {
        // Values outside 0 to 255 are ignored. Backgrounds get the given alpha and icons its
        // complement; for example, 200 sets the round backgrounds to 200 and the icon images to
        // 55. The builder is not null-checked here.
        if (alpah > 255 || alpah < 0) {
            return;
        }
        int alpahDiffrent = 255 - alpah;
        mHeaderBuilder.setBackActionBackgroundAlpha(alpah);
        mHeaderBuilder.setBackActionAlpha(alpahDiffrent);
        if (mTitleRoundBtnList.size() > 0) {
            for (ImageView iv : mTitleRoundBtnList) {
                int visibility = iv.getVisibility();
                if (iv != null && visibility == View.VISIBLE) {
                    Drawable backgroundDrawable = iv.getBackground();
                    if (backgroundDrawable != null) {
                        // mutate keeps the alpha change from spreading to other views that share
                        // the same drawable state.
                        backgroundDrawable.mutate().setAlpha(alpah);
                    }
                    Drawable drawable = iv.getDrawable();
                    if (drawable != null) {
                        drawable.mutate().setAlpha(alpahDiffrent);
                    }
                }
            }
        }
    }
}
