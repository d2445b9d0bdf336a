/*
 * Shows a scrollable page of store sections backed by a DelegateAdapter over a
 * VirtualLayoutManager. onCreate binds the views, builds the recycler and a year-month string,
 * calls initAdapter to add a score section and a purchase section, then starts several network
 * tasks. The store VSA task's callback finds the TopScoreAdapter in the shared adapters list and
 * passes its result bean to it. Role codes from the user service decide whether the purchase
 * section is visible. The rule button opens a tips dialog and logs a click event, and onResume
 * notifies tagged BranchAdapter sections.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.VirtualLayoutManager;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeResponseVo;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.task.newest.QueryStorePrototypeListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter.BaseVAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter.BranchAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter.PurchaseAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.adapter.TopScoreAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSABean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.bean.StoreVSASyntheticBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.dialog.TipsDialog;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task.GetPrototypeListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task.GetStoreVSADataTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.task.GetVSASyntheticDataTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score.utils.ThemeUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.utils.StsUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 样机评分频道页
 */
public class PrototypeScoreActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    /**
     * Click statistics template whose modid and eleid slots (%1$s, %2$s) line up with the two ids
     * passed beside it to StsUtils.stsClickEvent in onClick.
     */
    public static String[] STATIS_ARRAY = {"pageid:A8K2QMAaAA", "modid:%1$s", "eleid:%2$s"};
    private RecyclerView recyclerView;
    private LinearLayout titleParent;
    private ImageView backButton;
    private TextView ruleText;
    /**
     * Set in initAdapter; loadStoreVsaData hands its result to it by finding it in the adapters
     * list.
     */
    TopScoreAdapter topScoreAdapter;

    PurchaseAdapter purchaseAdapter;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private DelegateAdapter delegateAdapter;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Mirrors the sections added to delegateAdapter, so task callbacks and onResume can find a
     * section by its type.
     */
    private List<BaseVAdapter> adapters;

    /**
     * Year followed by a two-digit month, built in onCreate before any task reads it; both VSA
     * tasks take it as their only argument.
     */
    String yearMonth;
    /**
     * Passed as the second argument of QueryStorePrototypeListTask in loadStorePrototypes.
     */
    String listType = "1";
    /**
     * Needs delegateAdapter and recyclerView from onCreate; both the delegate and the list are
     * cleared first, so a repeat call rebuilds the sections rather than appending, and the add
     * order sets display order: score, then purchase.
     */
    private void initAdapter() {
        adapters = new ArrayList<>();
        delegateAdapter.clear();
        adapters.clear();

        // 样机评分
        topScoreAdapter = new TopScoreAdapter(this);
        delegateAdapter.addAdapter(topScoreAdapter);
        adapters.add(topScoreAdapter);

        purchaseAdapter = new PurchaseAdapter(this);
        delegateAdapter.addAdapter(purchaseAdapter);
        adapters.add(purchaseAdapter);


        // The role code may be one value or a comma-separated list; the purchase section shows
        // when any entry is "1", "5", "6" or the literal text "null". An empty or null code skips
        // setVisible, leaving the adapter's own default.
        String roleCode = getPSCUserService().getRoleCode();
        if (!TextUtils.isEmpty(roleCode)) {
            if (roleCode.contains(",")) {
                // For "3,5" the split gives "3" and "5"; "5" matches, so hasAgent becomes true and
                // the loop stops early.
                String[] split = roleCode.split(",");
                boolean hasAgent = false;
                for (String s : split) {
                    if (TextUtils.equals(s, "1") || TextUtils.equals(s, "null") || TextUtils.equals(s, "5") || TextUtils.equals(s, "6")) {
                        hasAgent = true;
                        break;
                    }
                }
                purchaseAdapter.setVisible(hasAgent);

            } else {
                // Without a comma the whole code is compared: "6" shows the section, "2" hides it.
                purchaseAdapter.setVisible(TextUtils.equals(roleCode, "1") ||
                        TextUtils.equals(roleCode, "null") ||
                        TextUtils.equals(roleCode, "5") ||
                        TextUtils.equals(roleCode, "6"));
            }
        }

        // Acts only when the layout manager is a LinearLayoutManager and item 0 is the first
        // visible item; other positions return at once.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (!(view.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }

                LinearLayoutManager mLayoutManager = (LinearLayoutManager) view.getLayoutManager();
                int mPosition = mLayoutManager.findFirstVisibleItemPosition();
                if (mPosition != 0) {
                    return;
                }
                View view1 = mLayoutManager.findViewByPosition(0);
                int height = view1.getHeight();

                int titleOff = ThemeUtils.getStatusBarHeight();

                // Alpha grows with how far item 0 has scrolled up, relative to the 40px dimension
                // plus the status bar height; with top -50, a 40 dimension and a 60 bar it is 50 /
                // 100 * 255 = 127.5, truncated to 127, and it is not capped at 255.
                int alpha = (int) (Math.abs(view1.getTop()) / (getResources().getDimension(R.dimen.public_space_40px) + ThemeUtils.getStatusBarHeight()) * 255);

                System.out.println("view.top---=" + view1.getTop() + " height=" + height + " titleOff=" + titleOff + " alpha=" + alpha);
            }
        });
    }

    /**
     * 样机列表
     */
    private void loadPrototypeList(String statisticWay) {
        // Store code comes from the login manager and statisticWay selects the query; onCreate
        // calls this twice, with "0" and "2". The callback only goes on for a successful result
        // whose data is a List.
        SuningNetTask<JSONObject> task = new GetPrototypeListTask(BaseLoginManager.getStoreCode(), statisticWay);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess() && result.getData() instanceof List) {
                    List<?> listData = (List<?>) result.getData();
                    if (listData != null) {
                        listData.size();
                    }
                }
            }
        });
        task.execute();
    }

    private void loadStorePrototypes() {
        // The first, third and later arguments are fixed; only listType varies. Id 8 tags the
        // task, and the callback goes on only for a successful PrototypeResponseVo with non-null
        // data.
        SuningNetTask<JSONObject> task = new QueryStorePrototypeListTask("1", listType, "1", "", "","");
        task.setId(8);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess() && result.getData() instanceof PrototypeResponseVo) {
                    PrototypeResponseVo responseVo = (PrototypeResponseVo) result.getData();
                    if (responseVo != null && responseVo.data != null) {
                        GeneralUtils.isNotNullOrZeroSize(responseVo.data.dataList);
                    }
                }


            }
        });
        task.execute();
    }

    /**
     * VSA综合数据
     */
    private void loadSyntheticData() {
        // Reads yearMonth, so it must run after onCreate sets it; id 116 tags the task.
        SuningNetTask<JSONObject> task = new GetVSASyntheticDataTask(yearMonth);
        task.setId(116);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                // Accepts only a successful result carrying a StoreVSASyntheticBean; the null and
                // size checks guard the adapters list before the loop.
                if (result != null && result.isSuccess() && result.getData() instanceof StoreVSASyntheticBean) {
                    StoreVSASyntheticBean storeVSASyntheticBean = (StoreVSASyntheticBean) result.getData();
                    if (adapters != null && adapters.size() > 0) {
                        for (int i = 0; i < adapters.size(); i++) {
                            BaseVAdapter baseAdapter = adapters.get(i);
                        }
                    }
                }
            }
        });
        task.execute();
    }

    /**
     * 门店VSA数据
     */
    private void loadStoreVsaData() {

        // Reads yearMonth like loadSyntheticData; id 115 tags this task.
        SuningNetTask<JSONObject> task = new GetStoreVSADataTask(yearMonth);
        task.setId(115);
        task.setLoadingType(0);
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                if (result != null && result.isSuccess() && result.getData() instanceof StoreVSABean) {
                    StoreVSABean storeVSABean = (StoreVSABean) result.getData();
                    if (adapters != null && adapters.size() > 0) {
                        for (int i = 0; i < adapters.size(); i++) {
                            BaseVAdapter baseAdapter = adapters.get(i);
                            // Only the TopScoreAdapter receives the bean; a null or empty adapters
                            // list skips the loop.
                            if (baseAdapter instanceof TopScoreAdapter) {
                                ((TopScoreAdapter) baseAdapter).setScoreBean(storeVSABean);
                            } else if (baseAdapter instanceof PurchaseAdapter) {

                            }
                        }
                    }
                }
            }
        });
        task.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so it is in effect when the layout inflates.
        ThemeUtils.setThemeD(this);
        setContentView(R.layout.activity_prototype_score);
        getPageStatisticsData().setPageName(this.getStatisticsTitle());
        getPageStatisticsData().setLayer1("10004");
        getPageStatisticsData().setLayer4(this.getStatisticsTitle());
        // 初始化控件
        recyclerView = findViewById(R.id.recycleview);
        titleParent = findViewById(R.id.title_parent);
        backButton = findViewById(R.id.back);
        ruleText = findViewById(R.id.rule);

        // Top padding equal to the status bar height pushes the title row's contents below the
        // status bar.
        titleParent.setPadding(0, ThemeUtils.getStatusBarHeight(), 0, 0);

        // 设置点击事件
        backButton.setOnClickListener(this);
        ruleText.setOnClickListener(this);

        // 设置Recycler
        virtualLayoutManager = new VirtualLayoutManager(this, VirtualLayoutManager.VERTICAL);
        // The delegate and the RecyclerView share one VirtualLayoutManager, which the delegate
        // needs to place each section's items.
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recyclerView.setLayoutManager(virtualLayoutManager);
        // 设置回收
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // View types 100, 101 and 102 each keep up to five recycled views in the shared pool.
        recycledViewPool.setMaxRecycledViews(100, 5);
        recycledViewPool.setMaxRecycledViews(101, 5);
        recycledViewPool.setMaxRecycledViews(102, 5);
        recyclerView.setRecycledViewPool(recycledViewPool);
        recyclerView.setHasFixedSize(true);
        // The delegate is attached while empty; initAdapter adds the sections afterwards.
        recyclerView.setAdapter(delegateAdapter);

        // 获取当前月
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

        // Calendar.MONTH is zero-based (0 to 11), so one is added. Values below 10 get a leading
        // "0", so the suffix is always two digits: MONTH 2 gives "03" and MONTH 11 gives "12".
        yearMonth = year + (month < 10 ? "0" + month : ("" + month));
        // Runs after the recycler setup it needs and before the tasks, so their callbacks find a
        // filled adapters list.
        initAdapter();

        loadPrototypeList("0");
        loadPrototypeList("2");

        loadStoreVsaData();
        loadSyntheticData();

        loadStorePrototypes();
    }

    @Override
    public String getStatisticsTitle() {
        // Uses the same page id as STATIS_ARRAY, followed by the page title.
        return "pageid:A8K2QMAaAA" + "_pgtitle:样机评分频道页";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only BranchAdapter sections tagged "tagGoodsVS" or "tagGoodsPit" get onNotify each time
        // the page resumes; other sections are left alone.
        if (adapters != null && adapters.size() > 0) {
            for (BaseVAdapter adapter : adapters) {
                if (adapter instanceof BranchAdapter) {
                    if (TextUtils.equals(adapter.getAdapterTag(), "tagGoodsVS") || TextUtils.equals(adapter.getAdapterTag(), "tagGoodsPit")) {

                        ((BranchAdapter) adapter).onNotify();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back button closes the page; the rule text opens the scoring rules.
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.rule) {
            // 规则说明
            String title = "规则说明";
            String content = "为提高坪效样效、增强产品竞争力，方便加盟商管理、优化店内样机，针对门店样机从三个方面进行评分：\n" +
                    "\n" +
                    "【坑位满足率】， 计分方法：门店已出样机SKU数÷门店坑位总数，100%封顶。此项占比20%。（坑位：即规划图纸的应出样机数）\n" +
                    "\n" +
                    "【J/S/A/V/N产品达标率】 ，计分方法：门店已出J/S/A/V/N级产品SPU数÷门店应出主推产品数，100%封顶。此项占比40%。（SPU：产品系列，例 创维65H70、创维55H70，均属于 H70系列产品，两款型号计作1个SPU）\n" +
                    "部分J/S/A/V/N级型号以样壳、同系列（SPU）的其他未打标商品等形式出样，在样机管理中将这些样壳、未打标商品视作J/S/A/V/N出样。（例：美的空调XT200，商城打标S级，采购对应样壳，门店扫码上样后，系统判定该款S级美的空调已出样。采购样壳的金并不会计为S级主推单品的采购额。）\n" +
                    "\n" +
                    "【样机有效率】，计分方法：门店有效样机SPU数÷门店已出样SPU数。此项占比40%。\n" +
                    "（有效样机：出样后近60天有售且平台未规划下市）";
            // The dialog is shown under the fragment tag "tip" before the click statistic is sent.
            TipsDialog.newInstance(title, content).show(getSupportFragmentManager(), "tip");
            StsUtils.stsClickEvent(STATIS_ARRAY, "A8K2QMAaAA_1", "A8K2QMAaAA_1_2");
        }
    }
}
