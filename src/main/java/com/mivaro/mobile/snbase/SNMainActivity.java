/*
 * Declares an abstract main tab-host activity on top of SNTabActivity, with tab id and index
 * constants and many hooks that subclasses implement for home loading, pop-ups, launcher icons and
 * tab images. Each setTab overload calls the matching setTabPre hook before the superclass applies
 * the change. changeDefaultTab calls changeDefaultTabPre first, then switches tabs, and after that
 * either rebuilds the status tab or clears all tab status, depending on the tag id. onCreate
 * records a start time in mBPSStartTime, and the static fields are shared by every instance of the
 * activity.
 */
package com.mivaro.mobile.snbase;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.R;

import java.util.List;
import java.util.Map;

public abstract class SNMainActivity extends SNTabActivity {

    public static final String HOME_TAB_ID = "Home";
    public static final String CATEGORY_TAB_ID = "Category";
    public static final String SHOW_TAB_ID = "Show";
    public static final String CART_TAB_ID = "Shopcart";
    public static final String MYEBUY_TAB_ID = "MyEbuy";

    public static final int TAB_INDEX_HOME = 0;
    public static final int TAB_INDEX_CATEGORY = 1;
    public static final int TAB_INDEX_SHOW = 2;
    public static final int TAB_INDEX_SHOPCART = 3;
    public static final int TAB_INDEX_MYEBUY = 4;

    public static final String MAIN_TAB_INDEX = "main_tab_index";

    // 当前屏幕的高度，系统状态栏的高度。
    public static int mRealScreenHeight;
    // 是不是正在退出。
    public boolean isExit;

    /**
     * Nothing in this class reads or writes it.
     */
    public boolean isFirst;
    //当前tab是不是首页--统计一层页面用到
    public static boolean mIsHome = true;

    // 底部导航
    public View mHomeBottomTab;

    /**
     * show界面3217点击H5落地页时获取order的回调
     */
    abstract public void showPopH5View33217(Object obj);

    public abstract void setBuryMap(Map<String, Object> point);

    /**
     * 发送activity 的Intent的数据
     */
    public abstract void sendActivityIntent();

    /**
     * 重置订单列表
     */
    public abstract void clearList();

    /**
     * 判断程序是不是直接从app启动
     */
    public abstract boolean getAppStartStatus();

    /**
     * 设置Tab位图数据
     *
     * @param dataMap    tab位图数据
     * @param drawableID tab默认数据
     */
    public abstract void setDataList(Map<String, List<Bitmap>> dataMap, Map<String, Drawable> drawableID);

    /**
     * 设置Tab gif位图数据
     *
     * @param bitmapMap   tab位图数据
     * @param drawableMap tab默认数据
     */
    public void setDataListGif(Map<String, List<Bitmap>> bitmapMap, Map<String, List<Drawable>> drawableMap) {

    }

    /**
     * 设置导航上的文字提示
     */
    public void setTabData(Map<String, List<String>> dataMap) {

    }

    /**
     * 加载首页数据完成后调用
     */
    public abstract void onHomeLoadCompleted();

    /**
     * 当爱豆的3秒倒计时完成时调用
     */
    public abstract void onHomePopLoadCompleted();

    /**
     * 当队首页发起下拉刷新请求后调用
     */
    public abstract void onHomePullRefresh();

    /**
     * 展示悬浮窗数据
     */
    public abstract void showShakeFloor(Object object);

    /**
     * 展示左划浮层
     */
    public abstract void showLeftDragBg(String imgUrl);

    public abstract void showFindTabPop(boolean onff, String content);

    /**
     * 展示或隐藏首页完成后的h5 pop
     */
    public abstract void showHomeH5PopView(String url, String posCode);

    /**
     * 隐藏首页完成后的h5 pop
     */
    public abstract void hideHomeH5PopView();

    public abstract void startShakeFlipListen();

    public abstract void stopShakeFlipListen();

    /**
     * 程序成功加载的时候，renovate图标
     */
    public abstract void statisticLauncherTime();

    /**
     * 更换图标
     */
    public abstract void resetLauncherIcon(boolean ifNetworkAvailable);

    /**
     * 设置H5活动位置
     */
    public abstract void setStatusTabMap(Map<String, String> statusTabMap);

    public abstract void setSmallTabMap(Map<String, String> smallTab);

    /**
     * 预加载插件
     */
    public abstract void preloadPlugins();

    /**
     * 生成默认搜索栏
     */
    public void requestDefHintWord(TextView mEditText) {
    }

    /**
     * @return 获取当前点题打点位置
     */
    public int getCurrentBottomTabPos() {
        // Returns 0 by default, the same value as TAB_INDEX_HOME, unless a subclass overrides it.
        return 0;
    }

    /**
     * 返回H5的View唯一标示，用以埋点
     */
    public String getViewTag() {
        // Reads the tag of the status tab content view at position 0. It returns an empty string
        // when the view is null, the tag is null or the tag is empty. The cast means a tag that is
        // not a String throws ClassCastException.
        View view = getStatusTabContentView(0);
        if (view != null) {
            if (view.getTag() != null) {
                String tag = (String) view.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    return tag;
                }
            }
        }
        return "";
    }

    /**
     * 首页是否循环显示状态如悬浮框和h5等
     */
    public abstract void buildStateTabPre();

    public void buildStateTab() {
        // Only forwards to the subclass hook and adds no logic of its own.
        buildStateTabPre();
    }

    public void deleteStatusTab(int index, int tabScrollMode) {
        // A deletion is ignored unless the caller's scroll mode matches the current one; for
        // example, passing mode 1 while mCurrentTabMode is 0 returns without deleting anything.
        if (tabScrollMode != mCurrentTabMode) {
            return;
        }
        deleteStatusTab(index);
    }

    public boolean isExit() {
        // The field is also public, so it can be changed without going through this getter and
        // setter.
        return isExit;
    }

    public void setExit(boolean isExit) {
        this.isExit = isExit;
    }

    @Override
    public void changeDefaultTab(int tabId) {
        // The hook runs before the superclass switches tabs, so it still sees the previous tab
        // state.
        changeDefaultTabPre(tabId);
        super.changeDefaultTab(tabId);

        // When the SDK check fails, a lottie tag falls through to the else branch; because it is
        // not the normal tag either, nothing more happens.
        if (isSupportSDK() && R.id.main_tab_lottie_tag == tabId) {
            buildStateTab();
        } else {
            if (R.id.main_tab_normal_tag == tabId) {
                clearAllTabStatus();
            }
        }
    }

    abstract public void changeDefaultTabPre(int tabId);

    public long mBPSStartTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The time is taken in milliseconds after super.onCreate has returned.
        mBPSStartTime = System.currentTimeMillis();
    }

    @Override
    public void setTab(int tabIndex, Drawable drawable) {
        // Every setTab overload follows this order: the subclass hook first, then the superclass
        // applies the tab image.
        setTabPre(tabIndex, drawable);
        super.setTab(tabIndex, drawable);
    }

    @Override
    public void setTab(int tabIndex, int tagid) {
        setTabPre(tabIndex, tagid);
        super.setTab(tabIndex, tagid);
    }

    @Override
    public void setTab(int tabIndex, Drawable normalDrawable, Drawable selectedDrawable) {
        setTabPre(tabIndex, normalDrawable, selectedDrawable);
        super.setTab(tabIndex, normalDrawable, selectedDrawable);
    }

    @Override
    public void setTab(int tabIndex, Bitmap normalBitmap, Bitmap selectedBitmap) {
        setTabPre(tabIndex, normalBitmap, selectedBitmap);
        super.setTab(tabIndex, normalBitmap, selectedBitmap);
    }

    public abstract void setTabPre(int tabIndex, Drawable drawable);

    public abstract void setTabPre(int tabIndex, int tagid);

    /**
     * This is the only setTabPre overload with a no-op default; the other three are abstract.
     */
    public void setTabPre(int tabIndex, Drawable normalDrawable, Drawable selectedDrawable) {

    }

    public abstract void setTabPre(int tabIndex, Bitmap normalBitmap, Bitmap selectedBitmap);
}
