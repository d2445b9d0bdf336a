/*
 * Shows a list of StatusInfo entries as a vertical timeline on a white LinearLayout with 15dp of
 * top padding. setDataAdapter clears the children and builds one row per entry through
 * buildItemView, in list order. Each row shows the entry's date and its info pieces joined
 * together. It also shows supplement and payment buttons when the entry's flags ask for them. Both
 * buttons call the single listener from setOnListener, which is read at click time, so it can be
 * set before or after the data.
 */
package com.mivaro.mobile.user.homepage.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.homepage.bean.StatusInfo;

import java.util.List;

/**
 * Vertical list of status steps, one item view per entry.
 */
public class StepInfoView<T extends StatusInfo> extends LinearLayout {
    /**
     * Shared by every row; while it is null, taps on the row buttons do nothing.
     */
    private OnClickListener listener;

    public StepInfoView(Context context) {
        this(context, null);
    }

    public StepInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        float scale = getResources().getDisplayMetrics().density;
        // 15dp converted to pixels; at density 2.0 this gives 30, and at 1.5 the int cast
        // truncates 22.5 to 22.
        setPadding(0, (int) (15 * scale), 0, 0);
        setBackgroundColor(getResources().getColor(R.color.pub_color_FFFFFF));
    }

    private View buildItemView(T info, int index) {
        // The parent is passed only to resolve layout params; attachToRoot is false because
        // setDataAdapter adds the row itself.
        final View itemView = LayoutInflater.from(getContext()).inflate(R.layout.user_item_myinfo_status, this, false);
        itemView.findViewById(R.id.tvDot).setBackgroundResource(R.drawable.user_timelline_dot_normal);
        // Only the first row hides the connector above its dot; INVISIBLE keeps the space in the
        // layout, which GONE would remove.
        itemView.findViewById(R.id.tvTopLine).setVisibility(index == 0 ? INVISIBLE : VISIBLE);

        TextView tvAcceptTime = (TextView) itemView.findViewById(R.id.tvAcceptTime);
        tvAcceptTime.setTextColor(getResources().getColor(R.color.pub_color_444444));
        tvAcceptTime.setText(info.getDate());
        TextView tvAcceptStation = (TextView) itemView.findViewById(R.id.tvAcceptStation);
        tvAcceptStation.setTextColor(getResources().getColor(R.color.pub_color_444444));
        List<CharSequence> infos = info.getInfo();
        // Pieces are appended in order after any text the layout gives the view, keeping any spans
        // they carry; getInfo must not return null, and an empty list adds nothing.
        for (int i = 0; i < infos.size(); i++) {
            tvAcceptStation.append(infos.get(i));
        }
        TextView tv_goto_supplement = (TextView) itemView.findViewById(R.id.tv_goto_supplement);
        tv_goto_supplement.setVisibility(info.isShowToSupplement() ? VISIBLE : GONE);
        tv_goto_supplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is looked up at tap time, so rows built before setOnListener still
                // reach it.
                if (listener != null) {
                    listener.toSuppleMent();
                }
            }
        });
        TextView tv_goto_payment = (TextView) itemView.findViewById(R.id.tv_goto_payment);
        tv_goto_payment.setVisibility(info.isShowToPay() ? VISIBLE : GONE);
        tv_goto_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toPay();
                }
            }
        });

        // Lets ClickableSpan pieces in the appended info respond to taps; the highlight colour is
        // what a tapped link shows.
        tvAcceptStation.setMovementMethod(LinkMovementMethod.getInstance());//使其可点击
        tvAcceptStation.setHighlightColor(Color.BLUE);//点击后的颜色
        return itemView;
    }

    public void setDataAdapter(@NonNull List<T> lists) {
        // Rows are rebuilt from scratch on each call, so repeated calls never stack rows; an empty
        // list leaves only the padded background.
        this.removeAllViews();
        int size = lists.size();
        for (int i = 0; i < size; i++) {
            // The index is the list position, which decides whether the row's top line is shown.
            View view = buildItemView(lists.get(i), i);
            this.addView(view);
        }
    }

    public void setOnListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two row buttons; they receive no row data, so the handler cannot tell
     * which row was tapped.
     */
    public interface OnClickListener {
        void toPay();

        void toSuppleMent();
    }
}
