/*
 * Builds a two-level options picker through chained setters and shows the confirmed choice as
 * text. Callers fill the first and second level lists, may attach a result TextView and a change
 * listener, and then call onBuild, which loads the lists into the picker and returns it. A
 * confirmed selection writes both chosen dateStr values, joined by a space, into the TextView.
 * Scroll changes are passed on to the listener. The custom layout's own cancel and submit buttons
 * close the picker through pickerView.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.DeliveryTimePickerBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.OptionsOneItems
import com.mivaro.mobile.lsy.components.pickerview.builder.OptionsPickerBuilder
import com.mivaro.mobile.lsy.components.pickerview.view.OptionsPickerView

/**
 * 云仓管家 构建
 */
@SuppressLint("SetTextI18n")
class DeliveryTimeHelperWith(context: Context) {

    /**
     * Built once on first read: the confirm callback routes to onTimeSelect, scroll changes route
     * to onOptionsChanged, and the custom layout is handed to setupPickerLayout.
     */
    private val pvOption: OptionsPickerView<OptionsOneItems> by lazy {
        /**
         * 时间选择条件构造器
         */
        OptionsPickerBuilder(
            context,
            { options1: Int, option2: Int, options3: Int, v: View ->
                onTimeSelect(options1, option2, options3, v)
            }
        )
            .setBgColor(ContextCompat.getColor(context, R.color.pub_color_FFFFFF))
            .setDividerColor(Color.LTGRAY)
            .setOptionsSelectChangeListener({ options1: Int, option2: Int, options3: Int ->
                onOptionsChanged(options1, option2, options3)
            })
            /**
             * 添加自定义布局
             */
            .setLayoutRes(R.layout.delivery_time_picker) { view: View ->
                setupPickerLayout(view)
            }
            .build<OptionsOneItems>()
    }

    /**
     * Reading pvOption here runs its lazy builder while this object is being constructed, so the
     * picker exists before any setter is called.
     */
    private var pickerView: OptionsPickerView<OptionsOneItems>? = pvOption


    /**
     * 构建
     */
    fun onBuild(): OptionsPickerView<OptionsOneItems> {
        // Loads whatever the lists hold at this moment, so the two setOptions calls must come
        // before onBuild; later setter calls change only the internal lists.
        pvOption.setPicker(options1Items, options2Items)
        return pvOption
    }

    /**
     * 选择结果显示到文字上
     */
    private var showTextView: AppCompatTextView? = null

    /**
     * Optional; if it is never set, a confirmed selection updates no view.
     */
    fun onShowText(textView: AppCompatTextView): DeliveryTimeHelperWith {
        this.showTextView = textView
        return this
    }

    /**
     * 监听改变事件
     */
    private var onOptionSelectChangeListener: ((options1: Int, option2: Int, options3: Int) -> Any?)? =
        null

    /**
     * Passing null, the default, removes a previously set listener.
     */
    fun setOnOptionSelectChangeListener(onOptionSelectChangeListener: ((options1: Int, option2: Int, options3: Int) -> Any?)? = null): DeliveryTimeHelperWith {
        this.onOptionSelectChangeListener = onOptionSelectChangeListener
        return this
    }

    /**
     * 一级选择数据
     */
    private val options1Items: MutableList<OptionsOneItems> = ArrayList()

    /**
     * 二级选择数据
     */
    private val options2Items: MutableList<List<OptionsOneItems>> = ArrayList()

    /**
     * 一级选择数据
     */
    fun setOptions1Items(options1Items: List<OptionsOneItems>): DeliveryTimeHelperWith {
        // Clears and then copies the elements, so a later change to the caller's list does not
        // reach the picker.
        this.options1Items.clear()
        this.options1Items.addAll(options1Items)
        return this
    }

    /**
     * 二级选择数据
     */
    fun setOptions2Items(options2Items: List<List<OptionsOneItems>>): DeliveryTimeHelperWith {
        // Entry i holds the second-level choices for first-level item i, so this list needs at
        // least as many entries as options1Items.
        this.options2Items.clear()
        this.options2Items.addAll(options2Items)
        return this
    }

    /**
     * 选择
     */
    private fun onTimeSelect(options1: Int, option2: Int, options3: Int, v: View) {
        // options3 is ignored because only two levels are loaded. Example: options1 = 1 and
        // option2 = 0 give options1Items[1].dateStr, a space, then options2Items[1][0].dateStr.
        if (ObjectUtils.isNotEmpty(showTextView)) {
            showTextView?.apply {
                text =
                    "${options1Items[options1].dateStr} ${options2Items[options1][option2].dateStr}"
            }
        }
    }

    /**
     * 监听改变事件
     */
    private fun onOptionsChanged(options1: Int, option2: Int, options3: Int) {
        // Forwards the raw indices, and the listener's return value is discarded.
        if (ObjectUtils.isNotEmpty(onOptionSelectChangeListener)) {
            onOptionSelectChangeListener?.invoke(options1, option2, options3)
        }
    }

    /**
     * 自定义布局样式
     */
    private fun setupPickerLayout(v: View) {
        // Expects the root view to be a FrameLayout and styles its first child; if there is no
        // child, nothing is styled and no buttons are wired.
        val layoutView = (v as FrameLayout).getChildAt(0) ?: return
        layoutView.layoutParams.also {
            // Fixed to 39% of the screen height, so a 2000 px screen gives a 780 px panel.
            it.height = (ScreenUtils.getScreenHeight() * 0.39).toInt()
            /* 回显结果改回此布局 */
            layoutView.layoutParams = it
        }
        /**
         * 使用DataBinding获取布局绑定对象
         */
        DataBindingUtil.bind<ViewDataBinding>(layoutView)
        // bind attaches a binding to the inflated view, and getBinding then reads it back as
        // DeliveryTimePickerBinding; if it is null, the buttons get no listeners.
        val pickerBinding = DataBindingUtil.getBinding<DeliveryTimePickerBinding>(layoutView)

        /**
         * 点击取消事件
         */
        pickerBinding?.btnCancel?.setOnClickListener {
            onCancelClick(it)
        }
        /**
         * 点击提交事件
         */
        pickerBinding?.btnSubmit?.setOnClickListener {
            onSubmitClick(it)
        }

    }

    private fun onCancelClick(v: View) {
        // Closes without calling returnData.
        pickerView?.dismiss()
    }

    private fun onSubmitClick(v: View) {
        // returnData comes before dismiss, so the picker reports the current selection and then
        // closes.
        pickerView?.returnData()
        pickerView?.dismiss()
    }
}
