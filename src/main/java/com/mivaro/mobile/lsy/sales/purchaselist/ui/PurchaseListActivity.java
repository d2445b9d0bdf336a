/*
 * Shows two tabs, bought goods and followed goods, each as a fragment inside fl_purchase_list.
 * onCreate reads fragment_index from the intent and hands it to switchFragmentByPosition. That
 * method picks the tab, lets switchState set the header buttons, then creates each fragment once,
 * caches it and hides or shows fragments in a transaction. Header clicks record a statistics event
 * and then switch tabs, finish, open search with the current type, or toggle edit mode, which is
 * broadcast as an EditEvent. A SearchEditEvent adjusts the header buttons.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.common.utils.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.lsy.sales.purchaselist.base.BasePurchaseListActivity;
import com.mivaro.mobile.lsy.sales.purchaselist.event.EditEvent;
import com.mivaro.mobile.lsy.sales.purchaselist.event.SearchEditEvent;
import com.mivaro.mobile.lsy.sales.purchaselist.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

/**
 * 我的采购单--列表
 *
 */
public class PurchaseListActivity extends BasePurchaseListActivity {
    /**
     * The fragment shown now; switchFragmentByPosition hides it before showing another and
     * compares against it to skip a repeated switch.
     */
    protected SuningLsyBaseFragment curFragment;

    /**关注商品*/
    protected static final int ATTENTION = 0;
    /**已买过的商品*/
    protected static final int BOUGHT = 1;

    protected FrameLayout flContent;

    protected AppCompatTextView tvAttention;
    protected AppCompatTextView tvBought;

    /**
     * Overwritten by the first switchFragmentByPosition call in onCreate, so this starting value
     * does not decide the first tab.
     */
    protected int currentPosition = BOUGHT;
    /**
     * Keyed by ATTENTION or BOUGHT; each fragment is created on its first visit and reused
     * afterwards, so switching back keeps its state instead of building a new one.
     */
    protected SparseArray<SuningLsyBaseFragment> suningFragmentList = new SparseArray<>();
    /**
     * Taken from the intent; besides choosing the first tab it is passed to the followed-goods
     * fragment, and when it is 0 on the followed tab, back and edit clicks log extra statistics
     * events.
     */
    private int fragmentIndex = 0;

    private ImageView backIcon;
    private ImageView searchIcon;
    private AppCompatTextView editTitle;
    private EmptyOrErrorViewNewPurchase emptyView;
    private PullToRefreshDeleteListView listView;
    private RelativeLayout rootLayout;
    private EditText searchEdit;
    private ImageView cancelIcon;
    private ImageView clearIcon;
    private AppCompatTextView searchButton;
    private View searchBar;

    /**
     * 4 marks the bought tab; switchState copies typeAttention here for the followed tab, and
     * goSearch passes this value to the search screen.
     */
    public int type = 4;
    /**
     * Values 0 to 3 decide which header buttons switchState shows on the followed tab.
     */
    public int typeAttention = 0;

    private void goSearch(){
        SuningLog.d("type = " + type);
        new SuningIntent(this).toPurchaseListSearchActivity(type);
    }

    private void initView() {
        rootLayout = (RelativeLayout) findViewById(R.id.lsy_sales_rl_purchase_list_root);
        tvBought = (AppCompatTextView) findViewById(R.id.tv_purchase_list_bought_title);
        tvAttention = (AppCompatTextView) findViewById(R.id.tv_purchase_list_attention_title);
        flContent = (FrameLayout) findViewById(R.id.fl_purchase_list);
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        searchIcon = (ImageView) findViewById(R.id.head_iv_search);
        editTitle = (AppCompatTextView) findViewById(R.id.tv_title_edit);

        backIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        editTitle.setOnClickListener(this);
        tvBought.setOnClickListener(this);
        tvAttention.setOnClickListener(this);
        // Edit mode starts off; toggleEdit treats the selected state of this view as the edit
        // flag.
        editTitle.setSelected(false);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ATo66gaAAa_pgcate:10009_pgtitle:店铺关注_lsyshopid_roleid_lsysitetp:sc";
    }

    /**
     * 发送Event更改isEdit状态
     *
     * @param isEdit
     */
    private void postEvent(boolean isEdit) {
        EventBusProvider.postEvent(new EditEvent(isEdit));
    }

    /**
     * 右上角"编辑"和"完成"按钮逻辑
     */
    private void toggleEdit() {
        // The label is chosen from the state before flipping, so it names the next action: from
        // unselected the text becomes 完成, the view becomes selected and EditEvent(true) is posted.
        if (editTitle.isSelected()) {
            editTitle.setText("编辑");
        } else {
            editTitle.setText("完成");
        }
        editTitle.setSelected(!editTitle.isSelected());
        postEvent(editTitle.isSelected());
    }

    /**
     * Returns the search UI to its idle state: keyboard hidden, bar removed and hidden, list and
     * empty view hidden, text cleared, clear icon shown and the button set back to 搜索 in both tag
     * and text.
     */
    private void resetSearch(){
        if(searchEdit != null){
            hideKeyboard(searchEdit);
        }
        rootLayout.removeView(searchBar);
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        searchEdit.setText("");
        if(cancelIcon.getVisibility() == View.VISIBLE){
            cancelIcon.setVisibility(View.GONE);
        }
        clearIcon.setVisibility(View.VISIBLE);
        searchButton.setTag("搜索");
        searchButton.setText("搜索");
        searchBar.setVisibility(View.GONE);
    }

    /**
     * An empty query is treated as a cancel and resets everything; otherwise the button turns into
     * 取消 and the clear icon is hidden.
     */
    private void search(){
        if(searchEdit != null && searchEdit.getText().length() == 0){
            resetSearch();
            return;
        }
        searchButton.setTag("取消");
        searchButton.setText("取消");
        clearIcon.setVisibility(View.GONE);
    }

    /**
     * 不同标签切换fragment
     *
     * @param position
     */
    private void switchFragmentByPosition(int position) {
        // 4 opens the bought tab, every other value opens the attention tab
        if (position == 4) {
            currentPosition = BOUGHT;
        } else {
            currentPosition = ATTENTION;
        }
        // Header state is updated before the early return below, so a repeated tap on the current
        // tab still refreshes the buttons. Example: the bought title passes 4, the followed title
        // passes 2, and onCreate passes fragmentIndex, which opens the followed tab when it is 0.
        switchState(currentPosition);
        SuningLsyBaseFragment targetFragment = suningFragmentList.get(currentPosition);

        FragmentTransaction beginTransaction;
        // Tapping the tab already shown ends here, so no empty transaction is committed.
        if (curFragment != null && targetFragment != null && curFragment == targetFragment) {
            return;
        }
        if (targetFragment == null) {
            targetFragment = getFragmentByPosition(currentPosition);
            // If an override returns null, the switch stops with no transaction, and the previous
            // fragment stays visible even though the header already shows the new tab.
            if (targetFragment == null) {
                return;
            }
            suningFragmentList.put(currentPosition, targetFragment);
        }
        beginTransaction = getSupportFragmentManager().beginTransaction();
        // Only one fragment is visible at a time; the old one is hidden rather than removed, so
        // its view and data survive.
        if (curFragment != null) {
            beginTransaction.hide(curFragment);
        }
        // The first visit adds the fragment to the container, and later visits only show it again.
        if (!targetFragment.isAdded()) {
            beginTransaction.add(R.id.fl_purchase_list, targetFragment);
        } else {
            beginTransaction.show(targetFragment);
        }
        // curFragment is updated before commit, which schedules the transaction to run later on
        // the main thread.
        curFragment = targetFragment;
        beginTransaction.commit();
    }

    //根据按钮切换状态和按钮显示
    private void switchState(int currentPosition) {
        // On the followed tab, type 0 shows only edit, 1 or 2 show both search and edit, 3 hides
        // both, and any other value leaves the buttons as they were; the bought tab always hides
        // both and sets type to 4.
        switch (currentPosition) {
            case ATTENTION:
                type = typeAttention;
                tvAttention.setSelected(true);
                tvBought.setSelected(false);
                if( type == 0 ){
                    searchIcon.setVisibility(View.GONE);
                    editTitle.setVisibility(View.VISIBLE);
                }else if( type == 1 || type ==2 ){
                    searchIcon.setVisibility(View.VISIBLE);
                    editTitle.setVisibility(View.VISIBLE);
                }else if( type == 3 ){
                    searchIcon.setVisibility(View.GONE);
                    editTitle.setVisibility(View.GONE);
                }

                break;
            case BOUGHT:
                type = 4;
                tvAttention.setSelected(false);
                tvBought.setSelected(true);
                editTitle.setVisibility(View.GONE);
                searchIcon.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected SuningLsyBaseFragment getFragmentByPosition(int currentPosition) {
        // Any position other than the two tabs also gets a bought fragment, so this method never
        // returns null here.
        switch (currentPosition) {
            case ATTENTION:
                return PurchaseListAttentionFragment.newInstance(fragmentIndex);
            case BOUGHT:
                return new PurchaseListBoughtFragment();
        }
        return new PurchaseListBoughtFragment();
    }

    @Override
    public void showKeyboard(View view){
        InputMethodManager inputMgr = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr != null) {
            // Focus is requested first because the input method shows the keyboard for the focused
            // view.
            view.requestFocus();
            inputMgr.showSoftInput(view, 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_purchase_list_bought_title) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_TOP_BOUGHT);

            switchFragmentByPosition(4);

        } else if (v.getId() == R.id.tv_purchase_list_attention_title) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_TOP_ATTENTION);

            switchFragmentByPosition(2);

        } else if (v.getId() == R.id.head_iv_back) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_TOP_BACK);
            //关注子标签，返回按钮：店铺页面点击“关注”时，需要在页面返回点统计
            if(currentPosition == 0 && fragmentIndex == 0){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_RETURN);
            }
            finish();

        } else if (v.getId() == R.id.head_iv_search) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_TOP_SEARCH);
            goSearch();
        } else if (v.getId() == R.id.tv_title_edit) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_TOP_EDIT);

            if(currentPosition == 0 && fragmentIndex == 0){
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PURCHASE_LIST_BASE_FAVORITES_EDIT);
            }

            toggleEdit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_base_purchase_list, R.color.pub_color_FFFFFF);
        // finish does not end onCreate, so view setup and the first tab switch still run after the
        // login screen is opened.
        if (!isLogin()) {
            gotoLogin();
            finish();
        }
        initView();
        if(getIntent() != null){
            // Defaults to 0 when the extra is absent, which opens the followed tab; only 4 opens
            // the bought tab.
            fragmentIndex = getIntent().getIntExtra("fragment_index", 0);
        }
        switchFragmentByPosition(fragmentIndex);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search key is consumed; other editor actions return false and fall through to
        // default handling.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            search();
            return true;
        }
        return false;
    }

    /**
     * Sets the header buttons with the same mapping switchState uses for the followed tab, but
     * leaves the type field unchanged; a null event or an unknown type changes nothing.
     */
    public void onSuningEvent(SearchEditEvent event){
        if(event == null){
            return;
        }
        switch ( event.getType() ){
            case 0 :
                editTitle.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
                break;
            case 1 :
                editTitle.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                editTitle.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                editTitle.setVisibility(View.GONE);
                searchIcon.setVisibility(View.GONE);
                break;
        }
    }

}
