/*
 * Screen where the cashier adds or removes services for one commodity in the online shopping cart.
 * toOnLineSeverActivity packs the cart, the commodity and the member into the intent, and loadData
 * reads them back and fills the expandable list. A tap on a service in the adapter calls
 * onItemClick, which sends either an edit (delete) request or an add request through the
 * OnLineShopCarController singleton. Both success callbacks replace the held cart and rebuild the
 * list from the commodity found in it. On back, the latest cart goes to the caller as the activity
 * result.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.OnLineBuyServerAdapter;
import com.mivaro.newpos.control.OnLineShopCarController;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowMainCmmdty;
import com.mivaro.newpos.entity.online.shoppingCartVo.ShoppingCartShowResult;
import com.mivaro.newpos.processor.online.ShoppingCardAddExtVo;
import com.mivaro.newpos.processor.online.ShoppingCartAddServerVo;
import com.mivaro.newpos.processor.online.ShoppingCartEditInfoVo;
import com.mivaro.newpos.utils.OnLineShopCarUtil;
import com.mivaro.newpos.utils.OnLineUtil;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线商城 购买服务
 */
public class OnLineBuyServiceActivity extends BaseActivity implements View.OnClickListener,
        OnLineBuyServerAdapter.OnLineBuyServerAdapterCallBack, OnLineShopCarController.OnEditShopCarCallBack,
        OnLineShopCarController.OnYanBaoAddShopCarCallBack {

    private TopbarView mTopbarView;
    private ExpandableListView mListView;
    private OnLineBuyServerAdapter onLineBuyServerAdapter;

    /**
     * Latest cart known to this screen; replaced after each successful request and handed back in
     * onBack.
     */
    private ShoppingCartShowResult shoppingCartShowResult;
    /**
     * Re-read from each new cart by refreshData, so it always reflects the last successful
     * response.
     */
    private ShoppingCartShowMainCmmdty mCommdty; // 需要购买服务的商品
    private QryMemberResult.MemberInfo memberInfo;

    /**
     * 购物车扩展服务
     *
     * @param activity
     * @param shoppingCartShowResult
     * @param commdty
     * @param requestCode
     */
    public static void toOnLineSeverActivity(BaseActivity activity, ShoppingCartShowResult shoppingCartShowResult,
                                             ShoppingCartShowMainCmmdty commdty, QryMemberResult.MemberInfo memberInfo,
                                             int requestCode) {
        // Extras are keyed by each class's simple name; loadData and onBack use the same keys, so
        // changing one side breaks the other.
        PluginIntent intent = new PluginIntent(activity, OnLineBuyServiceActivity.class);
        intent.putExtra(ShoppingCartShowResult.class.getSimpleName(), shoppingCartShowResult);
        intent.putExtra(ShoppingCartShowMainCmmdty.class.getSimpleName(), commdty);
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);

        // The caller gets the updated cart in its onActivityResult under this requestCode.
        activity.openActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; cart requests go straight through OnLineShopCarController.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_server;
    }

    @Override
    protected void bindViews() {
        mTopbarView = (TopbarView) findViewById(R.id.server_topBar);
        mTopbarView.setViewByData(getResources().getString(R.string.pos_buy_server), this);

        mListView = (ExpandableListView) findViewById(R.id.extendLv);
        // Returning true consumes group clicks, so a group cannot be collapsed; together with
        // expandGroup this keeps every group open.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        onLineBuyServerAdapter = new OnLineBuyServerAdapter(this, this);
        mListView.setGroupIndicator(null);
        mListView.setAdapter(onLineBuyServerAdapter);

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {
        // If the commodity extra is missing, the list stays empty and onItemClick returns early.
        shoppingCartShowResult = getIntent().getParcelableExtra(ShoppingCartShowResult.class.getSimpleName());
        mCommdty = getIntent().getParcelableExtra(ShoppingCartShowMainCmmdty.class.getSimpleName());
        memberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        if (mCommdty != null) {
            onLineBuyServerAdapter.setData(mCommdty);
            expandGroup();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_bar_left_layout) {
            onBack();
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * 扩展组事件
     */
    private void expandGroup() {
        // Re-run after each setData, because newly created groups start collapsed.
        for (int i = 0; i < onLineBuyServerAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    /**
     * 退出事件
     */
    private void onBack() {
        // With no cart the activity just finishes, and the caller sees Android's default
        // RESULT_CANCELED.
        if (shoppingCartShowResult != null) {
            Intent intent = new Intent();
            intent.putExtra(ShoppingCartShowResult.class.getSimpleName(), shoppingCartShowResult);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }


    @Override
    public void onItemClick(TvServe bean) {
        // memberInfo is not checked here and is passed through as it is, possibly null.
        if (mCommdty == null || bean == null) {
            return;
        }
        // The loading dialog is closed by whichever of the four callbacks the controller invokes.
        displayLoading("");
        // A tap toggles the service: an already ticked one is deleted by its itemNo, an unticked
        // one is added.
        if (OnLineUtil.isServerTicked(bean)) {
            // 勾选删除服务
            List<ShoppingCartEditInfoVo> editList = new ArrayList<>();
            ShoppingCartEditInfoVo editInfoVo = new ShoppingCartEditInfoVo();
            editInfoVo.setItemNo(bean.itemNo);
            // 删除 商品扩展服务
            editInfoVo.setDeleteFlag("Y");
            editList.add(editInfoVo);
            OnLineShopCarController.getInstance().doEditCar1Req(this, memberInfo, editList, getAddressInfo(), this);
        } else {
            // 商品服务
            List<ShoppingCartAddServerVo> serverList = OnLineShopCarUtil.getSelectedServerVoList(mCommdty.
                    getCommdtyServiceInfoList(), mCommdty.getCmmdtyQty());
            ShoppingCartAddServerVo addServerVo = new ShoppingCartAddServerVo(bean.serveCode,
                    bean.serveName, mCommdty.getCmmdtyQty(), bean.serveCodePrice);
            serverList.add(addServerVo);
            // 之前选择的扩展服务,保持原样
            List<ShoppingCardAddExtVo> addExtList = OnLineShopCarUtil.getSelectedAddExtVos(mCommdty.getCommdtyExtInfoList(),
                    mCommdty.getCmmdtyQty());

            // 加车
            OnLineShopCarController.getInstance().doAddExtCmmdtyReq(this, memberInfo, mCommdty.getItemNo(),
                    getAddressInfo(), addExtList, serverList, this);
        }

    }

    /**
     * Both requests receive this address; it is null when there is no cart or no cart head.
     */
    public AddressInfoVo getAddressInfo() {
        if (shoppingCartShowResult != null && shoppingCartShowResult.getShowCartHead() != null) {
            return shoppingCartShowResult.getShowCartHead().getAddressInfoVo();
        }
        return null;
    }

    @Override
    public void onEditShopCarSuccess(ShoppingCartShowResult result) {
        // 删除扩展服务
        cancelLoading();
        // Stored before the refresh so onBack returns this cart even if the commodity cannot be
        // found in it.
        shoppingCartShowResult = result;
        refreshData();
    }

    @Override
    public void onEditShopCarFail(String info) {
        // The cart and list stay as they were; only the message is shown.
        cancelLoading();
        showToast(info);
    }

    @Override
    public void onYanBaoAddShopCarSuccess(ShoppingCartShowResult result) {
        // 加购 扩展服务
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
        // Looks up the current commodity in the new cart; if it is not found, the old list stays
        // on screen.
        ShoppingCartShowMainCmmdty commodity = OnLineShopCarUtil.getMainCommdty(mCommdty, shoppingCartShowResult);
        if (commodity == null) {
            return;
        }
        mCommdty = commodity;
        onLineBuyServerAdapter.setData(mCommdty);
        expandGroup();
    }

}
