/*
 * An abstract base activity that wraps each page's layout in a configurable header and, on some
 * wide or folding devices, in a two-pane screen. Every public or protected setContentView overload
 * funnels into the private five-argument one. That method records the header module and overlap
 * flag, then either builds a single page (getTitleContentView, which creates mHeaderBuilder and
 * calls onCreateHeader) or a left/right pane layout that onConfigurationChanged later resizes.
 * Header buttons are added afterwards through addActionView, which keeps the overflow button last;
 * that button opens a popup of navigation entries built from overridable actor lists. The class
 * also queues login listeners until a login event arrives, refreshes the message badge from
 * message events, and records exposure and click statistics for the header buttons. Most header
 * setters do nothing until a header-bearing setContentView has set mHeaderBuilder.
 */
package com.mivaro.mobile.snbase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.mivaro.mobile.R;
import com.mivaro.mobile.SuningBaseIntent;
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

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class SNBaseActivity extends SNNetworkActivity implements IBaseDisplay {

    /**
     * Icon type codes. They are keys of the icon maps (written there in decimal, so BACK 0x10 is
     * key 16, MORE 0x11 is 17, SHARE_GIFT 0x12 is 18), cases in getNormHeaderIconTv, and view ids
     * in createHeaderIcon. setActionClick also recognises 12, 10, 13 and 4 (SHARE, SEARCH,
     * SHOPCART, FAVOURITE).
     */
    public static final int ACTION_VIEW_ICON_TYPE_ADD = 0x01;
    public static final int ACTION_VIEW_ICON_TYPE_BACK = 0x10;
    public static final int ACTION_VIEW_ICON_TYPE_BIG_PIC = 0x02;
    public static final int ACTION_VIEW_ICON_TYPE_DELETE = 0x03;
    public static final int ACTION_VIEW_ICON_TYPE_FAVOURITE = 0x04;
    public static final int ACTION_VIEW_ICON_TYPE_FD_BACK = 0x05;
    public static final int ACTION_VIEW_ICON_TYPE_HOME = 0x06;
    public static final int ACTION_VIEW_ICON_TYPE_LIST = 0x07;
    public static final int ACTION_VIEW_ICON_TYPE_MORE = 0x11;
    public static final int ACTION_VIEW_ICON_TYPE_MSG = 0x08;
    public static final int ACTION_VIEW_ICON_TYPE_PERSION = 0x09;
    public static final int ACTION_VIEW_ICON_TYPE_REFRESH = 0x0F;
    public static final int ACTION_VIEW_ICON_TYPE_SEARCH = 0x0A;
    public static final int ACTION_VIEW_ICON_TYPE_SETTING = 0x0B;
    public static final int ACTION_VIEW_ICON_TYPE_SHARE = 0x0C;
    public static final int ACTION_VIEW_ICON_TYPE_SHARE_GIFT = 0x12;
    public static final int ACTION_VIEW_ICON_TYPE_SHOPCART = 0x0D;
    public static final int ACTION_VIEW_ICON_TYPE_TRACK = 0x0E;
    private static final int HANDLER_MSG_WHAT_ADD_FLOAT_VIEW = 1000;
    private static final int HANDLER_MSG_WHAT_REMOVE_FLOAT_VIEW = 1001;
    /**
     * Values for mFlagModule. getTitleContentView maps 1 and 2 to builder style 1, 3 and 4 to
     * style 2, and 5 and 6 to style 3. The even values are the dark variants (see isDarkModle),
     * and 5 and 6 get the taller header.
     */
    public static final int HEADER_MODULE_DARK = 2;
    public static final int HEADER_MODULE_NORMAL = 1;
    public static final int HEADER_MODULE_SEARCH = 3;
    public static final int HEADER_MODULE_SEARCH_DARK = 4;
    public static final int HEADER_MODULE_SEARCH_SINK = 5;
    public static final int HEADER_MODULE_SEARCH_SINK_DARK = 6;
    private static boolean NET_NOT_CONNECT_TOAST_ENABLED = true;
    /**
     * Menu ids passed to SatelliteMenuActor. The popup selection listeners compare the selected
     * MenuItem id against these, so ids inside one list must differ; otherwise the first actor
     * with that id wins.
     */
    protected static final int SMNU_ID_CATALORY = 3;
    protected static final int SMNU_ID_FEEDBACK = 6;
    protected static final int SMNU_ID_HISTORY = 9;
    protected static final int SMNU_ID_HOME = 1;
    protected static final int SMNU_ID_MSG = 0;
    protected static final int SMNU_ID_MYEBUY = 5;
    protected static final int SMNU_ID_REFRESH = 8;
    protected static final int SMNU_ID_SEARCH = 2;
    protected static final int SMNU_ID_SHARE = 7;
    protected static final int SMNU_ID_SHOPCART = 4;
    private static final long TOAST_INTERVAL = 5000L;
    /**
     * screenWidthDp recorded in onCreate and again by each device-width handler;
     * onConfigurationChanged logs it next to the new width.
     */
    private int lastWidthDp;
    /**
     * The four pane fields are set only on the two-pane path of setContentView and stay null on
     * single pages, which is why onConfigurationChanged and setRightViewVisible test them before
     * use.
     */
    private LinearLayout leftArea;
    private View leftView;
    private Context mContext;
    /**
     * Header module from the most recent setContentView. The default 0 matches no module, so it
     * gets builder style 1 and counts as not dark.
     */
    private int mFlagModule;
    private FollowPopupMenu mFollowPopupMenu;
    /**
     * Null until a header-bearing setContentView runs. Most setters below check for null, but
     * addTextChangedListener, setHeaderBackgroundAlpha, setDarkHeaderImageBgAlpha and the search
     * listener setters call through directly, so they must come after it.
     */
    private HeaderBuilder mHeaderBuilder;
    /**
     * Filled by initHeaderIconArray before each header is built. Because put replaces existing
     * keys, refilling on a second setContentView creates no duplicates.
     */
    private HashMap<Integer,Integer> mHeaderDarkIconMap;
    private HashMap<Integer,Integer> mHeaderNormIconMap;
    private boolean mIsFloatViewAdded;
    /**
     * When true, the header is laid over the content in a FrameLayout instead of being stacked
     * above it.
     */
    private boolean mIsOverlap;
    /**
     * Translucent-status-bar flag from setContentView. getTitleContentView adds the status bar
     * offset to the header height when it is set.
     */
    private boolean mIsTransparencyBar;
    /**
     * Created lazily by the gotoLogin variants and emptied by onSuningEvent(UserEvent) after each
     * login or login-cancel event.
     */
    private List<LoginListener> mLoginListenerList;
    protected final String TAG;
    /**
     * Overflow popup, created on the first overflow click and then reused. It is a different
     * object from mStatelliteMenu, which is the header button that opens it.
     */
    private PopupMenu mSatelliteMenu;
    private View mSearchModuleIcon;
    private String mShowAdvFloatView;
    /**
     * The overflow button view in the header. It is null for SEARCH and SEARCH_DARK modules, which
     * get a search icon instead.
     */
    private View mStatelliteMenu;
    /**
     * Dark-mode header image buttons that received a round backdrop from inspectDarkRoundBottom.
     * The list is cleared on each setContentView and is faded by setDarkHeaderImageBgAlpha.
     */
    private ArrayList<ImageView> mTitleRoundBtnList;
    private TopPopupMenu mTopSatelliteMenu;
    /**
     * Chooses the three-argument PopupMenu constructor. Because the popup is cached, it only has
     * effect if it is set before the popup is first created.
     */
    private boolean mAlphaNoChange = false;
    private LinearLayout rightArea;
    private View rightView;
    private LinearLayout rootView;

    public SNBaseActivity() {
        // Uses the runtime class name, so each subclass logs under its own name.
        TAG = getClass().getSimpleName();
        mLoginListenerList = null;
        mIsFloatViewAdded = false;
        mHeaderNormIconMap = new HashMap<>();
        mHeaderDarkIconMap = new HashMap<>();
        mTitleRoundBtnList = new ArrayList<>();
    }

    /**
     * Header icon with the default 5dp left margin.
     */
    private View createHeaderIcon(int i) {
        return createHeaderIcon(i, mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_5dp));
    }

    /**
     * Font-glyph variant of a header icon: a 32dp square, centred, holding the glyph from
     * getNormHeaderIconTv. Its id is set to the icon type, so findViewById(type) can find it
     * later.
     */
    private View createHeaderIconTV(int iconType, int leftMargin) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.cpt_font_tv_code, null, false);
        IconFontUtils.setIconFont((TextView) inflate.findViewById(R.id.cpt_tv), getNormHeaderIconTv(iconType));
        int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_32dp);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
        layoutParams.setMargins(leftMargin, 0, 0, 0);
        layoutParams.gravity = Gravity.CENTER;
        inflate.setLayoutParams(layoutParams);
        inflate.setId(iconType);
        return inflate;
    }

    /**
     * Builds the overflow button. A subclass drawable from getSatelliteMenuDrawable takes
     * precedence. Otherwise the MORE image is used, replaced by the MORE glyph in non-dark
     * modules, and dark modules get the round backdrop. The red mark starts hidden until
     * setSatelliteMenuMessage shows it.
     */
    private View createSatelliteMenu() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.base_view_header_action_view, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_action_icon);
        TextView textView = (TextView) inflate.findViewById(R.id.cpt_tv_icon);
        // The glyph view starts INVISIBLE rather than GONE, so the layout keeps its space while
        // the image shows.
        textView.setVisibility(View.INVISIBLE);
        int satelliteMenuDrawable = getSatelliteMenuDrawable();
        if (satelliteMenuDrawable <= 0) {
            int normHeaderIconResId = getNormHeaderIconResId(ACTION_VIEW_ICON_TYPE_MORE);
            if (normHeaderIconResId > 0) {
                imageView.setImageResource(normHeaderIconResId);
            }
            if (!isDarkModle()) {
                String normHeaderIconTv = getNormHeaderIconTv(ACTION_VIEW_ICON_TYPE_MORE);
                if (!TextUtils.isEmpty(normHeaderIconTv)) {
                    imageView.setVisibility(View.INVISIBLE);
                    textView.setVisibility(View.VISIBLE);
                    IconFontUtils.setIconFont(textView, normHeaderIconTv);
                }
            }
            inspectDarkRoundBottom(imageView, ACTION_VIEW_ICON_TYPE_MORE);
        } else
            imageView.setImageResource(satelliteMenuDrawable);
        // The exposure event is recorded when the button is built; the matching click event with
        // the same ids is sent from onActionViewClick.
        setSNPMClick("0ms4sze", "2", true);
        inflate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onActionViewClick(view);
            }
        });
        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_action_mark);
        int satelliteMenuRedMarkDrawable = getSatelliteMenuRedMarkDrawable();
        if (satelliteMenuRedMarkDrawable > 0) {
            textView2.setBackgroundResource(satelliteMenuRedMarkDrawable);
        }
        textView2.setVisibility(View.GONE);
        return inflate;
    }

    /**
     * Used in place of the overflow button for SEARCH and SEARCH_DARK modules. It records exposure
     * on creation and a click on each tap, then hands the tap to onSearchModuleIconClick, which is
     * empty by default.
     */
    private View createSearchModuleIcon() {
        View addActionView = createHeaderIcon(ACTION_VIEW_ICON_TYPE_SEARCH);
        setSNPMClick("0ms4sze", "5", true);
        addActionView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setSNPMClick("0ms4sze", "5", false);
                SNBaseActivity.this.onSearchModuleIconClick(view);
            }
        });
        return addActionView;
    }

    // Resets the activity's requested orientation through its private ActivityInfo
    private static void fixOrientation(Activity activity) {
        // Any failure, such as the field being missing or access being refused, is swallowed, so
        // onCreate carries on with the orientation unchanged.
        try {
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns -1 for a type with no dark drawable; callers act only on values above 0.
     */
    private int getDarkHeaderIconResId(int i) {
        if (mHeaderDarkIconMap.containsKey(i)) {
            return mHeaderDarkIconMap.get(i);
        }
        return -1;
    }

    /**
     * Fallback list of five top-menu entries, in the order home, search, message, history,
     * feedback. It is used when a subclass supplies fewer than five.
     */
    private List<SatelliteMenuActor> getDefaultSatelliteMenuActorList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(getTopHomeMenu());
        arrayList.add(getTopSearchMenu());
        arrayList.add(getTopMessageMenu());
        arrayList.add(getTopHistoryMenu());
        arrayList.add(getTopFeedbackMenu());
        return arrayList;
    }

    /**
     * Light-header drawable for an icon type, or -1 when none is mapped. For example, BACK (0x10,
     * key 16) gives base_cpt_iv_back_tr.
     */
    private int getNormHeaderIconResId(int i) {
        if (mHeaderDarkIconMap.containsKey(i)) {
            return mHeaderNormIconMap.get(i);
        }
        return -1;
    }

    @SuppressLint("InflateParams")
    /** Pages that return true get a bold header title. */
    public boolean isFontBold() {
        return false;
    }

    /**
     * Builds the header and joins it to the page view. The module selects the builder style, and
     * onCreateHeader fills in the back action and the overflow or search button before the header
     * view is taken. The header height is the 170px dimension for the SINK modules and the 96px
     * dimension otherwise. When the bar is translucent, the status bar offset is added; for
     * example, a 96 height with a 60 offset gives 156.
     */
    private View getTitleContentView(View view) {
        int statusBarOffsetPx = TranslucentBarUtil.getStatusBarOffsetPx(this);
        if (mFlagModule == HEADER_MODULE_NORMAL || mFlagModule == HEADER_MODULE_DARK) {
            mHeaderBuilder = new HeaderBuilder(this, 1, mIsTransparencyBar, statusBarOffsetPx);
        } else if (mFlagModule == HEADER_MODULE_SEARCH || mFlagModule == HEADER_MODULE_SEARCH_DARK) {
            mHeaderBuilder = new HeaderBuilder(this, 2, mIsTransparencyBar, statusBarOffsetPx);
        } else if (mFlagModule == HEADER_MODULE_SEARCH_SINK || mFlagModule == HEADER_MODULE_SEARCH_SINK_DARK) {
            mHeaderBuilder = new HeaderBuilder(this, 3, mIsTransparencyBar, statusBarOffsetPx);
        } else {
            mHeaderBuilder = new HeaderBuilder(this, 1, mIsTransparencyBar, statusBarOffsetPx);
        }
        if (isFontBold()) {
            mHeaderBuilder.setTitleTextStyle(Typeface.BOLD);
        }
        // Must run before getHeaderView so the back action and right-side button are already in
        // place.
        onCreateHeader(mHeaderBuilder);
        View headerView = mHeaderBuilder.getHeaderView();
        int dimensionPixelSize = ((mFlagModule == HEADER_MODULE_SEARCH_SINK) || (mFlagModule == HEADER_MODULE_SEARCH_SINK_DARK)) ? getResources().getDimensionPixelSize(R.dimen.ios_public_space_170px) : getResources().getDimensionPixelSize(R.dimen.ios_public_space_96px);
        if (mIsTransparencyBar && statusBarOffsetPx > 0) {
            dimensionPixelSize += statusBarOffsetPx;
        }
        if (!mIsOverlap) {
            // Non-overlap: a vertical stack with the header at the fixed height and the page
            // filling the rest.
            LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.base_activity_title_container_ll, null);
            linearLayout.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelSize));
            linearLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return linearLayout;
        }
        // Overlap: the page is added first and the header second, so the header draws on top of
        // the content.
        FrameLayout frameLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.base_activity_title_container_fl, null);
        frameLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelSize));
        return frameLayout;
    }

    /**
     * Subclass top list if it has at least five entries, cut to the first five. A null list or one
     * with fewer than five is replaced by the defaults. The cut is a subList view of the
     * subclass's list.
     */
    private List<SatelliteMenuActor> getTopSatelliteMenuActorList() {
        List<SatelliteMenuActor> topFiveSatelliteMenuActorList = getTopFiveSatelliteMenuActorList();
        if (topFiveSatelliteMenuActorList == null || topFiveSatelliteMenuActorList.isEmpty() || topFiveSatelliteMenuActorList.size() < 5) {
            topFiveSatelliteMenuActorList = getDefaultSatelliteMenuActorList();
        }
        return topFiveSatelliteMenuActorList.size() > 5 ? topFiveSatelliteMenuActorList.subList(0, 5) : topFiveSatelliteMenuActorList;
    }

    /**
     * Returns the share/refresh row unchanged when it is null, empty or has two or fewer entries,
     * and otherwise its first two entries. The result can be null, so callers check it.
     */
    private List<SatelliteMenuActor> getTopTwoSatelliteMenuActorList() {
        List<SatelliteMenuActor> shareRefreshSatelliteMenuActorList = getShareRefreshSatelliteMenuActorList();
        return (shareRefreshSatelliteMenuActorList == null || shareRefreshSatelliteMenuActorList.isEmpty() || shareRefreshSatelliteMenuActorList.size() <= 2) ? shareRefreshSatelliteMenuActorList : shareRefreshSatelliteMenuActorList.subList(0, 2);
    }

    /**
     * Handles exact widths: 733dp shows both panes; 363dp hides the right pane; 382dp hides it and
     * stretches the left pane to the full pixel width passed in. Any other width only updates
     * lastWidthDp.
     */
    private void handleHuawei(Configuration configuration, int screenWidth) {
        if (configuration.screenWidthDp == 733) {
            screenWidth /= 2;
            rightArea.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            SuningLog.i("SNBaseActivity", "onConfigurationChanged calculate width: " + screenWidth);
        }
        if (configuration.screenWidthDp == 363) {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
        }
        if (configuration.screenWidthDp == 382) {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            leftArea.setLayoutParams(layoutParams);
            leftView.setLayoutParams(layoutParams);
        }
        lastWidthDp = configuration.screenWidthDp;
    }

    /**
     * Splits on the screen size class: only SCREENLAYOUT_SIZE_LARGE gets two panes.
     */
    private void handleHuaweiNew(Configuration configuration, int screenWidth) {
        if ((configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            screenWidth /= 2;
            rightArea.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
        } else {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            leftArea.setLayoutParams(layoutParams);
            leftView.setLayoutParams(layoutParams);
        }
        lastWidthDp = configuration.screenWidthDp;
    }

    /**
     * Handles width ranges, both inclusive. 580–590dp shows both panes; 363dp hides the right
     * pane; 315–325dp hides it and stretches the left pane to the full pixel width. For example,
     * 320dp stretches the left pane, and 600dp changes nothing except lastWidthDp.
     */
    private void handleSamsung(Configuration configuration, int screenWidth) {
        if (configuration.screenWidthDp >= 580 && configuration.screenWidthDp <= 590) {
            screenWidth /= 2;
            rightArea.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            SuningLog.i("SNBaseActivity", "onConfigurationChanged calculate width: " + screenWidth);
        }
        if (configuration.screenWidthDp == 363) {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
        }
        if (configuration.screenWidthDp >= 315 && configuration.screenWidthDp <= 325) {
            rightArea.setVisibility(View.GONE);
            rightView.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            leftArea.setLayoutParams(layoutParams);
            leftView.setLayoutParams(layoutParams);
        }
        lastWidthDp = configuration.screenWidthDp;
        SuningLog.i("SNBaseActivity", "onConfigurationChanged calculate width2: " + screenWidth);
    }

    /**
     * Keys 1–18 match the ACTION_VIEW_ICON_TYPE codes. The normal map holds the _tr drawables and
     * the dark map the _cr ones, under identical keys.
     */
    private void initHeaderIconArray() {
        mHeaderNormIconMap.put(1, R.drawable.base_cpt_iv_add_tr);
        mHeaderNormIconMap.put(2, R.drawable.base_cpt_iv_big_pic_tr);
        mHeaderNormIconMap.put(3, R.drawable.base_cpt_iv_delete_tr);
        mHeaderNormIconMap.put(4, R.drawable.base_cpt_iv_favourite_tr);
        mHeaderNormIconMap.put(5, R.drawable.base_cpt_iv_fdback_tr);
        mHeaderNormIconMap.put(6, R.drawable.base_cpt_iv_home_tr);
        mHeaderNormIconMap.put(7, R.drawable.base_cpt_iv_list_tr);
        mHeaderNormIconMap.put(8, R.drawable.base_cpt_iv_msg_tr);
        mHeaderNormIconMap.put(9, R.drawable.base_cpt_iv_personal_tr);
        mHeaderNormIconMap.put(10, R.drawable.base_cpt_iv_search_tr);
        mHeaderNormIconMap.put(11, R.drawable.base_cpt_iv_setting_tr);
        mHeaderNormIconMap.put(12, R.drawable.base_cpt_iv_share_tr);
        mHeaderNormIconMap.put(13, R.drawable.base_cpt_iv_shopcart_tr);
        mHeaderNormIconMap.put(14, R.drawable.base_cpt_iv_track_tr);
        mHeaderNormIconMap.put(15, R.drawable.base_cpt_iv_refresh_tr);
        mHeaderNormIconMap.put(16, R.drawable.base_cpt_iv_back_tr);
        mHeaderNormIconMap.put(17, R.drawable.base_cpt_iv_more_tr);
        mHeaderNormIconMap.put(18, R.drawable.base_cpt_iv_share_gift_tr);
        mHeaderDarkIconMap.put(1, R.drawable.base_cpt_iv_add_cr);
        mHeaderDarkIconMap.put(2, R.drawable.base_cpt_iv_big_pic_cr);
        mHeaderDarkIconMap.put(3, R.drawable.base_cpt_iv_delete_cr);
        mHeaderDarkIconMap.put(4, R.drawable.base_cpt_iv_favourite_cr);
        mHeaderDarkIconMap.put(5, R.drawable.base_cpt_iv_fdback_cr);
        mHeaderDarkIconMap.put(6, R.drawable.base_cpt_iv_home_cr);
        mHeaderDarkIconMap.put(7, R.drawable.base_cpt_iv_list_cr);
        mHeaderDarkIconMap.put(8, R.drawable.base_cpt_iv_msg_cr);
        mHeaderDarkIconMap.put(9, R.drawable.base_cpt_iv_personal_cr);
        mHeaderDarkIconMap.put(10, R.drawable.base_cpt_iv_search_cr);
        mHeaderDarkIconMap.put(11, R.drawable.base_cpt_iv_setting_cr);
        mHeaderDarkIconMap.put(12, R.drawable.base_cpt_iv_share_cr);
        mHeaderDarkIconMap.put(13, R.drawable.base_cpt_iv_shopcart_cr);
        mHeaderDarkIconMap.put(14, R.drawable.base_cpt_iv_track_cr);
        mHeaderDarkIconMap.put(15, R.drawable.base_cpt_iv_refresh_cr);
        mHeaderDarkIconMap.put(16, R.drawable.base_cpt_iv_back_cr);
        mHeaderDarkIconMap.put(17, R.drawable.base_cpt_iv_more_cr);
        mHeaderDarkIconMap.put(18, R.drawable.base_cpt_iv_share_gift_cr);
    }

    /**
     * Applies only in dark modules and only when a dark drawable is mapped. The drawable goes in
     * as the background, so the icon image stays in front, and the view is remembered so
     * setDarkHeaderImageBgAlpha can fade it.
     */
    private void inspectDarkRoundBottom(ImageView imageView, int i) {
        int darkHeaderIconResId;
        if (imageView != null && isDarkModle() && (darkHeaderIconResId = getDarkHeaderIconResId(i)) > 0) {
            imageView.setBackgroundResource(darkHeaderIconResId);
            mTitleRoundBtnList.add(imageView);
        }
    }

    /**
     * True for the even module values 2, 4 and 6.
     */
    private boolean isDarkModle() {
        return mFlagModule == HEADER_MODULE_DARK || mFlagModule == HEADER_MODULE_SEARCH_DARK || mFlagModule == HEADER_MODULE_SEARCH_SINK_DARK;
    }

    /**
     * Pages whose local class name ends in InitialActivity always use the single-pane layout.
     */
    private boolean isNoNeedWidePage() {
        String localClassName = getLocalClassName();
        return !TextUtils.isEmpty(localClassName) && localClassName.endsWith("InitialActivity");
    }

    // Asks the hidden ActivityInfo.isTranslucentOrFloating with this activity's window attributes
    private boolean isTranslucentOrFloating() {
        // Returns false on any reflection failure, in which case onCreate skips the orientation
        // reset.
        boolean translucentOrFloating = false;
        try {
            int[] windowAttrs = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // The window attributes are resolved against this activity's theme through
            // obtainStyledAttributes.
            translucentOrFloating = (Boolean) method.invoke(null, obtainStyledAttributes(windowAttrs));
            method.setAccessible(false);
            return translucentOrFloating;
        } catch (Exception ignored) {

        }
        return translucentOrFloating;
    }

    /**
     * Wraps the caller's listener. The caller's code runs first, then a click event is recorded;
     * the exposure event is recorded immediately at setup. Only types 12, 10, 13 and 4 map to
     * element ids "3", "5", "4" and "6"; other types record nothing.
     */
    private void setActionClick(final int i, final View.OnClickListener onClickListener, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onClickListener.onClick(view);
                if (i == 12) {
                    setSNPMClick("0ms4sze", "3", false);
                } else if (i == 10) {
                    setSNPMClick("0ms4sze", "5", false);
                } else if (i == 13) {
                    setSNPMClick("0ms4sze", "4", false);
                } else if (i == 4) {
                    setSNPMClick("0ms4sze", "6", false);
                }
            }
        });
        if (i == 12) {
            setSNPMClick("0ms4sze", "3", true);
        } else if (i == 10) {
            setSNPMClick("0ms4sze", "5", true);
        } else if (i == 13) {
            setSNPMClick("0ms4sze", "4", true);
        } else if (i == 4) {
            setSNPMClick("0ms4sze", "6", true);
        }
    }

    /**
     * Sends one statistics event. keys and values are "$@$"-separated lists whose positions match:
     * page id, module id, element id, then the page name field. For example, eleId "5" becomes the
     * third value. exposure true sends an "exposure" event and false a "comclick" event; each
     * event is also logged.
     */
    private void setSNPMClick(String modId, String eleId, boolean exposure) {
        String idValues = "aI68zhaAaA$@$" + modId + "$@$" + eleId;
        String keys = "pageid$@$modid$@$eleid" + "$@$new_pg_nm";
        String values = idValues + "$@$pgtitle=基础标题栏组件;pgcate=10009;pageid=aI68zhaAaA";
        String eventType = exposure ? "exposure" : "comclick";
        StatisticsProcessor.setCustomEvent(eventType, keys, values);
        SuningLog.e("----SNPM---Click---->> " + eventType + " -- " + keys + " -- " + values);
    }

    /**
     * Badge text for popup item 0. It is null, meaning no badge, when messageType is 0 or the user
     * is logged out. It is numText when the type is 2 and numText is non-empty, and an empty
     * string in every other logged-in case. It relies on getLatestMessage returning a non-null
     * event.
     */
    private void updateSatelliteMenuMessage() {
        if (mSatelliteMenu == null) {
            return;
        }
        MessageEvent latestMessage = getUserService().getLatestMessage();
        String str = null;
        if (latestMessage.messageType != 0 && isLogin()) {
            if (latestMessage.messageType == 2 && !TextUtils.isEmpty(latestMessage.numText)) {
                str = latestMessage.numText;
            } else {
                str = "";
            }
        }
        mSatelliteMenu.updateMessageItem(0, str);
    }

    /**
     * Same badge rule as updateSatelliteMenuMessage, applied to the top popup.
     */
    private void updateTopSatelliteMenuMessage() {
        if (mTopSatelliteMenu == null) {
            return;
        }
        MessageEvent latestMessage = getUserService().getLatestMessage();
        String str = null;
        if (latestMessage.messageType != 0 && isLogin()) {
            if (latestMessage.messageType == 2 && !TextUtils.isEmpty(latestMessage.numText)) {
                str = latestMessage.numText;
            } else {
                str = "";
            }
        }
        mTopSatelliteMenu.updateMessageItem(0, str);
    }

    /**
     * Adds a caller-made view as a 32dp square with a 5dp left margin and a transparent
     * background. The overflow button is then removed and re-added so it stays the last action
     * view. Before the header exists, the call does nothing.
     */
    protected void addActionView(View view) {
        if (mHeaderBuilder != null) {
            int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_32dp);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
            layoutParams.setMargins(mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_5dp), 0, 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(Color.TRANSPARENT);
            mHeaderBuilder.addActionView(view);
            if (mStatelliteMenu != null) {
                mHeaderBuilder.removeActionView(mStatelliteMenu);
                mHeaderBuilder.addActionView(mStatelliteMenu);
            }
        }
    }

    /**
     * Adds the view as given, with no resizing and no reordering of the overflow button.
     */
    protected void addLeftActionView(View view) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.addLeftActionView(view);
        }
    }

    /**
     * No null check on the builder: call only after a header-bearing setContentView.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        mHeaderBuilder.addTextChangedListener(textWatcher);
    }

    /**
     * When mSource is 3, a page route is opened before this activity finishes; in every other case
     * the activity just finishes.
     */
    protected void finishBtn() {
        if (mSource == 3) {
            com.mivaro.mobile.module.Module.pageRouter(this, 0, 100001, null);
        }
        finish();
    }

    /**
     * Each menu-actor factory below works the same way: the matching onSatellite…Click hook runs
     * first, and returning true consumes the tap. Otherwise the factory navigates and, for most
     * entries, records a click event.
     */
    protected final SatelliteMenuActor getCategoryMenu() {
        return new SatelliteMenuActor(SMNU_ID_CATALORY, R.string.category_tab, "\ue797", new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteCategoryClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toCategory();
                StatisticsTools.setClickEvent("820504");
            }
        });
    }

    /**
     * Opens the web page made from the feedback base URL plus "wap/index.htm", converted to https.
     * No statistics event is recorded.
     */
    protected SatelliteMenuActor getFeedbackMenu() {
        return new SatelliteMenuActor(SMNU_ID_FEEDBACK, R.string.act_about_score, "\ue79c", new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteFeedbackClick(menuItem)) {
                    return;
                }
                String str = BaseTextUtil.toHttps(SuningUrl.UEIP_SUNING_COM + "wap/index.htm");
                new SuningBaseIntent(SNBaseActivity.this).toWebView(str);
            }
        });
    }

    /**
     * Returns 0 before a header exists, and also before layout, since a view's height is 0 until
     * it has been measured.
     */
    public int getHeaderTitleHeight() {
        if (mHeaderBuilder != null) {
            return mHeaderBuilder.getHeaderView().getHeight();
        }
        return 0;
    }

    protected final SatelliteMenuActor getHomeMenu() {
        return new SatelliteMenuActor(SMNU_ID_HOME, R.string.home_tab, "\ue79a", new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteHomeClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toHome();
                StatisticsTools.setClickEvent("820502");
            }
        });
    }

    protected final SatelliteMenuActor getMessageMenu() {
        return new SatelliteMenuActor(SMNU_ID_MSG, R.string.msg_center_tab, "\ue79b", new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteMessageClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toMsgCenter();
            }
        });
    }

    protected final SatelliteMenuActor getMyEbuyMenu() {
        return new SatelliteMenuActor(SMNU_ID_MYEBUY, R.string.my_ebuy_tab, "\ue799", new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteMyEbuyClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toMyEbuy();
                StatisticsTools.setClickEvent("820506");
            }
        });
    }

    /**
     * Asks the plugin manager to map a plugin name to its apk path.
     */
    public String getPluginApk(String str) {
        return DLPluginManager.getInstance(this).soToApk(this, str);
    }

    /**
     * Default seven-entry overflow list in this order. createSatelliteMenu may append a feedback
     * entry to the returned list, so an override must return a mutable list or the add will throw
     * when feedback is missing.
     */
    protected List<SatelliteMenuActor> getSatelliteMenuActorList() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(getMessageMenu());
        arrayList.add(getHomeMenu());
        arrayList.add(getSearchMenu());
        arrayList.add(getCategoryMenu());
        arrayList.add(getShopcartMenu());
        arrayList.add(getMyEbuyMenu());
        arrayList.add(getFeedbackMenu());
        return arrayList;
    }

    protected final SatelliteMenuActor getSearchMenu() {
        return new SatelliteMenuActor(SMNU_ID_SEARCH, R.string.search_tab, "\ue79e", new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteSearchClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toSearch();
                StatisticsTools.setClickEvent("820503");
            }
        });
    }

    protected final SatelliteMenuActor getShopcartMenu() {
        return new SatelliteMenuActor(SMNU_ID_SHOPCART, R.string.cart_tab, "\ue79d", new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteShopcartClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toShopcart();
                StatisticsTools.setClickEvent("820505");
            }
        });
    }

    /**
     * Pixel width, not dp; the pane code divides this value.
     */
    public int getThisScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The top-menu factories use drawable resource ids instead of font glyphs, so
     * showTopSatelliteMenu adds them through the resource-id path. Their tap handling matches the
     * glyph versions.
     */
    protected final SatelliteMenuActor getTopFeedbackMenu() {
        return new SatelliteMenuActor(SMNU_ID_FEEDBACK, R.string.act_about_score, R.drawable.cpt_statellite_icon_person_black, new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteFeedbackClick(menuItem)) {
                    return;
                }
                String str = BaseTextUtil.toHttps(SuningUrl.UEIP_SUNING_COM + "wap/index.htm");
                new SuningBaseIntent(SNBaseActivity.this).toWebView(str);
            }
        });
    }

    /**
     * Routes to a fixed page with an empty Bundle and records no statistics event.
     */
    protected final SatelliteMenuActor getTopHistoryMenu() {
        return new SatelliteMenuActor(SMNU_ID_HISTORY, R.string.act_top_history, R.drawable.cpt_statellite_icon_history_black, new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteHistoryClick(menuItem)) {
                    return;
                }
                com.mivaro.mobile.module.Module.pageRouter(mContext, 0, 1139, new Bundle());
            }
        });
    }

    protected final SatelliteMenuActor getTopHomeMenu() {
        return new SatelliteMenuActor(SMNU_ID_HOME, R.string.home_tab, R.drawable.cpt_statellite_icon_home_black, new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteHomeClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toHome();
                StatisticsTools.setClickEvent("820502");
            }
        });
    }

    protected final SatelliteMenuActor getTopMessageMenu() {
        return new SatelliteMenuActor(SMNU_ID_MSG, R.string.msg_center_tab, R.drawable.cpt_statellite_icon_message_black, new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteMessageClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toMsgCenter();
            }
        });
    }

    protected final SatelliteMenuActor getTopSearchMenu() {
        return new SatelliteMenuActor(SMNU_ID_SEARCH, R.string.search_tab, R.drawable.cpt_statellite_icon_search_black, new SatelliteMenuActor.MenuClickListener() {
            public void onMenuClick(MenuItem menuItem) {
                if (onSatelliteSearchClick(menuItem)) {
                    return;
                }
                new SuningBaseIntent(SNBaseActivity.this).toSearch();
                StatisticsTools.setClickEvent("820503");
            }
        });
    }

    public int getTopToolBarHeight() {
        if (mHeaderBuilder != null) {
            return mHeaderBuilder.getTopToolBarHeight();
        }
        return 0;
    }

    /**
     * Same as gotoLogin(null): opens login if needed, with no callback.
     */
    @Override
    public synchronized void gotoLogin() {
        gotoLogin(null);
    }

    /**
     * Same queueing rule as gotoLogin(listener, loginId, targetUrl), but routes to a different login
     * page and passes only targetUrl.
     */
    public synchronized void gotoQuickerLogin(LoginListener loginListener, String loginId, String targetUrl) {
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!mLoginListenerList.isEmpty() && !mLoginListenerList.contains(loginListener)) {
            mLoginListenerList.add(loginListener);
        }
        if (!isLogin()) {
            if (!mLoginListenerList.contains(loginListener)) {
                mLoginListenerList.add(loginListener);
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(targetUrl)) {
                bundle.putString("targetUrl", targetUrl);
            }
            com.mivaro.mobile.module.Module.pageRouter(this, 0, 280011, bundle);
        } else if (loginListener != null) {
            loginListener.onLoginResult(1);
        }
    }

    /**
     * Both width checks answer false when no device-info service is available.
     */
    @Override
    public boolean isWide() {
        return getDeviceInfoService() != null && getDeviceInfoService().isWide(this);
    }

    @Override
    public boolean isWidePhone() {
        return getDeviceInfoService() != null && getDeviceInfoService().isWidePhone();
    }

    /**
     * Loads the plugin's apk before starting its activity with request code i.
     */
    public void jumpPluginPageforResult(DLIntent dLIntent, String str, int i) {
        loadPlugin(str);
        DLPluginManager.getInstance(this).startPluginActivityForResult(this, dLIntent, i);
    }

    public void launchPlugin(DLIntent dLIntent, String str) {
        DLPluginManager.getInstance(this).launchPlugin(this, dLIntent, str);
    }

    public void loadPlugin(String str) {
        DLPluginManager.getInstance(this).loadApk(getPluginApk(str));
    }

    /**
     * Overflow button tap. The click event is sent before the hook, so a consuming
     * onHeaderSatelliteMenuClick still counts the click. The first tap picks a constructor: (ctx,
     * true, true) when mAlphaNoChange is set, otherwise (ctx) for the new style or (ctx, false).
     * Items and badge are rebuilt on every show, so later changes to the actor lists take effect.
     * A failing statistics call is swallowed because the menu has already been shown.
     */
    public void onActionViewClick(View view) {
        setSNPMClick("0ms4sze", "2", false);
        if (onHeaderSatelliteMenuClick(view)) {
            return;
        }
        if (mSatelliteMenu == null) {
            if (!mAlphaNoChange) {
                if (onSatelliteMenuNewStyle()) {
                    mSatelliteMenu = new PopupMenu(mContext);
                } else {
                    mSatelliteMenu = new PopupMenu(mContext, false);
                }
            } else {
                mSatelliteMenu = new PopupMenu(mContext, true, true);
            }
        }
        // The dark-theme hook is applied on every show, so a change in its answer is picked up on
        // the next tap.
        mSatelliteMenu.setBlackTheme(getWeexDarkTheme());
        createSatelliteMenu(mSatelliteMenu);
        updateSatelliteMenuMessage();
        mSatelliteMenu.show(view);
        try {
            StatisticsTools.setClickEvent("820501");
        } catch (Exception ignored) {

        }
    }

    /**
     * Re-lays out the panes only on two-pane pages with the folding switch on and a device-info
     * service present. The first device group (three foldable checks) uses the size-class handler,
     * the next check uses the dp-range handler, and other devices are left alone.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (leftArea == null || rightArea == null) {
            return;
        }
        SuningLog.i("SNBaseActivity", "onConfigurationChanged original ");
        if (!FSTSCommonUtil.openFolderSwitch(this)) {
            return;
        }
        int thisScreenWidth = getThisScreenWidth();
        SuningLog.i("SNBaseActivity", "onConfigurationChanged newConfig.screenWidthDp width: " + configuration.screenWidthDp);
        SuningLog.i("SNBaseActivity", "onConfigurationChanged lastWidthDp width: " + lastWidthDp);
        SuningLog.i("SNBaseActivity", "onConfigurationChanged original width: " + thisScreenWidth);
        if (getDeviceInfoService() == null) {
            return;
        }
        if (getDeviceInfoService().isHuaWeiX() || getDeviceInfoService().isVivoFoldableDevice() || getDeviceInfoService().isXiaomiFoldableDevice()) {
            handleHuaweiNew(configuration, thisScreenWidth);
        } else if (getDeviceInfoService().isSamsungFold()) {
            handleSamsung(configuration, thisScreenWidth);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // On API 26 only, translucent or floating activities have their orientation reset before
        // super.onCreate runs.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentOrFloating()) {
            fixOrientation(this);
        }
        super.onCreate(bundle);
        // The header helpers read mContext, so a header-bearing setContentView must come after
        // this onCreate.
        mContext = this;
        // Switch value read with "0" as the default when it is missing.
        mShowAdvFloatView = SwitchManager.getInstance(this).getSwitchValue("showAdvFloatView", "0");
        lastWidthDp = getResources().getConfiguration().screenWidthDp;
    }

    /**
     * Default header setup. The back button sends its click event, lets onBackKeyPressed consume
     * the tap, and otherwise calls finishBtn. The back icon uses the mapped image, replaced by the
     * glyph in non-dark modules, with the round backdrop in dark modules. All modules except
     * SEARCH and SEARCH_DARK get the overflow button; those two get the search icon. Overrides
     * should call super to keep these.
     */
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        setSNPMClick("0ms4sze", "1", true);
        headerBuilder.setBackActionListener(new View.OnClickListener() {
            public void onClick(View view) {
                setSNPMClick("0ms4sze", "1", false);
                if (onBackKeyPressed()) {
                    return;
                }
                SNBaseActivity.this.finishBtn();
            }
        });
        boolean isDarkModle = isDarkModle();
        int normHeaderIconResId = getNormHeaderIconResId(ACTION_VIEW_ICON_TYPE_BACK);
        if (normHeaderIconResId > 0) {
            headerBuilder.setBackActionImageResource(normHeaderIconResId);
        }
        if (!isDarkModle()) {
            String normHeaderIconTv = getNormHeaderIconTv(ACTION_VIEW_ICON_TYPE_BACK);
            if (!TextUtils.isEmpty(normHeaderIconTv)) {
                headerBuilder.setBackActionFontStr(normHeaderIconTv);
            }
        }
        if (isDarkModle) {
            headerBuilder.setBackActionBackgroundResource(getDarkHeaderIconResId(ACTION_VIEW_ICON_TYPE_BACK));
        }
        if (mFlagModule != HEADER_MODULE_SEARCH && mFlagModule != HEADER_MODULE_SEARCH_DARK) {
            mStatelliteMenu = createSatelliteMenu();
            headerBuilder.addActionView(mStatelliteMenu);
            return;
        }
        mSearchModuleIcon = createSearchModuleIcon();
        headerBuilder.addActionView(mSearchModuleIcon);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only the first key-down of a press is offered to onBackKeyPressed, so holding Back does
        // not fire it repeatedly. If it is not consumed, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0 && onBackKeyPressed()) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * Logs the event, then updates both the header badge and the popup badge through
     * setSatelliteMenuMessage.
     */
    protected void onMessageUpdate(MessageEvent messageEvent) {
        SuningLog.e(TAG, "message [" + messageEvent.messageType + ", " + messageEvent.numText + "]");
        setSatelliteMenuMessage(messageEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge from the latest stored message each time the page resumes.
        onMessageUpdate(getUserService().getLatestMessage());
    }

    @Override
    public void onSuningEvent(UserEvent userEvent) {
        int i;
        if ((userEvent.getEventType() == UserEvent.TYPE_LOGIN || userEvent.getEventType() == UserEvent.TYPE_LOGIN_CANCEL) && mLoginListenerList != null && !mLoginListenerList.isEmpty()) {
            if (isLogin()) {
                i = 1;
            } else {
                i = 3;
            }
            for (LoginListener loginListener : mLoginListenerList) {
                if (loginListener != null) {
                    loginListener.onLoginResult(i);
                }
            }
            mLoginListenerList.clear();
        }
    }

    /**
     * If the page wants screenshot sharing, the view is saved. Otherwise any cached screenshot
     * file is deleted, and the result of the delete is logged.
     */
    protected void saveScreenShotViewToDisk(View view) {
        if (isNeedScreenShotShare()) {
            FilesUtils.saveScreenShotViewToDisk(view);
        } else {
            File screenShotCacheFile = FilesUtils.getScreenShotCacheFile(this);
            if (screenShotCacheFile != null && screenShotCacheFile.exists()) {
                SuningLog.e("-----saveScreenShotViewToDisk----->delete " + screenShotCacheFile.delete());
            }
        }
    }

    protected void searchBoxChangeBig() {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.changeBig();
        }
    }

    protected void searchBoxChangeSmall() {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.changeSmall();
        }
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        if (mHeaderBuilder != null && bitmap != null) {
            mHeaderBuilder.setBackgroundBitmap(bitmap);
        }
    }

    protected void setBackgroundDrawable(Drawable drawable) {
        if (mHeaderBuilder != null && drawable != null) {
            mHeaderBuilder.setBackgroundDrawable(drawable);
        }
    }

    protected void setBackgroundScaleType(ImageView.ScaleType scaleType) {
        if (mHeaderBuilder != null && scaleType != null) {
            mHeaderBuilder.setBackgroundScaleType(scaleType);
        }
    }

    public void setCaptureOnClick(View.OnClickListener onClickListener) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setCaptureOnClick(onClickListener);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // A plain layout gets no header. Use setContentView(layoutResID, true) to add the normal header.
        setContentView(layoutResID, false, HEADER_MODULE_NORMAL);
    }

    /**
     * Only has an effect on two-pane pages, where rootView is set.
     */
    public void setContentViewBackground(int resId) {
        if (rootView != null) {
            rootView.findViewById(R.id.ll_content).setBackgroundResource(resId);
        }
    }

    /**
     * Cross-fades the dark header buttons: the backdrop gets the given alpha and the icon gets
     * 255 - alpha. For example, alpha = 64 gives backdrop 64 and icon 191. Values outside 0–255 are
     * ignored.
     */
    public void setDarkHeaderImageBgAlpha(int alpha) {
        if (alpha > 255 || alpha < 0) {
            return;
        }
        // No null check on the builder: call only after a header-bearing setContentView.
        mHeaderBuilder.setBackActionBackgroundAlpha(alpha);
        int iconAlpha = 255 - alpha;
        mHeaderBuilder.setBackActionAlpha(iconAlpha);
        // Only visible buttons are faded. mutate() gives each view its own drawable state, so
        // other views using the same resource keep their alpha.
        if (mTitleRoundBtnList.size() > 0) {
            for (ImageView imageView : mTitleRoundBtnList) {
                int visibility = imageView.getVisibility();
                if (imageView != null && visibility == View.VISIBLE) {
                    Drawable background = imageView.getBackground();
                    if (background != null) {
                        background.mutate().setAlpha(alpha);
                    }
                    Drawable drawable = imageView.getDrawable();
                    if (drawable != null) {
                        drawable.mutate().setAlpha(iconAlpha);
                    }
                }
            }
        }
    }

    protected void setHeaderBackActionBitmap(Bitmap bitmap) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionBitmap(bitmap);
        }
    }

    protected void setHeaderBackActionDrawable(Drawable drawable) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionDrawable(drawable);
        }
    }

    protected void setHeaderBackActionImageResource(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionImageResource(resId);
        }
    }

    protected void setHeaderBackClickListener(View.OnClickListener onClickListener) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionListener(onClickListener);
        }
    }

    public void setHeaderBackVisible(boolean visible) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackActionVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * No null check on the builder: call only after a header-bearing setContentView.
     */
    public void setHeaderBackgroundAlpha(int alpha) {
        mHeaderBuilder.setTitleBackgroundAlpha(alpha);
    }

    protected void setHeaderBackgroundBitmap(Bitmap bitmap) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setBackgroundBitmap(bitmap);
        }
    }

    protected void setHeaderBackgroundColor(int color) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setHeaderBackgroundColor(color);
        }
    }

    protected void setHeaderBackgroundResource(int resId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setHeaderBackgroundResource(resId);
        }
    }

    /**
     * Picks one of four drawables: white or gray, each in a followed or not-followed version.
     */
    public void setHeaderFollow(boolean white, boolean followed) {
        if (white) {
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

    public void setHeaderFollowImg(Drawable drawable) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setFollowImg(drawable);
        }
    }

    public void setHeaderFollowListener(View.OnClickListener onClickListener) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setFollowListener(onClickListener);
        }
    }

    public void setHeaderFollowTitleStyle(boolean followStyle) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setFollowTitleStyle(followStyle);
        }
    }

    public void setHeaderLeftTitle(CharSequence charSequence) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setLeftTitle(charSequence);
        }
    }

    protected void setHeaderTitle(int resId) {
        setHeaderTitle(getText(resId));
    }

    protected void setHeaderTitleStyle(int style) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleTextStyle(style);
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

    protected void setHeaderTitleVisible(boolean visible) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setHeaderUnderlineVisibility(int visibility) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setUnderlineViewVisibility(visibility);
        }
    }

    protected void setHeaderVisibility(int visibility) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.getHeaderView().setVisibility(visibility);
        }
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        mHeaderBuilder.setOnEditorActionListener(onEditorActionListener);
    }

    public void setOnSearchIconClickListener(View.OnClickListener onClickListener) {
        mHeaderBuilder.setOnSearchIconClickListener(onClickListener);
    }

    public void setOnSearchInputClickListener(View.OnClickListener onClickListener) {
        mHeaderBuilder.setOnSearchInputClickListener(onClickListener);
    }

    /**
     * No effect on single-pane pages, where the pane fields are null.
     */
    public void setRightViewVisible(boolean visible) {
        if (rightArea == null || rightView == null) {
            return;
        }
        if (visible) {
            rightArea.setVisibility(View.VISIBLE);
            rightView.setVisibility(View.VISIBLE);
            return;
        }
        rightArea.setVisibility(View.GONE);
        rightView.setVisibility(View.GONE);
    }

    /**
     * Forces an image onto the overflow button and hides the glyph. mStatelliteMenu must exist, so
     * this does not work in SEARCH or SEARCH_DARK modules.
     */
    protected void setSatelliteMenuDrawable(int resId) {
        ImageView imageView = (ImageView) mStatelliteMenu.findViewById(R.id.iv_action_icon);
        TextView textView = (TextView) mStatelliteMenu.findViewById(R.id.cpt_tv_icon);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.INVISIBLE);
        imageView.setImageResource(resId);
    }

    /**
     * Header badge rules. Type 0 or a logged-out user hides the mark. When logged in, type 1 shows
     * an empty mark, and other types show numText or hide the mark if numText is empty; for
     * example, type 2 with "5" shows "5". The popup badge is refreshed even when the header button
     * or the event is null.
     */
    protected void setSatelliteMenuMessage(MessageEvent messageEvent) {
        if (mStatelliteMenu != null && messageEvent != null) {
            TextView textView = (TextView) mStatelliteMenu.findViewById(R.id.tv_action_mark);
            if (messageEvent.messageType == 0) {
                textView.setVisibility(View.GONE);
            } else if (getUserService().isLogin()) {
                textView.setVisibility(View.VISIBLE);
                int satelliteMenuRedMarkDrawable = getSatelliteMenuRedMarkDrawable();
                if (satelliteMenuRedMarkDrawable > 0) {
                    textView.setBackgroundResource(satelliteMenuRedMarkDrawable);
                }
                if (messageEvent.messageType == 1) {
                    textView.setText("");
                } else if (!TextUtils.isEmpty(messageEvent.numText)) {
                    textView.setText(messageEvent.numText);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        updateSatelliteMenuMessage();
    }

    /**
     * Takes effect only if called before the overflow popup is first created.
     */
    protected void setSatelliteMenuNoAlpha(boolean noAlpha) {
        mAlphaNoChange = noAlpha;
    }

    public void setSatelliteMenuVisible(boolean visible) {
        if (mStatelliteMenu != null) {
            mStatelliteMenu.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setSearchBarBackgroundColor(int color) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setSearchBarBackgroundColor(color);
        }
    }

    public void setTitleBackground(int backGroundId) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleBackground(backGroundId);
        }
    }

    public void setTopHeaderBackgroundColor(int color) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTopHeaderBackgroundColor(color);
        }
    }

    public void setfocusableInTouchMode(boolean flag) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setSearchFocusableInTouchMode(flag);
        }
    }

    /**
     * With visible true and a non-empty text, any earlier follow popup is dismissed and a new one
     * is shown. An empty text does nothing. With visible false, the current popup is dismissed if
     * one exists.
     */
    public void showFollowAlert(final String str, boolean visible) {
        if (visible) {
            if (!TextUtils.isEmpty(str)) {
                if (mFollowPopupMenu != null) {
                    mFollowPopupMenu.dismiss();
                }
                mFollowPopupMenu = new FollowPopupMenu(mContext);
                ((ImageView) mHeaderBuilder.getHeaderView().findViewById(R.id.cpt_iv_follow)).post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs after the posted message, once the header has been laid out, so the
                        // follow icon has a position to anchor to.
                        ImageView imageView = (ImageView) mHeaderBuilder.getHeaderView().findViewById(com.mivaro.mobile.components.R.id.cpt_iv_follow);
                        SNBaseActivity.this.mFollowPopupMenu.show(imageView, str);
                    }
                });
            }
        } else if (mFollowPopupMenu != null) {
            mFollowPopupMenu.dismiss();
        }
    }

    /**
     * Opens the overflow popup without a header tap. It skips the onHeaderSatelliteMenuClick hook,
     * uses (ctx, true) unless mAlphaNoChange is set, and anchors to a new detached View.
     */
    public void showNewSatelliteMenuDialog() {
        setSNPMClick("0ms4sze", "2", false);
        if (mSatelliteMenu == null) {
            if (!mAlphaNoChange) {
                mSatelliteMenu = new PopupMenu(mContext, true);
            } else {
                mSatelliteMenu = new PopupMenu(mContext, true, true);
            }
        }
        mSatelliteMenu.setBlackTheme(getWeexDarkTheme());
        createSatelliteMenu(mSatelliteMenu);
        updateSatelliteMenuMessage();
        mSatelliteMenu.show(new View(this));
        try {
            StatisticsTools.setClickEvent("820501");
        } catch (Exception ignored) {

        }
    }

    /**
     * Rebuilds the top popup on every call. The optional share/refresh row (up to two entries)
     * goes on top, and the main list holds five entries. An entry is added by resource ids only
     * when both its text and icon ids are positive; otherwise its text and icon URL are used.
     */
    protected void showTopSatelliteMenu() {
        if (mTopSatelliteMenu == null) {
            mTopSatelliteMenu = new TopPopupMenu(mContext);
        }
        mTopSatelliteMenu.removeAllMenuItems();
        final List topTwoSatelliteMenuActorList = getTopTwoSatelliteMenuActorList();
        final List topSatelliteMenuActorList = getTopSatelliteMenuActorList();
        if (!(topTwoSatelliteMenuActorList == null || topTwoSatelliteMenuActorList.isEmpty())) {
            for (Iterator iterator = topTwoSatelliteMenuActorList.iterator(); iterator.hasNext(); ) {
                SatelliteMenuActor satelliteMenuActor = (SatelliteMenuActor) iterator.next();
                if (satelliteMenuActor.menuTextResId <= 0 || satelliteMenuActor.menuIconResId <= 0) {
                    mTopSatelliteMenu.addTop(satelliteMenuActor.menuId, satelliteMenuActor.menuText, satelliteMenuActor.menuIconUrl);
                } else {
                    mTopSatelliteMenu.addTop(satelliteMenuActor.menuId, satelliteMenuActor.menuTextResId, satelliteMenuActor.menuIconResId);
                }
            }
        }
        for (Iterator off = topSatelliteMenuActorList.iterator(); off.hasNext(); ) {
            SatelliteMenuActor satelliteMenuActor = (SatelliteMenuActor) off.next();
            if (satelliteMenuActor.menuTextResId <= 0 || satelliteMenuActor.menuIconResId <= 0) {
                mTopSatelliteMenu.add(satelliteMenuActor.menuId, satelliteMenuActor.menuText, satelliteMenuActor.menuIconUrl);
            } else {
                mTopSatelliteMenu.add(satelliteMenuActor.menuId, satelliteMenuActor.menuTextResId, satelliteMenuActor.menuIconResId);
            }
        }
        mTopSatelliteMenu.setOnItemSelectedListener(new TopPopupMenu.OnItemSelectedListener() {
            // Searches the main list first and stops at its first match, then searches the top row
            // and returns at its first match there.
            public void onItemSelected(MenuItem menuItem) {
                Iterator off2 = topSatelliteMenuActorList.iterator();
                SatelliteMenuActor satelliteMenuActor;
                while (off2.hasNext()) {
                    satelliteMenuActor = (SatelliteMenuActor) off2.next();
                    if (satelliteMenuActor.menuId == menuItem.getItemId()) {
                        satelliteMenuActor.menuClickListener.onMenuClick(menuItem);
                        break;
                    }
                }
                if (!(topTwoSatelliteMenuActorList == null || topTwoSatelliteMenuActorList.isEmpty())) {
                    off2 = topTwoSatelliteMenuActorList.iterator();
                    while (off2.hasNext()) {
                        satelliteMenuActor = (SatelliteMenuActor) off2.next();
                        if (satelliteMenuActor.menuId == menuItem.getItemId()) {
                            satelliteMenuActor.menuClickListener.onMenuClick(menuItem);
                            return;
                        }
                    }
                }
            }
        });
        updateTopSatelliteMenuMessage();
        mTopSatelliteMenu.show(null);
        StatisticsTools.setClickEvent("820501");
    }

    /**
     * Header on or off, with the NORMAL module.
     */
    public void setContentView(int layoutResID, boolean withHeader) {
        setContentView(layoutResID, withHeader, HEADER_MODULE_NORMAL);
    }

    public void setHeaderTitle(CharSequence charSequence) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitle(charSequence);
        }
    }

    /**
     * Returns an ImageView in dark modules or when the type has no glyph; otherwise it returns the
     * glyph TextView. For example, SHARE_GIFT (0x12) has no glyph, so even in a light module it
     * becomes an ImageView showing base_cpt_iv_share_gift_tr.
     */
    private View createHeaderIcon(int iconType, int leftMargin) {
        if (isDarkModle() || TextUtils.isEmpty(getNormHeaderIconTv(iconType))) {
            ImageView imageView = new ImageView(this);
            int normHeaderIconResId = getNormHeaderIconResId(iconType);
            if (normHeaderIconResId > 0) {
                imageView.setImageResource(normHeaderIconResId);
            }
            int dimensionPixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.cpt_space_32dp);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
            layoutParams.setMargins(leftMargin, 0, 0, 0);
            layoutParams.gravity = Gravity.CENTER;
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setId(iconType);
            inspectDarkRoundBottom(imageView, iconType);
            return imageView;
        }
        return createHeaderIconTV(iconType, leftMargin);
    }

    /**
     * Same icon building and click tracking as addActionView(int, listener), but added on the left
     * and without moving the overflow button.
     */
    protected void addLeftActionView(int i, View.OnClickListener onClickListener) {
        if (mHeaderBuilder != null) {
            View createHeaderIcon = createHeaderIcon(i);
            if (onClickListener != null) {
                setActionClick(i, onClickListener, createHeaderIcon);
            }
            mHeaderBuilder.addLeftActionView(createHeaderIcon);
        }
    }

    @Override
    public synchronized void gotoLogin(LoginListener loginListener) {
        gotoLogin(loginListener, null, null);
    }

    /**
     * These overloads always include a header, using the module given.
     */
    public void setContentView(int layoutResID, int flagModule) {
        setContentView(layoutResID, true, flagModule);
    }

    public void setTitleBackground(Drawable bitmap) {
        if (mHeaderBuilder != null) {
            mHeaderBuilder.setTitleBackground(bitmap);
        }
    }

    public void setContentView(int layoutResID, int flagModule, boolean overlap) {
        setContentView(layoutResID, true, flagModule, overlap, false);
    }

    /**
     * Queues the listener at most once (by contains), and a null listener can be queued since
     * onSuningEvent skips nulls. When a login is already pending (non-empty queue), the listener
     * joins it before the login check. When logged out, the login page is opened with loginId and
     * targetUrl added only if non-empty. When logged in, the listener gets 1 at once.
     */
    @Override
    public synchronized void gotoLogin(LoginListener loginListener, String loginId, String targetUrl) {
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!mLoginListenerList.isEmpty() && !mLoginListenerList.contains(loginListener)) {
            mLoginListenerList.add(loginListener);
        }
        if (!isLogin()) {
            if (!mLoginListenerList.contains(loginListener)) {
                mLoginListenerList.add(loginListener);
            }
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(loginId)) {
                bundle.putString("loginId", loginId);
            }
            if (!TextUtils.isEmpty(targetUrl)) {
                bundle.putString("targetUrl", targetUrl);
            }
            com.mivaro.mobile.module.Module.pageRouter(this, 0, 1052, bundle);
        } else if (loginListener != null) {
            loginListener.onLoginResult(1);
        }
    }

    public void setContentView(int layoutResID, int flagModule, boolean overlap, boolean translucentBar) {
        setContentView(layoutResID, true, flagModule, overlap, translucentBar);
    }

    private void setContentView(int layoutResID, boolean withHeader, int flagModule) {
        setContentView(layoutResID, withHeader, flagModule, false, false);
    }

    /**
     * Central layout builder. A single page is used when the page opts out of wide layout, the
     * folding switch is off, or the device is not a wide phone. Otherwise two panes share one
     * width, halved when isWide. For example, 2200px gives two 1100px panes, while a non-wide
     * screen keeps the full width and hides the right pane. The right pane is filled by
     * FSRightContentPresenter.
     */
    private void setContentView(int layoutResID, boolean withHeader, int flagModule, boolean overlap, boolean translucentBar) {
        mFlagModule = flagModule;
        mIsOverlap = overlap;
        // The round-button list is rebuilt by the new header, so old entries are dropped first.
        mTitleRoundBtnList.clear();
        boolean openFolderSwitch = FSTSCommonUtil.openFolderSwitch(this);
        if (isNoNeedWidePage() || !openFolderSwitch || !isWidePhone()) {
            mIsTransparencyBar = translucentBar;
            if (translucentBar) {
                TranslucentBarUtil.setTranslucentBar(this, true);
            }
            if (withHeader) {
                // The icon maps must be filled before getTitleContentView, because onCreateHeader
                // looks up the back and overflow icons.
                initHeaderIconArray();
                setContentView(getTitleContentView(getLayoutInflater().inflate(layoutResID, null)));
                return;
            }
            // Calls super directly because this class's setContentView(int) overload would route
            // straight back here.
            super.setContentView(layoutResID);
        } else {
            int thisScreenWidth = getThisScreenWidth();
            if (isWide()) {
                thisScreenWidth /= 2;
            }
            rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_content, null);
            leftArea = (LinearLayout) rootView.findViewById(R.id.ll_activity_left_area);
            rightArea = (LinearLayout) rootView.findViewById(R.id.ll_activity_right_area);
            leftView = getLayoutInflater().inflate(layoutResID, null);
            if (withHeader) {
                initHeaderIconArray();
                leftView = getTitleContentView(leftView);
            }
            rightView = getLayoutInflater().inflate(R.layout.activity_right_content, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(thisScreenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            leftArea.setLayoutParams(layoutParams);
            rightArea.setLayoutParams(layoutParams);
            leftView.setLayoutParams(layoutParams);
            rightView.setLayoutParams(layoutParams);
            leftArea.addView(leftView);
            rightArea.addView(rightView);
            if (!isWide()) {
                rightArea.setVisibility(View.GONE);
                rightArea.setVisibility(View.GONE);
            }
            new FSRightContentPresenter(this, getDeviceInfoService().versionCode).initRecommendView(rightView);
            setContentView(rootView);
        }
    }

    public void onSuningEvent(MessageEvent messageEvent) {
        onMessageUpdate(messageEvent);
    }

    /**
     * Builds a typed header icon, wires it through setActionClick when a listener is given,
     * appends it, and moves the overflow button back to last place. It returns the new view, or
     * null if the header does not exist yet.
     */
    protected View addActionView(int i, View.OnClickListener onClickListener) {
        if (mHeaderBuilder != null) {
            View createHeaderIcon = createHeaderIcon(i);
            if (onClickListener != null) {
                setActionClick(i, onClickListener, createHeaderIcon);
            }
            mHeaderBuilder.addActionView(createHeaderIcon);
            if (mStatelliteMenu != null) {
                mHeaderBuilder.removeActionView(mStatelliteMenu);
                mHeaderBuilder.addActionView(mStatelliteMenu);
            }
            return createHeaderIcon;
        }
        return null;
    }

    /**
     * Same as addActionView(int, listener), but with a caller-chosen left margin in pixels.
     */
    protected View addActionView(int iconType, int leftMargin, View.OnClickListener onClickListener) {
        if (mHeaderBuilder != null) {
            View createHeaderIcon = createHeaderIcon(iconType, leftMargin);
            if (onClickListener != null) {
                setActionClick(iconType, onClickListener, createHeaderIcon);
            }
            mHeaderBuilder.addActionView(createHeaderIcon);
            if (mStatelliteMenu != null) {
                mHeaderBuilder.removeActionView(mStatelliteMenu);
                mHeaderBuilder.addActionView(mStatelliteMenu);
            }
            return createHeaderIcon;
        }
        return null;
    }

    /**
     * Same queueing rule as the three-argument gotoLogin. Every map entry is copied into the
     * Bundle as a string extra, so the map must be non-null.
     */
    public synchronized void gotoLogin(LoginListener loginListener, @NotNull Map<String, String> map) {
        if (mLoginListenerList == null) {
            mLoginListenerList = new ArrayList<>();
        } else if (!mLoginListenerList.isEmpty() && !mLoginListenerList.contains(loginListener)) {
            mLoginListenerList.add(loginListener);
        }
        if (!isLogin()) {
            if (!mLoginListenerList.contains(loginListener)) {
                mLoginListenerList.add(loginListener);
            }
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : map.entrySet())
                bundle.putString(entry.getKey(), entry.getValue());
            com.mivaro.mobile.module.Module.pageRouter(this, 0, 1052, bundle);
        } else if (loginListener != null) {
            loginListener.onLoginResult(1);
        }
    }

    /**
     * Fills the popup from getSatelliteMenuActorList. An item goes in by resource ids when both
     * are positive, as a glyph item when there is a text id or text plus an iconFont, and
     * otherwise by text and URL. Feedback is detected by comparing item text with the feedback
     * label, so any entry with that label counts. When none matches, getFeedbackMenu is appended
     * to both the actor list and the popup.
     */
    private void createSatelliteMenu(PopupMenu popupMenu) {
        popupMenu.removeAllMenuItems();
        final List<SatelliteMenuActor> actors = getSatelliteMenuActorList();
        boolean hasFeedbackItem = false;
        for (SatelliteMenuActor actor : actors) {
            if (actor.menuTextResId > 0 && actor.menuIconResId > 0) {
                popupMenu.add(actor.menuId, actor.menuTextResId, actor.menuIconResId, actor.menuGiftIconResId);
                if (!hasFeedbackItem) {
                    hasFeedbackItem = getString(R.string.act_about_score).equals(getString(actor.menuTextResId));
                }
            } else if (actor.menuTextResId > 0 && !TextUtils.isEmpty(actor.iconFont)) {
                popupMenu.addFontIcon(actor.menuId, getString(actor.menuTextResId), actor.menuIconUrl, actor.iconFont);
                if (!hasFeedbackItem) {
                    hasFeedbackItem = getString(R.string.act_about_score).equals(getString(actor.menuTextResId));
                }
            } else if (!TextUtils.isEmpty(actor.menuText) && !TextUtils.isEmpty(actor.iconFont)) {
                popupMenu.addFontIcon(actor.menuId, actor.menuText, actor.menuIconUrl, actor.iconFont);
                if (!hasFeedbackItem) {
                    hasFeedbackItem = getString(R.string.act_about_score).equals(actor.menuText);
                }
            } else {
                popupMenu.add(actor.menuId, actor.menuText, actor.menuIconUrl);
                if (!hasFeedbackItem) {
                    hasFeedbackItem = getString(R.string.act_about_score).equals((actor.menuText));
                }
            }
        }
        // Always offer the feedback entry
        if (!hasFeedbackItem) {
            SatelliteMenuActor feedbackMenu = getFeedbackMenu();
            actors.add(feedbackMenu);
            if (feedbackMenu.menuTextResId > 0 && feedbackMenu.menuIconResId > 0) {
                popupMenu.add(feedbackMenu.menuId, feedbackMenu.menuTextResId, feedbackMenu.menuIconResId, feedbackMenu.menuGiftIconResId);
            } else if (feedbackMenu.menuTextResId > 0 && !TextUtils.isEmpty(feedbackMenu.iconFont)) {
                popupMenu.addFontIcon(feedbackMenu.menuId, getString(feedbackMenu.menuTextResId), feedbackMenu.menuIconUrl, feedbackMenu.iconFont);
            } else if (!TextUtils.isEmpty(feedbackMenu.menuText) && !TextUtils.isEmpty(feedbackMenu.iconFont)) {
                popupMenu.addFontIcon(feedbackMenu.menuId, feedbackMenu.menuText, feedbackMenu.menuIconUrl, feedbackMenu.iconFont);
            } else {
                popupMenu.add(feedbackMenu.menuId, feedbackMenu.menuText, feedbackMenu.menuIconUrl);
            }
        }
        popupMenu.setOnItemSelectedListener(new PopupMenu.OnItemSelectedListener() {
            // Runs the listener of the first actor whose menuId equals the selected item's id; the
            // appended feedback actor is included because it was added to the same list.
            public void onItemSelected(MenuItem menuItem) {
                Iterator iterator = actors.iterator();
                while (iterator.hasNext()) {
                    SatelliteMenuActor satelliteMenuActor = (SatelliteMenuActor) iterator.next();
                    if (satelliteMenuActor.menuId == menuItem.getItemId()) {
                        satelliteMenuActor.menuClickListener.onMenuClick(menuItem);
                        return;
                    }
                }
            }
        });
    }

    /**
     * Wraps a ready-made view with the header when withHeader is true. The header module is whatever
     * mFlagModule last held, NORMAL if never set.
     */
    protected void setContentView(View view, boolean withHeader, ViewGroup.LayoutParams layoutParams) {
        if (withHeader) {
            if (layoutParams != null) {
                setContentView(getTitleContentView(view), layoutParams);
                return;
            } else {
                setContentView(getTitleContentView(view));
                return;
            }
        }
        setContentView(view);
    }

    /**
     * Icon-font entity for a type. SHARE_GIFT and unknown types give an empty string, which sends
     * createHeaderIcon and the back/overflow setup to the drawable instead.
     */
    private String getNormHeaderIconTv(int i) {
        String str = "";
        switch (i) {
            case ACTION_VIEW_ICON_TYPE_ADD:
                return "&#xe767;";
            case ACTION_VIEW_ICON_TYPE_BIG_PIC:
                return "&#xe7b1;";
            case ACTION_VIEW_ICON_TYPE_DELETE:
                return "&#xe6fa;";
            case ACTION_VIEW_ICON_TYPE_FAVOURITE:
                return "&#xe732;";
            case ACTION_VIEW_ICON_TYPE_FD_BACK:
                return "&#xe76c;";
            case ACTION_VIEW_ICON_TYPE_HOME:
                return "&#xe7af;";
            case ACTION_VIEW_ICON_TYPE_LIST:
                return "&#xe7b6;";
            case ACTION_VIEW_ICON_TYPE_MSG:
                return "&#xe711;";
            case ACTION_VIEW_ICON_TYPE_PERSION:
                return "&#xe7b3;";
            case ACTION_VIEW_ICON_TYPE_SEARCH:
                return "&#xe77d;";
            case ACTION_VIEW_ICON_TYPE_SETTING:
                return "&#xe7b2;";
            case ACTION_VIEW_ICON_TYPE_SHARE:
                return "&#xe783;";
            case ACTION_VIEW_ICON_TYPE_SHOPCART:
                return "&#xe75f;";
            case ACTION_VIEW_ICON_TYPE_TRACK:
                return "&#xe769;";
            case ACTION_VIEW_ICON_TYPE_REFRESH:
                return "&#xe77c;";
            case ACTION_VIEW_ICON_TYPE_BACK:
                return "&#xe7a9;";
            case ACTION_VIEW_ICON_TYPE_MORE:
                return "&#xe774;";
            default:
                return str;
        }
    }

    /**
     * Both drawable hooks use -1 to mean no override; only values above 0 are applied.
     */
    protected int getSatelliteMenuDrawable() {
        return -1;
    }

    protected int getSatelliteMenuRedMarkDrawable() {
        return -1;
    }

    /**
     * Returning null leaves the top popup without its share/refresh row.
     */
    protected List<SatelliteMenuActor> getShareRefreshSatelliteMenuActorList() {
        return null;
    }

    /**
     * Returning null, or fewer than five entries, makes the top popup use the default five.
     */
    protected List<SatelliteMenuActor> getTopFiveSatelliteMenuActorList() {
        return null;
    }

    /**
     * Passed to the popup's setBlackTheme each time the overflow popup is shown.
     */
    protected boolean getWeexDarkTheme() {
        return false;
    }

    protected boolean isNeedScreenShotShare() {
        return false;
    }

    public boolean isShowNetErrorView() {
        return true;
    }

    public boolean isShowSatelliteMenuCategory() {
        return true;
    }

    public boolean isShowSatelliteMenuChannelRec() {
        return true;
    }

    public boolean isShowSatelliteMenuSearch() {
        return true;
    }

    /**
     * Returning true consumes the overflow tap before the popup is built, though the click event
     * has already been sent.
     */
    protected boolean onHeaderSatelliteMenuClick(View view) {
        return false;
    }

    /**
     * Each onSatellite…Click hook returning true suppresses the default navigation and its click
     * event for that entry.
     */
    protected boolean onSatelliteCategoryClick(MenuItem menuItem) {
        return false;
    }

    protected boolean onSatelliteFeedbackClick(MenuItem menuItem) {
        return false;
    }

    protected boolean onSatelliteHistoryClick(MenuItem menuItem) {
        return false;
    }

    protected boolean onSatelliteHomeClick(MenuItem menuItem) {
        return false;
    }

    /**
     * true selects PopupMenu(ctx) and false selects PopupMenu(ctx, false). It is read only when
     * the popup is first created, and ignored when mAlphaNoChange is set.
     */
    protected boolean onSatelliteMenuNewStyle() {
        return true;
    }

    protected boolean onSatelliteMessageClick(MenuItem menuItem) {
        return false;
    }

    protected boolean onSatelliteMyEbuyClick(MenuItem menuItem) {
        return false;
    }

    protected boolean onSatelliteSearchClick(MenuItem menuItem) {
        return false;
    }

    protected boolean onSatelliteShopcartClick(MenuItem menuItem) {
        return false;
    }

    /**
     * Called after the search icon's click event; empty by default.
     */
    protected void onSearchModuleIconClick(View view) {
    }
}
