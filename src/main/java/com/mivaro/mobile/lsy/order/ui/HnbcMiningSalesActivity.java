/*
 * Shows a store-scoped sales list screen. On create it reads an optional storeId extra and binds
 * the title bar. For franchisee users it also shows a filter label. It then loads the user's
 * stores and places a list fragment for the chosen store code into the main body. Tapping the
 * title area opens a dropdown of stores; picking a different one updates the title and code and
 * posts a GetStoreEvent, and the fragment is not rebuilt. storeList, selectedIndex and storeCode
 * are shared by store loading, the dropdown and showView, so applyStoreList has to run before
 * showView for the fragment to get the chosen code.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderNumInfo;
import com.mivaro.mobile.lsy.order.custom.OnMainTabListChange;
import com.mivaro.mobile.lsy.order.custom.StockQueryTitleListWindow;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesListPresenter2;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.utils.Utils;
import com.mivaro.mobile.lsy.order.view.IRequestMiningSalesList2;
import com.mivaro.mobile.lsy.order.view.OrderPopupWindow;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.service.ebuy.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class HnbcMiningSalesActivity extends SuningLsyBaseActivity<MiningSalesListPresenter2, IRequestMiningSalesList2> implements IRequestMiningSalesList2, OrderPopupWindow.onFilterItemClickListener {
    private ImageView backButton;
    private HnbcMiningSalesListFragment listFragment;
    private LinearLayout storeSelectLayout;
    private TextView titleText;
    /**
     * Stores offered in the dropdown. applyStoreList refills it, and for main users an "all
     * stores" entry is added at index 0.
     */
    private List<StoreInfo> storeList = new ArrayList<>();
    /**
     * Position in storeList of the store named in the title. The dropdown receives it as its
     * initial selection.
     */
    private int  selectedIndex=0;
    /**
     * Code handed to the list fragment and posted on store change. It stays empty when no store
     * list is loaded.
     */
    private String storeCode = "";
    /**
     * Value of the storeId extra. "all", empty or null selects index 0; any other value is taken
     * as the store code.
     */
    private String storeId = "";
    public RelativeLayout llTitleLayout;
    public LinearLayout llTitleRight;
    private TextView filterText;
    /**
     * Set only in initFilterMenu. The filter callbacks index entries 0 to 3 and compare them with
     * filterText, so they rely on that method having run.
     */
    private String[] filterMenus;

    private void initData() {
        // Both the intent and its extras are checked. Without extras storeId stays "", and with
        // extras but no key it becomes null; either way applyStoreList keeps index 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            storeId = getIntent().getExtras().getString("storeId");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_hnbc_activity_mining_sales_type, R.color.pub_color_FFFFFF);
        // initView must run before initListener, which attaches to the views it finds. initData
        // must run before loadData, because applyStoreList reads storeId.
        initData();
        initView();
        initFranchiseFilter();
        initListener();
        loadData();
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        storeSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dropdown opens only after stores were loaded; with an empty list the tap
                // does nothing.
                if (storeList != null && storeList.size() > 0) {
                    StockQueryTitleListWindow window = new StockQueryTitleListWindow(HnbcMiningSalesActivity.this, storeList, selectedIndex);
                    window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Undoes the 0.4 dimming applied just before the dropdown is shown.
                            Util.backgroundAlpha(getWindow(), 1f);
                        }
                    });
                    window.setOnMainTabListChange(new OnMainTabListChange() {
                        @Override
                        public void mainListViewTabChange(int position) {
                            // Picking the store that is already selected is ignored, so no
                            // duplicate event is posted.
                            if (selectedIndex != (position)) {
                                selectedIndex = position;
                                titleText.setText(storeList.get(selectedIndex).getStoreName());
                                // 重置门店
                                storeCode = storeList.get(selectedIndex).getStoreCode();
                                // The change is only broadcast as a GetStoreEvent with "1" and the
                                // new code; showView is not called again here.
                                GetStoreEvent storeEvent = new GetStoreEvent("1", storeCode);
                                EventBusProvider.postEvent(storeEvent);
                            }
                        }
                    });
                    Util.backgroundAlpha(getWindow(), 0.4f);
                    // Drops below the tapped layout with a 10dp vertical offset, converted to
                    // pixels for the screen density.
                    window.showAsDropDown(v, 0, DimenUtils.dip2px(HnbcMiningSalesActivity.this, 10));
                }
            }
        });
    }

    private void initView() {
        backButton=findViewById(R.id.head_iv_back);
        titleText = findViewById(R.id.mining_sales_result_tv_title);
        storeSelectLayout = findViewById(R.id.mining_sales_ll_layout);
    }

    @Override
    public void onStoreClick() {
        // The label is updated only when it does not already read menu entry 1; in that case
        // status "3" sets the store label. The other callbacks pair entry 0 with "0", entry 2 with
        // "4" and entry 3 with "5".
        if(!filterMenus[1].equals(filterText.getText().toString())){
            updateFilterText("3");
        }
    }

    @Override
    public void onAllClick() {
        if(!filterMenus[0].equals(filterText.getText().toString())){
            updateFilterText("0");
        }
    }

    @Override
    public void onPrototypeClick() {
        if(!filterMenus[3].equals(filterText.getText().toString())){
            updateFilterText("5");
        }
    }

    @Override
    public void onCustomerClick() {
        if(!filterMenus[2].equals(filterText.getText().toString())){
            updateFilterText("4");
        }
    }

    @Override
    public void onBigOrderClick() {

    }
    private void updateFilterText(String status){
        // Each of the status strings "0", "3", "4" and "5" picks one label resource; any other
        // value leaves the text unchanged.
        switch(status){
            case "0":
                filterText.setText(R.string.lsy_order_filter_all);
                break;
            case "3":
                filterText.setText(R.string.lsy_order_filter_store);
                break;
            case "4":
                filterText.setText(R.string.lsy_order_filter_customer);
                break;
            case "5":
                filterText.setText(R.string.lsy_order_filter_prototype);
                break;
        }
        
    }

    /**
     * A main user gets a synthetic "all stores" entry inserted at index 0, with an empty code. A
     * null or empty storeId and "all" take index 0's code and name. Any other
     * storeId becomes storeCode even when no store matches; in that case the title and
     * selectedIndex stay at index 0.
     */
    private void applyStoreList(List<StoreInfo> stores){
        storeList.clear();
        storeList.addAll(stores);
        // Resets the selection so each reload starts from the first entry before the storeId match
        // below.
        selectedIndex = 0;
          // storeCode is cleared before getStoreName because that method copies storeCode into the
          // inserted entry.
          if (isMainUser()){
              storeCode = "";
              getStoreName();
          }
        // Defaults come from index 0. Example: a main user with stores A and B gets [all, A, B],
        // so the default title is the all-stores name and the code is empty.
        String storeTile=storeList.get(selectedIndex).getStoreName();
        storeCode = storeList.get(selectedIndex).getStoreCode();
        if (storeId!=null && !storeId.isEmpty()){
            if (!storeId.equals("all")){
                storeCode=storeId;
                // Linear search by exact code; the first match wins. Example: storeId "B" in [all,
                // A, B] sets selectedIndex to 2 and the title to B's name.
                for (int i = 0; i < storeList.size(); i++) {
                    StoreInfo storeData = storeList.get(i);
                    if (storeData.getStoreCode().equals(storeCode)) {
                        storeTile = storeData.getStoreName();
                        selectedIndex = i;
                        break;
                    }
                }
            }else {
                // For "all", selectedIndex is still 0 here, so this re-reads the first entry.
                storeCode =storeList.get(selectedIndex).getStoreCode();
                storeTile = storeList.get(selectedIndex).getStoreName();
            }
        }
        titleText.setText(storeTile);
    }
    /**
     * A thrown exception is printed and treated like an empty result. showView runs in both
     * branches, so with no stores the fragment gets an empty storeCode.
     */
    private void loadData(){
        ArrayList<StoreInfo> stores = null;
          try {
              stores = AddressUtil.getStoreInfoList();
          }catch (Exception e){
              e.printStackTrace();
          }      
        if (stores != null && !stores.isEmpty()) {
            // 获取当前用户的门店集合，根据传递的storeId判断默认选中的门店
            applyStoreList(stores);
            showView();
        } else {
            showView();
        }
    }
    private void initFranchiseFilter(){
        // The filter label and its tap area are set up only for franchisee users; for other users
        // filterMenus and filterText stay null.
        if (getPSCUserService().isFranchisee()) {
            initFilterMenu();
        }
    }

    private void initFilterMenu() {
       filterMenus = Utils.getStringArray(R.array.lsy_order_filter_menus, this);
       llTitleRight = findViewById(R.id.ll_mining_sales_title_right);
       llTitleLayout = findViewById(R.id.ll_mining_sales_title);
       filterText = findViewById(R.id.tv_mining_sales_title_right);
       llTitleRight.setVisibility(View.VISIBLE);
       llTitleRight.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               measureTitleBar();
           }
       });
    }

    private void measureTitleBar(){
        int titleHeight = llTitleLayout.getHeight();
        int statusHeight = Utils.getStatusBarHeight(this);
    }

    @Override
    public void getStoreList(ArrayList<StoreInfo> stores) {
        applyStoreList(stores);
        showView();

    }

    @Override
    public void getStoreListError() {
        showView();
    }

    /**
     * Builds the "all stores" entry from the string resource and the current storeCode. It is
     * inserted at index 0, which moves every real store up by one position.
     */
    public void getStoreName() {
        StoreInfo storeInfo = new StoreInfo();
        storeInfo.setStoreName(this.getString(R.string.lsy_order_mining_sales_tab_all_store_name));
        storeInfo.setStoreCode(storeCode);
        storeList.add(0, storeInfo);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public void queryImpOrderNumSuccess(OrderNumInfo.OrderNumVo orderNumVo) {
    }

    @Override
    public void queryImpOrderNumFailure(BaseRespBean baseRespBean) {
    }
    public void showView(){
        // Each call builds a new fragment from storeCode and "1". Because the transaction uses
        // replace, the new fragment takes the place of the one already in ll_main_body.
        listFragment = HnbcMiningSalesListFragment.newInstance(storeCode, "1", "", "");
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_main_body, listFragment)
                .commit();
    }

    @Override
    public MiningSalesListPresenter2 createPresenter() {
        return new MiningSalesListPresenter2(this);
    }
}
