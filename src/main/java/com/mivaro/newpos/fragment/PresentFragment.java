/*
 * Shows a read-only list of gift items, with a thumbnail, name, quantity and stock-dependent text
 * colour for each row. The host must call setData before the view is built, because bindViews
 * hands dataList to the inner adapter only once. The inflater saved in onCreateView is reused by
 * the adapter to build rows. When the WrapGiftInfo marks a threshold offer, items are grouped by
 * their isOptional flag ("0" or "1"), and setThresholdGiftStr fills a header at the start of each
 * group.
 */
package com.mivaro.newpos.fragment;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.WrapGiftInfo;
import com.mivaro.newpos.entity.commmodity.GiftInfo;

import java.util.List;

/**
 * 赠品Fragment
 */
public class PresentFragment extends BaseFragment {
    /**
     * Only set in bindViews, and kept so the adapter stays attached to the list.
     */
    private ListView dataListView;
    private ListViewAdapter listViewAdapter;
    /**
     * Captured in onCreateView so the inner adapter can inflate rows without looking up a context.
     */
    private LayoutInflater inflater;
    /**
     * Whatever list setData received; bindViews passes this same reference to the adapter.
     */
    private List<GiftInfo> dataList;
    /**
     * Decides whether group headers appear, and supplies the counts for the self-chosen gift
     * header.
     */
    private WrapGiftInfo wrapGiftInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_present;
    }

    /**
     * Stores the inflater before the base class builds the view, because the adapter's getView
     * needs it once the list starts drawing.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Runs inside view creation, so the list given through setData beforehand is what the adapter
     * shows; a later setData call does not reach the adapter.
     */
    @Override
    protected void bindViews(View contentView) {
        dataListView = (ListView) contentView.findViewById(R.id.listview_present);
        listViewAdapter = new ListViewAdapter();
        listViewAdapter.setListData(dataList);
        dataListView.setAdapter(listViewAdapter);
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Only stores the references, so it has to come before the fragment's view is created for the
     * list and header data to be used.
     */
    public void setData(List<GiftInfo> dataList, WrapGiftInfo wrapGiftInfo) {
        this.dataList = dataList;
        this.wrapGiftInfo = wrapGiftInfo;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * Adapter over a plain list of GiftInfo; a null list is treated as zero rows.
     */
    public class ListViewAdapter extends BaseAdapter {
        private List<GiftInfo> listData;

        @Override
        public int getCount() {
            if (listData != null) {
                return listData.size();
            }
            return 0;
        }

        @Override
        public GiftInfo getItem(int position) {
            if (listData != null) {
                return listData.get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView through the MyHolder tag, then fills the optional header, name,
         * quantity, image and colours from the GiftInfo at this position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder myHolder;
            if (convertView == null) {
                myHolder = new MyHolder();
                convertView = inflater.inflate(R.layout.item_present, null);
                myHolder.tvGiftType = (TextView) convertView.findViewById(R.id.tv_gift_type);
                myHolder.nameTextView = (TextView) convertView.findViewById(R.id.textview_gift_name);
                myHolder.giftImageView = (ImageView) convertView.findViewById(R.id.imageview_gift);
                myHolder.numTextView = (TextView) convertView.findViewById(R.id.tetxview_num);
                convertView.setTag(myHolder);
            } else {
                myHolder = (MyHolder) convertView.getTag();
            }
            GiftInfo giftInfo = this.listData.get(position);
            // Rows are recycled, so the header is hidden first; otherwise a reused row could keep
            // a header it no longer needs.
            myHolder.tvGiftType.setVisibility(View.GONE);
            String giftOptionFlag = giftInfo.getIsOptional();
            if (wrapGiftInfo != null && wrapGiftInfo.isThreshold()) {
                if (TextUtils.equals("0", giftOptionFlag) || TextUtils.equals("1", giftOptionFlag)) {
                    // A header appears only where a run of equal flags starts. For example, flags
                    // 0,0,1,1 put headers at positions 0 and 2.
                    if (position == 0 || !(giftOptionFlag.equals(getItem(position - 1).getIsOptional()))) {
                        myHolder.tvGiftType.setVisibility(View.VISIBLE);
                        setThresholdGiftStr(myHolder, giftOptionFlag);
                    }
                }
            }
            myHolder.nameTextView.setText(giftInfo.getCmmdtyName());
            // An empty givenAmount clears the text, so a recycled row never shows an old quantity.
            if (!TextUtils.isEmpty(giftInfo.getGivenAmount())) {
                myHolder.numTextView.setText("x" + giftInfo.getGivenAmount());
            } else {
                myHolder.numTextView.setText("");
            }
            // Requests the product image for this row's code and supplier, targeting this row's
            // ImageView.
            ProductController.getInstance().batchQryImage(getActivity(), giftInfo.getCmmdtyCode(), giftInfo.getSupplierCode(), "1", myHolder.giftImageView);
            //赠品是否有货，1表示有货
            if (TextUtils.equals("1", giftInfo.getExistFlag())) {
                myHolder.nameTextView.setTextColor(getResources().getColor(R.color.color_333333));
                myHolder.numTextView.setTextColor(getResources().getColor(R.color.color_787878));
            } else {
                myHolder.nameTextView.setTextColor(getResources().getColor(R.color.text_hint));
                myHolder.numTextView.setTextColor(getResources().getColor(R.color.text_hint));
            }
            return convertView;
        }

        /**
         * Replaces the list reference and redraws at once.
         */
        public void setListData(List<GiftInfo> listData) {
            this.listData = listData;
            notifyDataSetChanged();
        }

        /**
         * Keeps the row's child views so that getView does not search the view tree again on
         * reuse.
         */
        public final class MyHolder {
            TextView tvGiftType;
            ImageView giftImageView;
            TextView nameTextView;
            TextView numTextView;
        }
    }

    /**
     * Flag "0" shows the fixed "with order" text. Flag "1" builds a styled string from the
     * WrapGiftInfo counts. Any other flag clears the header.
     */
    private void setThresholdGiftStr(ListViewAdapter.MyHolder myHolder, String giftOptionFlag) {
        if (TextUtils.equals("0", giftOptionFlag)) {
            myHolder.tvGiftType.setText(getString(R.string.pos_order_with_gift));
        } else if (TextUtils.equals("1", giftOptionFlag)) {
            int giftModelTotal = wrapGiftInfo.getTotalGiftsModelNum();
            int giftSelfCount = wrapGiftInfo.getSelfGiftNum();
            // Remaining count is total minus the number given with the order, and is shown as "0"
            // when negative. For example, 5 and 2 give 3, while 2 and 3 give "0".
            int giftRemainCount = giftModelTotal - wrapGiftInfo.getGiftWithOrderNum();
            Object giftRemainArg = giftRemainCount >= 0 ? Integer.valueOf(giftRemainCount) : "0";
            String formatStr = String.format(getString(R.string.pos_self_gift_format), giftSelfCount + "", giftRemainArg);
            SpannableString spannableString = new SpannableString(formatStr);
            int darkColor = ContextCompat.getColor(getActivity(), R.color.pos_color_222222);
            int darkTextSize = ScreenUtil.sp2px(getActivity(), 13.0F);
            // Styles the first four characters darker at 13sp and the rest lighter at 12sp.
            // setSpan needs the formatted string to be at least four characters long.
            spannableString.setSpan(new ForegroundColorSpan(darkColor), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(darkTextSize), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            int lightColor = ContextCompat.getColor(getActivity(), R.color.color_787878);
            int lightTextSize = ScreenUtil.sp2px(getActivity(), 12.0F);
            spannableString.setSpan(new ForegroundColorSpan(lightColor), 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(lightTextSize), 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            myHolder.tvGiftType.setText(spannableString);
        } else {
            myHolder.tvGiftType.setText("");
        }
    }

}
