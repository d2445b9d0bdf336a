/*
 * Shows and edits an in-store shopping cart: its item list, the member attached to it, a total
 * with a checkout button, and a coupon/activity banner. The cart state lives in cmmdtyResultModel,
 * which ActualUtil and ActualShopCartUtil hand back through this activity's listener methods after
 * each add, edit or member change; most of those callbacks pass it to updateUI, which redraws
 * everything. Edits from the list adapter and the dialogs are forwarded to ActualUtil.editShopCart
 * together with the current model and member, so those requests depend on cmmdtyResultModel and
 * mInfo already holding the latest state. EventBus events close the screen, apply saved coupons,
 * or swap the member.
 */
package com.mivaro.newpos.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.ActivityManager;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.framework.utils.LogUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.StoreShopCartAdapter;
import com.mivaro.newpos.adapter.StoreShopCartInnerAdapter;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CloseShopCartEvent;
import com.mivaro.newpos.entity.DynamicActivityModel;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RefreshShopCartEvent;
import com.mivaro.newpos.entity.SaveCouPonData;
import com.mivaro.newpos.entity.UpdateMemberEvent;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.ActualShopCartUtil;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.EditStoreShopCmmdtyDialog;
import com.mivaro.newpos.view.InputSerialNoDialog;
import com.mivaro.newpos.view.ModifyQtyDialog;
import com.mivaro.newpos.view.ShowDynamicActivityPopWindow;
import com.mivaro.newpos.view.UnionCmmdtyDialog;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 门店购物车
 *
 */
public class StoreShopCartActivity extends BaseActivity implements View.OnClickListener, InputSerialNoDialog.InputSerialNoListener, ActualUtil.GatherShopCartListener,
        ActualUtil.UpdateMemberListner, ActualShopCartUtil.RemarksListener, EditStoreShopCmmdtyDialog.EditCmmdtyHelper,
        UnionCmmdtyDialog.UnionCmmdtyHelper, ModifyQtyDialog.ModifyQtyListener,
        StoreShopCartInnerAdapter.ShopCartListener{
    private PullToRefreshListView refreshListView;
    private StoreShopCartAdapter shopCartAdapter;
    /**
     * Member attached to the cart; null means no member. It is sent with every cart request,
     * passed to checkout and the shelf screen, and replaced on UpdateMemberEvent.
     */
    private  QryMemberResult.MemberInfo mInfo;
    private TextView memberDes;
    private TextView memberName; //会员姓名
    private ImageView memberLevel; //会员等级
    private TextView memberDiamond;//会员积分
    private TextView goBalance;//去结算
    private RelativeLayout bottomBalance; //底部结算布局
    private TextView totalSum;//总金额
    private RelativeLayout rlNoResult;//无结果
    private View headerView;
    /**
     * Latest cart result; null until the first add callback arrives. The adapter, the total,
     * checkout and the coupon popup all read it.
     */
    private AddCmmdtyResultModel cmmdtyResultModel;
    private EditStoreShopCmmdtyDialog editDialog;
    private InputSerialNoDialog serialNoDialog;
    private UnionCmmdtyDialog unionCmmdtyDialog;
    private ModifyQtyDialog modifyQtyDialog;
    /**
     * Item whose remark dialog is open; submitBack writes inputContent back into it once the edit
     * request succeeds.
     */
    private CmmdtyListBean inputSerialNoCmmdty;
    private String inputContent;
    /**
     * Item the quantity dialog targets, kept so modifySure knows which line to change.
     */
    private CmmdtyListBean editCmmdtyQty;
    /**
     * Built lazily on first use and set back to null after every cart or member change, so the
     * next open builds it with the current model and member.
     */
    private ShowDynamicActivityPopWindow showDynamicActivityPopWindow;
    private RelativeLayout dynamicActivityLayout;
    private TextView dynamicActivityDesTextView;
    private TextView queryDynamicActivityTextView;//点击查看活动

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_shop_cart;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void bindViews() {
        findViewById(R.id.ic_back).setOnClickListener(this);
        findViewById(R.id.add_product).setOnClickListener(this);
        refreshListView = (PullToRefreshListView) findViewById(R.id.refresh_list_view);
        // Pull-to-refresh is turned off; the widget is used only as a list holder.
        refreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        rlNoResult = (RelativeLayout) findViewById(R.id.rl_no_result);
        // Inflated without a parent so it can be attached as a list header instead.
        headerView = LayoutInflater.from(this).inflate(R.layout.store_shop_cart_header,null);
        headerView.findViewById(R.id.header_view).setOnClickListener(this);
        memberDes =  (TextView)headerView.findViewById(R.id.member_des);
        memberName =  (TextView)headerView.findViewById(R.id.member_name);
        memberLevel =  (ImageView) headerView.findViewById(R.id.member_level);
        memberDiamond =  (TextView)headerView.findViewById(R.id.member_diamond);
        // The header is attached here, before initData sets the adapter.
        refreshListView.getRefreshableView().addHeaderView(headerView);
        bottomBalance = (RelativeLayout) findViewById(R.id.bottom_balance);
        totalSum = (TextView) findViewById(R.id.total_sum);
        goBalance = (TextView) findViewById(R.id.go_balance);
        dynamicActivityLayout = (RelativeLayout) findViewById(R.id.layout_dynamicactivity);
        dynamicActivityDesTextView = (TextView) findViewById(R.id.textview_activity_des);
        queryDynamicActivityTextView = (TextView) findViewById(R.id.textview_query_activity);
        queryDynamicActivityTextView.setOnClickListener(this);
        goBalance.setOnClickListener(this);
        // Runs last because initData uses the views bound above.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        refreshListView.getRefreshableView().setEmptyView(rlNoResult);
        shopCartAdapter = new StoreShopCartAdapter(this,this);
        refreshListView.setAdapter(shopCartAdapter);
        // The member passed by the caller may be absent (null); it is shown first and then sent
        // with the initial add of Common.product, whose result comes back through
        // gatherShopCartBack.
        mInfo = getIntent().getParcelableExtra("input_member_to_cart");
        // 设置会员信息
        setMemberInfo(mInfo);
        // 加单
        ActualUtil.getInstance().addGatherShopCart(this,cmmdtyResultModel,this, Common.product,null,null,mInfo);
    }

    /**
     * 设置会员信息
     *
     * @param memberInfo 会员信息
     */
    private void setMemberInfo(QryMemberResult.MemberInfo memberInfo) {
        // The temporary-member flag takes priority over memberInfo: only the prompt text is shown
        // and the name, level and points are hidden.
        if (Common.isTempMember){//临时会员
            memberDes.setText(getString(R.string.input_member_buy));
            memberDes.setVisibility(View.VISIBLE);
            memberName.setVisibility(View.GONE);
            memberLevel.setVisibility(View.GONE);
            memberDiamond.setVisibility(View.GONE);
        } else {
            // With no member the prompt text is shown and details are hidden; with a member the
            // member label and details are shown.
            memberDes.setText(getString(memberInfo ==null?R.string.input_member_buy:R.string.member_des));
            memberName.setVisibility(memberInfo ==null?View.GONE:View.VISIBLE);
            memberLevel.setVisibility(memberInfo ==null?View.GONE:View.VISIBLE);
            memberDiamond.setVisibility(memberInfo ==null?View.GONE:View.VISIBLE);
            if (memberInfo !=null){
                // -1 means there is no level icon for this member, so the icon stays hidden.
                int levelResId = ActualUtil.getInstance().getLevelResId(memberInfo);
                memberLevel.setVisibility(levelResId == -1 ? View.GONE : View.VISIBLE);
                if (levelResId != -1) memberLevel.setBackgroundResource(levelResId);
                memberName.setText(StringUtil.nullToString(memberInfo.partyName));
                memberDiamond.setText(String.format(getString(R.string
                        .member_diamond), memberInfo.integralQuantityDesc));
            }
        }
    }

    /**
     * 结算购物车界面呈现
     * @param cmmdtyList 购物车商品列表
     */
    private void setViewShow(List<CmmdtyListBean> cmmdtyList) {
        // The adapter reloads from the whole model, not from the list argument, which is used only
        // to choose the empty or filled layout.
        if (shopCartAdapter!= null) shopCartAdapter.refreshDada(cmmdtyResultModel);
        if (CommUtil.isEmpty(cmmdtyList)) {
            refreshListView.getRefreshableView().setEmptyView(rlNoResult);
            // Removing and then re-adding the header leaves it attached exactly once while the
            // empty view is shown.
            refreshListView.getRefreshableView().removeHeaderView(headerView);
            refreshListView.getRefreshableView().addHeaderView(headerView);
            bottomBalance.setVisibility(View.GONE);
        }else {
            // With items present the empty view is cleared so it cannot cover the list.
            refreshListView.getRefreshableView().setEmptyView(null);
            int totalSize = ActualUtil.getInstance().getTotalSize(cmmdtyResultModel);
            bottomBalance.setVisibility(View.VISIBLE);
            // The button text gets the item count from getTotalSize, e.g. a total of 3 gives the
            // pay label followed by "(3)".
            goBalance.setText(String.format(getString(R.string.go_pay_money) + "(%s)", cmmdtyResultModel == null ? 0 : totalSize));
            totalSum.setTypeface(FunctionUtils.getDinTypeFace(this));
            // With no model the total shows the currency unit plus "0.00"; otherwise the model's
            // total amount is formatted as money.
            totalSum.setText(cmmdtyResultModel == null ? ChineseChangeUtil.priceUnit(this) + "0.00" : StringUtil.getDecimalMoneyWithoutSpace(cmmdtyResultModel.getTotalAmount(), this));
        }
    }

    /**
     * 是否隐藏优惠券一行
     * 活动列表为空，或列表中的券已全部领取时，隐藏领券一行
     * @return true 隐藏
     */
    private boolean isCouponInVisible(List<DynamicActivityModel> dynamicActivityModels) {
        // Hides the banner when there are no activities, or when the popup's received-coupon list
        // has as many entries as there are activities, e.g. 3 activities with 3 received.
        if (CommUtil.isEmpty(dynamicActivityModels)
                || (showDynamicActivityPopWindow != null
                && !CommUtil.isEmpty(showDynamicActivityPopWindow.getReceivedCouponList()) && showDynamicActivityPopWindow.getReceivedCouponList().size() == dynamicActivityModels.size())) {
            return true;
        }
        return false;
    }

    /**
     * 判断该活动券是否已在领券弹层中领取
     * @param saveCouPonData 活动券
     * @return true已领取 false未领取
     */
    private boolean isReceived(DynamicActivityModel saveCouPonData) {
        // Without a popup nothing counts as received yet.
        return showDynamicActivityPopWindow != null && showDynamicActivityPopWindow.isReceived(saveCouPonData);
    }

    /**
     * 展示动态活动
     * @param dynamicActivityModels 动态活动列表
     */
    private void showDynamicActivity(List<DynamicActivityModel> dynamicActivityModels) {
        // Banner is hidden and nothing else is computed when isCouponInVisible says so.
        if (isCouponInVisible(dynamicActivityModels)){
            dynamicActivityLayout.setVisibility(View.GONE);
            return;
        }
        dynamicActivityLayout.setVisibility(View.VISIBLE);
        // Received activities are skipped; those with satisfied flag "1" are collected, and for
        // the rest the smallest distance value is kept, e.g. distances "20" and "5" leave
        // distanceMoney at 5.0.
        List<DynamicActivityModel> haveSatisfiedDiamondList = new ArrayList<DynamicActivityModel>();
        // Stays null until an unsatisfied activity is found.
        Double distanceMoney = null;
        for (DynamicActivityModel dynamicActivityModel : dynamicActivityModels) {
            if (isReceived(dynamicActivityModel)) continue;
            if ("1".equals(dynamicActivityModel.getIsSatisfied())) {
                haveSatisfiedDiamondList.add(dynamicActivityModel);
            } else {
                double tempDistanceValue = StringUtil.toDouble(dynamicActivityModel.getDistanceValue());
                if (distanceMoney == null) distanceMoney = tempDistanceValue;
                else distanceMoney = distanceMoney < tempDistanceValue ? distanceMoney : tempDistanceValue;
            }
        }
        // A temporary member sees only how many activities are met (or the no-activity text) and
        // never the look-up link.
        if (Common.isTempMember) {
            if (haveSatisfiedDiamondList.isEmpty()){
                dynamicActivityDesTextView.setText(R.string.temp_no_dynamic_activity);
            } else {
                dynamicActivityDesTextView.setText(String.format(getString(R.string.temp_dynamic_activity),haveSatisfiedDiamondList.size()));
            }
            queryDynamicActivityTextView.setVisibility(View.GONE);
        }else {
            // With no member the no-activity text is shown and the link hidden, since the popup
            // needs a member.
            if (mInfo == null){
                dynamicActivityDesTextView.setText(R.string.temp_no_dynamic_activity);
                queryDynamicActivityTextView.setVisibility(View.GONE);
            } else {
                queryDynamicActivityTextView.setVisibility(View.VISIBLE);
                // When none are met the text shows the smallest remaining distance with a look-up
                // link; otherwise it shows the count met with a get-coupon link.
                if (haveSatisfiedDiamondList.isEmpty()){
                    dynamicActivityDesTextView.setText(String.format(getString(R.string.distance_value),String.valueOf(distanceMoney)));
                    queryDynamicActivityTextView.setText(R.string.look_up_coupon);
                } else {
                    dynamicActivityDesTextView.setText(String.format(getString(R.string.have_dynamic_activity),haveSatisfiedDiamondList.size()));
                    queryDynamicActivityTextView.setText(R.string.getcoupon);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ic_back) {
            goBack();
        } else if (i == R.id.add_product) {// 加购
            Common.fromShopCartUpdateMember = false;
            PluginIntent intent = new PluginIntent(this, StoreShopHomeActivity.class.getName());
            intent.putExtra("store_shop_cart_to_shelf", true);
            if (mInfo !=null) intent.putExtra("store_shop_cart_to_shelf_member_info", mInfo);
            // Request code 4104 is matched in onActivityResult together with result code 4105.
            openActivityForResult(intent,4104);

        } else if (i == R.id.header_view) {// 扫描
            PluginIntent intent = new PluginIntent(this, ScanActivity.class.getName());
            Common.fromShopCartUpdateMember = true;
            openActivity(intent);
        } else if (i == R.id.go_balance) {
            PluginIntent intent = new PluginIntent(this, ActualBalanceActivity.class.getName());
            // Checkout receives the member and the cart model, each only when present.
            if (mInfo!=null) intent.putExtra(Common.INPUT2SCAN, mInfo);
            if (cmmdtyResultModel != null)
                intent.putExtra(Common.SCAN_SHOP_CART2BALANCE_RESULT, cmmdtyResultModel);
            openActivity(intent);

        }else if (i == R.id.textview_query_activity) {
            // Sends a click-tracking event before anything else.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                    new String[]{"ail9UiAAaA", "20gwrj9", "9"});
            // The popup is built from the model and the member, so it needs both.
            if (cmmdtyResultModel == null || mInfo == null) return;
            // Reused across clicks until a cart change resets the field to null.
            if (showDynamicActivityPopWindow == null) {
                showDynamicActivityPopWindow = new ShowDynamicActivityPopWindow(this, cmmdtyResultModel, mInfo, new ShowDynamicActivityPopWindow.OnShowDynamicActivityCallBack() {
                    @Override
                    public void onReceiveCouponSuccess() {
                        if (cmmdtyResultModel == null) return;
                        // Redraws the banner so newly received coupons drop out of the counts.
                        showDynamicActivity(cmmdtyResultModel.getDynamicActivityList());
                    }

                    @Override
                    public void onSaveCouponSuccess(SaveCouPonData saveCouPonData) {
                        if (cmmdtyResultModel == null) return;
                        // A saved coupon changes cart data, so the cart is updated and redrawn.
                        doRefreshShopCarData(saveCouPonData);
                    }
                });
            }
            showDynamicActivityPopWindow.show(getWindow().getDecorView());
        }
    }

    private void goBack() {
        // Leaving asks for confirmation first; only the positive button is wired here.
        final CommonDialog dialog = new CommonDialog(this, getResources().getString(R.string.dialog_tip),
                getResources().getString(R.string.give_up_cart),
                getResources().getString(R.string.cancel), getResources().getString(R.string.sure));
        dialog.show();
        dialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                    // If the shelf home activity is on the stack, every other activity is popped
                    // so the user returns there; otherwise only this screen closes.
                    if (ActualUtil.getInstance().hasStoreShopHomeActivity(StoreShopCartActivity.this.getApplication())){
                        ActivityManager.getInstance().popAllActivityExceptOne(StoreShopHomeActivity.class);
                    }else {
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception while leaving is logged and not rethrown.
                    LogUtil.je("goBack",e);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the back icon.
        goBack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The product picked on the shelf screen is added to the current cart; the result arrives
        // in gatherShopCartBack.
        if (requestCode == 4104 && resultCode == 4105){//选货后的结果
            Product product = data.getParcelableExtra("store_shop_home_to_shelf_cart");
            //加单
            ActualUtil.getInstance().addGatherShopCart(StoreShopCartActivity.this,cmmdtyResultModel,this, product,null,null,mInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeUI(CloseShopCartEvent closeShopCartEvent){
        // Any non-null close event finishes this screen.
        if (closeShopCartEvent !=null) finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopCarData(RefreshShopCartEvent refreshShopCartEvent){
        // Coupon events are ignored until a cart exists.
        if (cmmdtyResultModel == null) return;
        doRefreshShopCarData(refreshShopCartEvent.getData());
    }

    /**
     * 收券领券后刷新购物车数据
     * @param saveCouPonData 领券结果
     */
    private void doRefreshShopCarData(SaveCouPonData saveCouPonData) {
        // A null result is ignored; otherwise the model is updated in place and redrawn without
        // the price-control check.
        if(saveCouPonData !=null){
            ActualShopCartUtil.updateShopCarData(saveCouPonData,cmmdtyResultModel);
            updateUI(cmmdtyResultModel,false);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storeShopUpdateMemberEvent(UpdateMemberEvent updateMemberEvent){
        if (updateMemberEvent!= null) {
            // The previous member is kept so updateMemberInfo can compare old and new; the rebuilt
            // cart comes back through updateMemberBack.
            QryMemberResult.MemberInfo old = mInfo;
            mInfo = updateMemberEvent.getMemberInfo();
            ActualUtil.getInstance().updateMemberInfo(this,this,old,mInfo,cmmdtyResultModel);
        }
    }

    // 输入会员账户更新会员回调函数
    @Override
    public void updateMemberBack(AddCmmdtyResultModel cmmdtyResultModel) {
        // Drops the popup because it was built with the old model and member.
        showDynamicActivityPopWindow = null;
        updateUI(cmmdtyResultModel,false);
    }

    // 刷新界面
    private void updateUI(AddCmmdtyResultModel model, boolean add) {
        // The member header is refreshed on every redraw because mInfo may have changed.
        setMemberInfo(mInfo);
        // The new model is stored before anything below reads it.
        cmmdtyResultModel = model;
        ActualUtil.getInstance().clearCouPonDiamond(this,mHelper);
        // Open dialogs are closed because they refer to the previous cart data.
        dialogDismiss();
        // 判断最后添加的商品是否需要改价
        if (add) {
            CmmdtyListBean cmmdtyListBean = ActualUtil.getInstance().getLastCmmdtyBean(cmmdtyResultModel);
            // 弹框改价
            if (editDialog== null || !editDialog.isShowing())
                if (cmmdtyListBean != null && "02".equals(cmmdtyListBean.getPriceControl()))
                    editCmmdty(cmmdtyListBean, true);
        }
        // The item list is used both for the image query and for the layout choice below.
        final List<CmmdtyListBean> cmmdtyList = ActualUtil.getInstance().getStoreShopCmmdtyList(cmmdtyResultModel);
        if (!CommUtil.isEmpty(cmmdtyList)) {
            BatchQryImageUrlParams params = new BatchQryImageUrlParams();
            List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfos = new ArrayList<>();
            for (CmmdtyListBean bean : cmmdtyList) {
                BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyMainPicture = new BatchQryImageUrlParams.CmmdtyMainPicture();
                cmmdtyMainPicture.cmmdtyCode = ProductController.getInstance().getCommodityCode(bean.getCmmdtyCode());
                // The same supplier code is sent for every item in the image query.
                cmmdtyMainPicture.supplierCode = "00000000";
                cmmdtyInfos.add(cmmdtyMainPicture);
            }
            params.cmmdtyInfos = cmmdtyInfos;
            params.picType = "1";
            ProductController.getInstance().batchQueryImageUrl(params, this, new ProductController.BatchQryImageListener() {
                @Override
                public void callback(List<String> imageUrlList) {

                    // URLs are assigned by position, so the callback list must match the item list
                    // in order and length.
                    for (int i = 0; i < cmmdtyList.size(); i++) {
                        cmmdtyList.get(i).productImage = imageUrlList.get(i);
                    }
                    if (shopCartAdapter != null) shopCartAdapter.notifyDataSetChanged();
                }
            });
        }
        // The layout is drawn at once; images fill in later when the query returns.
        setViewShow(cmmdtyList); // 更新购物车商品
        // Uses the model directly, so it must be non-null here.
        showDynamicActivity(cmmdtyResultModel.getDynamicActivityList());
    }

    // 提示信息
    @Override
    public void showMes(String s) {
        // Plain messages from the helpers are shown as a toast; union errors use the error toast
        // below.
        showToast(s);
    }

    @Override
    public void showUnionMes(String s) {
        displayErrorToast(s);
    }

    // 加单回调函数
    @Override
    public void gatherShopCartBack(AddCmmdtyResultModel cmmdtyResultModel) {
        // A new cart result makes the popup stale; true makes updateUI check price control on the
        // newest line.
        showDynamicActivityPopWindow = null;
        updateUI(cmmdtyResultModel, true);
    }

    // 备注输入框取消
    @Override
    public void inputCancel() {
        // Cancel only closes the remark dialog; the item keeps its old remark.
        if (serialNoDialog != null) serialNoDialog.dismiss();
    }

    // 备注输入框确认
    @Override
    public void inputSure(String content) {
        // Empty input is rejected with the hint and the dialog stays open.
        if (TextUtils.isEmpty(content)) {
            showToast(getString(R.string.hint_input_serial_no));
            return;
        }
        // Kept so submitBack can write the remark back once the edit request succeeds.
        inputContent = content;
        if (inputSerialNoCmmdty != null) {
            inputSerialNoCmmdty.setRemarks(content);
            // Sends the remark edit with the item's current quantity so only the remark changes.
            ActualShopCartUtil.editGatherCart(true, this, this, inputSerialNoCmmdty, false, false, mInfo,
                    "", "", Integer.valueOf(inputSerialNoCmmdty.getNum()), cmmdtyResultModel);
        }else  {
            showToast(getString(R.string.edit_cmmdty_null));
        }
    }

    // 编辑单个或者多个或者删除单个的商品
    @Override
    public void editShopCart(AddCmmdtyResultModel cmmdtyResultModel) {
        // After any edit or delete the popup is dropped and the cart redrawn without the price
        // check.
        showDynamicActivityPopWindow = null;
        updateUI(cmmdtyResultModel,false);
    }

    // 弹框编辑商品回调函数
    @Override
    public void addCmmdty(CmmdtyListBean cmmdtyListBean) {
        if (cmmdtyListBean!= null) {
            int cmdtyNum = Integer.valueOf(cmmdtyListBean.getNum());
            // Quantity is capped at 99: at 99 nothing happens; otherwise it rises by one, e.g. 5
            // becomes 6.
            if (cmdtyNum >= 99) return;
            cmdtyNum++;
            ActualUtil.getInstance().editShopCart(this,this, mInfo, cmmdtyListBean,
                    cmmdtyResultModel,false,true,cmdtyNum,"", "");
        } else {
            showToast(getString(R.string.edit_cmmdty_null));
        }
    }

    @Override
    public void subCmmdy(CmmdtyListBean cmmdtyListBean) {
        if (cmmdtyListBean!= null){
            int cmdtyNum = Integer.valueOf(cmmdtyListBean.getNum());
            // Quantity never drops below 1; deleting goes through deleteCmmdty instead.
            if (cmdtyNum <= 1) return;
            cmdtyNum--;
            ActualUtil.getInstance().editShopCart(this,this, mInfo, cmmdtyListBean,
                    cmmdtyResultModel,false,true,cmdtyNum,"", "");

        } else {
            showToast(getString(R.string.edit_cmmdty_null));
        }

    }

    @Override
    public void deleteCmmdty(CmmdtyListBean cmmdtyListBean) {
        // Delete flag true with quantity 0 removes the line.
        if (cmmdtyListBean!= null)
            ActualUtil.getInstance().editShopCart(this,this, mInfo, cmmdtyListBean,
                    cmmdtyResultModel,true,false,0,"", "");
        else
            showToast(getString(R.string.edit_cmmdty_null));
    }

    @Override
    public void deleteShop(CmmdtyListBean cmmdtyListBean) {
        // Same request as deleteCmmdty: delete flag true, quantity 0.
        if (cmmdtyListBean!= null)
            ActualUtil.getInstance().editShopCart(this,this, mInfo, cmmdtyListBean,
                    cmmdtyResultModel,true, false, 0,"", "");
        else
            showToast(getString(R.string.edit_cmmdty_null));
    }

    @Override
    public void editCmmdty(CmmdtyListBean cmmdtyListBean, boolean priceControl) {
        // One edit dialog is reused; its helper and data are set again on every open.
        if (editDialog == null) {
            editDialog = new EditStoreShopCmmdtyDialog(this);
        }
        editDialog.setShopCartHelper(this);
        // The dialog limits quantity to 99, matching addCmmdty's cap.
        editDialog.setCmmdtyData(cmmdtyListBean, 99, priceControl);
        editDialog.show();
    }

    @Override
    public void editCmmdtyQty(CmmdtyListBean cmmdtyListBean) {
        // Stored even when null, so modifySure always targets the last requested line.
        editCmmdtyQty = cmmdtyListBean;
        if (cmmdtyListBean!= null){
            if (modifyQtyDialog == null) modifyQtyDialog = new ModifyQtyDialog(this);
            modifyQtyDialog.setModifyQtyListener(this);
            modifyQtyDialog.setQty(cmmdtyListBean.getNum());
            // Same 99 cap as the plus button.
            modifyQtyDialog.setLimitQty(99);
            modifyQtyDialog.show();
        } else {
            showToast(getString(R.string.edit_cmmdty_null));
        }
    }

    // 输入供应商编码
    @Override
    public void inputSupplierCode(AddCmmdtyResultModel cmmdtyResultModel) {
        // Stores the model without redrawing; the union dialog then collects the code and calls
        // addShopCart.
        this.cmmdtyResultModel = cmmdtyResultModel;
        if (unionCmmdtyDialog== null) {
            unionCmmdtyDialog = new UnionCmmdtyDialog(this);
            unionCmmdtyDialog.setUnionCmmdtyHelper(this);
        }
        // The provider view is hidden on every open.
        unionCmmdtyDialog.getProvider().setVisibility(View.INVISIBLE);
        unionCmmdtyDialog.show();
    }

    @Override
    public void inputSerialNo(CmmdtyListBean cmmdtyListBean) {
        inputSerialNoCmmdty = cmmdtyListBean;
        if (serialNoDialog == null) {
            serialNoDialog = new InputSerialNoDialog(this);
            serialNoDialog.setInputSerialNoListener(this);
        }
        // The dialog starts with the item's current remark.
        serialNoDialog.setContent(cmmdtyListBean.getRemarks());
        serialNoDialog.show();
    }


    private void dialogDismiss() {
        if (editDialog != null && editDialog.isShowing()) editDialog.dismiss();
        if (unionCmmdtyDialog != null && unionCmmdtyDialog.isShowing()) unionCmmdtyDialog.dismiss();
        // The quantity dialog is dismissed without an isShowing check, unlike the other two.
        if ( modifyQtyDialog!= null) modifyQtyDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any open dialog when the screen is destroyed.
        dialogDismiss();
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    public void modifySure(int qty) {
        // Applies the dialog quantity to the line saved by editCmmdtyQty.
        ActualUtil.getInstance().editShopCart(this,this, mInfo, editCmmdtyQty,
                cmmdtyResultModel,false, true, qty,"", "");
    }

    @Override
    public void addShopCart(String cmmdtyCode, String supplierCode,String qty, CmmdtyListBean cmmdtyListBean) {
        if (cmmdtyListBean != null) {
            // The quantity string is parsed to an int and sent with the codes entered in the union
            // dialog.
            ActualUtil.getInstance().editShopCart(this, this, mInfo, cmmdtyListBean,
                    cmmdtyResultModel,false, true, Integer.valueOf(qty), cmmdtyCode, supplierCode);
        } else {
            showToast(getString(R.string.edit_cmmdty_null));
        }
    }

    @Override
    public void modifyCancel() {
        if (modifyQtyDialog != null) modifyQtyDialog.dismiss();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void addShopCart(String barCode) {
        // A scanned or typed bar code is added with the newest line passed in place of a product.
        CmmdtyListBean cmmdtyListBean = ActualUtil.getInstance().getLastCmmdtyBean(cmmdtyResultModel);
        ActualUtil.getInstance().addGatherShopCart(this,cmmdtyResultModel,this,null,cmmdtyListBean,barCode,mInfo);

    }


    @Override
    public void submitBack() {
        // Reapplies the saved remark and refreshes the list locally, without a new cart request.
        inputSerialNoCmmdty.setRemarks(inputContent);
        if (serialNoDialog != null) serialNoDialog.dismiss();
        if (shopCartAdapter != null) shopCartAdapter.notifyDataSetChanged();

    }
}
