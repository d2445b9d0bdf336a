/*
 * Renders the coupon floor: a card with a coupon-type selector, a dropdown of three types, a
 * vertical list of coupon rows and an empty-state message. initView finds the views and wires the
 * listeners, and bindData shows whatever coupons the bound CouponData holds. Picking a type in the
 * dropdown runs CouponListTask2 for that type and shows the result. It then writes the result back
 * into the bound CouponData and calls notifyDataChanged. The selector's label text is shared
 * state: it names the current type and is inserted into the empty-state message.
 */
package com.mivaro.mobile.ebuy.member.myebuy.feedstream.custom.floorcoupon;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.base.view.ExpandAllRecycleView;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.QuanInfo;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.center.FeedStreamPresenter;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.data.FeedStreamBaseData;
import com.mivaro.mobile.ebuy.member.myebuy.feedstream.base.view.FeedStreamBaseView;
import com.mivaro.mobile.ebuy.member.myebuy.util.DateUtil2;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;
import com.mivaro.mobile.ebuy.member.myebuy.util.StringResUtil;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.manager.vi.EBuyViManager;
import com.mivaro.mobile.module.BaseModule;
import com.mivaro.mobile.share.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponView extends FeedStreamBaseView {

    private CardView mainCardLayout;

    private ExpandAllRecycleView couponRecycler;

    /**
     * Created once in initView and refilled by showCoupons whenever a non-empty list arrives.
     */
    private CouponAdapter couponAdapter;

    private TextView emptyText;

    private TextView typeText;

    private LinearLayout dialogLayout;

    private LinearLayout moreLayout;

    private CouponItemDecoration itemDecoration;

    public CouponView(View view, FeedStreamPresenter presenter) {
        super(view, presenter);
        // Built once here with 9dp spacing, so initView can always remove and re-add this same
        // instance.
        itemDecoration = new CouponItemDecoration(DimenUtils.dip2px(getContext(),9));
    }


    /**
     * Opens or closes the dropdown and swaps the arrow on the selector: arrow_2 while the dropdown
     * is open, and arrow_1 while it is closed.
     */
    private void toggleDialog() {

        if (dialogLayout.getVisibility() == View.VISIBLE) {
            dialogLayout.setVisibility(View.GONE);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.member_icon_arrow_1);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; without this the arrow would not be sized to draw.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            typeText.setCompoundDrawables(null,null,drawable,null);
        } else {
            dialogLayout.setVisibility(View.VISIBLE);

            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.member_icon_arrow_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            typeText.setCompoundDrawables(null,null,drawable,null);
        }

    }

    /**
     * Opens the full coupon page and records the click, but does nothing while
     * DateUtil2.isRapidClick() returns true.
     */
    private void openMoreCoupons() {
        if (!DateUtil2.isRapidClick()) {
            String url = "https://m.shop.example?adTypeCode=1028";
            BaseModule.homeBtnForward(getContext(), url);
            StatisticsTracker.trackClick("12", "13912047");
        }
    }



    @Override
    public boolean initView(View view) {

        int radius = (int)EBuyViManager.getManager(getContext()).dp2px(9);
        mainCardLayout = (CardView) view.findViewById(R.id.feed_stream_coupon_main_layout);
        // The card radius is 9dp converted to pixels.
        mainCardLayout.setRadius(radius);

        typeText = (TextView) view.findViewById(R.id.feed_stream_coupon_type);
        // The starting label is content19, the same label that selecting type 2 sets.
        typeText.setText(R.string.myebuy_content19);
        typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDialog();
            }
        });

        moreLayout = (LinearLayout) view.findViewById(R.id.feed_stream_coupon_more);
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMoreCoupons();
            }
        });

        couponRecycler = (ExpandAllRecycleView) view.findViewById(R.id.feed_stream_coupon_layout);
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        couponRecycler.setLayoutManager(llm);

        //设置分隔线
        couponRecycler.removeItemDecoration(itemDecoration);
        // Removing before adding keeps the offsets from stacking if initView runs again on the
        // same list.
        couponRecycler.addItemDecoration(itemDecoration);

        // The list does not take part in nested scrolling, so the outer feed handles the scroll
        // gestures.
        couponRecycler.setNestedScrollingEnabled(false);
        couponAdapter = new CouponAdapter();
        couponRecycler.setAdapter(couponAdapter);

        emptyText = (TextView) view.findViewById(R.id.feed_stream_coupon_empty);

        dialogLayout = (LinearLayout) view.findViewById(R.id.feed_stream_coupon_dialog);
        View type1 = view.findViewById(R.id.feed_stream_coupon_dialog_type1);
        type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCouponType(1);
            }
        });

        View type2 = view.findViewById(R.id.feed_stream_coupon_dialog_type2);
        type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCouponType(2);
            }
        });

        View type3 = view.findViewById(R.id.feed_stream_coupon_dialog_type3);
        type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCouponType(3);
            }
        });

        return true;
    }

    /**
     * Maps each dropdown entry to a query and a label: 1 uses queryTypeOne and content18, 2 uses
     * queryTypeFive and content19, and 3 uses queryTypeSix and content20. Any other value runs the
     * task with no query chosen and leaves the label unchanged.
     */
    private void selectCouponType(int type) {

        dialogLayout.setVisibility(View.GONE);

        CouponListTask2 couponListTask2 = new CouponListTask2();

        switch (type) {
            case 1:
            {
                couponListTask2.queryTypeOne();
                typeText.setText(R.string.myebuy_content18);
            }
            break;

            case 2:
            {
                couponListTask2.queryTypeFive();
                typeText.setText(R.string.myebuy_content19);
            }
            break;

            case 3:
            {
                couponListTask2.queryTypeSix();
                typeText.setText(R.string.myebuy_content20);
            }
            break;
        }

        // Selecting always leaves the dropdown closed, so the arrow is reset to the closed icon.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.member_icon_arrow_1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        typeText.setCompoundDrawables(null,null,drawable,null);

        // The listener is attached before execute so the result cannot arrive without a handler.
        couponListTask2.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {

                List<QuanInfo> coupons;
                if(result.isSuccess()){
                    coupons = (List<QuanInfo>) result.getData();
                } else {
                    // A failed request is shown as the empty state rather than keeping the old
                    // rows.
                    coupons = new ArrayList<>();    //如果获取失败，改为空视图
                }
                // The label was already changed by the switch, so the empty message names the
                // newly chosen type. The next line assumes the bound data is a CouponData.
                showCoupons(coupons, typeText.getText().toString());
                ((CouponData) getData()).setCoupons(coupons);
                // The new list is stored in the data before this call, so any rebind that follows
                // shows the selected type rather than the original response.
                notifyDataChanged();
            }
        });
        couponListTask2.execute();
        // The selection is tracked right away, before the request returns.
        StatisticsTracker.trackClick("12", "13912046");
    }


    @Override
    public void bindData(FeedStreamBaseData data) {
        if (data instanceof CouponData) {
            // Uses the selector's current label, so initView must have run first.
            showCoupons(((CouponData) data).getCoupons(), typeText.getText().toString());
        }

    }

    private void showCoupons(List<QuanInfo> coupons, String type) {

        // With an empty list the adapter keeps its old rows but the list is hidden, and only the
        // message is shown.
        if (coupons.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            couponRecycler.setVisibility(View.GONE);
        } else {
            couponAdapter.setData(coupons);
            couponRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        // The message is set in both branches, so it always names the type it is given.
        emptyText.setText(StringResUtil.getString(R.string.myebuy_content22, type));
    }



}
