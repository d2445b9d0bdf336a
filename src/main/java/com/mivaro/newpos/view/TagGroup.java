package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.newpos.entity.QryMemberLabelResult;
import com.mivaro.newpos.entity.commmodity.CmmtyCharacterModel;

import java.util.List;

/**
 * Row of tags that wrap; a tag can be checked and a click on a tag is reported with its position.
 */
public class TagGroup extends FlowLayout {

    public interface OnTagItemClickListener {
        void onTagItemClickListener(int position, TagView tagView);
    }

    /**
     * One tag: a rounded text, highlighted when checked.
     */
    public static class TagView extends AppCompatTextView {
        public boolean isChecked;

        public TagView(Context context, CharSequence text) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            int h = (int) (10 * density);
            int v = (int) (5 * density);
            setPadding(h, v, h, v);
            setGravity(Gravity.CENTER);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            setText(text);
            setChecked(false);
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            bg.setStroke(1, checked ? Color.parseColor("#FF6600") : Color.parseColor("#DDDDDD"));
            bg.setColor(checked ? Color.parseColor("#FFF3EB") : Color.WHITE);
            setBackground(bg);
            setTextColor(checked ? Color.parseColor("#FF6600") : Color.parseColor("#333333"));
        }
    }

    private OnTagItemClickListener listener;

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagItemClickListener(OnTagItemClickListener listener) {
        this.listener = listener;
    }

    private void addTag(final int position, CharSequence text, boolean checked, boolean clickable) {
        final TagView tag = new TagView(getContext(), text);
        tag.setChecked(checked);
        if (clickable) {
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTagItemClickListener(position, tag);
                    }
                }
            });
        }
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        lp.setMargins(0, 0, margin, margin);
        addView(tag, lp);
    }

    /**
     * Shows the texts as tags; all checked when allChecked.
     */
    public void setTags(List<String> tags, boolean allChecked) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            addTag(i, tags.get(i), allChecked, false);
        }
    }

    public void setTagsByLabel(List<QryMemberLabelResult.Label> labels) {
        removeAllViews();
        for (int i = 0; labels != null && i < labels.size(); i++) {
            addTag(i, labels.get(i).labelName, labels.get(i).isCheck, true);
        }
    }

    public void setTagsByCharacter(List<CmmtyCharacterModel> characters) {
        removeAllViews();
        for (int i = 0; characters != null && i < characters.size(); i++) {
            addTag(i, characters.get(i).getCharacterValueName(), false, true);
        }
    }

    /**
     * Checks the tag at position and unchecks the others.
     */
    public void setOwnCheckedTag(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(i == position);
        }
    }
}
