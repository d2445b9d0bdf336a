/*
 * Shows a full-screen list of tag rules passed in the launching intent, with a close button that
 * finishes the activity. onCreate reads the "ruleTags" list into tagRules, which the inner adapter
 * reads on each call. After layout, a posted task caps the root container's height and pins it to
 * the bottom so it sits like a bottom sheet.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.B2B.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.detail.B2B.bean.TagVO;

import java.util.ArrayList;

public class TagRuleBottomSheetActivity extends SuningLsyBaseActivity {
    private ArrayList<TagVO> tagRules;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the whole screen so the root layout can later be aligned to its bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.tag_rule_dialog);

        if (getIntent() == null) {
            finish();
            return;
        }

        tagRules = getIntent().getParcelableArrayListExtra("ruleTags");
        // A missing "ruleTags" extra closes the activity; an empty list still opens, with no rows.
        if (tagRules == null) {
            finish();
            return;
        }

        ((ListView) findViewById(R.id.tag_rule_lv)).setAdapter(new TagRuleAdapter());
        ((ListView) findViewById(R.id.tag_rule_lv)).post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the list has been laid out and the root's measured
                // height is known.
                LinearLayout rootLl = findViewById(R.id.root_ll);
                // Taller content is cut to exactly 1000 pixels and aligned to the bottom: a
                // measured 1400 becomes 1000, while 800 is left as is.
                if (rootLl.getMeasuredHeight() > 1000) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootLl.getLayoutParams();
                    layoutParams.height = 1000;
                    layoutParams.gravity = Gravity.BOTTOM;
                    rootLl.setLayoutParams(layoutParams);
                }

            }
        });
        findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    class TagRuleAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return tagRules.size();
        }

        @Override
        public TagVO getItem(int position) {
            return tagRules.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call; convertView is not reused.
            View view = LayoutInflater.from(TagRuleBottomSheetActivity.this).inflate(R.layout.item_tag_rule, parent, false);
            ((TextView) view.findViewById(R.id.tag_name_tv)).setText(getItem(position).getTagContent());

            // The time range is added to the description only when both start and end times are
            // non-empty; otherwise the bare description is shown.
            if (!TextUtils.isEmpty(getItem(position).getStartTime()) && !TextUtils.isEmpty(getItem(position).getEndTime())) {
                ((TextView) view.findViewById(R.id.tag_describe_tv)).setText(getString(R.string.pos_4_tag_describe, getItem(position).getTagDescribe(), getItem(position).getStartTime(), getItem(position).getEndTime()));
            } else {
                ((TextView) view.findViewById(R.id.tag_describe_tv)).setText(getItem(position).getTagDescribe());
            }
            return view;
        }
    }
}
