/*
 * Binds each self-pickup record row. It fills the header texts, shows up to four action buttons
 * from string flags, and lists the record's goods in a nested RecyclerView. Button taps are
 * registered with the holder, not handled here. Each bind creates a new child adapter and shows at
 * most three goods. When a record has more than three, a "view all" bar toggles between the first
 * three and the full list. The toggle is driven by the record's isExpand flag, and an arrow flip
 * animation runs before the list is swapped.
 */
package com.mivaro.mobile.lsy.sales.pickup.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.mivaro.mobile.lsy.base.util.BaseDataBindingHolder
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter
import com.mivaro.mobile.lsy.sales.R
import com.mivaro.mobile.lsy.sales.databinding.LsySalesSelfPickupRecordsItemViewBinding
import com.mivaro.mobile.lsy.sales.pickup.bean.SelfPickupRecordsBean

class SelfPickupRecordsAdapter :
    BaseQuickAdapter<SelfPickupRecordsBean, BaseDataBindingHolder<LsySalesSelfPickupRecordsItemViewBinding>>(
        R.layout.lsy_sales_self_pickup_records_item_view
    ) {
    /**
     * Created once and shared by every nested list; the drawable is applied only if it resolves,
     * otherwise the default divider stays.
     */
    private val itemDecoration: DividerItemDecoration by  lazy {
        DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(mContext, R.drawable.lsy_sales_line_1px_eeeeee)?.let {
                setDrawable(it)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<LsySalesSelfPickupRecordsItemViewBinding>,
        item: SelfPickupRecordsBean?
    ) {

        holder.dataBinding?.run {
            warehouseNameIv.text = item?.wpointName ?: ""
            pickupOrderNumTv.text = "单号：${item?.allotNo ?: ""}"
            pickupDateTv.text = item?.allotTime

            // Flags compare as strings, so only exactly "1" shows a button; null, "0" or any other
            // value hides it.
            pickupDetailsTv.visibility =
                if (ObjectUtils.equals(item?.showSelfPickupDetailBtn, "1")) View.VISIBLE else View.GONE
            cancelPickupTv.visibility =
                if (ObjectUtils.equals(item?.showCancelSelfPickupBtn, "1")) View.VISIBLE else View.GONE
            deliveryReceiptTv.visibility =
                if (ObjectUtils.equals(item?.showSelfPickupReceiptBtn, "1")) View.VISIBLE else View.GONE
            reservationSelfPickupTv.visibility =
                if (ObjectUtils.equals(item?.showReserveSelfPickupBtn, "1")) View.VISIBLE else View.GONE

            tvTips.text = item?.promptMsg ?: ""

            // All four ids are registered again on every bind, whether or not the button is
            // visible.
            holder.addOnClickListener(R.id.pickup_details_tv)
            holder.addOnClickListener(R.id.cancel_pickup_tv)
            holder.addOnClickListener(R.id.delivery_receipt_tv)
            holder.addOnClickListener(R.id.reservation_self_pickup_tv)

            // A new child adapter on each bind replaces the one left from the holder's previous
            // record.
            val mItemAdapter = SelfPickupRecordsChildAdapter()
            mItemAdapter.openLoadAnimation(3)
            mRecyclerView.layoutManager = LinearLayoutManager(mContext)
            mRecyclerView.adapter = mItemAdapter
            // The nested RecyclerView is reused with its holder, so without this check every
            // rebind would stack another divider.
            if (mRecyclerView.itemDecorationCount == 0) {
                mRecyclerView.addItemDecoration(getItemDecoration())
            }
            item?.allotItemInfoList?.let {
                // Here isExpand true means the list is cut to three rows and the next tap will
                // show all of them. For example, with 5 goods the bind shows 3, reveals the bar
                // and sets isExpand to true; with 3 or fewer, all are shown and the bar is hidden.
                if (it.size > 3) {
                    mItemAdapter.replaceData(it.subList(0, 3))
                    viewAllView.visibility = View.VISIBLE
                    line2.visibility = View.VISIBLE
                    item.isExpand = true
                    viewAllTv.text = "查看全部"
                    viewAllArrowIv.rotationX = 0f
                } else {
                    mItemAdapter.replaceData(it)
                    viewAllView.visibility = View.GONE
                    line2.visibility = View.GONE
                    item.isExpand = false
                }
            }

            viewAllView.setOnClickListener {
                // The tap direction is chosen from isExpand as the bind or the last animation left
                // it. With 5 goods, the first tap flips the arrow from 0 to 180 degrees and, at
                // animation end, loads all 5 and sets isExpand to false. A second tap flips it
                // back and reloads the first 3.
                if(item?.isExpand == true){
                    val rotationAnimator = ObjectAnimator.ofFloat(viewAllArrowIv, View.ROTATION_X, 0f, 180f)
                    rotationAnimator.duration = 100
                    rotationAnimator.start()
                    rotationAnimator.addUpdateListener {
                        rotationAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                viewAllTv.text = "收起"
                                item.isExpand = false
                                mItemAdapter.replaceData(item.allotItemInfoList)
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                    }
                } else {

                    val rotationAnimator = ObjectAnimator.ofFloat(viewAllArrowIv, View.ROTATION_X, 180f, 0f)
                    rotationAnimator.duration = 100
                    rotationAnimator.start()
                    rotationAnimator.addUpdateListener {
                        rotationAnimator.addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                viewAllTv.text = "查看全部"
                                item?.isExpand = true
                                // This branch runs only after an expand, which needs more than
                                // three goods, so subList(0, 3) stays in range. The empty list
                                // covers a missing record or list.
                                mItemAdapter.replaceData(item?.allotItemInfoList?.subList(0, 3) ?: listOf())
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                    }
                }
            }

            // Flushes pending binding work now, so the recycled row shows this record's state at
            // once.
            executePendingBindings()
        }

    }

    @JvmName("itemDecoration")
    private  fun getItemDecoration() : DividerItemDecoration{
        return itemDecoration
    }
    
}
