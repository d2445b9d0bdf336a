/*
 * Lets the user build a list of goods for a coupon. A code typed in the search box is sent to
 * CouponGoodsPresenter, a bean handed to showGoodsDetail fills a detail panel, and the add button
 * moves that bean into selectedGoods. That list is shared with GSCouponSelectGoodsAdapter, so each
 * change here is followed by notifyDataSetChanged and by switching the empty view and the clear
 * button. The list arrives through the list_goods extra and leaves through the same extra with
 * result code 2 when the header's done text is tapped; backing out with items selected asks for
 * confirmation first.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.CustomsEmptyView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.HeaderBar;
import com.mivaro.mobile.goldshopkeeper.common.mvp.base.BasePresenter;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter.GSCouponSelectGoodsAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponSingleGoodsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.CouponGoodsPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.CouponGoodsView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class GSCouponGoodsActivity extends SuningActivity implements View.OnClickListener, CouponGoodsView {
    private Context context;

    private ListView goodsListView;

    /**
     * The list is created as an ArrayList so the done handler's cast holds. It is never
     * reassigned, because the adapter keeps this exact reference.
     */
    private List<GSCouponSingleGoodsBean> selectedGoods = new ArrayList<>();

    private GSCouponSelectGoodsAdapter goodsAdapter;

    private EditText codeEditText;

    private LinearLayout singleGoodsLayout;

    private ImageView goodsImage;

    private TextView goodsNameText;

    private TextView confirmText;

    private TextView goodsCodeText;

    private ImageView closeDetailButton;

    private ImageView clearButton;

    private ImageLoader imageLoader;

    private CustomsEmptyView emptyView;

    private LinearLayout dataLayout;

    /**
     * The last bean shown by showGoodsDetail. It stays set after it is added, so a second tap on
     * add finds the same code and shows the already-added toast.
     */
    private GSCouponSingleGoodsBean pendingGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_goods, true);
        setHeaderTitle(R.string.gs_coupon_goods_title);
        setSatelliteMenuVisible(false);
        context = this;
        // initViews must run first, because loadSelectedGoods uses the adapter, the empty view and
        // the clear button that it creates.
        initViews();
        loadSelectedGoods();
    }

    @Override
    protected void onCreateHeader(HeaderBar titleBar) {
        super.onCreateHeader(titleBar);
        // 完成
        titleBar.addRightText(R.string.gs_coupon_goods_done, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole current selection is returned under the same key it arrived with, and
                // it is an empty list when nothing was added.
                intent.putParcelableArrayListExtra("list_goods", (ArrayList<GSCouponSingleGoodsBean>) selectedGoods);
                setResult(2, intent);
                finish();
            }
        }).setTextColor(getResources().getColor(R.color.pub_color_333333));
        // 返回监听
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有添加，直接退出
                if (!GeneralUtils.isNotNullOrZeroSize(selectedGoods)) {
                    finish();
                } else {
                    displayDialog(null, getResources().getString(R.string.gs_coupon_goods_add_exit), getResources().getString(R.string.cancel), null, getResources().getString(R.string.btn_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns a CouponGoodsPresenter bound to this view; the search click handler casts the
        // inherited presenter to that type.
        return newPresenter();
    }

    public CouponGoodsPresenter newPresenter() {
        return new CouponGoodsPresenter(this);
    }

    private void loadSelectedGoods() {
        ArrayList<GSCouponSingleGoodsBean> goodsList = this.getIntent().getParcelableArrayListExtra("list_goods");
        // An absent or empty extra leaves the empty view that initViews made visible.
        if (GeneralUtils.isNotNullOrZeroSize(goodsList)) {
            selectedGoods.addAll(goodsList);
            goodsAdapter.notifyDataSetChanged();
            emptyView.setVisibility(View.GONE);
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        goodsListView = (ListView) findViewById(R.id.coupon_goods_list);
        singleGoodsLayout = (LinearLayout) findViewById(R.id.ll_single_goods);
        confirmText = (TextView) findViewById(R.id.tv_confirm);
        closeDetailButton = (ImageView) findViewById(R.id.iv_click);
        dataLayout = (LinearLayout) findViewById(R.id.ll_data);
        emptyView = (CustomsEmptyView) findViewById(R.id.empty_view);
        // The empty view starts visible and is hidden when goods are loaded or a search result is
        // shown.
        emptyView.setEmptyMessage(getString(R.string.gs_coupon_goods_empty));
        emptyView.setVisibility(View.VISIBLE);
        codeEditText = (EditText) findViewById(R.id.et_code);
        goodsImage = (ImageView) findViewById(R.id.iv_goods_icon);
        goodsNameText = (TextView) findViewById(R.id.iv_goods_name);
        goodsCodeText = (TextView) findViewById(R.id.iv_goods_code);
        clearButton = (ImageView) findViewById(R.id.iv_goods_clear);
        clearButton.setOnClickListener(this);
        findViewById(R.id.rl_click).setOnClickListener(this);
        findViewById(R.id.iv_goods_add).setOnClickListener(this);
        confirmText.setOnClickListener(this);
        closeDetailButton.setOnClickListener(this);
        imageLoader = new ImageLoader(this);
        // The adapter gets selectedGoods itself, so later edits to the list show up after
        // notifyDataSetChanged.
        goodsAdapter = new GSCouponSelectGoodsAdapter(this, selectedGoods, imageLoader);
        goodsListView.setAdapter(goodsAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Blank input sends no search.
                if (GeneralUtils.isNotNullOrZeroLenght(codeEditText.getText().toString())) {
                    ((CouponGoodsPresenter) presenter).searchGoods(codeEditText.getText().toString());
                }
                break;
            case R.id.iv_goods_clear:
                displayDialog(null, getResources().getString(R.string.gs_coupon_goods_clear_hint), getResources().getString(R.string.cancel), null, getResources().getString(R.string.btn_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only after OK. The list is emptied in place so the adapter still
                        // holds the same object.
                        selectedGoods.clear();
                        goodsAdapter.notifyDataSetChanged();
                        emptyView.setVisibility(View.VISIBLE);
                        clearButton.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.iv_goods_add:
                addPendingGoods();
                break;
            case R.id.iv_click:
                // Closing the panel keeps pendingGoods, so add can still be tapped afterwards.
                singleGoodsLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void addPendingGoods() {
        // Nothing happens until a search has produced a bean.
        if (pendingGoods != null) {
            // The clear button is shown even when the item turns out to be a duplicate.
            clearButton.setVisibility(View.VISIBLE);
            String newCode = pendingGoods.getCmmdtyCode();
            // 已存在
            boolean isExist = false;
            // Duplicates are matched by getCmmdtyCode, not by object identity. For example, with
            // codes A and B selected, a pending A shows the already-added toast, while a pending C
            // gives C, A, B.
            for (GSCouponSingleGoodsBean goods1 : selectedGoods) {
                if (goods1.getCmmdtyCode().equals(newCode)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                // The item goes in at index 0 so the newest one heads the list, and the detail
                // panel closes only when an item is actually added.
                selectedGoods.add(0, pendingGoods);
                goodsAdapter.notifyDataSetChanged();
                singleGoodsLayout.setVisibility(View.GONE);
            } else {
                ToastUtil.showMessage(this,R.string.gs_coupon_goods_has_added);
            }
        }
    }

    @Override
    public void clearGoodsDetail() {
    }

    @Override
    public void showNoGoods() {
        ToastUtil.showMessage(this, R.string.gs_coupon_goods_none);
    }

    @Override
    public void showGoodsDetail(GSCouponSingleGoodsBean baseInfo) {
        if (baseInfo != null) {
            // Stores the result for addPendingGoods, opens the detail panel and later clears the
            // search box for the next code.
            pendingGoods = baseInfo;
            singleGoodsLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            String imageUrl = ImageURIBuilder.getImageUrl(baseInfo.getImageUrl(), "200", "200");
            // The check is made on the built URL, so what an empty source URL yields here depends
            // on ImageURIBuilder.
            if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
                imageLoader.loadImage(imageUrl, goodsImage);
            } else {
                goodsImage.setImageResource(R.mipmap.default_backgroud);
            }
            goodsNameText.setText(baseInfo.getCmmdtyName());
            goodsCodeText.setText(baseInfo.getCmmdtyCode());
            codeEditText.setText("");
        } else {
            // A null result shows the same toast as showNoGoods.
            ToastUtil.showMessage(this, R.string.gs_coupon_goods_none);
        }
    }

    public void removeGoods(GSCouponSingleGoodsBean goods) {
        // List.remove(Object) drops the first element equal to goods. When that empties the list,
        // the empty view returns and the clear button is hidden.
        selectedGoods.remove(goods);
        goodsAdapter.notifyDataSetChanged();
        if (GeneralUtils.isNullOrZeroSize(selectedGoods)) {
            emptyView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with items selected asks before finishing, as the header back button does; with
        // nothing selected it finishes at once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (GeneralUtils.isNotNullOrZeroSize(selectedGoods)) {
                displayDialog(null, getResources().getString(R.string.gs_coupon_goods_add_exit), getResources().getString(R.string.cancel), null, getResources().getString(R.string.btn_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
