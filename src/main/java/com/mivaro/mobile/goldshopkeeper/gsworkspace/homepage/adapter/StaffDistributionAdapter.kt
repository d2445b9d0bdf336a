/*
 * Binds the rows of a list of members waiting to be allocated. Each row shows a rounded avatar,
 * name, optional nickname, masked phone number, a return-visit status label, a strip of member
 * tags and a checkbox. The checked state lives in each bean's isSelected flag rather than in the
 * views, so it survives row recycling. A tap on the row flips that flag, calls
 * listener.onChecked() and asks the list to redraw. getView reuses the binding stored in a
 * recycled view's tag, then passes the tag strip to bindMemberTagsIn, which rebuilds it from the
 * bean's four label lists on every bind.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.ItemStaffDistributionAdapterBinding
import com.mivaro.mobile.goldshopkeeper.databinding.LayoutMainClubCombineLabelBinding
import com.mivaro.mobile.goldshopkeeper.databinding.LayoutMainClubSingleLabelBinding
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.ClubMemberTag
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.WaitAllocatedMembersBean
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.MemberCheckedListener
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import org.apache.commons.lang3.StringUtils

class StaffDistributionAdapter : BaseAdapter() {
    /**
     * Holds the binding of whichever row getView handled most recently; it is reassigned on every
     * call, so outside getView it stands for no particular row.
     */
    lateinit var binding: ItemStaffDistributionAdapterBinding
    /**
     * Backing data filled by callers; getCount and getItem read it directly, and its beans carry
     * the checked state.
     */
    val list = arrayListOf<WaitAllocatedMembersBean.DataBean.DataListBean>()
    /**
     * Must be assigned before any row is tapped, because it is lateinit and the row click calls
     * it.
     */
    lateinit var listener: MemberCheckedListener

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // binding is kept in the view's tag for the next reuse.
        if (view == null) {
            /*获取Binding*/
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_staff_distribution_adapter, parent, false
            )
            view = binding.root
            /*存入Tag防止View重绘层层加载*/
            view.tag = binding
        } else {
            /*由于已加载就直接获取*/
            binding = view.tag as ItemStaffDistributionAdapterBinding
        }
        val item = getItem(position) as WaitAllocatedMembersBean.DataBean.DataListBean
        //圆形头像
        ImageLoaderUtil.getInstance().displayImage(
            parent.context,
            item.headPicUrl,
            binding.ivHead,
            R.mipmap.icon_club_member_default_avatar,
            false
        )
        binding.ivHead.setRoundType(0)
        binding.ivHead.setClipPathRound(parent.context.resources.getDimension(R.dimen.public_space_18px).toInt())
        binding.tvName.text = item.name
        // The checkbox is restored from the bean on every bind, because a recycled row may still
        // show the previous member's check.
        binding.cb.isChecked = item.isSelected
        binding.cl.setOnClickListener {
            // Flipping the bean, not just the checkbox, keeps the choice when the row scrolls away
            // and back.
            item.isSelected = !item.isSelected
            binding.cb.isChecked = item.isSelected
            if (listener != null) {
                listener.onChecked()
            }
            // Redrawing all rows brings every checkbox back in line with its bean.
            notifyDataSetChanged()
        }
        // A null nickname hides the field; any non-null nickname, even an empty one, is shown
        // wrapped in parentheses.
        if (item.nickName != null) {
            binding.tvNickName.text = "(" + item.nickName + ")"
            binding.tvNickName.visibility = View.VISIBLE
        } else {
            binding.tvNickName.visibility = View.GONE
        }

        binding.tvPhone.text = changePhone(item.mobileNum)
        // Codes "1" to "4" each pick a label text, text colour and background. "1" has its own
        // white-text style, while "2" to "4" share the followed-up style and differ only in text.
        // A null code hides the label.
        if (item.returnVisitType != null) {
            when (item.returnVisitType) {
                "1" -> {
                    binding.tvLabel.text = "待回访"
                    binding.tvLabel.setTextColor(ContextCompat.getColor(parent.context, R.color.pub_color_FFFFFF))
                    binding.tvLabel.background =
                        ContextCompat.getDrawable(parent.context, R.drawable.icon_bg_follow_up_wait)
                }
                "2" -> {
                    binding.tvLabel.text = "近7日已回访"
                    binding.tvLabel.setTextColor(ContextCompat.getColor(parent.context, R.color.lsy_color_FFD98626))
                    binding.tvLabel.background =
                        ContextCompat.getDrawable(parent.context, R.drawable.icon_bg_followed_up)
                }
                "3" -> {
                    binding.tvLabel.text = "近30日已回访"
                    binding.tvLabel.setTextColor(ContextCompat.getColor(parent.context, R.color.lsy_color_FFD98626))
                    binding.tvLabel.background =
                        ContextCompat.getDrawable(parent.context, R.drawable.icon_bg_followed_up)
                }
                "4" -> {
                    binding.tvLabel.text = "近90日已回访"
                    binding.tvLabel.setTextColor(ContextCompat.getColor(parent.context, R.color.lsy_color_FFD98626))
                    binding.tvLabel.background =
                        ContextCompat.getDrawable(parent.context, R.drawable.icon_bg_followed_up)
                }
            }
            binding.tvLabel.visibility = View.VISIBLE
        } else {
            binding.tvLabel.visibility = View.GONE
        }
        bindMemberTagsIn(binding.itemMemberTags, item)
        return view
    }

    /**
     * Rebuilds the tag strip in parent from the member's label lists, in this order: intention,
     * purchase, online activities, offline activities. Each list contributes at most its first two
     * entries. A null item leaves parent untouched.
     */
    fun bindMemberTagsIn(parent: LinearLayoutCompat, item: WaitAllocatedMembersBean.DataBean.DataListBean?) {
        if (item == null) {
            return
        }

        val intentionLabel = item.intentionLabelList
        val purchaseLabelList = item.purchasedLabelList
        val classOnlineLabelList = item.onlineActivityList
        val classOfflineLabelList = item.offlineActivityList
        val tempList = ArrayList<ClubMemberTag>()

        var tempList1 = ArrayList<String>()
        // At most two intention names are joined with "、" into a single tag, e.g. names A, B, C
        // give "A、B". The "01" entry is added even when no name was found, in which case its
        // description is empty.
        for (label in if ((intentionLabel?.size ?: 0) > 2) {
            intentionLabel!!.subList(0, 2)
        } else {
            intentionLabel
        }
            ?: listOf()) {
            if (label != null && !TextUtils.isEmpty(label.obtainName())) {
                tempList1.add(label.obtainName())
            }
        }
        tempList.add(ClubMemberTag("01", StringUtils.join(tempList1, "、")))

        // Purchase names are used only when no intention name was collected, so a member shows at
        // most one of these two combined tags.
        if (tempList1.isEmpty()) {
            tempList1 = ArrayList<String>()
            for (label in if ((purchaseLabelList?.size ?: 0) > 2) {
                purchaseLabelList!!.subList(0, 2)
            } else {
                purchaseLabelList
            }
                ?: listOf()) {
                if (label != null && !TextUtils.isEmpty(label.obtainName())) {
                    tempList1.add(label.obtainName())
                }
            }
            tempList.add(ClubMemberTag("02", StringUtils.join(tempList1, "、")))
        }

        // Unlike intention and purchase, each online or offline activity becomes its own tag,
        // giving up to two of each.
        for (label in if ((classOnlineLabelList?.size ?: 0) > 2) {
            classOnlineLabelList!!.subList(0, 2)
        } else {
            classOnlineLabelList
        }
            ?: listOf()
        ) {
            if (label == null || TextUtils.isEmpty(label.getName())) {
                continue
            }
            tempList.add(ClubMemberTag("03", label.getName()))
        }
        for (label in if ((classOfflineLabelList?.size ?: 0) > 2) {
            classOfflineLabelList!!.subList(0, 2)
        } else {
            classOfflineLabelList
        }
            ?: listOf()
        ) {
            if (label == null || TextUtils.isEmpty(label.getName())) {
                continue
            }
            tempList.add(ClubMemberTag("04", label.getName()))
        }
        // Clears the tags from the previous bind first; otherwise a recycled row would keep piling
        // up views.
        parent.removeAllViews()
        for (tag in tempList) {
            // Entries with an empty description, such as an intention entry with no names, produce
            // no view.
            if (tag == null || TextUtils.isEmpty(tag.getTagType()) || TextUtils.isEmpty(tag.getTagDesc())) {
                continue
            }
            val tagBinding: LayoutMainClubSingleLabelBinding = LayoutMainClubSingleLabelBinding.inflate(
                LayoutInflater.from(parent.context), null, false
            )
            val combineBinding = LayoutMainClubCombineLabelBinding.inflate(
                LayoutInflater.from(parent.context), null, false
            )
            val lp = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.CENTER_VERTICAL
            // "01" and "02" render as a two-part label: a prefix followed by the joined names,
            // each part in its own colours. "03" and "04" render as a single label with a shared
            // style.
            when (tag.getTagType()) {
                "02" -> {
                    combineBinding.itemGoodsCombineLabelPrefix.text = "已购"
                    combineBinding.itemGoodsCombineLabelContent.text = tag.getTagDesc()

                    combineBinding.itemGoodsCombineLabelPrefix.setTextColor(
                        parent.resources.getColor(
                            R.color.pub_color_FFFFFF
                        )
                    )
                    combineBinding.itemGoodsCombineLabelPrefix.setBackgroundResource(R.drawable.bg_main_club_label_purchase_prefix)
                    combineBinding.itemGoodsCombineLabelContent.setTextColor(
                        parent.resources.getColor(
                            R.color.pub_color_3377FF
                        )
                    )
                    combineBinding.itemGoodsCombineLabelContent.setBackgroundResource(R.drawable.bg_main_club_label_purchase_suffix)

                    parent.addView(combineBinding.root, lp)
                }
                "01" -> {
                    combineBinding.itemGoodsCombineLabelPrefix.text = "意向"
                    combineBinding.itemGoodsCombineLabelContent.text = tag.getTagDesc()

                    combineBinding.itemGoodsCombineLabelPrefix.setTextColor(
                        parent.resources.getColor(
                            R.color.pub_color_FFFFFF
                        )
                    )
                    combineBinding.itemGoodsCombineLabelPrefix.setBackgroundResource(R.drawable.bg_main_club_label_purpose_prefix)
                    combineBinding.itemGoodsCombineLabelContent.setTextColor(
                        parent.resources.getColor(
                            R.color.pub_color_FF8A00
                        )
                    )
                    combineBinding.itemGoodsCombineLabelContent.setBackgroundResource(R.drawable.bg_main_club_label_purpose_suffix)

                    parent.addView(combineBinding.root, lp)
                }
                "04", "03" -> {
                    tagBinding.itemGoodsSingleLabel.text = tag.getTagDesc()
                    tagBinding.itemGoodsSingleLabel.setTextColor(parent.resources.getColor(R.color.pub_color_FF3300))
                    tagBinding.itemGoodsSingleLabel.setBackgroundResource(R.drawable.bg_main_club_label_orange)

                    parent.addView(tagBinding.root, lp)
                }
                else -> {}
            }
        }
        // tempList always holds the intention entry added above. This therefore shows the strip
        // even when every entry was skipped and no view was added.
        parent.visibility = if (tempList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * 改变手机号码
     * 脱敏只处理正常手机号码
     * */
    private fun changePhone(phoneNumber: String?): String {
        var phoneNumber = phoneNumber ?: return ""
        // Only an unmasked 11-character number is masked, keeping the first three and last four
        // characters, e.g. "12345678901" becomes "123****8901". A null number gives an empty
        // string, and any other input is returned unchanged.
        if (phoneNumber.length == 11 && !phoneNumber.contains("*")) {
            val start = phoneNumber.substring(0, 3)
            val end = phoneNumber.substring(7, 11)
            phoneNumber = "$start****$end"
        }
        return phoneNumber
    }
}
