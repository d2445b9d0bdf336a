/*
 * Models a response, extending BaseRespBean, whose payload holds string totals and a page count
 * plus a list of member entries that reuse label and activity types from OwnClubMembersResp.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean

import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp
import com.mivaro.mobile.lsy.base.bean.BaseRespBean

data class WaitAllocatedMembersBean(
        val data: DataBean
) : BaseRespBean() {

    /**
     * Both counts are strings, so they must be parsed before any arithmetic.
     */
    data class DataBean(
            val totalCount: String,
            val totalPageCount: String,
            val dataList: List<DataListBean>
    ) {

        /**
         * Only isSelected is a var, so selection can be toggled in place; nickName alone may be
         * null.
         */
        data class DataListBean(
                val snCustNum: String,
                val name: String,
                val headPicUrl: String,
                val nickName: String?,
                val mobileNum: String,
                val returnVisitType: String,
                val memberType: String,
                val intentionLabelList: List<OwnClubMembersResp.ClubMemberLabel>,
                val purchasedLabelList: List<OwnClubMembersResp.ClubMemberLabel>,
                val onlineActivityList: List<OwnClubMembersResp.ClubActivityLabel>,
                val offlineActivityList: List<OwnClubMembersResp.ClubActivityLabel>,
                var isSelected: Boolean
        )

    }
}
