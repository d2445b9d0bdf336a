package com.mivaro.mobile.yunxin.ui.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;

import java.util.List;

/**
 * One scrollable row of filter tags; a tap reports the tag's filter. With keepSelected the tapped
 * tag stays marked as selected.
 */
public class HorizontalTagView extends HorizontalScrollView {

    private final LinearLayout mContainer;
    private ClickCallBackListener mClickCallBackListener;

    public interface ClickCallBackListener {
        void onClick(Template2MsgEntity.FilterObj filterObj);
    }

    public HorizontalTagView(Context context) {
        this(context, null);
    }

    public HorizontalTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer);
    }

    public void setClickCallBackListener(ClickCallBackListener listener) {
        mClickCallBackListener = listener;
    }

    public void setData(List<Template2MsgEntity.FilterObj> data, final boolean keepSelected) {
        mContainer.removeAllViews();
        setVisibility(data == null || data.isEmpty() ? GONE : VISIBLE);
        if (data == null) {
            return;
        }
        for (final Template2MsgEntity.FilterObj filter : data) {
            if (filter == null) {
                continue;
            }
            View tag = LayoutInflater.from(getContext()).inflate(R.layout.yx_item_horizontal_tag, mContainer, false);
            ((TextView) tag.findViewById(R.id.tv_horizontal_tag)).setText(filter.getText());
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (keepSelected) {
                        for (int i = 0; i < mContainer.getChildCount(); i++) {
                            mContainer.getChildAt(i).setSelected(mContainer.getChildAt(i) == v);
                        }
                    }
                    if (mClickCallBackListener != null) {
                        mClickCallBackListener.onClick(filter);
                    }
                }
            });
            mContainer.addView(tag);
        }
    }
}
