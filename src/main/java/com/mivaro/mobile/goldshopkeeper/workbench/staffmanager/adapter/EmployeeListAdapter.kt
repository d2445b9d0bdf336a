/*
 * Binds each EmployeeListVO to an employee row showing the mobile number, store, avatar, role tags
 * and edit and delete buttons. The comma-separated role string feeds two things: onRoleView, which
 * turns known codes into label views, and convert's rule that, together with the cached mainFlag,
 * enables or disables both buttons. Taps pass holder.adapterPosition to lambdas that the screen
 * registers through the two setters.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP
import com.mivaro.mobile.goldshopkeeper.R
import com.mivaro.mobile.goldshopkeeper.databinding.RoleLabelBinding
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.EmployeeListVO
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil
import com.mivaro.mobile.lsy.base.util.GeneralUtils
import com.mivaro.mobile.lsy.base.widget.TagsFixedHorizonLayout
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter

class EmployeeListAdapter :
    BaseQuickAdapter<EmployeeListVO, EmployeeListViewHold>(R.layout.employee_list_item_view) {

    /**
     * Given the adapter position of the row whose edit button was tapped.
     */
    private lateinit var onEditorActionListener: ((position: Int) -> Unit)
    /**
     * Given the adapter position of the row whose delete button was tapped.
     */
    private lateinit var onDeleteActionListener: ((position: Int) -> Unit)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: EmployeeListViewHold, item: EmployeeListVO?) {
        holder.binding.bean = item
        // Shows the login account label followed by the mobile number, or by nothing when it is
        // null.
        holder.binding.employeeAccountTv.text = "登录账号：${item?.mobile ?: ""}"
        // Substring test on the raw role string: "2,6" shows the all-stores text, "1,3" shows
        // storeName, and a null item or role also takes the storeName branch.
        val employeeStoreStr = when (item?.role?.contains("6")) {
            true -> "全部店铺"
            else -> item?.storeName ?: ""
        }
        holder.binding.employeeStoreTv.text = "所属门店：$employeeStoreStr"
        ImageLoaderUtil.getInstance().displayImage(
            mContext,
            item?.imgUrl ?: "",
            holder.binding.employeeAvatarImg,
            R.drawable.default_background
        )

        onRoleView(holder.binding.employeeLabelTfh, item?.role)

        // adapterPosition is read when the tap happens, not at bind time, so the callback gets the
        // row's current index, or -1 if the row is being removed.
        holder.binding.employeeEditBtn.setOnClickListener {
            if (GeneralUtils.isNotNull(onEditorActionListener)) {
                onEditorActionListener.invoke(holder.adapterPosition)
            }
        }

        holder.binding.employeeDeleteBtn.setOnClickListener {
            if (GeneralUtils.isNotNull(onDeleteActionListener)) {
                onDeleteActionListener.invoke(holder.adapterPosition)
            }
        }

        /**
         * 登录帐号为邮箱（即mainFlag=0）可编辑所有人员
         * 1、其他登录帐号且“role”字段为含“1”或“6”的角色：删除/编辑按钮均不可点击，
         * 2、其他登录帐号且“role”字段不包含“1”或“6”的角色：删除/编辑按钮均可点击。
         */
        var enabled = true
        // With mainFlag "0" or an empty role, every row stays enabled; otherwise a role with code 1
        // or 6 disables both buttons, e.g. "2,6" disables them but engineer "10" does not.
        if (!TextUtils.equals("0", mainFlag) && GeneralUtils.isNotNullOrZeroLenght(item?.role)) {
            // Code 1 must be a whole comma-separated token, while 6 is found anywhere in the raw
            // string.
            enabled = when {
                item?.role?.split(",")?.contains("1") == true -> {
                    false
                }
                item?.role?.contains("6") == true -> {
                    false
                }
                else -> {
                    true
                }
            }
        }
        // Enabled state, text colour, background and icon are all reset on each bind, so a
        // recycled row never keeps the previous employee's button look.
        holder.binding.employeeDeleteBtn.isEnabled = enabled
        holder.binding.employeeDeleteBtn.setTextColor(
            if (enabled)
                ContextCompat.getColor(mContext, R.color.pub_color_999999)
            else
                ContextCompat.getColor(mContext, R.color.pub_color_DDDDDD)
        )
        holder.binding.employeeDeleteBtn.setBackgroundResource(if (enabled) R.drawable.bg_btn_radius_12px_bbbbbb_solid else R.drawable.bg_btn_radius_12px_e6e6e6_solid)
        val deleteDrawable = ContextCompat.getDrawable(
            mContext, if (enabled) R.mipmap.empty_delete_true_icon else R.mipmap.empty_delete_no_icon
        )
        // setCompoundDrawables only draws a drawable that has bounds, so its minimum size is
        // applied first.
        deleteDrawable?.setBounds(
            0,
            0,
            deleteDrawable.minimumWidth,
            deleteDrawable.minimumHeight
        )
        holder.binding.employeeDeleteBtn.setCompoundDrawables(deleteDrawable, null, null, null)

        holder.binding.employeeEditBtn.isEnabled = enabled
        holder.binding.employeeEditBtn.setTextColor(
            if (enabled)
                ContextCompat.getColor(mContext, R.color.pub_color_999999)
            else
                ContextCompat.getColor(mContext, R.color.pub_color_DDDDDD)
        )
        holder.binding.employeeEditBtn.setBackgroundResource(if (enabled) R.drawable.bg_btn_radius_12px_bbbbbb_solid else R.drawable.bg_btn_radius_12px_e6e6e6_solid)
        val editDrawable = ContextCompat.getDrawable(
            mContext,
            if (enabled) R.mipmap.empty_edit_true_icon else R.mipmap.empty_edit_no_icon
        )
        editDrawable?.setBounds(0, 0, editDrawable.minimumWidth, editDrawable.minimumHeight)
        holder.binding.employeeEditBtn.setCompoundDrawables(editDrawable, null, null, null)

        holder.binding.executePendingBindings()
    }

    /*
    登录帐号为邮箱
    （即mainFlag=0）可编辑所有人员
    */
    private val mainFlag: String by lazy {
        // Read on the first bind and cached for the life of this adapter, so later changes to the
        // stored value are not seen.
        SuningSP.getInstance().getPreferencesVal("mainFlag", "")
    }

    //进行角色判断
    fun onRoleView(labelView: TagsFixedHorizonLayout, codes: String?) {
        // Cleared first because a recycled holder still holds the previous row's labels.
        labelView.removeAllViews()
        var roleName = ""
        // An empty codes string splits into one empty token, which matches no role and adds no
        // label.
        codes?.split(",")?.let {
            if (it.isNotEmpty()) {
                it.onEachIndexed { index, s ->
                    roleName = when (s) {
                        "1" -> {
                            mContext.resources.getString(R.string.staff_role_manager)
                        }

                        "2" -> {
                            mContext.resources.getString(R.string.staff_role_assistant)
                        }

                        "3" -> {
                            mContext.resources.getString(R.string.staff_role_cashier)
                        }

                        "4" -> {
                            mContext.resources.getString(R.string.staff_role_keeper)
                        }

                        "5" -> {
                            mContext.resources.getString(R.string.staff_role_buyer)
                        }

                        "6" -> {
                            mContext.resources.getString(R.string.staff_role_finance)
                        }

                        "7" -> {
                            mContext.resources.getString(R.string.staff_role_accountant)
                        }

                        "9" -> {
                            mContext.resources.getString(R.string.staff_role_tk)
                        }

                        "10" -> {
                            mContext.resources.getString(R.string.staff_role_engineer)
                        }
                        else -> {
                            ""
                        }
                    }
                    // An unrecognised code leaves roleName empty, so no tag is added for it.
                    if (GeneralUtils.isNotNullOrZeroLenght(roleName)) {
                        // Inflated without a parent, so the layout params are built by hand below.
                        val itemBinding = RoleLabelBinding.inflate(LayoutInflater.from(mContext),null,false)
                        itemBinding.tvRole.text = roleName
                        itemBinding.root.layoutParams =
                            LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                // index counts every split token, recognised or not, so with "0,2"
                                // the assistant label is the only one shown yet still gets the
                                // start margin.
                                if(index != 0){
                                    marginStart =
                                        mContext.resources.getDimension(R.dimen.public_space_6px)
                                            .toInt()
                                }
                            }
                        labelView.addView(itemBinding.root)
                    }
                }
            }
        }
    }

    /**
     * Must be set before the first delete tap, as the click handler reads the lateinit field; only
     * the latest lambda is kept.
     */
    fun setOnDeleteActionListener(onDeleteActionListener: ((position: Int) -> Unit)) {
        this.onDeleteActionListener = onDeleteActionListener
    }

    /**
     * Same rule for edit taps: set it before the first tap, and the latest lambda wins.
     */
    fun setOnEditorActionListener(onEditorActionListener: ((position: Int) -> Unit)) {
        this.onEditorActionListener = onEditorActionListener
    }
}
