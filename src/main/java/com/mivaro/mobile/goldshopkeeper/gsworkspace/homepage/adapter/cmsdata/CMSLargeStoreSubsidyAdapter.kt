/*
 * Shows a list of subsidy text rows in a RecyclerView and styles each row as a title or a content
 * line based on the bean's type field. Callers fill the exposed list, which is the backing list
 * itself, and must notify the adapter, because nothing here does. One text view per holder is
 * rebound, and both style branches set the background, bold and size so a recycled view never
 * keeps the other row's look.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter.cmsdata

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ItemCmsLargeStoreSubsidyBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.cmsdata.CMSLargeStoreSubsidyItemBean

class CMSLargeStoreSubsidyAdapter : RecyclerView.Adapter<CMSLargeStoreSubsidyAdapter.ViewHolder>() {

    private val items: MutableList<CMSLargeStoreSubsidyItemBean> = ArrayList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Gives back the same mutable list the adapter reads, not a copy, so changes through it alter
     * what is shown.
     */
    val list: MutableList<CMSLargeStoreSubsidyItemBean>
        get() = items

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tv.text = item.content
        // Only TYPE_CONTENT rows get the bold 22px style; TYPE_TITLE and any other type value fall
        // to the 20px non-bold branch.
        if (item.type == TYPE_CONTENT) {
            holder.tv.background = ContextCompat.getDrawable(holder.tv.context, R.color.pub_color_FFFFFF)
            holder.tv.paint.isFakeBoldText = true
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled a second time.
            holder.tv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.tv.context.resources.getDimension(R.dimen.public_text_size_22px)
            )
        } else {
            holder.tv.background = ContextCompat.getDrawable(holder.tv.context, R.color.pub_color_FCFCFC)
            holder.tv.paint.isFakeBoldText = false
            holder.tv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                holder.tv.context.resources.getDimension(R.dimen.public_text_size_20px)
            )
        }
    }

    /**
     * The view type argument is ignored, so every type inflates the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val binding = ItemCmsLargeStoreSubsidyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: ItemCmsLargeStoreSubsidyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tv: AppCompatTextView = binding.tvContent
    }
}
