/*
 * Lets the user choose between a normal and a fast collection mode, and stores the choice in
 * CacheData's collect state ("1" for normal, "0" for fast). On each resume, showMode reads the
 * cached role's cashType to decide which of the two option rows appear. It then restores the
 * selection marks from the cached state. Row clicks go to setArrowSelect, the only method that
 * swaps the two selection icons; it also writes the state and disables the row already chosen.
 * Choosing fast mode with no cached fast-cashier product opens a dialog that leads to the store
 * screen through goToSelectStore, and the product's name is shown on the next resume once it
 * exists.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.dialog.FastCollectMoneyDialog;

/**
 * 收款模式设置
 */

public class CollectMoneyModeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Selection marks for the normal row and the fast row; setArrowSelect always gives one the
     * selected drawable and the other the unselected one.
     */
    private ImageView mCommonSelect;
    private ImageView mFastCollect;
    /**
     * Row that shows the chosen fast-cashier product; it is visible only while such a product is
     * cached, and getFastMode relies on that.
     */
    private RelativeLayout mFastParent;
    private TextView mGoodsSelect;
    private View mLineMiddle;
    /**
     * mDialog asks the user to pick a product when fast mode is tapped without one; mSetDialog
     * confirms the mode. Each is created on first use and reused afterwards.
     */
    private FastCollectMoneyDialog mDialog;
    private FastCollectMoneyDialog mSetDialog;
    private TopbarView mTopbarView;
    /**
     * Containers of the two mode options; showMode sets their visibility from the role, and
     * showSetDialog acts only when both are visible.
     */
    private RelativeLayout mFastParentClick;
    private RelativeLayout mCommonParentClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_money_mode;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        mCommonSelect = (ImageView) findViewById(R.id.iv_arrow);
        mFastCollect = (ImageView) findViewById(R.id.iv_arrow_s);
        mLineMiddle = findViewById(R.id.line_middle);
        mFastParent = (RelativeLayout) findViewById(R.id.rl_select_goods);
        mGoodsSelect = (TextView) findViewById(R.id.tv_goods_selected);
        mTopbarView = (TopbarView) findViewById(R.id.activity_balance_topbar);
        mCommonParentClick = (RelativeLayout) findViewById(R.id.rl_common_parent);
        mFastParentClick = (RelativeLayout) findViewById(R.id.rl_fast_parent);
    }

    @Override
    protected void setEventListener() {
        // Passing this activity as listener routes the top bar's left-layout click into onClick,
        // which treats it as back.
        mTopbarView.setViewByData(getResources().getString(R.string.pos_collect_money_mode), this);
        mFastParent.setOnClickListener(this);
        mCommonParentClick.setOnClickListener(this);
        mFastParentClick.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_select_goods) {
            //点击选择商品按钮
            goToSelectStore();
        } else if (view.getId() == R.id.rl_fast_parent) {
            //点击快速parent
            if (CacheData.getFastCashierProduct(this) != null) {
                // Whether or not both rows are visible, this branch selects fast mode; the product
                // check above is what decides between selecting and prompting.
                if (mFastParentClick.getVisibility() == View.VISIBLE && mCommonParentClick.getVisibility() == View.VISIBLE) {
                    setArrowSelect(false);
                } else {
                    setArrowSelect(false);
                }
            } else {
                // Fast mode cannot be selected without a product, so the dialog's confirm button
                // sends the user to choose one instead.
                showDialog();
            }

        } else if (view.getId() == R.id.rl_common_parent) {
            //点击常用按钮
            //点击常用parent
            setArrowSelect(true);
        } else if (view.getId() == R.id.top_bar_left_layout) {
            //监控topbarview中的左按钮
            onBackPressed();
        }
    }

    /**
     * The product row is visible only when a fast-cashier product is cached, so in that case the
     * state is set to fast "0" before leaving for the store screen.
     */
    private void getFastMode() {
        if (mFastParent.getVisibility() == View.VISIBLE) {
            CacheData.setCollectState(this, "0");
        }
    }

    private void goToSelectStore() {
        getFastMode();
        isFastGoto = true;
        Intent intent = new Intent(this, CarrefourStoreActivity.class);
        // The store screen must read this exact key to know it was opened from mode settings.
        intent.putExtra("is_settting", true);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Running showMode on every resume refreshes the rows, the product name and the marks
        // after returning from the store screen, where a product may have been picked.
        showMode();
    }

    /**
     * 根据登录用户展示不同的页面
     */
    private void showMode() {
        RoleInfo roleInfo = CacheData.getRoleInfo(this);
        // Both rows are hidden first, so a null role or an unrecognised cashType leaves neither
        // option visible.
        mCommonParentClick.setVisibility(View.GONE);
        mFastParentClick.setVisibility(View.GONE);
        if (roleInfo != null) {
            // cashType "0" shows only the fast row, "1" shows only the normal row and selects it,
            // and "2" shows both and restores the marks from the cached state.
            if ("0".equals(roleInfo.cashType)) {
                //快速收款用户
                mFastParentClick.setVisibility(View.VISIBLE);
                showGoodsSelect();
            } else if ("1".equals(roleInfo.cashType)) {
                //正常收款用户
                mCommonParentClick.setVisibility(View.VISIBLE);
                //默认选中正常收款
                setArrowSelect(true);
            } else if ("2".equals(roleInfo.cashType)) {
                mCommonParentClick.setVisibility(View.VISIBLE);
                mFastParentClick.setVisibility(View.VISIBLE);
                //选择了快速收款   需要显示商品
                showGoodsSelectTwo();
            }
        }
    }

    private boolean isFastGoto = false;

    private boolean isFastShow=false;
    /**
     * Acts only when both rows are visible, i.e. for cashType "2". On confirm, the next screen
     * depends on the cached state and on isFastShow. For example, state "0" with isFastShow false
     * selects normal, opens the store screen and calls popAllActivity, while state "0" with
     * isFastShow true opens FastDealMoneyActivity.
     */
    private void showSetDialog(boolean isFastShowStore) {
        // Kept in a field because the listener is built only with the first dialog; reading the
        // field lets later calls change the outcome without rebuilding the dialog.
        isFastShow = isFastShowStore;
        if (mFastParentClick.getVisibility() == View.VISIBLE && mCommonParentClick.getVisibility() == View.VISIBLE) {
            if (mSetDialog == null) {
                mSetDialog = new FastCollectMoneyDialog(this);
                mSetDialog.setTitleAndRight("  "+getResources().getString(R.string.pos_select_collect_mode)+"  ", getResources().getString(R.string.make_sure));
                mSetDialog.setListener(new FastCollectMoneyDialog.OnDialogClickListener() {
                    @Override
                    public void onRight() {
                        //调整到扫描界面
                        if (TextUtils.equals(CacheData.getCollectState(CollectMoneyModeActivity.this), "0")) {
                            //快速箱台
                            if (!isFastShow) {
                                setArrowSelect(true);
                                Intent intent = new Intent(CollectMoneyModeActivity.this, CarrefourStoreActivity.class);
                                startActivity(intent);
                                ActivityManager.getInstance().popAllActivity();
                            } else {
                                //去收银界面
                                Intent intent = new Intent(CollectMoneyModeActivity.this, FastDealMoneyActivity.class);
                                startActivity(intent);
                            }
                        } else if (TextUtils.equals(CacheData.getCollectState(CollectMoneyModeActivity.this), "1")) {
                            if (!isFastShow) {
                                setArrowSelect(false);
                                Intent intent = new Intent(CollectMoneyModeActivity.this, FastDealMoneyActivity.class);
                                startActivity(intent);
                            } else {
                                //常用收款时
                                Intent intent = new Intent(CollectMoneyModeActivity.this, CarrefourStoreActivity.class);
                                startActivity(intent);
                                ActivityManager.getInstance().popAllActivity();
                            }
                        }
                    }
                });
            }
            if (!mSetDialog.isShowing()) {
                mSetDialog.show();
            }
        }
    }

    /**
     * With true, the normal icon is marked, "1" is stored, the normal row is disabled so tapping
     * it again does nothing, and the fast row is re-enabled; false does the mirror image with "0".
     */
    private void setArrowSelect(boolean isCommon) {
        if (isCommon) {
            mCommonSelect.setImageResource(R.drawable.pos_ic_single_selected);
            mFastCollect.setImageResource(R.drawable.checkbox_nor);
            CacheData.setCollectState(this, "1");
            mCommonParentClick.setEnabled(false);
            mFastParentClick.setEnabled(true);
        } else {
            mCommonSelect.setImageResource(R.drawable.checkbox_nor);
            mFastCollect.setImageResource(R.drawable.pos_ic_single_selected);
            CacheData.setCollectState(this, "0");
            mCommonParentClick.setEnabled(true);
            mFastParentClick.setEnabled(false);
        }
    }

    /**
     * The dialog is built once; the isShowing check avoids calling show again while it is already
     * open.
     */
    private void showDialog() {
        if (mDialog == null) {
            mDialog = new FastCollectMoneyDialog(this);
            mDialog.setListener(new FastCollectMoneyDialog.OnDialogClickListener() {
                @Override
                public void onRight() {
                    //调整到扫描界面
                    goToSelectStore();
                }
            });
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

    }

    /**
     * Used for fast-only roles. The marks are restored only when a product exists and a state is
     * cached; otherwise the icons keep whatever they last showed.
     */
    private void showGoodsSelect() {
        if (CacheData.getFastCashierProduct(this) != null) {
            mFastParent.setVisibility(View.VISIBLE);
            // The divider is made 15 dp narrower than the screen when the product row is shown,
            // and full screen width when it is hidden.
            mLineMiddle.getLayoutParams().width = ScreenUtil.getScreenWidth(this) - CommonUtil.dp2px(this,15);
            //设置商品名
            String cmmdtyName = "";
            // A null or empty product name leaves the label blank.
            if (!TextUtils.isEmpty(CacheData.getFastCashierProduct(this).cmmdtyName)) {
                cmmdtyName = CacheData.getFastCashierProduct(this).cmmdtyName;
            }
            mGoodsSelect.setText(cmmdtyName);

            if (!TextUtils.isEmpty(CacheData.getCollectState(this))) {
                setArrowSelect(TextUtils.equals(CacheData.getCollectState(this), "1"));
            }
        } else {
            mFastParent.setVisibility(View.GONE);
            mLineMiddle.getLayoutParams().width = ScreenUtil.getScreenWidth(this);
        }

    }
    /**
     * Used for roles that see both rows. Unlike showGoodsSelect, an empty state defaults to fast
     * "0" when a product exists.
     */
    private void showGoodsSelectTwo() {
        if (CacheData.getFastCashierProduct(this) != null) {
            mFastParent.setVisibility(View.VISIBLE);
            mLineMiddle.getLayoutParams().width = ScreenUtil.getScreenWidth(this) - CommonUtil.dp2px(this,15);
            //设置商品名
            String cmmdtyName = "";
            if (!TextUtils.isEmpty(CacheData.getFastCashierProduct(this).cmmdtyName)) {
                cmmdtyName = CacheData.getFastCashierProduct(this).cmmdtyName;
            }
            mGoodsSelect.setText(cmmdtyName);

            if (TextUtils.isEmpty(CacheData.getCollectState(this))) {
                CacheData.setCollectState(this, "0");
            }
        } else {
            mFastParent.setVisibility(View.GONE);
            mLineMiddle.getLayoutParams().width = ScreenUtil.getScreenWidth(this);
        }
        // This runs in both branches, so a previously cached state restores the marks even when no
        // product is cached.
        if (!TextUtils.isEmpty(CacheData.getCollectState(this))) {
            setArrowSelect(TextUtils.equals(CacheData.getCollectState(this), "1"));
        }
    }

}
