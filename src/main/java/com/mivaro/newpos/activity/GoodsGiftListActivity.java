/*
 * Shows the gift offers attached to items of a submitted cart and lets the user open a gift
 * chooser for one item. Inputs arrive as Parcelable intent extras (cart submit result, order, an
 * already loaded gift list, member info), and the gift list is fetched through
 * GiftSelectedListProcessor only when none was passed in. Both processors answer through the
 * shared handler, which either refreshes the list or, after a per-item gift query, settles a
 * delivery address and opens a chooser screen. Results from the chooser and address screens come
 * back in onActivityResult, and every way out returns the latest gift list to the caller.
 */
package com.mivaro.newpos.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.GoodsGiftAdapter;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.GiftAllResult;
import com.mivaro.newpos.entity.GiftShowResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SubmitCarResult;
import com.mivaro.newpos.processor.gift.GetAllGiftInfoProcessor;
import com.mivaro.newpos.processor.gift.GiftSelectedListProcessor;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品赠品列表
 */

public class GoodsGiftListActivity extends BaseActivity implements
        View.OnClickListener, GoodsGiftAdapter.OnAddGiftClickListener, PullToRefreshBase.OnRefreshListener<ListView> {

    /**
     * Pull-to-refresh list of items that carry gifts; a pull from the top runs onRefresh, and the
     * handler ends the refresh animation on every reply.
     */
    private PullToRefreshListView lvMainGoods;                            //主商品列表

    private GoodsGiftAdapter adapter;                                //listview  adapter

    private RelativeLayout rlGoodsGiftContent;                                    //商品信息布局
    private RelativeLayout backLayout;                                        //返回布局
    private LinearLayout llEmpty; //空空如也
    private Button okBtn;                                                //确认按钮

    /**
     * Rows shown by the adapter, taken from the current GiftShowResult; buildData drops entries
     * from this list in place, so adapter positions refer to the pruned list.
     */
    private List<GiftShowResult.GoodsGift> goodsGifts;

    //其他对象交互数据
    private OrderResult mOrderResult;
    /**
     * Cart submit result from the intent; it supplies the cart number for queries, the preferred
     * delivery address and the cart lines used to fill in commodity codes.
     */
    private SubmitCarResult submitCarResult;
    private QryMemberResult.MemberInfo mMemberInfo;

    /**
     * Replaced on each successful list query (what == 822), so backWithInfo always returns the
     * most recently shown list.
     */
    private GiftShowResult giftShowResult;      // 先存储，返回时直接带回给商品列表

    private GetAllGiftInfoProcessor giftDetailProcessor;//获取指定品赠品信息

    private CommonDialog addressInfoTipDialog;
    /**
     * Set when a row's add-gift button is tapped and read later by skipToSelectGiftUI for itemNo
     * and mostOptmodel; an empty string is sent if it is still null.
     */
    private GiftShowResult.GoodsGift currAddGift;       // 当前提交的送礼商品
    /**
     * Filled by the what == 824 reply and forwarded to the chooser screen; its first giftsInfoVo
     * entry decides both whether an address is needed and which chooser opens.
     */
    private GiftAllResult giftAllResult;                // 全量送礼信息


    /**
     * Created lazily on first query and reused; it and giftDetailProcessor post to the same
     * handler, so message codes tell their replies apart.
     */
    private GiftSelectedListProcessor processor;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            lvMainGoods.onRefreshComplete();
            cancelLoading();

            switch (msg.what) {
                // Gift list reply: the object is stored as the activity's current result before
                // the list is redrawn.
                case 822: {
                    //赠品列表查询成功
                    GiftShowResult giftShowResult = (GiftShowResult) msg.obj;
                    GoodsGiftListActivity.this.giftShowResult = giftShowResult;
                    updateGiftShowResult(giftShowResult);
                    break;
                }
                // Failure replies (823 here, 825 below) carry a Bundle whose "error_msg" string is
                // shown as a toast.
                case 823: {
                    Bundle bundle = (Bundle) msg.obj;
                    String errorMsg = bundle.getString("error_msg");
                    displayErrorToast(errorMsg);
                    break;
                }
                case 824: {//全量送礼查询成功
                    giftAllResult = (GiftAllResult) msg.obj;
                    // A null result ends handling here with a generic failure toast, so no chooser
                    // opens.
                    if (giftAllResult == null) {
                        displayErrorToast("获取赠品失败");
                        return;
                    }
                    if (giftAllResult.isOK) {
                        OrderResult.AddressInfo targetAddress = null;
                        // 是否收货送礼
                        if (giftAllResult.data != null && !CommUtil.isEmpty(giftAllResult.data.giftsInfoVo)) {
                            GiftAllResult.GiftsInfoVo infoVo = giftAllResult.data.giftsInfoVo.get(0);
                            // Only when the first gift entry has issueType "01" is an address
                            // required; for any other value targetAddress stays null and the
                            // chooser opens without one.
                            if (TextUtils.equals("01", infoVo.issueType)) {
                                // 收货送礼，取地址，
                                // 取优先级
                                // 1有提交单返回的地址，取提交单地址
                                // 2 有会员信息（默认地址），取默认地址
                                // 3 无地址，弹框添加地址
                                if (submitCarResult != null && submitCarResult.data != null &&
                                        submitCarResult.data.addressInfo != null)
                                    targetAddress = submitCarResult.data.addressInfo;
                                // Falls back to the member's first contact point only if the cart
                                // result gave no address; e.g. no cart address and two contact
                                // points means index 0 is used.
                                if (targetAddress == null && mMemberInfo != null &&
                                        !CommUtil.isEmpty(mMemberInfo.cntctPointList))
                                    targetAddress = new OrderResult.AddressInfo(mMemberInfo.cntctPointList.get(0));

                                // With neither address source available, a dialog asks the user to
                                // add one instead of opening the chooser.
                                if (targetAddress == null) {
                                    // 没有地址 弹框提醒添加地址
                                    if (addressInfoTipDialog == null) {
                                        // The dialog is built once and reused; its button
                                        // listeners are set again on each show, which is harmless
                                        // because they do the same thing each time.
                                        addressInfoTipDialog = new CommonDialog(GoodsGiftListActivity.this,
                                                getString(R.string.dialog_tip),
                                                getString(R.string.gift_add_ads),
                                                getString(R.string.cancel),
                                                getString(R.string.make_sure));
                                    }
                                    addressInfoTipDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            addressInfoTipDialog.dismiss();
                                        }
                                    });
                                    addressInfoTipDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            addressInfoTipDialog.dismiss();
                                            // Opens the address editor with address_flag 2 and the
                                            // member info; its reply arrives in onActivityResult
                                            // under request code 200.
                                            PluginIntent intent = new PluginIntent(GoodsGiftListActivity.this, CreateOrUpdateAddressActivity.class.getName());
                                            intent.putExtra("address_flag", 2);
                                            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
                                            openActivityForResult(intent, 200);
                                        }
                                    });
                                    addressInfoTipDialog.show();
                                    // Stops here so the chooser opens only after the address
                                    // screen returns with RESULT_OK.
                                    return;
                                }
                            }
                        }
                        // Reached when no address is needed or one was found; targetAddress may be
                        // null in the first case.
                        skipToSelectGiftUI(targetAddress);
                    } else {
                        // A non-OK reply shows the server message, or an empty toast when no error
                        // object came back.
                        BaseResult.Error error = giftAllResult.error;
                        displayErrorToast(error == null ? "" : error.message);
                    }
                    break;
                }
                case 825: {
                    Bundle bundle = (Bundle) msg.obj;
                    String errorMsg = bundle.getString("error_msg");
                    displayErrorToast(errorMsg);
                    break;
                }
            }
        }
    };


    @Override
    protected void bindViews() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_layout;
    }

    /**
     * 初始化程序
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // Registers the page title with a page id for statistics; the same id tags the click event
        // in backWithInfo.
        setStatisticsTitle(getString(R.string.goods_gift_show), "aiLaVrAAAa");
    }

    /**
     * Shared by the back layout, the OK button and the system back key, so every way out ends with
     * RESULT_OK; the gift list extra and the click event are added only when a list exists.
     */
    private void backWithInfo() {
        Intent intent = new Intent();
        if (giftShowResult != null) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aiLaVrAAAa", "0t9tesj", "2"});
            intent.putExtra(GiftShowResult.class.getSimpleName(), giftShowResult);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 查询商品送礼列表
     */
    private void queryGoodsGiftList(String custNumber, String cartId) {
        // Shows a loading dialog that the handler dismisses on any reply, so each request must
        // lead to exactly one handler message to keep the screen usable.
        displayLoading(getString(R.string.loading_ing));
        if (processor == null) {
            processor = new GiftSelectedListProcessor(handler);
        }
        processor.sendRequest(custNumber, cartId);
    }


    /**
     * 获取当前传入的赠品列表的商品图片
     */
    private void batchQryImage() {
        // Skips the image request when there are no rows, so the callback below never runs on an
        // empty list.
        if (CommUtil.isEmpty(goodsGifts))
            return;
        BatchQryImageUrlParams params = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> list = new ArrayList<>();
        for (GiftShowResult.GoodsGift goodsGift : goodsGifts) {
            BatchQryImageUrlParams.CmmdtyMainPicture picture = new BatchQryImageUrlParams.CmmdtyMainPicture();
            // Each gift's cmmdtyCode, filled earlier by buildData, is converted through
            // ProductController before being sent.
            picture.cmmdtyCode = ProductController.getInstance().getCommodityCode(goodsGift.cmmdtyCode);
            picture.supplierCode = "00000000";
            list.add(picture);
        }
        params.cmmdtyInfos = list;
        params.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(params, this, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> urls) {
                // URLs are matched to gifts by index, so this relies on the reply listing URLs in
                // the same order as the request and having at least as many entries as there are
                // gifts.
                for (int i = 0; i < goodsGifts.size(); i++) {
                    goodsGifts.get(i).productImage = urls.get(i);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Extras are read by each class's simple name, so the caller must put them under the same
        // keys.
        submitCarResult = getIntent().getParcelableExtra(SubmitCarResult.class.getSimpleName());
        mOrderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        giftShowResult = getIntent().getParcelableExtra(GiftShowResult.class.getSimpleName());
        mMemberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());

        // A list passed in by the caller is shown at once with no network call; otherwise the list
        // is queried using the member's customer number and the cart number, which both must then
        // be present.
        if (giftShowResult != null) {
            // 已传入赠品列表，直接显示
            updateGiftShowResult(giftShowResult);
        } else {
            queryGoodsGiftList(mMemberInfo.custNum, submitCarResult.data.cartHeaderInfo.cart2No);
        }
    }

    /**
     * 初始化界面
     */
    private void initView() {
        backLayout = (RelativeLayout) findViewById(R.id.rl_switch_back);
        backLayout.setOnClickListener(this);

        llEmpty = (LinearLayout) findViewById(R.id.ll_empty_gift);
        rlGoodsGiftContent = (RelativeLayout) findViewById(R.id.rl_content_gift);

        lvMainGoods = (PullToRefreshListView) findViewById(R.id.lv_main_goods);
        // Only the pull-from-top gesture is enabled, used here purely to reload the list.
        lvMainGoods.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lvMainGoods.setOnRefreshListener(this);

        // An empty 80-pixel footer is added before setAdapter, the order older Android list views
        // require for footers to show.
        View footerView = new View(this);
        footerView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, 80));
        lvMainGoods.getRefreshableView().addFooterView(footerView);

        adapter = new GoodsGiftAdapter(this);
        adapter.setOnAddGiftClickListener(this);
        lvMainGoods.setAdapter(adapter);

        okBtn = (Button) findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Both the back area and the OK button end the same way, returning the current list.
        int i = v.getId();
        if (R.id.rl_switch_back == i) {
            backWithInfo();
        } else if (R.id.btn_ok == i) {
            backWithInfo();
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Unlike initData, this guards every step of the lookup and sends empty strings for
        // missing customer or cart numbers rather than throwing.
        queryGoodsGiftList(mMemberInfo == null ? "" : mMemberInfo.custNum,
                submitCarResult == null || submitCarResult.data == null || submitCarResult.data.cartHeaderInfo == null ? "" : submitCarResult.data.cartHeaderInfo.cart2No);
    }

    /**
     * A successful empty list shows the empty view; otherwise rows are completed by buildData
     * before reaching the adapter and then get images. A failed result with no error object
     * changes nothing on screen.
     */
    private void updateGiftShowResult(GiftShowResult giftShowResult) {
        if (giftShowResult.isOK) {
            goodsGifts = giftShowResult.data;
            if (goodsGifts.isEmpty()) {//无赠品
                llEmpty.setVisibility(View.VISIBLE);
                rlGoodsGiftContent.setVisibility(View.GONE);
            } else {
                llEmpty.setVisibility(View.GONE);
                rlGoodsGiftContent.setVisibility(View.VISIBLE);
                // Must run before setDataList and batchQryImage, because it removes rows and fills
                // the cmmdtyCode the image request needs.
                buildData();
                adapter.setDataList(goodsGifts);
                batchQryImage();
            }
        } else {
            BaseResult.Error error = giftShowResult.error;
            if (error != null) {
                displayErrorToast(error.message);
            }
        }
    }

    /**
     * 填充 cmmdtyCode，giftshow中没有此参数
     */
    private void buildData() {
        // For each gift, every cart line in every shop is scanned for a matching itemNo; the last
        // match supplies cmmdtyCode, and gifts without a match are removed.
        if (CommUtil.isEmpty(goodsGifts)) {
            return;
        }
        for (int i = 0; i < goodsGifts.size(); i++) {
            GiftShowResult.GoodsGift goodsGift = goodsGifts.get(i);
            String itemNo = goodsGift.itemNo;
            boolean find = false;
            if (submitCarResult != null && submitCarResult.data != null && !CommUtil.isEmpty(submitCarResult.data.shopInfos)) {
                for (int m = 0; m < submitCarResult.data.shopInfos.size(); m++) {
                    OrderResult.ShopInfo shopInfo = submitCarResult.data.shopInfos.get(m);
                    for (int j = 0; j < shopInfo.showCartCommdtyInfos.size(); j++) {
                        OrderResult.ShowCartCommdtyInfo showCartCommdtyInfo = shopInfo.showCartCommdtyInfos.get(j);
                        // itemNo is called on the gift's value, so each gift is expected to have a
                        // non-null itemNo.
                        if (itemNo.equals(showCartCommdtyInfo.itemNo)) {
                            goodsGift.cmmdtyCode = showCartCommdtyInfo.commdtyInfo.cmmdtyCode;
                            find = true;
                        }
                    }
                }
            }
            if (!find) { //该赠品无可选主商品，移除
                // Stepping i back keeps the next entry from being skipped: with gifts [A, B, C]
                // and B unmatched, B is removed at i = 1, i drops to 0, the loop moves it to 1 and
                // C is checked.
                goodsGifts.remove(i);
                i--;
            }
        }
    }

    /**
     * 送礼回调
     *
     * @param position 商品位置索引
     */
    @Override
    public void onAddGiftBtnClick(int position) {
        // The position comes from the adapter, which holds the same pruned list, so it indexes
        // goodsGifts directly.
        currAddGift = goodsGifts.get(position);
        // The address sent with the query is worked out now, and the handler works it out again
        // the same way when the reply arrives.
        getAllGifts(currAddGift.itemNo, getAddressInfo());
    }

    /**
     * 送货地址优先级，
     * 1有提交单返回的地址，取提交单地址
     * 2 有会员信息（默认地址），取默认地址
     */
    private OrderResult.AddressInfo getAddressInfo() {
        // Priority is the cart submit address first, then the member's first contact point; null
        // means neither exists.
        if (submitCarResult != null && submitCarResult.data != null &&
                submitCarResult.data.addressInfo != null)
            return submitCarResult.data.addressInfo;

        if (mMemberInfo != null && !CommUtil.isEmpty(mMemberInfo.cntctPointList))
            return new OrderResult.AddressInfo(mMemberInfo.cntctPointList.get(0));

        return null;
    }

    private void getAllGifts(String itemNo, OrderResult.AddressInfo addressInfo) {
        displayLoading("");

        // Missing member or cart data become empty strings so the request is still sent.
        String custNum = mMemberInfo == null ? "" : mMemberInfo.custNum;
        String cart2No = submitCarResult == null || submitCarResult.data == null
                || submitCarResult.data.cartHeaderInfo == null ? "" : submitCarResult.data.cartHeaderInfo.cart2No;
        if (giftDetailProcessor == null) {
            giftDetailProcessor = new GetAllGiftInfoProcessor(handler);
        }

        giftDetailProcessor.sendRequest(addressInfo, custNum, itemNo, cart2No);
    }

    /**
     * Passes member, gift data, address, order and item number to the next screen, leaving out any
     * that are null except the cart result, which is always added.
     */
    private void skipToSelectGiftUI(OrderResult.AddressInfo addressInfo) {
        PluginIntent intent = new PluginIntent();
        if (mMemberInfo != null) {
            intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), mMemberInfo);
        }
        if (giftAllResult != null) {
            intent.putExtra(GiftAllResult.class.getSimpleName(), giftAllResult);
        }
        if (addressInfo != null) {
            intent.putExtra(OrderResult.AddressInfo.class.getSimpleName(), addressInfo);
        }
        intent.putExtra("itemNo", currAddGift == null ? "" : currAddGift.itemNo);
        intent.putExtra(SubmitCarResult.class.getSimpleName(), submitCarResult);
        if (mOrderResult != null) {
            intent.putExtra(OrderResult.class.getSimpleName(), mOrderResult);
        }
        if (giftAllResult != null && giftAllResult.data != null &&
                !CommUtil.isEmpty(giftAllResult.data.giftsInfoVo)) {
            GiftAllResult.GiftsInfoVo infoVo = giftAllResult.data.giftsInfoVo.get(0);
            // 是否送阈值礼品
            if (TextUtils.equals("1", infoVo.isThreshold)) {
                // 门槛送礼
                intent.setClassName(GoodsGiftListActivity.this, ChooseThresholdGiftActivity.class.getName());
                openActivityForResult(intent, 100);
                return;
            }
        }
        intent.setClassName(GoodsGiftListActivity.this, ChooseGiftActivity.class.getName());
        intent.putExtra("mostOptmodel", currAddGift == null ? "" : currAddGift.mostOptmodel);
        // Both choosers use request code 100, so onActivityResult reloads the list when either
        // returns.
        openActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful address screen (200) continues to the chooser, using the Parcelable
        // stored under "address_flag"; any other return, including code 100 or a cancelled address
        // screen, reloads the gift list.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            skipToSelectGiftUI((OrderResult.AddressInfo) data.getParcelableExtra("address_flag"));
        } else {
            queryGoodsGiftList(mMemberInfo == null ? "" : mMemberInfo.custNum,
                    submitCarResult == null || submitCarResult.data == null
                            || submitCarResult.data.cartHeaderInfo == null ? "" : submitCarResult.data.cartHeaderInfo.cart2No);
        }
    }

    @Override
    public void onBackPressed() {
        // Routed through backWithInfo so the system back key also returns the current gift list
        // with RESULT_OK.
        this.backWithInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the reused dialog before the activity goes away avoids leaking its window.
        if (addressInfoTipDialog != null) {
            addressInfoTipDialog.dismiss();
            addressInfoTipDialog = null;
        }
    }
}
