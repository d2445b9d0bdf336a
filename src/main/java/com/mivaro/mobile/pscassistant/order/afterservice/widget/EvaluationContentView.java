/*
 * Combines an edit box and a counter label into one view that two-way data binding can drive. The
 * evaluationValue adapter pushes text in through setEvaluationContent. The afterTextChanged
 * adapter installs a watcher that refreshes the counter and tells binding to read the text back
 * through getEvaluationContent. The constructor inflates the layout and then runs initView,
 * initData and initCode in that order, because the later steps use the views that initView finds.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;

import com.mivaro.mobile.lsy.base.util.SimpleTextWatcher;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IActivityView;

public class EvaluationContentView extends ConstraintLayout implements IActivityView {
    private AppCompatTextView countWordsTv;
    private AppCompatEditText evaluationContentEdit;

    private View rootView;

    public EvaluationContentView(@NonNull Context context) {
        this(context, null);
    }

    public EvaluationContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Passing this as parent attaches the inflated layout to this view, so findViewById on the
        // returned root searches the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.pos_order_evaluation_content_view, this);
        initView();
        initData();
        initCode();
    }

    @Override
    public void initView() {
        evaluationContentEdit = (AppCompatEditText) rootView.findViewById(R.id.evaluation_content_tv);
        countWordsTv = (AppCompatTextView) rootView.findViewById(R.id.count_words_tv);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initCode() {
        evaluationContentEdit.setMovementMethod(null);        // 去掉滑动事件
        // Text becomes selectable when the box first gains focus and is not switched back when
        // focus leaves.
        evaluationContentEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    evaluationContentEdit.setTextIsSelectable(true);
                }
            }
        });
    }

    /**
     * @param isFilters 控件过滤内容
     */
    @BindingAdapter(requireAll = false, value = "android:isFilters")
    public static void IsFilters(@NonNull EvaluationContentView view, boolean isFilters) {
        view.setIsFilters(isFilters);
    }

    @BindingAdapter(requireAll = false, value = "android:evaluationValue")
    public static void onEvaluationValue(@NonNull EvaluationContentView view, String evaluationContent) {
        view.setEvaluationContent(evaluationContent);
    }

    @InverseBindingAdapter(attribute = "android:evaluationValue", event = "afterTextChanged")
    public static String onDoEvaluationValue(@NonNull EvaluationContentView view) {
        return view.getEvaluationContent();
    }

    /**
     * 添加监听字符变化
     *
     * @param evaluationContentView
     */
    @BindingAdapter(requireAll = false, value = "afterTextChanged")
    public static void setListener(@NonNull final EvaluationContentView evaluationContentView, final InverseBindingListener listener) {
        // A null listener changes nothing, so any watcher installed earlier stays in place and the
        // counter is only refreshed while a listener is bound.
        if (GeneralUtils.isNotNull(listener)) {
            SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int length = s.length();
                    // The counter uses the whole current length, not the changed count; for
                    // example, after a twelfth character is typed it shows 12/500.
                    evaluationContentView.setTextNum(length);
                    listener.onChange();
                }
            };
            // trackListener keeps the watcher in a view tag under R.id.textWatcher and returns the
            // one it replaces, so rebinding removes the old watcher instead of stacking a second
            // one.
            SimpleTextWatcher oldTextWatcher = ListenerUtil.trackListener(evaluationContentView, textWatcher, R.id.textWatcher);
            if (GeneralUtils.isNotNull(oldTextWatcher)) {
                evaluationContentView.removeTextWatch(oldTextWatcher);
            }
            evaluationContentView.addTextWatch(textWatcher);
        }
    }

    public void setTextNum(int textNum) {
        // Builds the label as count, slash, limit; for example, 37 gives 37/500, and the limit
        // matches the length filter in setIsFilters.
        StringBuilder textNumStr = new StringBuilder();
        textNumStr.append(textNum);
        textNumStr.append("/");
        textNumStr.append(500);
        countWordsTv.setText(textNumStr);
    }

    /**
     * 设置内容
     *
     * @param evaluationContent
     */
    public void setEvaluationContent(String evaluationContent) {
        String content = getEvaluationContent();
        // Skipping equal text keeps two-way binding from looping, because setText fires the bound
        // watcher, whose onChange makes binding read the text and push it back here.
        if (!content.equals(evaluationContent)) {
            evaluationContentEdit.setText(evaluationContent);
        }
    }

    public String getEvaluationContent() {
        Editable evaluationEditable = evaluationContentEdit.getText();
        if (GeneralUtils.isNotNull(evaluationEditable)) {
            return evaluationEditable.toString();
        } else {
            return "";
        }
    }

    /**
     * 内容输入过滤规则
     */
    public void setIsFilters(boolean isFilters) {
        if (isFilters) {
            // With false nothing changes and earlier filters stay; with true the array from
            // expressionFiltering, built around a 500-character length filter, replaces the box's
            // filters.
            evaluationContentEdit.setFilters(GeneralUtils.expressionFiltering(getContext(), new InputFilter.LengthFilter(500)));
        }
    }

    public void addTextWatch(TextWatcher textWatcher) {
        evaluationContentEdit.addTextChangedListener(textWatcher);
    }

    public void removeTextWatch(TextWatcher textWatcher) {
        evaluationContentEdit.removeTextChangedListener(textWatcher);
    }
}
