/*
 * Screen for adding and removing extended items on one commodity in the online shopping cart.
 * Unlike the service screen, it reads its extras and builds its views in onCreate through initView
 * and initData, leaving the BaseActivity hooks empty. The adapter reports add and delete actions
 * through onAddItem and onDelItem, which send add or edit requests through the
 * OnLineShopCarController singleton. The success callbacks store the returned cart and rebuild the
 * list from the commodity found in it. On back, the latest cart is returned to the caller.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.OnLineExtendAdapter;
import com.mivaro.newpos.control.OnLineShopCarController;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowMainCmmdty;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowResult;
import com.mivaro.newpos.processor.online.ShoppingCardAddExtVo;
import com.mivaro.newpos.processor.online.ShoppingCartAddServerVo;
import com.mivaro.newpos.processor.online.ShoppingCartEditInfoVo;
import com.mivaro.newpos.utils.OnLineShopCarUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * 扩展服务
 */

public class OnLineExtendListActivity extends BaseActivity implements View.OnClickListener,
        OnLineExtendAdapter.OnLineExtendAdapterCallBack,OnLineShopCarController.OnEditShopCarCallBack,
        OnLineShopCarController.OnYanBaoAddShopCarCallBack{

    private TopbarView mTopbarView;
    private ExpandableListView mListView;
    private OnLineExtendAdapter mAdapter;

    /**
     * Replaced after each successful request; onBack returns whatever value it holds last.
     */
    private ShoppingCartShowResult shoppingCartShowResult;
    private ShoppingCartShowMainCmmdty mCommdty; //需要购买服务的商品
    private QryMemberResult.MemberInfo memberInfo;

    /**
     * 购物车扩展服务
     * @param activity
     * @param shoppingCartShowResult
     * @param commdty
     * @param requestCode
     */
    public static void toOnLineExtendListActivity(BaseActivity activity ,ShoppingCartShowResult shoppingCartShowResult,
                                                  ShoppingCartShowMainCmmdty commdty,
                                                  QryMemberResult.MemberInfo memberInfo,
                                                  int requestCode){
        // Extras are keyed by each class's simple name; initData and onBack read them with the
        // same keys.
        PluginIntent intent = new PluginIntent(activity , OnLineExtendListActivity.class);
        intent.putExtra(ShoppingCartShowResult.class.getSimpleName(), shoppingCartShowResult);
        intent.putExtra(ShoppingCartShowMainCmmdty.class.getSimpleName(),commdty);
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);

        activity.openActivityForResult(intent,requestCode);
        activity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }
    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_buy_yanbao;
    }

    /**
     * Views are bound in initView from onCreate instead of in this hook.
     */
    @Override
    protected void bindViews() {
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData calls setData on the adapter that
        // initView creates.
        initView();
        initData();
        setStatisticsTitle(getString(R.string.buy_extend));
    }

    private void initData() {
        shoppingCartShowResult = getIntent().getParcelableExtra(ShoppingCartShowResult.class.getSimpleName());
        mCommdty = getIntent().getParcelableExtra(ShoppingCartShowMainCmmdty.class.getSimpleName());
        memberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        // A missing commodity leaves the list empty, and onAddItem then returns early.
        if (mCommdty != null) {
            mAdapter.setData(mCommdty);
            expandGroup();
        }
    }

    private void initView() {
        mTopbarView = (TopbarView) findViewById(R.id.topBar);
        mTopbarView.setViewByData(getResources().getString(
                R.string.buy_extend), this);

        mListView = (ExpandableListView) findViewById(R.id.extendLv);
        // Consuming group clicks keeps every group expanded, since the user cannot collapse them.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        mAdapter = new OnLineExtendAdapter(this,this);
        // Hides the group arrow, because groups never collapse.
        mListView.setGroupIndicator(null);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.top_bar_left_layout:
                onBack();
                break;
            default:
                break;
        }
    }

    private void expandGroup() {
        // Called after every setData so that rebuilt groups show expanded.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void onBack() {
        // Without a cart, no result is set and the caller sees the default RESULT_CANCELED.
        if (shoppingCartShowResult != null) {
            Intent intent = new Intent();
            intent.putExtra(ShoppingCartShowResult.class.getSimpleName(),shoppingCartShowResult);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    public AddressInfoVo getAddressInfo() {
        if (shoppingCartShowResult != null && shoppingCartShowResult.getShowCartHead()!= null){
            return shoppingCartShowResult.getShowCartHead().getAddressInfoVo();
        }
        return null;
    }
    @Override
    public void onAddItem(OnLineCommdtyExtInfoVo itemBean, List<ShoppingCardAddExtVo> addList) {
        // memberInfo is not checked and is passed to the request as it is.
        if (mCommdty == null ||itemBean == null) {
            return;
        }
        displayLoading("");
        // 商品服务
        List<ShoppingCartAddServerVo> serverList = OnLineShopCarUtil.getSelectedServerVoList(mCommdty.getCommdtyServiceInfoList(),
                mCommdty.getCmmdtyQty());
        OnLineShopCarController.getInstance().doAddExtCmmdtyReq(this ,memberInfo,mCommdty.getItemNo(),
                getAddressInfo(),addList, serverList , this);
    }

    @Override
    public void onDelItem(OnLineCommdtyExtInfoVo extInfoVo) {
        // Unlike onAddItem, this does not check mCommdty, because the delete only needs the item's
        // own itemNo.
        if (extInfoVo == null){
            return;
        }
        // Each request path ends in one of the four callbacks, and each of them cancels this
        // loading dialog.
        displayLoading("");
        // 删除扩展服务
        List<ShoppingCartEditInfoVo> editList = new ArrayList<>();
        ShoppingCartEditInfoVo editInfoVo = new ShoppingCartEditInfoVo();
        editInfoVo.setItemNo(extInfoVo.getItemNo());
        // 删除 商品扩展服务
        editInfoVo.setDeleteFlag("Y");
        editList.add(editInfoVo);
        OnLineShopCarController.getInstance().doEditCar1Req(this ,memberInfo,editList,
                getAddressInfo(),this);
    }

    @Override
    public void onEditShopCarSuccess(ShoppingCartShowResult result) {
        cancelLoading();
        // The cart is stored before refreshData so that onBack returns it even if the commodity
        // cannot be found.
        shoppingCartShowResult = result;
        refreshData();
    }

    @Override
    public void onEditShopCarFail(String info) {
        // The cart and list stay unchanged on failure; only the message is shown.
        cancelLoading();
        showToast(info);
    }

    @Override
    public void onYanBaoAddShopCarSuccess(ShoppingCartShowResult result) {
        cancelLoading();
        shoppingCartShowResult = result;
        refreshData();
    }

    @Override
    public void onYanBaoAddShopCarFail(String info) {
        cancelLoading();
        showToast(info);
    }
    private void refreshData() {
        // Finds the commodity in the new cart; if it returns null, mCommdty and the list keep
        // their previous state.
        ShoppingCartShowMainCmmdty commodity = OnLineShopCarUtil.getMainCommdty(mCommdty, shoppingCartShowResult);
        if (commodity == null){
            return;
        }
        mCommdty = commodity;
        mAdapter.setData(mCommdty);
        expandGroup();
    }
}
