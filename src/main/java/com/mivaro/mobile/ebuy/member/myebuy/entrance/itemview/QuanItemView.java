/*
 * Shows the user's coupon floor: a count badge, an optional row of CMS type tabs and a horizontal
 * coupon list. bindData hides the floor when CMS sets coupon111 or when fewer than three coupons
 * are known; otherwise it creates the CouponAdapter once and lets setRvQuanType build the tabs.
 * Choosing a tab through selectType shows one of three things: the bound list, a one-item
 * placeholder list, or a network query for that type whose result is used only if the tab is still
 * selected. selectedType persists across binds, so a rebind keeps the user's tab.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.adapter.OnReceiveQuanCallback;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.card.CouponAdapter;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon.CouponListTask2;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.module.BaseModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuanItemView extends LinearLayout {

    private Context context;
    private RelativeLayout titleLayout;
    private TextView moreView;
    private RecyclerView detailRecycler;
    private TextView quanNumView;
    private CouponAdapter quanAdapter;
    private LinearLayout typeContainer;

    private ArrayList<QuanTypeItemView> typeItemViews;

    /**
     * Replaced only when a bind carries queryCouponList, so a bind without that key reuses the
     * previous list.
     */
    private List<QuanInfo> couponList = null;
    /**
     * Placeholder holding one QuanInfo of type 2-1, built in initView and shown whenever a tab has
     * no real coupons to list.
     */
    private List<QuanInfo> defaultQuanList;

    /**
     * Key of the highlighted tab, matched against each TagItem's elementDesc; it is taken from the
     * first tab only on the first bind that has tabs.
     */
    private String selectedType = "";
    private boolean firstLoad = true;

    private OnReceiveQuanCallback receiveCallback;

    public QuanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public QuanItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    public void openHome() {
        // Shared target of the more button, the count badge and the title image.
        BaseModule.homeBtnForward(context, "https://m.mall.example?adTypeCode=1028");
    }

    public void bindData(Map<String, Object> dataMap, Map<String, Object> cmsData) {
        // coupon111 in CMS hides the floor regardless of the data map.
        if (cmsData != null && cmsData.containsKey("coupon111")) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // Badge examples: 5 shows 5, 1500 shows 999+, and 0, a negative count or a missing key
        // hides the badge while keeping its space.
        if (dataMap.containsKey("fcouponCount")) {
            int num = (int) dataMap.get("fcouponCount");
            if (num > 0 && num <= 999) {
                quanNumView.setVisibility(View.VISIBLE);
                quanNumView.setText(context.getString(R.string.myebuy_quan_num, String.valueOf(num)));
            } else if (num > 999) {
                quanNumView.setVisibility(View.VISIBLE);
                quanNumView.setText(context.getString(R.string.myebuy_quan_num, "999+"));
            } else {
                quanNumView.setVisibility(INVISIBLE);
            }
        } else {
            quanNumView.setVisibility(INVISIBLE);
        }
        if (dataMap.containsKey("queryCouponList")) {
            couponList = (List<QuanInfo>) dataMap.get("queryCouponList");
        }
        // The floor needs at least three coupons. With two or fewer, or none ever received, it is
        // hidden after the badge has already been updated.
        if (couponList == null || couponList.size() <= 2) {
            setVisibility(View.GONE);
            return;
        }
        // Created only once, so it gets the callback set before the first bind that reaches this
        // point; a later setReceiveQuanCallback does not reach it.
        if (quanAdapter == null) {
            quanAdapter = new CouponAdapter(context);
            quanAdapter.setReceiveQuanCallback(receiveCallback);
            detailRecycler.setAdapter(quanAdapter);
        }
        StatisticsTracker.trackExpose("12", "13912018");
        StatisticsTracker.trackExpose("12", "13912019");
        setRvQuanType(cmsData);
    }

    private void setRvQuanType(Map<String, Object> cmsData) {
        List<TagItem> typeList = null;
        if (cmsData != null && cmsData.containsKey("yhqqh01")) {
            typeList = (List<TagItem>) cmsData.get("yhqqh01");
        }
        // Without CMS tabs, the more button is shown instead and the full bound list goes straight
        // to the adapter.
        if (typeList == null || typeList.isEmpty()) {
            typeContainer.setVisibility(View.GONE);
            moreView.setVisibility(View.VISIBLE);
            quanAdapter.setQuanList(couponList);
            return;
        }
        typeContainer.setVisibility(View.VISIBLE);
        moreView.setVisibility(View.GONE);
        // Tabs are rebuilt from scratch on every bind, so the child views and typeItemViews stay
        // in step with the CMS list.
        typeContainer.removeAllViews();
        typeItemViews.clear();
        if (firstLoad) {
            selectedType = typeList.get(0).getElementDesc();
            firstLoad = false;
        }
        for (TagItem tag : typeList) {
            QuanTypeItemView typeItemView = new QuanTypeItemView(context);
            // The view tag carries elementDesc, so the click handler can select by it without
            // knowing the list position.
            typeItemView.setTag(tag.getElementDesc());
            typeItemView.setTagItem(tag);
            typeItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(tag.getTrickPoint())) {
                        StatisticsTracker.trackClick("139", "12", tag.getTrickPoint());
                    }
                    selectType((String) v.getTag());
                }
            });
            typeContainer.addView(typeItemView);
            typeItemViews.add(typeItemView);
        }
        // Re-applies the saved selection to the new tab views, which also reloads the coupons for
        // it.
        selectType(selectedType);
    }

    public void setCmsData(Map<String, Object> cmsData) {
        if (cmsData == null) {
            return;
        }
        if (cmsData.containsKey("coupon111")) {
            // This only hides the floor; a later bindData is what makes it visible again.
            setVisibility(GONE);
        }
    }

    public void setReceiveQuanCallback(OnReceiveQuanCallback callback) {
        receiveCallback = callback;
    }

    public void initView(Context context) {
        CardView view = (CardView) View.inflate(context, R.layout.myebuy_quan_floors, null);
        titleLayout = view.findViewById(R.id.rl_quan_title);
        moreView = view.findViewById(R.id.iv_quan_more);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openHome();
            }
        });
        quanNumView = view.findViewById(R.id.tv_quan_num);
        quanNumView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openHome();
            }
        });
        View imageView = view.findViewById(R.id.quan_title);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openHome();
            }
        });
        detailRecycler = view.findViewById(R.id.rv_quan_detail);
        detailRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Positive and negative dx report two different codes, the same two that bindData exposes;
        // a dx of 0 reports nothing.
        detailRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    StatisticsTracker.trackClick("139", "12", "13912019");
                } else if (dx < 0) {
                    StatisticsTracker.trackClick("139", "12", "13912018");
                }
            }
        });

        typeContainer = view.findViewById(R.id.ll_quan_type);
        typeItemViews = new ArrayList<>();

        defaultQuanList = new ArrayList<>();
        QuanInfo quanInfo = new QuanInfo();
        quanInfo.setqType("2-1");
        defaultQuanList.add(quanInfo);
        // The inflated card is added as a full-width, wrap-height child; this view is only its
        // container.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void selectType(String type) {
        for (QuanTypeItemView view : typeItemViews) {
            // Each tab view highlights itself when its elementDesc equals type.
            view.updateSelected(type);
        }
        selectedType = type;
        // The key -1 shows the coupons from the last bind without making a request.
        if (TextUtils.equals("-1", type)) {
            quanAdapter.setQuanList(couponList);
        } else {
            // An empty key, such as a first tab whose elementDesc is empty, shows the placeholder
            // list.
            if (TextUtils.isEmpty(selectedType)) {
                quanAdapter.setDefaultQuanList(defaultQuanList);
            } else {
                CouponListTask2 couponListTask2 = new CouponListTask2();
                couponListTask2.queryFloor(type);
                couponListTask2.setOnResultListener(new SuningNetTask.OnResultListener() {
                    @Override
                    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
                        // Drops a late response when the user has switched tabs since this request
                        // was made, so an old query cannot overwrite the current tab.
                        if (!TextUtils.equals(type, selectedType)) {
                            return;
                        }
                        if (result.isSuccess()) {
                            List<QuanInfo> quanInfoList = (List<QuanInfo>) result.getData();
                            // A successful but empty result falls back to the placeholder list,
                            // just as a failure does.
                            if (!quanInfoList.isEmpty()) {
                                quanAdapter.setQuanList(quanInfoList);
                            } else {
                                quanAdapter.setDefaultQuanList(defaultQuanList);
                            }
                        } else {
                            quanAdapter.setDefaultQuanList(defaultQuanList);
                        }
                    }
                });
                couponListTask2.execute();
            }
        }
    }
}
