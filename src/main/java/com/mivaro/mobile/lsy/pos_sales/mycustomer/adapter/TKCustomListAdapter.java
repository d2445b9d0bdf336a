/*
 * Shows a list of customer records in a RecyclerView, one card per entry of the list handed to the
 * constructor. Each bind builds a three-part styled order-count line, masks the phone number with
 * maskMobile and loads the avatar through ImageLoaderUtil. It shows the offer button only for
 * entries whose status is "0". A tap on that button goes to whatever Callback was last set through
 * setCallback, so the callback can be attached before or after rows are bound.
 */
package com.mivaro.mobile.lsy.pos_sales.mycustomer.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.SpanUtils;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.lsy.pos_sales.mycustomer.bean.QueryTKCustomListData;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 我的TK客户列表适配器
 */
public class TKCustomListAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and to resolve text-size dimensions during binding.
     */
    private Context context;
    private Callback callback;
    /**
     * Held by reference, not copied, so changes to the caller's list show only after the caller
     * notifies the adapter.
     */
    private List<QueryTKCustomListData.ListData> listData;

    /**
     * Receives the row's data when its offer button is tapped.
     */
    public interface Callback {
        void onClickOffer(QueryTKCustomListData.ListData listItem);
    }

    public TKCustomListAdapter(Context context, List<QueryTKCustomListData.ListData> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_layout_mycustom_list_item, null);
        return new VH(rootView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created and attached before any data
        // arrives.
        return listData != null ? listData.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VH) {
            VH customViewHolder = (VH) holder;
            // Final so the click listener below can capture this row's entry rather than a
            // position that may change later.
            final QueryTKCustomListData.ListData item = listData.get(position);
            List<SpanUtils.SpanWrapper> spans = new ArrayList<>();
            // The three spans are joined in this order by assembleSpans: a small grey label, a
            // larger blue count and a dark unit.
            spans.add(SpanUtils.SpanWrapper.obtain("累计单数：", (int) context.getResources().getDimension(R.dimen.public_text_size_24px), Color.parseColor("#999999")));
            spans.add(SpanUtils.SpanWrapper.obtain(item.getOrderNum(), (int) context.getResources().getDimension(R.dimen.public_text_size_28px), Color.parseColor("#3377ff")));
            spans.add(SpanUtils.SpanWrapper.obtain("单", (int) context.getResources().getDimension(R.dimen.public_text_size_28px), Color.parseColor("#151515")));
            SpannableStringBuilder builder = SpanUtils.assembleSpans(spans);
            // The title is overwritten only when assembly returns a builder.
            if (builder != null) {
                customViewHolder.totalOrderTitleView.setText(builder);
            }
            customViewHolder.offerTimeView.setText(item.getCreateTimeDesc());
            customViewHolder.phoneView.setText(maskMobile(item.getCustMobile()));
            customViewHolder.nameView.setText(item.getCustName());
            // 初始化顾客头像
            ImageLoaderUtil.getInstance().displayImage(context, item.getCustHeadImgUrl(), customViewHolder.headImageView);
            // 初始化按钮（状态为"0"时显示）
            if ("0".equals(item.getStatus())) {
                // Both branches set visibility because holders are recycled; without the else
                // branch, a row could keep a visible button from an earlier binding.
                customViewHolder.bottomSplitOneView.setVisibility(View.VISIBLE);
                customViewHolder.offerButton.setVisibility(View.VISIBLE);
                customViewHolder.offerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback is read at click time, not bind time, so one set after
                        // binding still takes effect.
                        if (callback != null) {
                            callback.onClickOffer(item);
                        }
                    }
                });
            } else {
                customViewHolder.bottomSplitOneView.setVisibility(View.GONE);
                customViewHolder.offerButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 屏蔽手机中间4位
     */
    private String maskMobile(String mobile) {
        // Null, empty or shorter-than-11 input is returned unchanged.
        if (TextUtils.isEmpty(mobile) || mobile.length() < 11) {
            return mobile;
        }
        int length = mobile.length();
        // Exactly 11 characters keep the first 3 and the last 4, e.g. 12345678901 becomes
        // 123****8901.
        if (length == 11) {
            mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
        } else {
            // Longer input keeps only its last 11 characters and masks those: 0012345678901 (13
            // characters) recurses on 12345678901 and yields 123****8901, dropping the leading 00.
            mobile = maskMobile(mobile.substring(length - 11));
        }
        return mobile;
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding can set them
     * directly.
     */
    public static class VH extends RecyclerView.ViewHolder {
        HeaderImageView headImageView;
        TextView nameView, phoneView, totalOrderTitleView, offerTimeView;
        View bottomSplitOneView, bottomSplitView;
        Button offerButton;

        VH(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View rootView) {
            nameView = rootView.findViewById(R.id.tv_name);
            phoneView = rootView.findViewById(R.id.tv_phone);
            totalOrderTitleView = rootView.findViewById(R.id.tv_total_order_title);
            offerTimeView = rootView.findViewById(R.id.tv_offer_time);
            headImageView = rootView.findViewById(R.id.hiv_head);
            offerButton = rootView.findViewById(R.id.btn_offer);
            bottomSplitView = rootView.findViewById(R.id.v_bottom_split);
            bottomSplitOneView = rootView.findViewById(R.id.v_bottom_split_1);
        }
    }

    public Callback getCallback() {
        return callback;
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public TKCustomListAdapter setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }
}
