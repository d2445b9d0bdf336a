/*
 * Builds and fires navigation requests to the search module's screens from the Context it was
 * constructed with. There are two paths. One builds explicit Intents for activity classes and
 * starts them through context.startActivity, adding FLAG_ACTIVITY_NEW_TASK when the context is not
 * an Activity. The other hands a Bundle and a page-code string to the bridge's module manager
 * pageRouter, which decides the target. Several keyword searches read the app agent: for
 * "masterplus" they go through the router with code "2023", and otherwise jumpWhichSearchListClass
 * picks the list activity. Only toCategory goes through launchIntent, so finishAfterLaunch affects
 * that method alone.
 */
package com.mivaro.mobile.lsy.cmmdty.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.category.PSCCategoryActivity;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;
import com.mivaro.mobile.lsy.cmmdty.search.common.pageroute.SearchPageRouterParase;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.StandardParams;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCDistributorListActivity;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCGoSearchActivity;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.PSCSearchListActivity;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.goldshopkeeper.GsSamplePurchaseActivity;
import com.mivaro.mobile.lsy.cmmdty.search.list.ui.hnbc.HnbcSearchListActivity;

import java.util.ArrayList;

/**
 * Holds only the Context and the finish flag, so callers such as LsySearchRouterBehavior create a
 * fresh instance for each navigation.
 */
public class LsySearchIntent {

    /**
     * Every launch starts from this context; when it is an Activity, the target joins that
     * Activity's task and toSearch can override its transition animation.
     */
    private Context context;

    /**
     * Read only in launchIntent, and there only when the context is an Activity.
     */
    private boolean finishAfterLaunch;

    public LsySearchIntent(Context context) {
        // Defaults to leaving the calling screen open.
        this(context, false);
    }

    public LsySearchIntent(Context context, boolean finishAfterLaunch) {
        this.context = context;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
     * context. The caller is finished only after startActivity has been issued, so the launch
     * request is not lost.
     */
    private void launchIntent(Intent intent) {
        boolean isActivity = (context instanceof Activity);
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

        // If the flag is true but the context is not an Activity, the target is started and
        // nothing is finished.
        if (finishAfterLaunch && isActivity) {
            ((Activity) context).finish();
        }
    }

    /**
     * The agent is read on every call, so it reflects any setAppAgent made earlier, for example by
     * toSearchResult2B. Any agent other than "hnbc", including null, gets PSCSearchListActivity.
     */
    public Class<?> jumpWhichSearchListClass() {
        String agent = com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils.getAppAgent();
        if ("hnbc".equals(agent)) {
            return HnbcSearchListActivity.class;
        } else {
            return PSCSearchListActivity.class;
        }
    }

    /**
     * 品类页
     */
    public void toCategory() {
        Intent intent = new Intent(context, PSCCategoryActivity.class);
        // This is the only method that goes through launchIntent, so it is the only one that
        // honours finishAfterLaunch.
        launchIntent(intent);
    }

    /**
     * 标品页跳转
     */
    public void toCmmdtyStandardPage(@NonNull StandardParams standardParams) {
        Bundle bundle = new Bundle();
        // The receiving page must read the params under this exact key.
        bundle.putParcelable("STANDARD_KEY_PARAMS", standardParams);
        // Nothing is started here directly; the module manager resolves page code "1010".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1010", bundle);
    }

    /**
     * 商品详情页
     */
    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode) {
        // Passes null as searchText, so the bundle built by the three-argument overload has no
        // "searchText" key.
        toCommodityDetail(distributorCode, cmmdtyCode, null);
    }

    /**
     * 二维码
     */
    public void toCommonScanPage() {
        // The router receives a null bundle for this page code.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1015", null);
    }

    /**
     * 分销商列表
     */
    public void toDistributorActivity(String distribute) {
        // Builds and starts its own Intent rather than using launchIntent, so finishAfterLaunch
        // has no effect here. The distributor name is put as-is, even when null.
        Intent intent = new Intent(context, PSCDistributorListActivity.class);
        intent.putExtra("DISTRIBUTORNAME", distribute);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 高收益标品商品列表页面跳转
     */
    public void toHighYieldSearch(Bundle bundle) {
        // A null bundle launches nothing. The "2023" case of LsySearchRouterBehavior calls this
        // method, and the "searchText" key read here matches what the masterplus branches of the
        // toSearchResult methods put in their bundles.
        if (bundle == null) {
            return;
        }
        String searchText = bundle.getString("searchText");
        String categoryCode = bundle.getString("categoryCode");
        Intent intent = new Intent(context, GsSamplePurchaseActivity.class);
        // The value moves from "searchText" in the incoming bundle to "keyword" in the Intent.
        // Null or empty values are left out, so the target sees the extra as absent.
        if (GeneralUtils.isNotNullOrZeroLenght(searchText)) {
            intent.putExtra("keyword", searchText);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(categoryCode)) {
            intent.putExtra("categoryCode", categoryCode);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转首页
     */
    public void toHome() {
        // Sends an empty bundle rather than null, unlike toCommonScanPage and toShopCartActivity.
        Bundle bundle = new Bundle();
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1008", bundle);
    }

    /**
     * 高收益跳商城搜索
     */
    public void toMallSearchFromGs(@NonNull String keyWord) {
        Bundle bundle = new Bundle();
        // The same keyword is stored under "keyWord" and "zskeyWord", with both type keys set to
        // the TYPE_SEARCH enum names. The isEmpty check below still matters despite @NonNull,
        // because it keeps an empty keyword out of "searchText".
        bundle.putString("searchType", EmSearchType.TYPE_SEARCH.name());
        bundle.putString("keyWord", keyWord);
        bundle.putString("zsSearchType", EmZsSearchType.TYPE_SEARCH.name());
        bundle.putString("zskeyWord", keyWord);
        if (!TextUtils.isEmpty(keyWord)) {
            bundle.putString("searchText", keyWord);
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1028", bundle);
    }

    /**
     * 商品详情页
     */
    public void toPSCDetail(String distributorCode, @NonNull String cmmdtyCode, String searchText) {
        // Builds the same bundle and page code as the three-argument toCommodityDetail; the
        // difference is that distributorCode carries no @NonNull annotation here.
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        if (!TextUtils.isEmpty(searchText)) {
            bundle.putString("searchText", searchText);
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
    }

    /**
     * 按路由地址打开新页面
     */
    public void toPageReoute(String url) {
        Bundle bundle = new Bundle();
        // The url is passed under this key unchanged, including null.
        bundle.putString("key_page_route_url", url);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1021", bundle);
    }

    /**
     * 搜索页
     */
    public void toSearch() {
        Intent intent = new Intent(context, PSCGoSearchActivity.class);
        // setFlags replaces any earlier flags. With CLEAR_TOP and SINGLE_TOP, an existing
        // PSCGoSearchActivity in the task is brought forward instead of a second copy being
        // stacked. NEW_TASK is added after setFlags so it is not overwritten.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // overridePendingTransition has to follow startActivity immediately to apply to this
        // transition, and it exists only on Activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.lsy_search_dialog_anim_in, R.anim.lsy_search_dialog_anim_out);
        }
    }

    /**
     * The list class depends on the agent. "aaid" receives the same value as zskeyWord.
     */
    public void toSearchByAaid(String searchType, String keyWord, String zsSearchType, String zskeyWord) {
        Intent intent = new Intent(context, jumpWhichSearchListClass());
        intent.putExtra("searchType", searchType);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("zsSearchType", zsSearchType);
        intent.putExtra("zskeyWord", zskeyWord);
        intent.putExtra("aaid", zskeyWord);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Puts exactly the same extras and flags as toSearchByAaidSort; orderTypeKey travels as
     * "defSort".
     */
    public void toSearchByAaid1038(String searchType, String keyWord, String zsSearchType, String zskeyWord, String orderTypeKey) {
        Intent intent = new Intent(context, jumpWhichSearchListClass());
        intent.putExtra("searchType", searchType);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("zsSearchType", zsSearchType);
        intent.putExtra("zskeyWord", zskeyWord);
        intent.putExtra("defSort", orderTypeKey);
        intent.putExtra("aaid", zskeyWord);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * LsySearchRouterBehavior.toSearchBySort calls this with an orderTypeKey of "2", "6", "7" or
     * "8".
     */
    public void toSearchByAaidSort(String searchType, String keyWord, String zsSearchType, String zskeyWord, String orderTypeKey) {
        Intent intent = new Intent(context, jumpWhichSearchListClass());
        intent.putExtra("searchType", searchType);
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("zsSearchType", zsSearchType);
        intent.putExtra("zskeyWord", zskeyWord);
        intent.putExtra("defSort", orderTypeKey);
        intent.putExtra("aaid", zskeyWord);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 跳转搜索列表
     *
     * @param searchType   搜索类型
     * @param keyWord      搜索内容
     * @param zsSearchType 找数据类型
     * @param zskeyWord    对应值
     */
    public void toSearchResult(String searchType, String keyWord, String zsSearchType, String zskeyWord) {
        // In the masterplus branch, searchType, zsSearchType and zskeyWord are dropped; only
        // keyWord reaches the router as "searchText".
        String agent = com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils.getAppAgent();
        if ("masterplus".equals(agent)) {
            Bundle bundle = new Bundle();
            bundle.putString("searchText", keyWord);
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2023", bundle);
        } else {
            Intent intent = new Intent(context, jumpWhichSearchListClass());
            intent.putExtra("searchType", searchType);
            intent.putExtra("keyWord", keyWord);
            intent.putExtra("zsSearchType", zsSearchType);
            intent.putExtra("zskeyWord", zskeyWord);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * 2B关键字搜索
     */
    public void toSearchResult2B(String keyWord) {
        // 切换为商城 agent
        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("mall");
        // The agent is set to "mall" before the Intent is built. The target is fixed to
        // PSCSearchListActivity instead of being chosen by jumpWhichSearchListClass.
        Intent intent = new Intent(context, PSCSearchListActivity.class);
        intent.putExtra("searchType", EmSearchType.TYPE_SEARCH.name());
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("zsSearchType", EmZsSearchType.TYPE_SEARCH.name());
        intent.putExtra("zskeyWord", keyWord);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 搜索结果页品类搜索二级下钻跳转
     */
    public void toSearchResultCategory(String zsSearchType, PSCCategoryModel.DataBean.DownCategoryListBean model, ArrayList<PSCCategoryModel.DataBean.DownCategoryListBean> catalogList) {
        // A null model launches nothing. zsSearchType must be non-null, since equals is called on
        // it below.
        if (GeneralUtils.isNull(model)) {
            return;
        }
        String downCategoryName = model.getCategoryName();
        String downConfigValue = model.getConfigValue();

        // Only the TYPE_URL type with a non-empty config value goes through the page router. For
        // example, TYPE_URL with an empty value still opens the list, with an empty zskeyWord and
        // aaid.
        if (!zsSearchType.equals(EmZsSearchType.TYPE_URL.name()) || TextUtils.isEmpty(downConfigValue)) {
            Intent intent = new Intent(context, jumpWhichSearchListClass());
            intent.putExtra("searchType", EmSearchType.TYPE_CATEGORY.name());
            intent.putExtra("keyWord", downCategoryName);
            intent.putExtra("zsSearchType", zsSearchType);
            intent.putExtra("zskeyWord", downConfigValue);
            intent.putExtra("category_code", model.getCategoryCode());
            intent.putExtra("aaid", downConfigValue);
            // The catalog list is attached only when it is non-null and non-empty, so the list
            // page must tolerate a missing "catalogList".
            if (GeneralUtils.isNotNullOrZeroSize(catalogList)) {
                intent.putParcelableArrayListExtra("catalogList", catalogList);
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } else {
            // URL 类型走页面路由
            if (Utils.showVisitorNoAuthorityToast(downConfigValue)) return;
            // Reached only when showVisitorNoAuthorityToast returns false for the value. The
            // category name is passed along with the route value.
            SearchPageRouterParase.getInstance().gotoDestPage(context, downConfigValue, downCategoryName);
        }
    }

    /**
     * 扫码跳商品列表
     */
    public void toSearchResultFromScan(String keyWord) {
        // Differs from toSearchResult(String) only in sending TYPE_SEARCH_SCAN as searchType in
        // the non-masterplus branch.
        String agent = com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils.getAppAgent();
        if ("masterplus".equals(agent)) {
            Bundle bundle = new Bundle();
            bundle.putString("searchText", keyWord);
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2023", bundle);
        } else {
            Intent intent = new Intent(context, jumpWhichSearchListClass());
            intent.putExtra("searchType", EmSearchType.TYPE_SEARCH_SCAN.name());
            intent.putExtra("keyWord", keyWord);
            intent.putExtra("zsSearchType", EmZsSearchType.TYPE_SEARCH.name());
            intent.putExtra("zskeyWord", keyWord);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * 购物车
     */
    public void toShopCartActivity() {
        // The router receives a null bundle.
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1006", null);
    }

    public void toWebview(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The url travels under the "url" key for page code "1001".
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1001", bundle);
    }

    /**
     * 商品详情页
     */
    public void toCommodityDetail(@NonNull String distributorCode, @NonNull String cmmdtyCode, String searchText) {
        // Shares page code "1013" and the same keys with toPSCDetail; "searchText" is added only
        // when non-empty.
        Bundle bundle = new Bundle();
        bundle.putString("distributorCode", distributorCode);
        bundle.putString("cmmdtyCode", cmmdtyCode);
        if (!TextUtils.isEmpty(searchText)) {
            bundle.putString("searchText", searchText);
        }
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "1013", bundle);
    }

    /**
     * 搜索页，可带入关键字
     */
    public void toSearch(String keyWord) {
        Intent intent = new Intent(context, PSCGoSearchActivity.class);
        // When GeneralUtils.isNotNull rejects the keyword, the search page opens without the
        // "go_search_keyWord" extra.
        if (GeneralUtils.isNotNull(keyWord)) {
            intent.putExtra("go_search_keyWord", keyWord);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.lsy_search_dialog_anim_in, R.anim.lsy_search_dialog_anim_out);
        }
    }

    /**
     * 关键字搜索
     */
    public void toSearchResult(String keyWord) {
        // Equivalent to the four-argument toSearchResult, with both types set to TYPE_SEARCH and
        // the keyword used for both keyWord and zskeyWord.
        String agent = com.mivaro.mobile.lsy.cmmdty.search.list.utils.Utils.getAppAgent();
        if ("masterplus".equals(agent)) {
            Bundle bundle = new Bundle();
            bundle.putString("searchText", keyWord);
            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2023", bundle);
        } else {
            Intent intent = new Intent(context, jumpWhichSearchListClass());
            intent.putExtra("searchType", EmSearchType.TYPE_SEARCH.name());
            intent.putExtra("keyWord", keyWord);
            intent.putExtra("zsSearchType", EmZsSearchType.TYPE_SEARCH.name());
            intent.putExtra("zskeyWord", keyWord);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
