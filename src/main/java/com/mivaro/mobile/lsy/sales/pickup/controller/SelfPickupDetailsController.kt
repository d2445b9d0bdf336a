/*
 * Fills a self-pickup details screen. The caller assigns mBinding and mViewModel, then asks the
 * view model for a detail by allotNo. Once a SelfPickupDetailBean is available, setData pushes it
 * into the status and information views and toggles the bottom group. The class also builds a
 * RecyclerView divider with an optional left inset, and a companion helper inflates one
 * title/content row with an optional copy action.
 */
package com.mivaro.mobile.lsy.sales.pickup.controller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.blankj.utilcode.util.ClipboardUtils
import com.mivaro.mobile.lsy.base.util.ToastIconUtils
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesActivitySelfPickupDetailsBinding
import com.mivaro.mobile.lsy.sales.databinding.LsySalesPickupSingleViewBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupDetailBean
import com.mivaro.mobile.lsy.sales.pickup.viewmodel.SelfPickupDetailsLiveModel

class SelfPickupDetailsController {
    /**
     * Both fields are assigned from outside; every access uses ?., so while one is null its
     * methods silently do nothing.
     */
    var mBinding: LsySalesActivitySelfPickupDetailsBinding? = null
    var mViewModel: SelfPickupDetailsLiveModel? = null

    /**
     * 请求数据
     */
    fun queryCloudStorageSelfPickupDetail(allotNo: String) {
        mViewModel?.queryCloudStorageSelfPickupDetail(allotNo)
    }

    /**
     * 绑定数据
     */
    fun setData(bean: SelfPickupDetailBean) {
        // Only the exact string "1" shows the bottom group; any other value sets GONE, so it takes
        // no layout space.
        mBinding?.apply {
            // 状态
            statusView.setData(bean)
            // 信息
            selfPickupInformationView.setData(bean)
            // 底部按钮是否展示
            group.visibility =
                if (bean.showSelfPickupReceiptBtn == "1") View.VISIBLE else View.GONE
        }
    }

    /**
     * 创建带左侧缩进的分割线
     */
    fun addItemDecoration(
        context: Context,
        height: Int = 1,
        leftPadding: Int = 0,
        color: Int = R.color.pub_color_EEEEEE
    ): DividerItemDecoration {
        return DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        ).apply {
            setDrawable(
                LayerDrawable(
                    arrayOf(
                        GradientDrawable().apply {
                            // DividerItemDecoration uses the drawable's intrinsic height as the
                            // line thickness in pixels and stretches the width to the item, so
                            // width 1 is only a placeholder.
                            setSize(1, height)
                            setColor(context.resources.getColor(color))
                        }
                    )
                ).apply {
                    setLayerInset(
                        0,
                        leftPadding,
                        0,
                        0,
                        0
                    )
                }
            )
        }
    }

    companion object {
        /**
         * 单行数据展示
         * @param context 上下文
         * @param title 标题
         * @param content 内容
         * @param isCopy 是否可以复制
         */
        @SuppressLint("SetTextI18n")
        fun addLineView(
            context: Context,
            title: String,
            content: String,
            isCopy:Boolean = false,
            contentColor: Int = R.color.pub_color_999999
        ): View {
            // Inflated with no parent and not attached, so the caller must add the returned root
            // to a container.
            val dataBinding = LsySalesPickupSingleViewBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            // Appends a full-width colon, e.g. "Order" becomes "Order：".
            dataBinding.titleTv.text = "$title："
            dataBinding.contentTv.text = content
            dataBinding.contentTv.setTextColor(context.resources.getColor(contentColor))
            dataBinding.copyTv.visibility = if (isCopy) View.VISIBLE else View.GONE
            // 复制内容到剪贴板
            dataBinding.copyTv.setOnClickListener {
                // Copies the content captured when the row was built, not whatever contentTv shows
                // later.
                ClipboardUtils.copyText(content)
                ToastIconUtils.showSuccessToast("复制成功")
            }
            dataBinding.executePendingBindings()
            return dataBinding.root
        }
    }


}
