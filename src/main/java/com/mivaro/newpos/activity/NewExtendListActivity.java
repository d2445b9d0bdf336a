/*
 * Shows the extended-warranty options for one cart commodity in an expandable list whose groups
 * are all kept open. onCreate runs initView, then initData, which fills the adapter from the order
 * and commodity parcelables in the launching intent. The adapter is given mHandler, and a message
 * carrying an EditExtendCmmdtyResult replaces the adapter data and is kept as the result returned
 * on back. The eye icon toggles a commission display, fetching the data once through
 * ExtendListController and reusing it after that.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.NewExtendAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.ExtendListController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.EditExtendCmmdtyResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.YanBaoTichengBean;
import com.mivaro.newpos.processor.BatchQryYbTichengParams;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 延保acitivity
 */
public class NewExtendListActivity extends BaseActivity implements View.OnClickListener {
    private NewExtendAdapter mAdapter;
    private TopbarView mTopbarView;
    private ExpandableListView mListView;
    /**
     * Null until the handler receives what 798; onBack hands it back to the caller only when it is
     * set.
     */
    private EditExtendCmmdtyResult result;
    private View guideView;
    private ImageView eyeStateImage;
    /**
     * Mirrors the eye icon and the adapter's show flag; updateEyeState is the only place it
     * changes.
     */
    private boolean eyeOpend = false;
    private OrderResult mOrderResult;
    private OrderResult.ShowCartCommdtyInfo mCommdty;

    /**
     * Called after each adapter data change, because new groups start collapsed and group clicks
     * are consumed, so the user has no way to open them.
     */
    private void expandGroup(){
        for(int i = 0;i<mAdapter.getGroupCount();i++){
            mListView.expandGroup(i);
        }

    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Clears the loading indicator for every message, including unknown codes, before
            // branching.
            cancelLoading();
            switch (message.what) {
                case 798:
                    // The cast assumes message.obj for this code is always an
                    // EditExtendCmmdtyResult; any other type throws ClassCastException.
                    result = (EditExtendCmmdtyResult) message.obj;
                    mAdapter.setData(result);
                    expandGroup();
                    break;
                case 799:
                    displayErrorToast(getResources().getString(R.string.service_error));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Depends on initView having created mAdapter first; if either extra is missing the list stays
     * empty and no groups are expanded.
     */
    private void initData() {
        mOrderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        mCommdty = getIntent().getParcelableExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        if (mOrderResult != null && mCommdty != null) {
            mAdapter.setData(mOrderResult, mCommdty);
            expandGroup();
        }
    }

    private void initView() {
        mTopbarView = (TopbarView) findViewById(R.id.topBar);
        mTopbarView.setViewByData(getResources().getString(R.string.buy_extend), this);
        mListView = (ExpandableListView) findViewById(R.id.extendLv);
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the click so a group can never be collapsed, keeping
                // every group open.
                return true;
            }
        });
        guideView = findViewById(R.id.ybtc_guide);
        eyeStateImage = findViewById(R.id.imageview_eye_state);
        eyeStateImage.setVisibility(View.VISIBLE);
        // Must run after guideView is found, because it sets that view's visibility and listener.
        initYbTcGuide();

        mAdapter = new NewExtendAdapter(this, this, mHandler);
        // A null indicator hides the expand arrow, since groups cannot be toggled anyway.
        mListView.setGroupIndicator(null);
        mListView.setAdapter(mAdapter);

        eyeStateImage.setOnClickListener(this);
    }

    private void initYbTcGuide() {
        boolean show = CacheData.showYbTichengGuide(this);
        // The stored flag decides visibility; tapping the guide writes false back to CacheData and
        // hides it.
        guideView.setVisibility(show ? View.VISIBLE : View.GONE);
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheData.setYbTichengGuide(NewExtendListActivity.this, false);
                guideView.setVisibility(View.GONE);
            }
        });
    }

    private void onBack() {
        // With a result, RESULT_OK and the EditExtendCmmdtyResult extra are returned; without one,
        // finish leaves Android's default RESULT_CANCELED with no data.
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra(EditExtendCmmdtyResult.class.getSimpleName(), result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            finish();
        }
    }

    private void onClickEyeImg() {
        if (eyeOpend) {
            updateEyeState(false);
        } else {
            // Commission data the adapter already holds is reused, so only the first opening, or
            // one after an empty answer, triggers a query.
            if (!CommonUtil.isEmpty(mAdapter.getYanBaoTichengBeanList())) {
                updateEyeState(true);
                return;
            }
            List<BatchQryYbTichengParams.QryItemParam> batchList = new ArrayList<>();
            // One query item is built per extended commodity; with no commodity or no
            // extCommdtyInfos the list is empty but the query is still sent.
            if (mCommdty != null && !CommonUtil.isEmpty(mCommdty.extCommdtyInfos)) {
                for (OrderResult.ExtCommdtyInfo extCommdty : mCommdty.extCommdtyInfos) {
                    BatchQryYbTichengParams.QryItemParam qryItemParam = new BatchQryYbTichengParams.QryItemParam();
                    qryItemParam.setCmmdtyCode(ProductController.getInstance().getCommodityCode(extCommdty.cmmdtyCode));
                    qryItemParam.setStoreCode(ParamUtil.getStoreCode(NewExtendListActivity.this));
                    OrderResult.PriceInfo priceInfo = mCommdty.priceInfo;
                    // When priceInfo is null, sale amount and bonus price stay unset on the item.
                    if (priceInfo != null) {
                        qryItemParam.setSaleAmount(String.valueOf(priceInfo.cmmdtyQty));
                        // The bonus price is the per-unit warranty price times the quantity, so a
                        // warranty price of 99 with quantity 2 sends 198.
                        qryItemParam.setBonusPrice(String.valueOf(extCommdty.warrantyPrice * mCommdty.priceInfo.cmmdtyQty));
                    }
                    qryItemParam.setBrandCode("00030");
                    // A shopType of "2" selects channel "20"; any other value, including null,
                    // selects "10".
                    if ("2".equals(mCommdty.shopType)) {
                        qryItemParam.setDistChannel("20");
                    } else {
                        qryItemParam.setDistChannel("10");
                    }
                    qryItemParam.setGdsGroupCode("00000000");
                    qryItemParam.setModelFlag("N");
                    qryItemParam.setSupplierCode(extCommdty.goodsSupplierCode);
                    batchList.add(qryItemParam);
                }
            }
            ExtendListController.getInstance().batchQueryYanBaoTicheng(this, batchList, new ExtendListController.OnBatchQueryYanBaoTichengCallBack() {
                @Override
                public void onQryFail(String failMsg) {
                    showToast(failMsg);
                    updateEyeState(false);
                }

                @Override
                public void onQrySuccess(List<YanBaoTichengBean> yanBaoTichengBean) {
                    // An empty success leaves the eye closed and the adapter unchanged, so the
                    // next tap queries again.
                    if (!CommonUtil.isEmpty(yanBaoTichengBean)) {
                        mAdapter.setYanBaoTichengBeanList(yanBaoTichengBean);
                        updateEyeState(true);
                    }
                }
            });
        }
    }

    /**
     * Keeps the icon, eyeOpend and the adapter's show flag in step.
     */
    private void updateEyeState(boolean eyeState) {
        eyeStateImage.setImageResource(eyeState ? R.drawable.pos_eye_opend : R.drawable.pos_eye_closed);
        eyeOpend = eyeState;
        mAdapter.setShowTicheng(eyeOpend);
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used; all work is done directly in this activity.
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    public void onBackPressed() {
        // Routed through onBack so the system back key also returns any edited result.
        onBack();
    }

    @Override
    public void onClick(View view) {
        // The top bar was given this activity as its click listener, so its left button arrives
        // here together with the eye icon.
        if (view.getId() == R.id.top_bar_left_layout) {
            onBack();
        } else if (view.getId() == R.id.imageview_eye_state) {
            onClickEyeImg();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setStatisticsTitle(getString(R.string.buy_extend));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_buy_yanbao;
    }
}
