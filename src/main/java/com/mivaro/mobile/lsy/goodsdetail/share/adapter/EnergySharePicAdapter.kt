/*
 * Shows share pictures with a check mark on the one selected position, which starts at the first
 * item. Tapping a check icon stores that position, reports it with the picture URL to the
 * listener, and redraws every row so the old and new marks both update.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder
import com.mivaro.mobile.lsy.goodsdetail.R
import com.mivaro.mobile.lsy.goodsdetail.databinding.PosdetailEnergySharePicItemBinding

class EnergySharePicAdapter(val sharePics: List<String>) :
    BaseQuickAdapter<String, EnergySharePicAdapter.EnergySharePicBaseViewHolder>(
        R.layout.posdetail_energy_share_pic_item, sharePics
    ) {
    var index = 0
    /**
     * Must be set through setSelectPicListener before a check icon is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSelectPicListener: ((Int, String?) -> Unit)

    fun setSelectPicListener(listener: (Int, String?) -> Unit) {
        this.onSelectPicListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: EnergySharePicBaseViewHolder, pic: String?) {
        val binding: PosdetailEnergySharePicItemBinding? = holder.posdetailEnergySharePicItemBinding
        ImageLoaderUtil.getInstance().displayImage(
            holder.itemView.context, pic,
            binding?.picIv,
            R.mipmap.pos_default_backgroud
        )
        binding?.choseCheckIv?.apply {
            // Compared on every bind, so a recycled holder shows the mark only if it now sits at
            // the selected position.
            if (index == holder.adapterPosition) {
                setImageResource(R.mipmap.posdetail_xin_pay_way_select)
            } else {
                setImageResource(R.mipmap.posdetail_xin_pay_way_select_disable)
            }
        }
        // Only the check icon is clickable, not the whole picture.
        binding?.choseCheckIv?.setOnClickListener {
            onPicClicked(holder, pic, it)
        }
    }

    private fun onPicClicked(holder: EnergySharePicBaseViewHolder, pic: String?, view: View) {
        index = holder.adapterPosition
        onSelectPicListener(index, pic)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EnergySharePicBaseViewHolder {
        val holder  = super.onCreateViewHolder(parent, viewType) as EnergySharePicBaseViewHolder
        // Each item is 21.3% of screen width, for example 230 px on a 1080 px wide screen.
        holder.itemView.layoutParams.width = (parent.context.resources.displayMetrics.widthPixels * 0.213f).toInt()
        return holder
    }

    class EnergySharePicBaseViewHolder(var view: View) : BaseViewHolder(view) {
        var posdetailEnergySharePicItemBinding: PosdetailEnergySharePicItemBinding? =
            DataBindingUtil.bind(view)
    }
}
