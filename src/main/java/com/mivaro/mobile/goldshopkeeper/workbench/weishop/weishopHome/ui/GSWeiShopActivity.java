/*
 * Shows the micro-shop home screen for one store and reacts to the store's status. At creation,
 * and again on each new intent, loadStoreInfo picks a store: the intent's "storeCode" if it is in
 * the cached store list, otherwise the logged-in store. It then puts GsWeiShopOpenedFragment in
 * the container and may open the guide screen. The presenter reports back through the view
 * callbacks. showGetListSuccess chooses between the opened-shop fragment, a promotion screen and a
 * web page for the application progress, while loadError and noData swap the container for the
 * error view. The storeCode, storeName, cityCode and districtCode fields are shared by all of
 * these paths and are copied into each fragment's arguments.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.ui.GSStoreListDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.utils.GsStockGoodsUtils;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.event.GSWeiShopModifySuccessEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.single.event.GSWeiShopSingleSuccessEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.bean.GsWeiShopStatusBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.presenter.GSWeiShopPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.view.GSWeiShopIsOpenView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;

import java.util.ArrayList;
import java.util.HashMap;

/**工作台-微店-首页
 *
 */
public class GSWeiShopActivity extends SuningLsyBaseActivity<GSWeiShopPresenter,GSWeiShopIsOpenView> implements GSWeiShopIsOpenView,View.OnClickListener{
    private final String TAG = getClass().getSimpleName();
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvCut;
    private View viewLine;
    private PSCCart1ErrorView errorView;
    private FrameLayout container;
    private String storeCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String storeName = "";
    private ArrayList<StoreInfo> storeList = null;
    /**
     * Starts at 0 and is changed only by the switch dialog, so choosing the first entry before any
     * other switch is treated as no change.
     */
    private int storeIndex;
    private RelativeLayout tip1Layout,tip2Layout,tip3Layout;
    private ImageView knowImage3;
    private RelativeLayout tip4Layout;
    private ImageView knowImage4;
    /**
     * Stays null until showGetListSuccess runs, so the fragment built by showHomeFragment during
     * the first load receives a null "storeStatus".
     */
    private String storeStatus;

    private void initView(){
        ivBack = findViewById(R.id.head_iv_back);
        ivBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.cashier_mode_store_tv_title);
        tvCut = findViewById(R.id.tv_cut);
        tvCut.setOnClickListener(this);
        viewLine = findViewById(R.id.view_line);
        container = findViewById(R.id.fl_container);
        tip1Layout = findViewById(R.id.rl_wei_shop_tip1);
        tip2Layout = findViewById(R.id.rl_wei_shop_tip2);
        tip3Layout = findViewById(R.id.rl_wei_shop_tip3);
        knowImage3 = findViewById(R.id.iv_iknow3);
        tip4Layout = findViewById(R.id.rl_wei_shop_tip4);
        knowImage4 = findViewById(R.id.iv_iknow4);
        tip1Layout.setOnClickListener(this);
        tip2Layout.setOnClickListener(this);
        knowImage3.setOnClickListener(this);
        knowImage4.setOnClickListener(this);
        errorView = findViewById(R.id.cev_cart1);
        // Puts the error view in its starting state; the error callbacks later move it to status
        // 3.
        errorView.setStatus(4);
        errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {

            @Override
            public void onLoadRetry(int status) {
                // Retrying from the error view goes through refreshPage, the same hook used after
                // a store switch and after the two modify/success events.
                refreshPage();
            }
        });
        loadStoreInfo();
    }

    // 刷新页面（当前为空实现）
    private void refreshPage(){

    }

    private void showHomeFragment(){
        // Each call builds a new fragment, and replace drops whatever fragment the container held
        // before.
        Fragment fragment = new GsWeiShopOpenedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mCurStoreCode", storeCode);
        bundle.putString("districtCode", districtCode);
        bundle.putString("cityCode", cityCode);
        bundle.putString("storeStatus",storeStatus);
        bundle.putString("storeName",storeName);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets this commit proceed even after the activity state has been
        // saved, which can happen when onNewIntent reloads the page.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,fragment).commitAllowingStateLoss();
        // The guide opens while "is_first_wei_shop_home" is false; this method never sets the
        // flag, only showGetListSuccess does, so the guide keeps appearing on each load until that
        // happens.
        if (!SuningSP.getInstance().getPreferencesVal("is_first_wei_shop_home",false)) {
            Intent intent = new Intent();
            intent.setClass(this, GsWeiShopGuideActivity.class);
            // Request code 111 is matched in onActivityResult, where a result of 111 closes this
            // screen as well.
            startActivityForResult(intent, 111);
        }
    }

    //初始化门店信息
    @SuppressWarnings("unchecked")
    private void loadStoreInfo() {
        tvTitle.setText(R.string.wei_shop_model_title);
        try {
            // If reading the cache or the cast throws, storeList keeps its previous value: null on
            // the first load, or the earlier list on a reload.
            storeList = (ArrayList<StoreInfo>) SuningSP.getInstance().getPreferencesObj("store_info");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (storeList == null || storeList.isEmpty()) {
            // With no cached stores, this returns before any fragment is shown and leaves the
            // store fields untouched.
            return;
        }
        if (GeneralUtils.isNotNull(getIntent()) && GeneralUtils.isNotNullOrZeroLenght(getIntent().getStringExtra("storeCode"))) {
            String ssCode = getIntent().getStringExtra("storeCode");
            // The loop runs to the end without breaking, so if several entries share the code, the
            // last one fills the fields.
            for (int i = 0; i < storeList.size(); i++) {
                if (TextUtils.equals(ssCode,storeList.get(i).getStoreCode())) {
                    storeCode = ssCode;
                    storeName = storeList.get(i).getStoreName();
                    cityCode = storeList.get(i).getCityCode();
                    districtCode = storeList.get(i).getDistrictCode();
                }
            }
            // The fallback depends on storeCode still being empty. On a later onNewIntent call the
            // field still holds the earlier store, so an unmatched code keeps that store instead
            // of the login default.
            if (GeneralUtils.isNullOrZeroLenght(storeCode)) {
                loadDefaultStore();
            }
        } else {
            loadDefaultStore();
        }
        refreshPage();
        // The switch-store button is hidden on every successful load, so the store dialog opens
        // only if this view is shown again elsewhere.
        tvCut.setVisibility(View.GONE);
        showHomeFragment();
    }

    private void loadDefaultStore() {
        // 设置默认门店信息
        storeCode = BaseLoginManager.getStoreCode();
        // getStoreInfo() is called once per field, and the code assumes it returns a non-null
        // StoreInfo.
        cityCode = BaseLoginManager.getStoreInfo().getCityCode();
        districtCode = BaseLoginManager.getStoreInfo().getDistrictCode();
        storeName = BaseLoginManager.getStoreInfo().getStoreName();
    }

    /**
     * 切换门店列表
     */
    private void showStoreListDialog() {
        String title = tvTitle.getText().toString();
        // The dialog needs the list loaded by loadStoreInfo; without it, the user only sees a
        // toast.
        if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
            //弹出有门店列表窗口
            GSStoreListDialog storeListDialog = new GSStoreListDialog(this, storeList, title, viewLine.getBottom());
            storeListDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Restores full window brightness, undoing the 0.4 alpha set just before the
                    // dialog is shown.
                    GsStockGoodsUtils.backgroundAlpha(getWindow(), 1.0f);
                }
            });
            storeListDialog.setOnSwitchListener(new GSStoreListDialog.IOnSwitch() {
                @Override
                public void onSwitch(int index) {
                    if (storeIndex == index) {
                        return;
                    }
                    storeIndex = index;
                    // The index comes from the dialog, which was built from this same storeList,
                    // so get(index) stays in range.
                    if (GeneralUtils.isNotNullOrZeroSize(storeList)) {
                        storeName = storeList.get(index).getStoreName();
                        storeCode = storeList.get(index).getStoreCode();
                        cityCode = storeList.get(index).getCityCode();
                        districtCode = storeList.get(index).getDistrictCode();
                        // After a switch, the title shows the store name instead of the fixed
                        // micro-shop title set in loadStoreInfo.
                        tvTitle.setText(storeList.get(index).getStoreName());
                        refreshPage();
                    }
                }
            });
            GsStockGoodsUtils.backgroundAlpha(getWindow(), 0.4f);
            storeListDialog.show();
        } else {
            ToastUtil.showMessage(R.string.get_shoplist_fail);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_wei_shop, R.color.pub_color_F9F9F9);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity that receives a new intent reloads the store, so a different
        // "storeCode" extra takes effect without recreating the screen.
        loadStoreInfo();
    }

    @Override
    public void loadError() {
        // Hides the fragment container and shows the error view with a network-error text and a
        // retry button wired to refreshPage.
        errorView.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.wei_shop_net_error));
        errorView.setRetryButton(getString(R.string.act_cart1_load_retry));
    }

    @Override
    public void noData() {
        // Same layout change as loadError; only the message text differs.
        errorView.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        errorView.setStatus(3);
        errorView.setErrorContent(getString(R.string.wei_shop_server_error));
        errorView.setRetryButton(getString(R.string.act_cart1_load_retry));
    }

    @Override
    public GSWeiShopPresenter createPresenter() {
        return new GSWeiShopPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 111: one is the request sent to the guide screen, the other the
        // result it returned.
        if (requestCode == 111 && resultCode == 111) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_iknow3:
                tip3Layout.setVisibility(View.GONE);
                break;
            case R.id.iv_iknow4:
                tip4Layout.setVisibility(View.GONE);
                break;
            case R.id.tv_cut:
                showStoreListDialog();
                StatisticsToolsUtil.setClickEvent(GSCfg.WEISHOP_HOME_PAGE_CHANGE_STORE);
                break;
            case R.id.rl_wei_shop_tip1:
                tip1Layout.setVisibility(View.GONE);
                // Clearing the background to resource 0 removes the tip image, so the hidden
                // layout holds no drawable.
                tip1Layout.setBackgroundResource(0);
                // Tapping tip 1 leads straight on to tip 2, making the first-visit hints a
                // two-step sequence.
                tip2Layout.setVisibility(View.VISIBLE);
                tip2Layout.setBackgroundResource(R.drawable.bg_wei_shop_home_tip2);
                break;
            case R.id.rl_wei_shop_tip2:
                tip2Layout.setVisibility(View.GONE);
                tip2Layout.setBackgroundResource(0);
                break;
            case R.id.head_iv_back:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void showGetListSuccess(GsWeiShopStatusBean.DataBean bean) {
        if (GeneralUtils.isNotNull(bean)) {
            errorView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            storeStatus = bean.getStoreStatus();
            // Status "2" is the only branch that shows the opened-shop fragment; every other
            // status sends the user to a web page instead.
            if (TextUtils.equals(storeStatus,"2")) {
                // When the stored switch value is "1", the promotion screen replaces this one. The
                // stored value defaults to "0", so a missing preference keeps the user here.
                if ("1".equals(SuningSP.getInstance().getPreferencesVal("weishop_is_swich_on", "0"))) {
                    startActivity(new Intent(GSWeiShopActivity.this, GSWeiShopPlatformPromotionActivity.class));
                    finish();
                } else {
                    Fragment fragment = new GsWeiShopOpenedFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("mCurStoreCode", storeCode);
                    bundle.putString("districtCode", districtCode);
                    bundle.putString("cityCode", cityCode);
                    bundle.putString("storeStatus", storeStatus);
                    bundle.putString("storeName", storeName);
                    // Unlike showHomeFragment, this fragment also receives "openTime" from the
                    // response and the now-known storeStatus.
                    bundle.putString("openTime", bean.getOpenTime());
                    fragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
                    if (!SuningSP.getInstance().getPreferencesVal("is_first_wei_shop_home", false)) {
                        // The flag is written before tip 1 is shown, so the first-visit tip
                        // appears once. Later calls to showHomeFragment also stop opening the
                        // guide.
                        SuningSP.getInstance().putPreferencesVal("is_first_wei_shop_home", true);
                        tip1Layout.setVisibility(View.VISIBLE);
                        tip1Layout.setBackgroundResource(R.drawable.bg_wei_shop_home_tip1);
                    }else {
                        tip1Layout.setVisibility(View.GONE);
                        tip1Layout.setBackgroundResource(0);
                    }
                }
            } else if (TextUtils.equals(storeStatus, "0") || TextUtils.equals(storeStatus, "-1") || TextUtils.equals(storeStatus, "1")) {
                HashMap<String, String> params = new HashMap<>();
                params.put("storeCode", storeCode);
                new SuningIntent(GSWeiShopActivity.this).toWebview(GSCommonUtil.getLWeiXinHtmlUrlNew("wd_Apply/progress3", params), "no");
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("storeCode", storeCode);
                new SuningIntent(GSWeiShopActivity.this).toWebview(GSCommonUtil.getLWeiXinHtmlUrlNew("wd_Apply/progress", params), "no");
            }
        } else {
            // A null bean is handled like an empty server reply: the error view is shown with its
            // server-error message.
            noData();
        }
    }

    /**
     * Both events only call refreshPage; the store fields are left as they are.
     */
    public void onSuningEvent(GSWeiShopModifySuccessEvent event){
        refreshPage();
    }

    public void onSuningEvent(GSWeiShopSingleSuccessEvent event){
        refreshPage();
    }

    public void onLastTabClick() {

    }
}
