/*
 * A full-screen pop-up listing reason strings in a RecyclerView, with a title picked by a type
 * code. The entry whose text equals the status passed to the constructor is drawn in pos_blue, and
 * all others in color_333333. Tapping an entry's text passes that string to the click-with-extra
 * listener and closes the pop-up. Tapping ll_root or the close icon closes it without a choice.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;

import java.util.ArrayList;
import java.util.List;

public class SelectReasonPopupWindow extends BasePopupWindow {
    private Context mContext;
    private RecyclerView mListView;
    private CharSequence mSelectStatus;// 选中状态标志
    private List<String> mItems = new ArrayList<>();
    private SelectAdapter mAdapter;
    private OnClickWithExtraListener onClickWithExtraListener;

    @FunctionalInterface
    public interface OnPopupWindowDismissListener {
        void onDismiss(int position);
    }

    /**
     * Items and selectStatus are stored without copying. The highlighted entry stays fixed for
     * this instance, since nothing here changes mSelectStatus later.
     */
    public SelectReasonPopupWindow(Context context, List<String> mItems, CharSequence selectStatus, int type) {
        this.mContext = context;
        this.mItems = mItems;
        this.mSelectStatus = selectStatus;
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_select_reason_status, null);
        mListView = (RecyclerView) view.findViewById(R.id.rvList);
        mListView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        mAdapter = new SelectAdapter();
        mListView.setAdapter(mAdapter);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        view.findViewById(R.id.ll_root).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only type 1 gets the first title; every other value, including 0, gets the second.
        if (type == 1) {
            ((TextView) view.findViewById(R.id.tvTitle)).setText("请选择不提货原因");
        } else {
            ((TextView) view.findViewById(R.id.tvTitle)).setText("请选择回访结果");
        }


    }

    public void setOnClickWithExtraListener(OnClickWithExtraListener listener) {
        this.onClickWithExtraListener = listener;
    }

    public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
        @Override
        public int getItemCount() {
            return CommUtil.isEmpty(mItems) ? 0 : mItems.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String bean = mItems.get(position);
            holder.tvName.setText(bean);
            // Compares text content, so a String item matches a CharSequence status of any type
            // that holds the same characters, and every duplicate of that text is highlighted.
            if (TextUtils.equals(bean, mSelectStatus)) {
                // The colour is set in both branches because a recycled holder keeps the colour of
                // its previous entry.
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.pos_blue));
            } else {
                holder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
            // Only the text view takes the tap. A new listener on each bind makes it report the
            // entry that is bound now.
            holder.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickWithExtraListener.onClickWithExtra(bean);
                    dismiss();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent without attaching, so the item gets the RecyclerView's
            // layout parameters while RecyclerView adds the view itself.
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_reason, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView tvName;

            public ViewHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tvName);
            }
        }
    }
}
