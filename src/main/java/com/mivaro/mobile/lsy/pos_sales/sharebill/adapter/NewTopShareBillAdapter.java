/*
 * Binds product rows for the top part of a share bill. It uses the same image, overlay and price
 * rules as the bottom list and adds a description built from the product's bright points. When
 * both prices exist, the retail price is struck through in grey at 13sp. When only the retail
 * price exists, it is drawn plain in red at 16sp. The description is joined and set, then cut to
 * two lines in a posted task, because line counts are known only after the text view has laid out
 * the text. Every view is set on each bind so that reused holders carry nothing over from an
 * earlier row.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;

import java.util.List;

public class NewTopShareBillAdapter extends RecyclerView.Adapter<NewTopShareBillAdapter.ViewHolder> {
    private Context context;
    private List<CmmdtyInfoBean> list;
    private int resource;
    int type;
    private ActivityInfoBean.TemplateInfoVo infoVo;

    public NewTopShareBillAdapter(Context context, List<CmmdtyInfoBean> list, int resource, int type, ActivityInfoBean.TemplateInfoVo infoVo) {
        this.context = context;
        this.list = list;
        this.resource = resource;
        this.type = type;
        this.infoVo = infoVo;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry skips binding, leaving that row's views as they were.
        CmmdtyInfoBean bean = list.get(position);
        if (bean != null) {
            ImageLoaderUtil.getInstance().displayImage(context, bean.imageUrl, holder.iv, R.mipmap.default_backgroud);
            holder.tvTitle.setText(bean.cmmdtyName);
            // The overlay is shown only for a non-empty blow-up URL and hidden otherwise, so a
            // reused row drops the previous product's overlay.
            if (GeneralUtils.isNotNullOrZeroLenght(bean.blowUpUrl)) {
                ImageLoaderUtil.getInstance().displayImage(context, bean.blowUpUrl, holder.ivPop);
                holder.ivPop.setVisibility(View.VISIBLE);
            } else {
                holder.ivPop.setVisibility(View.GONE);
            }
            // An empty activity price clears both the amount and its ¥ symbol, so a reused row
            // shows no stale price.
            if (!TextUtils.isEmpty(bean.actPrice)) {
                holder.tvAmount.setText(StringUtil.formatPrice(bean.actPrice));
                holder.tvAmountSymbol.setText("¥");
            } else {
                holder.tvAmount.setText("");
                holder.tvAmountSymbol.setText("");
            }
            if (!TextUtils.isEmpty(bean.retailPrice)) {
                holder.tvAmountUnderLine.setText("¥" + StringUtil.formatPrice(bean.retailPrice));
                if (!TextUtils.isEmpty(bean.actPrice)) {
                    // OR-ing the strike flag into the current paint flags keeps any other flags
                    // already set.
                    holder.tvAmountUnderLine.setPaintFlags(holder.tvAmountUnderLine.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvAmountUnderLine.setTextColor(context.getResources().getColor(R.color.color_999999));
                    holder.tvAmountUnderLine.setTextSize(13);
                } else {
                    // Cleared explicitly because a reused holder may still carry the strike from a
                    // row that had both prices.
                    holder.tvAmountUnderLine.setPaintFlags(holder.tvAmountUnderLine.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvAmountUnderLine.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                    // The larger size and the red colour make the retail price the main price when
                    // it is the only one.
                    holder.tvAmountUnderLine.setTextSize(16);

                }

                holder.tvAmountUnderLine.setVisibility(View.VISIBLE);
            } else {
                holder.tvAmountUnderLine.setVisibility(View.GONE);
            }
            // Each point is followed by two spaces. For ["Fast", "Cheap"] this gives "Fast  Cheap
            // ", and the substring below drops one character, leaving "Fast  Cheap " with a single
            // trailing space.
            String des = "";
            // A null or empty list of points clears the description, so a reused row shows none.
            if (GeneralUtils.isNotNullOrZeroSize(bean.brightPoints)) {
                for (int i = 0; i < bean.brightPoints.size(); i++) {
                    des = des + bean.brightPoints.get(i) + "  ";
                }
                String s = des.substring(0, des.length() - 1);
                holder.tvDes.setText(s);
                // Posted so it runs after the text view has laid out the new text; before that,
                // the line count and layout do not reflect it.
                holder.tvDes.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = holder.tvDes.getLineCount();
                        // Text that does not fit in two lines is cut at the end of the second line.
                        if (lineCount > 1 && holder.tvDes.getLayout().getLineEnd(1) < holder.tvDes.getText().length()) {
                            // Worked case: if line two ends at offset 40 of a 70-character text,
                            // the first 37 characters are kept and "..." is added, so the cut text
                            // is again 40 characters long.
                            int end = holder.tvDes.getLayout().getLineEnd(1);
                            String text = holder.tvDes.getText().toString().subSequence(0, end - 3) + "...";
                            holder.tvDes.setText(text);

                        }
                    }
                });
            } else {
                // Clearing the text here also stops a reused row from keeping an earlier
                // description.
                holder.tvDes.setText("");
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the parent's layout params apply and
        // RecyclerView can add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView iv;
        AppCompatImageView ivPop;
        AppCompatTextView tvTitle;
        AppCompatTextView tvDes;
        AppCompatTextView tvAmount;
        AppCompatTextView tvAmountSymbol;
        AppCompatTextView tvAmountUnderLine;

        /**
         * Looks up the seven views once per holder; the layout passed to the adapter must contain
         * every one of these ids.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = (AppCompatImageView) itemView.findViewById(R.id.iv);
            ivPop = (AppCompatImageView) itemView.findViewById(R.id.iv_pop);
            tvTitle = (AppCompatTextView) itemView.findViewById(R.id.tv_title);
            tvDes = (AppCompatTextView) itemView.findViewById(R.id.tv_des);
            tvAmount = (AppCompatTextView) itemView.findViewById(R.id.tv_amount);
            tvAmountSymbol = (AppCompatTextView) itemView.findViewById(R.id.tv_amount_symbol);
            tvAmountUnderLine = (AppCompatTextView) itemView.findViewById(R.id.tv_amount_underline);
        }
    }
}
