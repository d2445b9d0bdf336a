package com.mivaro.mobile.psc.cshop.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.SearchHotWordAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.search.HotSearchResult;
import com.mivaro.mobile.psc.cshop.cshop.task.HotSearchTask;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a search box plus two three-column grids of suggested words for a shop, and turns any
 * chosen word into a search on GoodsSearchActivity. onCreate sets the layout, initView binds the
 * views and builds one SearchHotWordAdapter per list, and initData reads the intent extras and
 * starts a HotSearchTask. This order matters because the task's result listener fills hotWords and
 * hotSearchWords and notifies those adapters. A tap on a grid word, the search button or the
 * keyboard's search action all go through startSearch, which launches the results screen and
 * finishes this one.
 */
public class GoodsSearchHotWordActivity extends CShopBaseActivity implements View.OnClickListener {

    private EditText searchEdit;
    private ImageView deleteButton;
    private TextView searchButton;
    private ImageView backButton;
    /**
     * Defaults to empty, but becomes null if an extras bundle exists without a "shopId" key, since
     * Bundle.getString returns null then; the hot-word request receives whichever value is left.
     */
    private String shopId = "";

    private RecyclerView hotSearchGv;
    private LinearLayout hotWordLayout;
    private RecyclerView hotWordGv;
    private LinearLayout hotSearchLayout;

    /**
     * Handed to hotWordAdapter in initView and filled from the response's hotrec list.
     */
    private List<String> hotWords = new ArrayList<String>();
    private SearchHotWordAdapter hotWordAdapter;

    /**
     * Handed to hotSearchAdapter in initView and filled from the response's hotWord list.
     */
    private List<String> hotSearchWords = new ArrayList<String>();
    private SearchHotWordAdapter hotSearchAdapter;

    private HotSearchTask hotSearchTask;

    private String homeKeyWord;
    private String storeCode;

    /**
     * Parses the response data string into HotSearchResult and fills a grid only when its list is
     * non-empty, also making that section visible; an empty or absent list leaves the section as
     * the layout set it. Words are appended to whatever the list already holds. Any parsing or UI
     * exception is printed and otherwise ignored, and an unsuccessful result does nothing.
     */
    private SuningNetTask.OnResultListener resultListener = new SuningNetTask.OnResultListener() {
        @Override
        public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
            try {
                if (result.isSuccess()) {
                    HotSearchResult hotResult = JsonUtil.getJsonEntity(result.getData().toString(), HotSearchResult.class);
                    if (hotResult != null) {
                        if (hotResult.getHotrec() != null && hotResult.getHotrec().size() > 0) {
                            hotWordLayout.setVisibility(View.VISIBLE);
                            hotWords.addAll(hotResult.getHotrec());
                            hotWordAdapter.notifyDataSetChanged();
                        }
                        if (hotResult.getHotWord() != null && hotResult.getHotWord().size() > 0) {
                            hotSearchLayout.setVisibility(View.VISIBLE);
                            hotSearchWords.addAll(hotResult.getHotWord());
                            hotSearchAdapter.notifyDataSetChanged();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Shared by both grids, so a tapped word from either list starts a search with that exact
     * text.
     */
    private SearchHotWordAdapter.OnRecyclerViewItemListener itemListener = new SearchHotWordAdapter.OnRecyclerViewItemListener() {
        @Override
        public void onItemClickListener(String word) {
            startSearch(word);
        }
    };

    @Override
    public void initData() {
        // Extras are optional: with no bundle, shopId stays empty and the search box starts blank.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                shopId = bundle.getString("shopId");
                String shopType = bundle.getString("shop_goods_type");
                boolean isSuningShop = "sShop".equals(shopType);
                homeKeyWord = bundle.getString("homeKeyWord");
                storeCode = bundle.getString("storeCode");
                // Prefilling the box fires the text watcher added in initView, so the delete
                // button shows at once.
                if (!TextUtils.isEmpty(homeKeyWord)) {
                    searchEdit.setText(homeKeyWord);
                }
            }
        }
        // The request runs on every initData call, whether or not any extras arrived.
        hotSearchTask = new HotSearchTask();
        hotSearchTask.setParams(shopId);
        hotSearchTask.setOnResultListener(resultListener);
        hotSearchTask.execute();
    }

    @Override
    public void initView() {
        try {
            // Asks for the keyboard to open on entry and for the window to pan instead of
            // resizing; a failure here is only logged.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchEdit = (EditText) findViewById(R.id.search_edit);
        deleteButton = (ImageView) findViewById(R.id.search_input_delete);
        backButton = (ImageView) findViewById(R.id.img_btn_search_back);
        searchButton = (TextView) findViewById(R.id.tv_search);

        View scanView = findViewById(R.id.view_classify);
        View menuView = findViewById(R.id.btn_menu_view);
        View searchLayout = findViewById(R.id.view_search_layout);
        hotWordGv = (RecyclerView) findViewById(R.id.rv_hot_word);
        hotWordLayout = (LinearLayout) findViewById(R.id.view_hot_word);
        hotSearchGv = (RecyclerView) findViewById(R.id.rv_hot_search);
        hotSearchLayout = (LinearLayout) findViewById(R.id.view_hot_search);

        // Only the search button is shown; the scan, menu and back views are hidden, though the
        // back button still gets a click listener.
        searchButton.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(this);

        scanView.setVisibility(View.GONE);
        menuView.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) searchLayout.getLayoutParams();
        // Sets a 12dp left margin on the search layout and zeroes the other three sides.
        layoutParams.setMargins(DimenUtils.dip2px(this, 12), 0, 0, 0);
        searchLayout.setLayoutParams((layoutParams));

        searchEdit.addTextChangedListener(textWatcher);
        searchEdit.setOnEditorActionListener(editorActionListener);
        deleteButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Both grids use three columns with 8dp of left and bottom spacing per cell.
        hotWordGv.setLayoutManager(new GridLayoutManager(this, 3));
        hotWordGv.addItemDecoration(new SpaceItemDecoration(DimenUtils.dip2px(this, 8.0F)));
        hotWordAdapter = new SearchHotWordAdapter(this, hotWords);
        hotWordAdapter.setOnRecyclerViewItemListener(itemListener);
        hotWordGv.setAdapter(hotWordAdapter);

        hotSearchGv.setLayoutManager(new GridLayoutManager(this, 3));
        hotSearchGv.addItemDecoration(new SpaceItemDecoration(DimenUtils.dip2px(this, 8.0F)));
        hotSearchAdapter = new SearchHotWordAdapter(this, hotSearchWords);
        hotSearchAdapter.setOnRecyclerViewItemListener(itemListener);
        hotSearchGv.setAdapter(hotSearchAdapter);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: delete clears the box, back closes the keyboard and finishes, and
        // search submits the trimmed text.
        int id = v.getId();
        if (id == R.id.search_input_delete) {
            searchEdit.setText("");
        } else if (id == R.id.img_btn_search_back) {
            closeKeyboard(backButton);
            finish();
        } else if (id == R.id.tv_search) {
            startSearch(searchEdit.getText().toString().trim());
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Checks the untrimmed text, so a box holding only spaces still shows the delete
            // button.
            if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }
        }
    };

    private final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled. Blank input such as "   " searches
            // with an empty keyword and reports the action as consumed; other text such as " tv "
            // searches for "tv" and returns false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                        startSearch("");
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                startSearch(searchEdit.getText().toString().trim());
            }
            return false;
        }
    };

    /**
     * Sends the keyword, shop id and store code to the results screen with searchFrom set to
     * "search" and fromGategory false, then finishes so this screen leaves the back stack.
     */
    private void startSearch(String text) {
        Intent intent = new Intent(this, GoodsSearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchFrom", "search");
        bundle.putString("shopId", shopId);
        bundle.putString("keyword", text);
        bundle.putString("storeCode", storeCode);
        bundle.putBoolean("fromGategory", false);
        intent.putExtras(bundle);
        startActivityForResult(intent, 90);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView because every view comes from findViewById, and
        // initView must precede initData because the text watcher and result listener use the
        // views and adapters it creates.
        setContentView(R.layout.cshop_activity_search_hot_word);
        initView();
        initData();
    }

    // Adds the same spacing to the left and bottom of every grid item
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = outRect.left = space;
        }

        /**
         * Private, so only this activity builds the decoration; space is in pixels, as converted
         * by DimenUtils.dip2px.
         */
        private SpaceItemDecoration(int space) {
            this.space = space;
        }
    }
}
