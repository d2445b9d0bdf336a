/*
 * Drives a goods-category screen on behalf of a host activity. onCreate sets the layout, initView
 * wires the search bar and the reload footer, and initData reads shop and channel parameters from
 * the launching intent before building a category adapter that reports its load outcome to
 * resultListener. Group taps, child item taps and the keyboard search action all lead to
 * startGoodsSearch, which packs the shared parameter fields into a bundle and opens
 * GoodsSearchActivity for a result. When a load fails, the footer shows a retry button, and
 * pressing it builds a new adapter.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.controllerimpl;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.controller.BaseActivityController;
import com.mivaro.mobile.psc.cshop.cshop.adapter.GoodsCategoryAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.category.CategoryFirstEntity;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.ui.GoodsSearchActivity;

import java.util.List;

public class CSGoodsCategoryControllerImpl extends BaseActivityController implements View.OnClickListener {

    /**
     * Starts as "", but initData overwrites it with bundle.getString, which gives null when the
     * extras lack this key.
     */
    private String shopId = "";
    private String cityCode;
    private String platformCode;
    private String businessType;
    private String purchaseMode;
    private String channelCode;
    private String boCode;
    private String storeCode;

    /**
     * 商品分类视图
     */
    private ExpandableListView categoryListView;
    private GoodsCategoryAdapter categoryAdapter;
    private RelativeLayout pullUpLoadRelativeLayout;
    private LinearLayout pullUpLoadLinearLayout;
    private TextView pullUpEmptyText;
    private Button pullUpLoadButton;
    private EditText searchEdit;
    private ImageView searchInputDeleteView;
    private ImageView searchBackImage;
    /**
     * Passed unchanged into every search intent under the key "canAddToShopCart".
     */
    private boolean canAddToShopCart;//是否允许加入购物车
    /**
     * Host activity; every view lookup, intent launch, window change and keyboard call goes
     * through it.
     */
    private final CShopBaseActivity activity;

    /**
     * Only stores its arguments; views and data are set up later, in onCreate.
     */
    public CSGoodsCategoryControllerImpl(CShopBaseActivity activity, boolean canAddToShopCart) {
        this.activity = activity;
        this.canAddToShopCart = canAddToShopCart;
    }

    @Override
    public void onCreate() {
        // The layout must be set before initView can find views, and initView must run before
        // initData, because initData sets the adapter on categoryListView.
        activity.setContentView(R.layout.cshop_activity_goods_category, false);
        initView();
        initData();

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // After any return from the search screen (started with request code 90), focus goes back
        // to the search box, whatever the request or result code.
        if (searchEdit != null)
            searchEdit.requestFocus();

    }

    @Override
    public void initData() {
        // Extras are read only when present; without them shopId stays "", the other fields stay
        // null and the soft-input mode is left as it is.
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            Bundle bundle = activity.getIntent().getExtras();
            shopId = bundle.getString("shopId");
            cityCode = bundle.getString("cityCode");
            platformCode = bundle.getString("platformCode");
            businessType = bundle.getString("businessType");
            purchaseMode = bundle.getString("purchaseMode");
            channelCode = bundle.getString("channelCode");
            boCode = bundle.getString("boCode");
            storeCode = bundle.getString("storeCode");
            try {
                // A true "keyboard" extra shows the keyboard on entry; false or absent keeps it
                // hidden. Both modes pan the window rather than resize it.
                if (activity.getIntent().getExtras().getBoolean("keyboard", false)) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                } else {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                            | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The adapter gets seven of the parameters plus resultListener; boCode and storeCode reach
        // only the search intents.
        categoryAdapter = new GoodsCategoryAdapter(activity, shopId, cityCode, platformCode, businessType, purchaseMode, channelCode, resultListener);
        categoryListView.setAdapter(categoryAdapter);
        categoryAdapter.setItemClickListener(itemClickListener);
        categoryAdapter.setExpandListener(expandListener);
        // Returning true consumes the group click, so the list does not expand or collapse the
        // group itself; expansion is driven by expandListener instead.
        categoryListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                try {
                    // Group 0 opens search with no keyword or category. Any other group marks
                    // itself checked, e.g. key "groupPosition3" for group 3, and opens search
                    // filtered by getData().get(3)'s first-category id.
                    if (groupPosition == 0) {
                        categoryAdapter.checkedView("groupPosition" + groupPosition);
                        startGoodsSearch("search", "", "");
                    } else {
                        categoryAdapter.checkedView("groupPosition" + groupPosition);
                        List<CategoryFirstEntity> list = categoryAdapter.getData();
                        // With no loaded data the tap only marks the group and does not navigate.
                        if (list != null) {
                            startGoodsSearch("category", "", list.get(groupPosition).getFirstCategoryId());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

    }

    @Override
    public void initView() {
        RelativeLayout mainLayout = (RelativeLayout) activity.findViewById(R.id.layout_category_main);
        categoryListView = (ExpandableListView) activity.findViewById(R.id.pv_category);
        pullUpLoadRelativeLayout = (RelativeLayout) activity.findViewById(R.id.rl_pul_up_load);
        pullUpLoadLinearLayout = (LinearLayout) activity.findViewById(R.id.ll_pul_up_load);
        pullUpEmptyText = (TextView) activity.findViewById(R.id.tv_pul_up_empty);
        pullUpLoadButton = (Button) activity.findViewById(R.id.btn_pul_up_load);
        // Tapping the main layout closes the keyboard (see onClick).
        pullUpLoadButton.setOnClickListener(this);
        mainLayout.setOnClickListener(this);

        View layoutClassify = activity.findViewById(R.id.view_classify);
        View btnMenu = activity.findViewById(R.id.btn_menu_view);
        searchEdit = (EditText) activity.findViewById(R.id.search_edit);
        searchInputDeleteView = (ImageView) activity.findViewById(R.id.search_input_delete);
        searchBackImage = (ImageView) activity.findViewById(R.id.img_btn_search_back);

        // Cart and classify views are removed from layout, while the menu button keeps its space
        // but is not drawn.
        activity.findViewById(R.id.layout_cart).setVisibility(View.GONE);
        layoutClassify.setVisibility(View.GONE);
        btnMenu.setVisibility(View.INVISIBLE);
        searchEdit.addTextChangedListener(searchTextWatcher);
        searchEdit.setOnEditorActionListener(editorActionListener);
        searchInputDeleteView.setOnClickListener(this);
        searchBackImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_pul_up_load) {
            // 重新加载
            categoryAdapter = new GoodsCategoryAdapter(activity, shopId, cityCode, platformCode, businessType, purchaseMode, channelCode, resultListener);
            bindCategoryAdapter(categoryAdapter);
        } else if (id == R.id.search_input_delete) {
            //输入框删除
            searchEdit.setText("");
        } else if (id == R.id.img_btn_search_back) {
            //返回键
            activity.closeKeyboard(searchBackImage);
            // The keyboard is closed before finishing so it does not linger over the previous
            // screen.
            activity.finish();
        } else if (id == R.id.layout_category_main) {
            //关闭键盘
            activity.closeKeyboard(v);
        }
    }

    /**
     * Callers pass from as "search" or "category". type "0" and an empty orderType are fixed, and
     * both branches put viewType 0, so only the "fromGategory" flag (key as spelled) depends on
     * from.
     */
    private void startGoodsSearch(String from, String keyWord, String categoryId) {
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchFrom", from);
        bundle.putString("shopId", shopId);
        bundle.putString("keyword", keyWord);
        bundle.putString("categoryId", categoryId);
        bundle.putString("type", "0");
        bundle.putString("orderType", "");
        bundle.putString("cityCode", cityCode);
        bundle.putString("platformCode", platformCode);
        bundle.putString("businessType", businessType);
        bundle.putString("purchaseMode", purchaseMode);
        bundle.putBoolean("canAddToShopCart", canAddToShopCart);
        bundle.putString("channelCode", channelCode);
        bundle.putString("boCode", boCode);
        bundle.putString("storeCode", storeCode);
        if (from.equals("category")) {
            bundle.putInt("viewType", 0);
            bundle.putBoolean("fromGategory", true);
        } else {
            bundle.putInt("viewType", 0);
            bundle.putBoolean("fromGategory", false);
        }
        intent.putExtras(bundle);
        // Request code 90; the result comes back through onActivityResult, which refocuses the
        // search box.
        activity.startActivityForResult(intent, 90);
    }

    /**
     * Swaps in a new adapter and re-registers the expand and item listeners before attaching it to
     * the list.
     */
    private void bindCategoryAdapter(GoodsCategoryAdapter adapter) {
        categoryAdapter = adapter;
        categoryAdapter.setExpandListener(expandListener);
        categoryAdapter.setItemClickListener(itemClickListener);
        categoryListView.setAdapter(categoryAdapter);
    }

    /**
     * 输入框文字改变监听器
     */
    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s. The delete icon is visible only while the box holds
            // at least one character, spaces included.
            String keyword = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                searchInputDeleteView.setVisibility(View.VISIBLE);
            } else {
                searchInputDeleteView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 软键盘搜索
     */
    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
            // Only the search action is handled. Blank input after trimming (e.g. "   ") is
            // consumed by returning true without searching; otherwise the checked mark is cleared
            // with "" and the trimmed keyword is searched, then false is returned.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (categoryAdapter != null) {
                    categoryAdapter.checkedView("");
                }
                startGoodsSearch("search", searchEdit.getText().toString().trim(), "");
            }
            return false;
        }
    };

    /**
     * 异步获取数据监听器
     */
    private final SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            try {
                // Three outcomes: success with data hides the whole footer; success with null data
                // shows only the empty text and leaves the footer container as it is; failure
                // shows the footer with only the retry button.
                if (result.isSuccess()) {
                    if (result.getData() == null) { // 请求成功但是没有数据
                        pullUpLoadLinearLayout.setVisibility(View.GONE);
                        pullUpEmptyText.setVisibility(View.VISIBLE);
                        pullUpLoadButton.setVisibility(View.GONE);
                    } else {
                        pullUpLoadRelativeLayout.setVisibility(View.GONE);
                    }
                } else { // 请求失败
                    pullUpLoadLinearLayout.setVisibility(View.GONE);
                    pullUpEmptyText.setVisibility(View.GONE);
                    pullUpLoadButton.setVisibility(View.VISIBLE);
                    pullUpLoadRelativeLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * 分类的item监听器
     */
    private final SimpleViewItemClickListener itemClickListener = new SimpleViewItemClickListener() {
        @Override
        public <T> void onItemClick(View pView, int pPosition, T pData) {
            // The payload is taken as a category id string. A non-String payload throws
            // ClassCastException, which is caught and only printed, so nothing opens.
            if (pData != null) {
                try {
                    startGoodsSearch("category", "", (String) pData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 分类的展开监听器
     */
    private final GoodsCategoryAdapter.MyExpandListener expandListener = new GoodsCategoryAdapter.MyExpandListener() {
        @Override
        public <T> void notify(List<T> currentData) {
            // Expands every group from 0 to size-1; for a five-entry list, groups 0 to 4 are
            // opened.
            if (currentData != null) {
                for (int i = 0; i < currentData.size(); i++) {
                    categoryListView.expandGroup(i);
                }
            }
        }
    };
}
