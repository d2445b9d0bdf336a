/*
 * Shows a full-screen popup for choosing member labels. It has required label groups, each limited
 * to one pick, and an optional, collapsible set of other labels that allows several picks. Labels
 * whose ids appear in the preselected list start out checked. The Label objects passed in are
 * changed in place through their isCheck flags, and those flags are the only selection state. On
 * confirm, the popup collects the checked labels and checks that every required group has one. It
 * then passes the list to the listener, while cancel only notifies the listener.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.QryMemberLabelResult.Label;
import com.mivaro.newpos.entity.QryMemberLabelResult.ReqiredLabel;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员标签选择 列表
 */

public class SelectTagsPopupWindow extends PopupWindow implements View.OnClickListener {

    private Button mBtnCancle, mBtnConfirm;
    private TagGroup mTagGroup;
    private RelativeLayout rlOtherLabel;
    private Context mContext;
    private LinearLayout lableView;
    private LinearLayout llRrequiredLabels;
    private OnTagConfirmListener mOnTagConfirmListener;
    /**
     * Required label groups, replaced by the constructor argument, which may be null; every use
     * checks for null or empty first.
     */
    private List<ReqiredLabel> mRequiredList = new ArrayList<>();
    /**
     * Optional labels shown in the collapsible section, where several may be checked at once.
     */
    private List<Label> mChooseList = new ArrayList<>();
    /**
     * Labels already assigned; only their ids are read, to precheck matching labels in both
     * sections.
     */
    private List<Label> mOrignalLabels;
    /**
     * Result buffer reused on every confirm: it is cleared first and then filled, and this same
     * list instance is handed to the listener.
     */
    private List<Label> mSelectList = new ArrayList<>();
    private View mView;
    private ScrollView llScrollView;
    private LinearLayout llOtherLable;
    private ImageView imgArrow;

    public SelectTagsPopupWindow(final Context context, List<ReqiredLabel> requiredList,
                                 List<Label> chooseList, List<Label> labels, OnTagConfirmListener onTagConfirmListener) {
        super(context);
        mContext = context;
        mRequiredList = requiredList;
        mChooseList = chooseList;
        mOrignalLabels = labels;
        mOnTagConfirmListener = onTagConfirmListener;
        // initView looks up every child view in this tree, so it must run after inflation.
        mView = LayoutInflater.from(context).inflate(R.layout.pos_select_tags_popupwindow, null);
        setContentView(mView);
        initView(mView);

        // Full-screen and focusable so the popup receives touch and key input, with a translucent
        // background dimming the screen behind it.
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    private void initView(View view) {
        mBtnCancle = view.findViewById(R.id.select_tags_cancel);
        mBtnConfirm = view.findViewById(R.id.select_tags_confirm);
        mTagGroup = view.findViewById(R.id.tag_group);
        lableView = view.findViewById(R.id.lableView);
        rlOtherLabel = view.findViewById(R.id.rlOtherLabel);
        llOtherLable = view.findViewById(R.id.llOtherLable);
        llRrequiredLabels = view.findViewById(R.id.llRrequiredLabels);
        imgArrow = view.findViewById(R.id.imgArrow);
        llScrollView = view.findViewById(R.id.llScrollView);

        // Builds comma-terminated ids of the preselected labels, e.g. ids 3 and 12 give "3,12,".
        // Labels are then matched with a leading comma added, contains("," + id + ",").
        String ids = "";
        if (!CommUtil.isEmpty(mOrignalLabels)) {
            for (Label l : mOrignalLabels) {
                ids += (l.id + ",");
            }
        }

        // Every required label's isCheck is reset from the id string, but only when ids is
        // non-empty; otherwise the flags keep whatever values the Label objects already carry.
        if (mRequiredList != null && mRequiredList.size() > 0) {
            if (!TextUtils.isEmpty(ids)) {
                for (ReqiredLabel rl : mRequiredList) {
                    for (Label l : rl.labels) {
                        if (("," + ids).contains("," + l.id + ",")) {
                            l.isCheck = true;
                        } else {
                            l.isCheck = false;
                        }
                    }
                }
            }

            // One row is inflated per required group into lableView, each row with its own title
            // and TagGroup.
            llRrequiredLabels.setVisibility(View.VISIBLE);
            for (int i = 0; i < mRequiredList.size(); i++) {
                View lableItemView = LayoutInflater.from(mContext).inflate(R.layout.pos_layout_lable_select_view, null);
                TextView lableType = lableItemView.findViewById(R.id.lableType);
                TagGroup tagGroup = lableItemView.findViewById(R.id.tag_group);
                lableType.setText(mRequiredList.get(i).title);
                tagGroup.setTagsByLabel(mRequiredList.get(i).labels);
                // Copied to a final local so the anonymous listener can capture the group index.
                final int finalI = i;
                tagGroup.setOnTagItemClickListener(new TagGroup.OnTagItemClickListener() {
                    @Override
                    public void onTagItemClickListener(int position, TagGroup.TagView tagView) {
                        // Makes each group single-select: the tapped label flips relative to its
                        // view's checked state and every other label in the group is cleared. At
                        // most one label stays checked, and tapping the checked one leaves the
                        // group with none. The group is then redrawn from the model.
                        List<Label> labels = mRequiredList.get(finalI).labels;
                        for (int z = 0; z < labels.size(); z++) {
                            if (z == position) {
                                mRequiredList.get(finalI).labels.get(z).isCheck = !tagView.isChecked;
                            } else {
                                mRequiredList.get(finalI).labels.get(z).isCheck = false;
                            }
                        }
                        tagGroup.setTagsByLabel(mRequiredList.get(finalI).labels);
                    }
                });
                lableView.addView(lableItemView);
            }
        } else {
            // Without required groups, the other-labels section starts expanded with the arrow
            // pointing up.
            llRrequiredLabels.setVisibility(View.GONE);
            llOtherLable.setVisibility(View.VISIBLE);
            imgArrow.setImageResource(R.drawable.member_arrow_up);
        }

        if (mChooseList != null && mChooseList.size() > 0) {
            // Same id matching for the optional labels, again skipped when nothing was
            // preselected.
            if (!TextUtils.isEmpty(ids)) {
                for (Label l : mChooseList) {
                    if (("," + ids).contains("," + l.id + ",")) {
                        l.isCheck = true;
                    } else {
                        l.isCheck = false;
                    }
                }
            }

            mTagGroup.setTagsByLabel(mChooseList);
            mTagGroup.setOnTagItemClickListener(new TagGroup.OnTagItemClickListener() {
                @Override
                public void onTagItemClickListener(int position, TagGroup.TagView tagView) {
                    // Only the tapped tag flips, and both the view and the model change together,
                    // so confirm reads the current state.
                    if (!tagView.isChecked) {
                        tagView.setChecked(true);
                        mChooseList.get(position).isCheck = true;
                    } else {
                        tagView.setChecked(false);
                        mChooseList.get(position).isCheck = false;
                    }
                }
            });
        }

        mBtnCancle.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        rlOtherLabel.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // Any exception thrown by PopupWindow.dismiss is swallowed here.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.select_tags_cancel) {
            mOnTagConfirmListener.onTagCancelListener();
        } else if (id == R.id.select_tags_confirm) {
            // Checked required labels are collected first, so they come before optional ones in
            // the result.
            mSelectList.clear();
            if (mRequiredList != null && mRequiredList.size() > 0) {
                for (ReqiredLabel rl : mRequiredList) {
                    if (rl.labels != null && rl.labels.size() > 0) {
                        for (Label l : rl.labels) {
                            if (l.isCheck) {
                                mSelectList.add(l);
                            }
                        }
                    }
                }
            }
            // Each group allows at most one checked label, so the count matches the number of
            // groups only when every group has one. For example, three groups with two picks shows
            // the toast, and the listener is not called.
            if (!CommUtil.isEmpty(mRequiredList)) {
                if (CommUtil.isEmpty(mSelectList)) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.select_yes_tags));
                    return;
                } else {
                    if (mRequiredList.size() != mSelectList.size()) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.select_yes_tags));
                        return;
                    }
                }
            }

            if (mChooseList != null && mChooseList.size() > 0) {
                for (Label l : mChooseList) {
                    if (l.isCheck) {
                        mSelectList.add(l);
                    }
                }
            }
            // The listener receives mSelectList itself, which the next confirm clears and refills.
            mOnTagConfirmListener.OnTagConfirmListener(mSelectList);
        } else if (id == R.id.rlOtherLabel) {
            // Toggles the other-labels section. The scroll is requested through a layout listener
            // because the new content height is known only after the next layout pass.
            if (llOtherLable.getVisibility() == View.GONE) {
                llOtherLable.setVisibility(View.VISIBLE);
                imgArrow.setImageResource(R.drawable.member_arrow_up);
                llScrollView.getViewTreeObserver().addOnGlobalLayoutListener(listener1);
            } else {
                llOtherLable.setVisibility(View.GONE);
                imgArrow.setImageResource(R.drawable.member_arrow_down);
                llScrollView.getViewTreeObserver().addOnGlobalLayoutListener(listener2);
            }
        }
    }

    public interface OnTagConfirmListener {
        void OnTagConfirmListener(List<Label> selectMember);

        void onTagCancelListener();
    }

    /**
     * One-shot listener: after layout it scrolls to the bottom to bring the expanded section into
     * view. It then unregisters itself inside the posted runnable.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener1 = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            llScrollView.post(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void run() {
                    llScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    llScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(listener1);
                }
            });
        }
    };
    /**
     * Counterpart used when collapsing: it scrolls back to the top and then unregisters itself the
     * same way.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener2 = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            llScrollView.post(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void run() {
                    llScrollView.fullScroll(ScrollView.FOCUS_UP);
                    llScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(listener2);
                }
            });
        }
    };
}
