/*
 * Serves as a store home screen whose grid menu is built only after an operator query finishes.
 * onResume starts the query through PosHomeUtil and shows a loading indicator. The
 * QryOperatorResultEvent subscriber then records whether an operator result came back, caches it,
 * and calls initMenu to rebuild the menu list. Taps on grid items go to the other screens through
 * PosHomeUtil, PosHomeActivity or StartPrinterUtil. The FROM flag read in loadData decides two
 * things: whether the back control opens settings or finishes the screen, and whether the system
 * back key asks to exit the app.
 */
package com.mivaro.newpos.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.MenuAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.LoginController;
import com.mivaro.newpos.entity.MenuItem;
import com.mivaro.newpos.entity.MenuItemType;
import com.mivaro.newpos.entity.QryOperatorResultEvent;
import com.mivaro.newpos.entity.SNStore2PosHome;
import com.mivaro.newpos.entity.ZYSEvent;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.InputMemberUtil;
import com.mivaro.newpos.utils.PosHomeUtil;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.dialog.CommonDialog;
import com.mivaro.payment.entity.CmmdtyItemCollection;
import com.mivaro.payment.printer.local.StartPrinterUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SNStoreHomeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView snStoreBack;
    private LinearLayout snStoreActualSell;
    private RelativeLayout snStoreOrder;
    private Button snStoreOnOrder;
    private GridView snStoreGridView;
    /**
     * Starts true but is replaced in loadData by the value PosHomeUtil reads from the launching
     * intent. That value controls the visibility of the actual-sell block.
     */
    private boolean showActual = true;

    private List<MenuItem> menuList;
    private MenuAdapter menuAdapter;

    /**
     * Cached once in loadData from Common.FROM. A value of 1 makes the back control open
     * SettingsActivity instead of finishing.
     */
    private boolean fromPos;
    /**
     * True while an operator query is outstanding. It stops onResume from starting a second query
     * before the result event clears it.
     */
    private boolean hasQryOperator;
    /**
     * Set from the latest operator result. initMenu reads it to decide whether the phone-charge
     * item appears.
     */
    private boolean showOperator;
    /**
     * Created lazily on the first electrical-sell tap and reused on later taps. Each time, its
     * flag is set to true before it is passed in the intent.
     */
    private SNStore2PosHome snStore2PosHome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pos_sn_store_home;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        snStoreBack = (ImageView) findViewById(R.id.sn_store_back);
        snStoreActualSell = (LinearLayout) findViewById(R.id.sn_store_actual_sell);
        snStoreOrder = (RelativeLayout) findViewById(R.id.sn_store_order);
        snStoreOnOrder = (Button) findViewById(R.id.sn_store_on_order);
        snStoreGridView = (GridView) findViewById(R.id.sn_store_grid_view);
    }

    @Override
    protected void loadData() {
        fromPos = Common.FROM(getApplicationContext()) == 1;
        // The back icon changes with fromPos so it matches what the back control will do in
        // onClick.
        snStoreBack.setBackgroundResource(fromPos ? R.drawable.icon_user : R.drawable.common_navbar_ico_back);
        showActual = PosHomeUtil.getInstance().getShowActual(getIntent());
        snStoreActualSell.setVisibility(showActual ? View.VISIBLE : View.GONE);

        // Starts empty, so the grid shows nothing until the first operator result makes initMenu
        // fill this list.
        menuList = new ArrayList<>();
        menuAdapter = new MenuAdapter(menuList);
        snStoreGridView.setAdapter(menuAdapter);
        snStoreGridView.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    protected void setEventListener() {
        findViewById(R.id.sn_store_back_rl).setOnClickListener(this);
        snStoreOrder.setOnClickListener(this);
        snStoreOnOrder.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Reads Common.FROM again instead of the cached fromPos, so the check follows the current
        // value.
        if (Common.FROM(getApplicationContext()) == 1) {
            final CommonDialog exitDialog = new CommonDialog(SNStoreHomeActivity.this, "退出", "确认退出？", "否", "是");
            exitDialog.show();
            exitDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    // Every activity is popped before LoginController runs its exit, so no screen
                    // of the app stays on the stack.
                    ActivityManager.getInstance().popAllActivity();
                    LoginController.getInstance().processExit();
                }
            });
        } else {
            doBack();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sn_store_back_rl) {
            // When fromPos is true, the back control opens settings and does not leave this
            // screen. doBack is used only for other launch sources.
            if (fromPos) {
                PluginIntent intent = new PluginIntent(SNStoreHomeActivity.this, SettingsActivity.class.getName());
                openActivity(intent);
            } else {
                doBack();
            }

        } else if (id == R.id.sn_store_order) {
            // Sends a click event with fixed page, module and element codes. The other menu clicks
            // use the same page code with their own module and element codes.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "0jnt3mc", "3"});
            PosHomeUtil.getInstance().enterOrderList(SNStoreHomeActivity.this);

        } else if (id == R.id.sn_store_on_order) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "135ie9i", "1"});
            PosHomeUtil.getInstance().enterActualSell(this, 256);

        }
    }

    private void doBack() {
        // The caller receives RESULT_OK whenever this screen is left through doBack.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so this instance does not keep a pending-query state after destruction.
        hasQryOperator = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A query is started only when none is pending. The result handler clears the flag, so
        // each later resume after a result starts a fresh query, and the menu is rebuilt each
        // time.
        if (!hasQryOperator) {
            hasQryOperator = true;
            displayLoading("");
            PosHomeUtil.getInstance().QueryOperator(this);
        }
        // Runs on every resume, so the page values set by the warranty ("12") or phone-charge
        // ("13") clicks go back to this screen's "11" once the user returns.
        com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "11");
        com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
    }

    private void dismissLoading() {
        // Its only caller clears hasQryOperator just before calling, so the loading indicator
        // started in onResume is cancelled.
        if (!hasQryOperator) {
            cancelLoading();
        }
    }

    /**
     * Clears and refills the same list given to the adapter in loadData, then notifies the
     * adapter. Electrical sell and warranty are always added. Delivery, printer binding and phone
     * charge depend on the store and the operator result, so the grid holds 2 to 5 items. For
     * example, a Hong Kong store with an operator result shows electrical sell, warranty and phone
     * charge, which is 3 items.
     */
    private void initMenu() {
        if (menuList == null) {
            menuList = new ArrayList<>();
        }
        if (!CommUtil.isEmpty(menuList)) {
            menuList.clear();
        }
        MenuItem menuItem = new MenuItem();
        menuItem.setMenuName(getString(R.string.electrical_sell));
        menuItem.setShowMenu(true);
        menuItem.setResId(R.drawable.sell_entity);
        menuItem.setMenuItemType(MenuItemType.ELECTRICAL_SELL);
        menuList.add(menuItem);

        menuItem = new MenuItem();
        menuItem.setMenuName(getString(R.string.warranty_tl));
        menuItem.setShowMenu(true);
        menuItem.setResId(R.drawable.warranty_sell);
        menuItem.setMenuItemType(MenuItemType.WARRANTY);
        menuList.add(menuItem);

        // Delivery is left out for collected stores and for Hong Kong stores. Printer binding
        // below is left out only for Hong Kong stores.
        if (!CacheData.isCollectedStore(this) && !ChineseChangeUtil.isHKStore(this)) {
            menuItem = new MenuItem();
            menuItem.setMenuName(getString(R.string.red_baby_delivery_enter));
            menuItem.setShowMenu(true);
            menuItem.setResId(R.drawable.red_baby_delivery);
            menuItem.setMenuItemType(MenuItemType.RED_BABY_DELIVERY);
            menuList.add(menuItem);
        }
        if (!ChineseChangeUtil.isHKStore(this)) {
            menuItem = new MenuItem();
            menuItem.setMenuName(getString(R.string.bind_net_printer));
            menuItem.setShowMenu(true);
            menuItem.setResId(R.drawable.ic_net_printer_function);
            menuItem.setMenuItemType(MenuItemType.BIND_PRINTER);
            menuList.add(menuItem);
        }
        // The phone-charge entry depends on the flag set by the most recent operator result.
        if (showOperator) {
            menuItem = new MenuItem();
            menuItem.setMenuName(getString(R.string.phone_charge_meal));
            menuItem.setShowMenu(true);
            menuItem.setResId(R.drawable.ic_huafeitaocan);
            menuItem.setMenuItemType(MenuItemType.PHONE_CHARGE_MEAL);
            menuList.add(menuItem);
        }
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    private final AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (!CommUtil.isEmpty(menuList)) {
                // The item type is read from the adapter at the tapped position, and the chain
                // below dispatches on that type. A type not listed does nothing.
                final MenuItemType menuItemType = ((MenuItem) parent.getAdapter().getItem(position)).getMenuItemType();

                if (MenuItemType.ELECTRICAL_SELL == menuItemType) {  //电器销售

                    PluginIntent intent = new PluginIntent(SNStoreHomeActivity.this, PosHomeActivity.class.getName());

                    if (snStore2PosHome == null) {
                        snStore2PosHome = new SNStore2PosHome();
                    }

                    snStore2PosHome.setSnStore2PosHome(true);
                    intent.putExtra("sn_store_to_pos_home", snStore2PosHome);
                    openActivity(intent);

                } else if (MenuItemType.WARRANTY == menuItemType) {  //保修销售
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "135ie9i", "2"});
                    com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "12");
                    com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");
                    PosHomeUtil.getInstance().enterWarranty(SNStoreHomeActivity.this);

                } else if (MenuItemType.RED_BABY_DELIVERY == menuItemType) {  //拣运配送
                    FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIl6uAaAAa", "135ie9i", "3"});
                    PosHomeUtil.getInstance().enterRedBabyDelivery(SNStoreHomeActivity.this);

                } else if (MenuItemType.BIND_PRINTER == menuItemType) {//绑定网络打印机
                    StartPrinterUtil.getInstance().goTestNetPrint(SNStoreHomeActivity.this);

                } else if (MenuItemType.PHONE_CHARGE_MEAL == menuItemType) {  //充值套餐
                    com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.FIRST_LEVEL_PAGE, "13");
                    com.mivaro.payment.utils.FunctionUtils.setCmmdtyItemUtmCollectionInfo(CmmdtyItemCollection.PageTypeEnum.SECOND_LEVEL_PAGE, "02");

                    // The page type code computed by InputMemberUtil is passed straight on to the
                    // phone-charge entry.
                    int tyPeCode = InputMemberUtil.judgeToStartPage(SNStoreHomeActivity.this, true);
                    PosHomeUtil.getInstance().enterPhoneChargeMeal(SNStoreHomeActivity.this, tyPeCode, true);
                }
            }
        }
    };

    /**
     * Runs on the main thread because it changes views and the menu list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void qryOperatorResult(final QryOperatorResultEvent event) {
        hasQryOperator = false;
        dismissLoading();

        // An operator is counted as present only when both the event and its operator result are
        // non-null.
        showOperator = event != null && event.getOperatorResult() != null;

        // Without a result, null is cached, which replaces any operator stored by an earlier
        // query.
        CacheData.setOperator(this, showOperator ? event.getOperatorResult() : null);

        initMenu();
    }

    /**
     * 是否显示昨日实销按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zYSEvent(ZYSEvent event) {
        // This only hides the actual-sell block. Nothing in this screen shows it again after the
        // switch is seen.
        if (event != null && event.isZysSwitch()) {
            snStoreActualSell.setVisibility(View.GONE);
        }
    }
}
