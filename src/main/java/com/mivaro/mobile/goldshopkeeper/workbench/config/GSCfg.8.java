package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Constant tracking-parameter arrays for workbench page clicks, coupon, shop activity,
 * sales analysis, feedback, commission and sample product events.
 */
public interface GSCfg {
	
	/********************************************  全部应用  ****************************************************/
	//GS_ALL_APP_ADD, pageid:atwibaAAaa,menuName:全部应用,modid:atwibaAAaa01,menuid:atwibaAAaa0103,menuName:添加,lsyshopid:,roleid:,companyid:,lsysitetp:gj
	//GS_ALL_APP_ITEM, pageid:atwibaAAaa,menuName:全部应用,modid:atwibaAAaa01,menuid:atwibaAAaa0104,menuName:%s,lsyshopid:,roleid:,companyid:,lsysitetp:gj
	
	public static final String [] GS_ALL_APP_ADD= {
		"pageid:atwibaAAaa",
		"modid:atwibaAAaa01",
		"eleid:atwibaAAaa0103",
		"lsyshopid:",
		"roleid:",
		"companyid:",
		"lsysitetp:gj"
	};
	
	/**
	 * Fields in an interface are implicitly public static final, but array elements stay writable.
	 * Writing into one of these arrays changes it for every reader, so copy it before filling in a
	 * blank value. "text:%1$s" is a java.util.Formatter positional placeholder:
	 * String.format("text:%1$s", "Orders") gives "text:Orders". The header comment writes %s, but
	 * the array uses the positional form.
	 */
	public static final String [] GS_ALL_APP_ITEM= {
			"pageid:atwibaAAaa",
			"modid:atwibaAAaa01",
			"eleid:atwibaAAaa0104",
			"lsyshopid:",
			"roleid:",
			"companyid:",
			"lsysitetp:gj",
			"text:%1$s"
		};
	
	/********************************************  云货架  ****************************************************/
	//GS_CLOUD_GOODS_SHELVES_CLICK_RETURN, pageid:BG38tfaaaA,modid:0srtqri,eleid:1,lsyshopid:,roleid:,text:
	//GS_CLOUD_GOODS_SHELVES_CLICK_HELP, pageid:BG38tfaaaA,modid:0srtqri,eleid:2,lsyshopid:,roleid:,text:
	//GS_CLOUD_GOODS_SHELVES_CLICK_SAVE, pageid:BG38tfaaaA,modid:0srtqri,eleid:11,lsyshopid:,roleid:,text:奖品1:%1$s&奖品2:%1$s&奖品3:%1$s&奖品4:%1$s&奖品5:%1$s&奖品6:%1$s&奖品7:%1$s&奖品8:%1$s
	//GS_CLOUD_GOODS_SHELVES_CLICK_RESET, pageid:BG38tfaaaA,modid:0srtqri,eleid:12,lsyshopid:,roleid:,text:
	//GS_CLOUD_GOODS_SHELVES_CLICK_EDIT, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:2,lsyshopid:,roleid:,text:
    //GS_CLOUD_GOODS_SHELVES_CLICK_PIC_1, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:3,lsyshopid:,roleid:,text:
    //GS_CLOUD_GOODS_SHELVES_CLICK_PIC_2, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:4,lsyshopid:,roleid:,text:
    //GS_CLOUD_GOODS_SHELVES_CLICK_PIC_3, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:5,lsyshopid:,roleid:,text:
    //GS_CLOUD_GOODS_SHELVES_CLICK_PIC_4, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:6,lsyshopid:,roleid:,text:
	//GS_CLOUD_SHELVES_EDIT_CLICK_SAVE, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:1,lsyshopid:,roleid:,text:
	//GS_CLOUD_SHELVES_EDIT_CLICK_RETURN, pageid:bg3IUgAaAA,modid:0nelw4i,eleid:7,lsyshopid:,roleid:,text:
	
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_RETURN= {
		"pageid:BG38tfaaaA",
		"modid:0srtqri",
		"eleid:1",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/**
	 * Cloud-shelf ids do not use the lsygj scheme. Here eleid is a bare number, unique only within
	 * page BG38tfaaaA, module 0srtqri: 1 return, 2 help, 11 save, 12 reset. Page bg3IUgAaAA uses
	 * eleid 2 for edit, so only pageid and modid together tell the two apart.
	 */
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_HELP= {
		"pageid:BG38tfaaaA",
		"modid:0srtqri",
		"eleid:2",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/**
	 * Each of the eight '&'-separated prize slots is written %1$s, which Formatter resolves to the
	 * first argument. The keys "lsyshopid:" and "roleid:" are present with nothing after the
	 * colon, and this page's arrays carry "text:" in place of "companyid:".
	 */
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_SAVE= {
		"pageid:BG38tfaaaA",
		"modid:0srtqri",
		"eleid:11",
		"lsyshopid:",
		"roleid:",
		"text:奖品1:%1$s&奖品2:%1$s&奖品3:%1$s&奖品4:%1$s&奖品5:%1$s&奖品6:%1$s&奖品7:%1$s&奖品8:%1$s"
	};
	
	/**
	 * Reset takes eleid 12, next after save's 11; a new element on this page needs a number not
	 * already in {1, 2, 11, 12}.
	 */
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_RESET ={
		"pageid:BG38tfaaaA",
		"modid:0srtqri",
		"eleid:12",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/**
	 * On page bg3IUgAaAA, module 0nelw4i, the eleids run 1 save, 2 edit, 3 to 6 picture slots, 7
	 * return. A new element here needs a number outside 1 to 7.
	 */
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_EDIT ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:2",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/**
	 * The picture slots map in order to eleid = slot + 2: PIC_1 is 3, PIC_4 is 6.
	 */
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_PIC_1 ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:3",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_PIC_2 ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:4",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_PIC_3 ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:5",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/**
	 * Last picture slot, eleid 6; return on this page takes the next number, 7.
	 */
	public static final String [] GS_CLOUD_GOODS_SHELVES_CLICK_PIC_4 ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:6",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	
	/**
	 * This save is on the edit page (bg3IUgAaAA, eleid 1), not the shelf page's save (BG38tfaaaA,
	 * eleid 11).
	 */
	public static final String [] GS_CLOUD_SHELVES_EDIT_CLICK_SAVE ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:1",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	public static final String [] GS_CLOUD_SHELVES_EDIT_CLICK_RETURN ={
		"pageid:bg3IUgAaAA",
		"modid:0nelw4i",
		"eleid:7",
		"lsyshopid:",
		"roleid:",
		"text:"
	};
	/********************************************  自助充值  ****************************************************/
	//GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK, pageid:lsygj090,menuName:自助充值,modid:lsygj09001,menuid:lsygj0900101,menuName:选择时间,lsyshopid:,roleid:,companyid:
	//GS_WORK_BENCH_ZIJIN_POS_CLICK, pageid:lsygj090,menuName:自助充值,modid:lsygj09002,menuid:lsygj0900201,menuName:交易流水,lsyshopid:,roleid:,companyid:
	//GS_WORK_BENCH_ZIJIN_CLICK, pageid:lsygj075,menuName:更多,modid:lsygj07501,menuid:lsygj0750105,menuName:自助充值,lsyshopid:,roleid:,companyid:

	public static final String [] GS_WORK_BENCH_ZIJIN_CLICK = {
		"pageid:lsygj075",
		"modid:lsygj07501",
		"eleid:lsygj0750105",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	
	/**
	 * The lsygj ids nest. modid is pageid plus a two-digit module number, and eleid is modid plus
	 * a two-digit element number. For example, pageid lsygj090, module 01, element 01 gives modid
	 * lsygj09001 and eleid lsygj0900101. The header comments call the last part menuid; the arrays
	 * store it under the key eleid.
	 */
	public static final String [] GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK = {
		"pageid:lsygj090",
		"modid:lsygj09001",
		"eleid:lsygj0900101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	
	/**
	 * Same page as choose-time, but module 02. The module number, not the declaration order, is
	 * what separates the two clicks.
	 */
	public static final String [] GS_WORK_BENCH_ZIJIN_POS_CLICK = {
		"pageid:lsygj090",
		"modid:lsygj09002",
		"eleid:lsygj0900201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	/********************************************  优惠券数据分析  ****************************************************/
	//GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK, pageid:lsygj070,menuName:优惠券数据,modid:lsygj07001,menuid:lsygj0700101,menuName:详情,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK, pageid:lsygj070,menuName:优惠券数据,modid:lsygj07001,menuid:lsygj0700101,menuName:返回,lsyshopid:,roleid:,companyid:

	public static final String [] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = {
		"pageid:lsygj070",
		"modid:lsygj07001",
		"eleid:lsygj0700101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = {
		"pageid:lsygj070",
		"modid:lsygj07001",
		"eleid:lsygj0700101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	/********************************************  优惠券首页  ****************************************************/
	//GS_COUPON_TITLE_LEFT_BACK, pageid:lsygj065,menuName:title,modid:lsygj06501,menuid:lsygj0650101,menuName:返回,lsyshopid:,roleid:,companyid:
	//GS_COUPON_TITLE_SWAPSHOP, pageid:lsygj065,menuName:title,modid:lsygj06501,menuid:lsygj0650102,menuName:切换门店,lsyshopid:,roleid:,companyid:
	//GS_COUPON_TOP_ADD_COUPON, pageid:lsygj065,menuName:title,modid:lsygj06501,menuid:lsygj0650103,menuName:添加优惠券,lsyshopid:,roleid:,companyid:
	//GS_COUPON_LIST_ITWM_CLICK, pageid:lsygj065,menuName:list,modid:lsygj06502,menuid:lsygj0650201,menuName:优惠券单条,lsyshopid:,roleid:,companyid:

	public static final String [] GS_COUPON_TITLE_LEFT_BACK_VALUE = {
		"pageid:lsygj065",
		"modid:lsygj06501",
		"eleid:lsygj0650101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
    /**
     * The coupon home title module lsygj06501 numbers its elements 01 back, 02 switch shop, 03 add
     * coupon, 04 statistics. A new title element continues at 05.
     */
    public static final String [] GS_COUPON_TITLE_SWAPSHOP_VALUE = {
		"pageid:lsygj065",
		"modid:lsygj06501",
		"eleid:lsygj0650102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
    };
    public static final String [] GS_COUPON_TOP_ADD_COUPON_VALUE = {
			"pageid:lsygj065",
			"modid:lsygj06501",
			"eleid:lsygj0650103",
			"lsyshopid:",
			"roleid:",
			"companyid:"
    };
	/**
	 * No header comment lists this one. Its eleid lsygj0650104 continues the title module after
	 * add coupon's 03, on page lsygj065.
	 */
	public static final String [] GS_COUPON_ADVANCE_STATISTICS_VALUE = {
		"pageid:lsygj065",
		"modid:lsygj06501",
		"eleid:lsygj0650104",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * The list row sits in its own module, 02, so its element numbering restarts at 01.
	 */
	public static final String [] GS_COUPON_LIST_ITWM_CLICK_VALUE = {
		"pageid:lsygj065",
		"modid:lsygj06502",
		"eleid:lsygj0650201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	/********************************************  优惠券详情页  ****************************************************/
	//GS_COUPON_DETAIL_BACK, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06601,menuid:lsygj0660101,menuName:返回,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_MODIFY, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06601,menuid:lsygj0660102,menuName:修改,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_DELETE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06601,menuid:lsygj0660103,menuName:删除,lsyshopid:,roleid:,companyid:
	//GS_COUPON_SHARE_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06601,menuid:lsygj0660104,menuName:分享,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_USED_COUPON_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06602,menuid:lsygj0660202,menuName:用券订单,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06602,menuid:lsygj0660203,menuName:退款订单,lsyshopid:,roleid:,companyid:
	//GS_COUPON_STATISTICAL_DESCRIPTION_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06602,menuid:lsygj0660201,menuName:统计说明,lsyshopid:,roleid:,companyid:
	//GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE, pageid:lsygj066,menuName:优惠券详情,modid:lsygj06605,menuid:lsygj0660501,menuName:恢复优惠券,lsyshopid:,roleid:,companyid:

	public static final String [] GS_COUPON_DETAIL_BACK_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06601",
		"eleid:lsygj0660101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * The coupon detail page groups its actions by module: 01 holds back, modify, delete and share
	 * (elements 01 to 04). Module 02 holds statistics description 01, used-coupon orders 02 and
	 * refund orders 03. Module 05 holds restore.
	 */
	public static final String [] GS_COUPON_DETAIL_MODIFY_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06601",
		"eleid:lsygj0660102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_DETAIL_DELETE_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06601",
		"eleid:lsygj0660103",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_SHARE_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06601",
		"eleid:lsygj0660104",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * Element 02 of module lsygj06602; the statistics description further down takes 01 of the
	 * same module.
	 */
	public static final String [] GS_COUPON_DETAIL_USED_COUPON_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06602",
		"eleid:lsygj0660202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06602",
		"eleid:lsygj0660203",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06602",
		"eleid:lsygj0660201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * Module 05 follows module 02 directly; no arrays here use modules 03 or 04 on page lsygj066.
	 */
	public static final String [] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = {
		"pageid:lsygj066",
		"modid:lsygj06605",
		"eleid:lsygj0660501",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	/********************************************  用券订单明细页  ****************************************************/
	//GS_556用券订单明细页_用券订单明细_查看用券订单明细 , pageid:lsygj071,menuName:用券订单明细,modid:lsygj07101,menuid:lsygj0710101,menuName:查看用券订单明细,lsyshopid:,roleid:,companyid:
	//GS_558用券订单明细页_退款订单明细_查看退款订单明细 , pageid:lsygj071,menuName:退款订单明细,modid:lsygj07102,menuid:lsygj0710201,menuName:查看退款订单明细,lsyshopid:,roleid:,companyid:

	public static final String [] GS_556用券订单明细页_用券订单明细_查看用券订单明细   = {
		"pageid:lsygj071",
		"modid:lsygj07101",
		"eleid:lsygj0710101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * Java accepts Unicode letters in identifiers, so this name is used exactly as written,
	 * Chinese characters included. Module lsygj07102 separates it from the entry above, which uses
	 * module 01 on the same page.
	 */
	public static final String [] GS_558用券订单明细页_退款订单明细_查看退款订单明细   = {
		"pageid:lsygj071",
		"modid:lsygj07102",
		"eleid:lsygj0710201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	/********************************************  创建优惠券页  ****************************************************/
	//GS_COUPON_ADD_LEFTBACK, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06701,menuid:lsygj0670101,menuName:返回,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_HELP, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06701,menuid:lsygj0670102,menuName:帮助,lsyshopid:,roleid:,companyid:

	//GS_CHOOSE_COUPON_TYPE_FULL_CUT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06702,menuid:lsygj0670201,menuName:满减优惠券,lsyshopid:,roleid:,companyid:
	//GS_CHOOSE_COUPON_TYPE_UNMATCHED, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06702,menuid:lsygj0670202,menuName:无门槛优惠券,lsyshopid:,roleid:,companyid:
	//GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06702,menuid:lsygj0670203,menuName:预存抵现,lsyshopid:,roleid:,companyid:

	//GS_COUPON_ADD_NOCHANGE, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06703,menuid:lsygj0670301,menuName:编号,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_RANDOM, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06703,menuid:lsygj0670302,menuName:机打码,lsyshopid:,roleid:,companyid:

	//GS_COUPON_ADD_AMOUNT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670401,menuName:金额,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_NAME, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670402,menuName:名称,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_COUNT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670403,menuName:数量,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_PREVIEW, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670404,menuName:预览,lsyshopid:,roleid:,companyid:
	//GS_COUPON_ADD_COMMIT, pageid:lsygj067,menuName:创建优惠券,modid:lsygj06704,menuid:lsygj0670405,menuName:保存提交,lsyshopid:,roleid:,companyid:

	public static final String [] GS_COUPON_ADD_LEFTBACK_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06701",
		"eleid:lsygj0670101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * Declaration order here does not follow eleid order. This entry is module 03, element 01, yet
	 * it sits before help, which is module 01, element 02. Only the id strings carry meaning, so
	 * arrays can be moved without effect.
	 */
	public static final String [] GS_COUPON_ADD_NOCHANGE_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06703",
		"eleid:lsygj0670301",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * Help is element 02 of the create page's title module lsygj06701, after back at 01.
	 */
	public static final String [] GS_COUPON_ADD_HELP_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06701",
		"eleid:lsygj0670102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * Numbering versus machine code are elements 01 and 02 of module lsygj06703.
	 */
	public static final String [] GS_COUPON_ADD_RANDOM_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06703",
		"eleid:lsygj0670302",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * The form module lsygj06704 numbers its fields 01 amount, 02 name, 03 count, 04 preview, 05
	 * commit.
	 */
	public static final String [] GS_COUPON_ADD_AMOUNT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670401",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_NAME_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670402",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_COUNT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670403",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_COUPON_ADD_PREVIEW_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670404",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * Commit is the last form element, 05; a new form element continues at 06.
	 */
	public static final String [] GS_COUPON_ADD_COMMIT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06704",
		"eleid:lsygj0670405",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	/**
	 * Coupon-type choices use their own module, lsygj06702: 01 full-cut, 02 no-threshold, 03
	 * pre-deposit.
	 */
	public static final String [] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06702",
		"eleid:lsygj0670201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	public static final String [] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06702",
		"eleid:lsygj0670202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	/**
	 * Pre-deposit is choice 03 of module lsygj06702; a further coupon type would take 04.
	 */
	public static final String [] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = {
		"pageid:lsygj067",
		"modid:lsygj06702",
		"eleid:lsygj0670203",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//********************************************  店铺大促首页活动  ***********************************//

	/** GS_SHOP_ACTIVITY_LEFT_BACK, pageid:lsygj072,大促首页,modid:lsygj07201,menuid:lsygj0720101,menuName:返回,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_SWAP_SHOP, pageid:lsygj072,大促首页,modid:lsygj07201,menuid:lsygj0720102,menuName:切换门店,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE, pageid:lsygj072,大促首页,modid:lsygj07201,menuid:lsygj0720103,menuName:创建活动,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_LIST, pageid:lsygj072,大促首页,modid:lsygj07202,menuid:lsygj0720201,menuName:单条记录,lsyshopid:,roleid:,companyid: */

	public static final String [] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = {
			"pageid:lsygj072",
			"modid:lsygj07201",
			"eleid:lsygj0720101",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
	/**
	 * The shop-activity home page lsygj072 puts back 01, switch shop 02 and create 03 in title
	 * module 01. The single-record list entry goes in module 02.
	 */
	public static final String [] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = {
			"pageid:lsygj072",
			"modid:lsygj07201",
			"eleid:lsygj0720102",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
   public static final String [] GS_SHOP_ACTIVITY_CREATE_VALUE = {
			"pageid:lsygj072",
			"modid:lsygj07201",
			"eleid:lsygj0720103",
			"lsyshopid:",
			"roleid:",
			"companyid:"
   };
   /**
    * The list module restarts element numbering at 01 under modid lsygj07202.
    */
   public static final String [] GS_SHOP_ACTIVITY_LIST_VALUE = {
		   "pageid:lsygj072",
		   "modid:lsygj07202",
		   "eleid:lsygj0720201",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };

	//********************************************  店铺大促详情  ***********************************//

	/** GS_SHOP_ACTIVITY_DETAIL_BACK, pageid:lsygj073,生效中详情,modid:lsygj07301,menuid:lsygj0730101,menuName:返回,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_DETAIL_MODIFY, pageid:lsygj073,生效中详情,modid:lsygj07301,menuid:lsygj0730102,menuName:修改,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_DETAIL_DELETE, pageid:lsygj073,生效中详情,modid:lsygj07302,menuid:lsygj0730201,menuName:删除,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_DETAIL_MORE, pageid:lsygj073,生效中详情,modid:lsygj07302,menuid:lsygj0730202,menuName:邀请更多,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_DETAIL_OFFLINE, pageid:lsygj073,生效中详情,modid:lsygj07302,menuid:lsygj0730203,menuName:下线,lsyshopid:,roleid:,companyid: */

	public static final String [] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = {
			"pageid:lsygj073",
			"modid:lsygj07301",
			"eleid:lsygj0730101",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
	/**
	 * Back and modify share module lsygj07301 as elements 01 and 02. Delete, invite-more and
	 * offline move to module 07302 as 01 to 03.
	 */
	public static final String [] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = {
			"pageid:lsygj073",
			"modid:lsygj07301",
			"eleid:lsygj0730102",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
	/**
	 * The extra indentation in this array and the next two has no effect; only the string values
	 * count.
	 */
	public static final String [] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = {
		"pageid:lsygj073",
				"modid:lsygj07302",
				"eleid:lsygj0730201",
				"lsyshopid:",
				"roleid:",
				"companyid:"
	};
	public static final String [] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = {
		"pageid:lsygj073",
				"modid:lsygj07302",
				"eleid:lsygj0730202",
				"lsyshopid:",
				"roleid:",
				"companyid:"
	};
	public static final String [] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = {
		"pageid:lsygj073",
				"modid:lsygj07302",
				"eleid:lsygj0730203",
				"lsyshopid:",
				"roleid:",
				"companyid:"
	};

//******************************************创建店铺大促************************************//

	/** GS_SHOP_ACTIVITY_CREATE_BACK, pageid:lsygj074,创建大促页,modid:lsygj07401,menuid:lsygj0740101,menuName:返回,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_NAME_EDIT, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740201,menuName:活动名称,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740202,menuName:活动说明,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_APPLY_TIME, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740203,menuName:申请时段,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_START_TIME, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740204,menuName:活动开始时间,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_END_TIME, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740205,menuName:活动结束时间,lsyshopid:,roleid:,companyid: */
	/** GS_SHOP_ACTIVITY_CREATE_COMMIT, pageid:lsygj074,创建大促页,modid:lsygj07402,menuid:lsygj0740206,menuName:提交审核,lsyshopid:,roleid:,companyid: */

	public static final String [] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = {
			"pageid:lsygj074",
			"modid:lsygj07401",
			"eleid:lsygj0740101",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
	/**
	 * The create page lsygj074 keeps back alone in module 01. Every form field, from name through
	 * commit, is in module 02, numbered 01 to 06 in the order the header comments list them.
	 */
	public static final String [] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = {
			"pageid:lsygj074",
			"modid:lsygj07402",
			"eleid:lsygj0740201",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};
   public static final String [] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = {
		   "pageid:lsygj074",
		   "modid:lsygj07402",
		   "eleid:lsygj0740202",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   public static final String [] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = {
		   "pageid:lsygj074",
		   "modid:lsygj07402",
		   "eleid:lsygj0740203",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   /**
    * Start time is 04 and end time is 05 in module lsygj07402. Apply period, at 03, is a separate
    * element from these two.
    */
   public static final String [] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = {
		   "pageid:lsygj074",
		   "modid:lsygj07402",
		   "eleid:lsygj0740204",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   public static final String [] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = {
		   "pageid:lsygj074",
		   "modid:lsygj07402",
		   "eleid:lsygj0740205",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   /**
    * Commit for review is the last element, 06, of the form module.
    */
   public static final String [] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = {
			   "pageid:lsygj074",
			   "modid:lsygj07402",
			   "eleid:lsygj0740206",
			   "lsyshopid:",
			   "roleid:",
			   "companyid:"
   };




	//GS_SALE_RETURN_AUDIT_NAME, pageid:lsygj001,menuName:优惠券数据,modid:lsygj00103,menuid:lsygj0010315,menuName:退货审核,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_RETURN_AUDIT_NAME = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010315",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//GS_SALE_RETURN_AUDIT_HOME_VALUE ,pageid:lsygj001,menuName:HOME,modid:lsygj00103,menuid:lsygj0010315,menuName:退货审核,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_RETURN_AUDIT_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010315",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	//GS_SALE_DETAIL_NAME , pageid:lsygj045,menuName:销售折线图,modid:lsygj04501,menuid:lsygj0450102,menuName:销售折线图,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_DETAIL_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//GS_RETURN_DETAIL_NAME , pageid:lsygj045,menuName:退货折线图,modid:lsygj04501,menuid:lsygj0450103,menuName:退货折线图,lsyshopid:,roleid:,companyid:
	public static final String [] GS_RETURN_DETAIL_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450103",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//GS_SALE_REPORT_NAME , pageid:lsygj045,menuName:每日售卖时段分析,modid:lsygj04501,menuid:lsygj0450111,menuName:每日售卖时段分析,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_REPORT_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450111",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//GS_SALE_SURVEY_HOME_VALUE , pageid:lsygj001,menuName:销售综合情况,modid:lsygj00103,menuid:lsygj0010319,menuName:销售综合情况,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_SURVEY_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010319",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

   //GS_PROCUREMENT_ANALYZE_NAME , pageid:lsygj045,menuName:采购分析,modid:lsygj04501,menuid:lsygj0450113,menuName:采购分析,lsyshopid:,roleid:,companyid:
   public static final String [] GS_PROCUREMENT_ANALYZE_NAME = {
		   "pageid:lsygj045",
		   "modid:lsygj04501",
		   "eleid:lsygj0450113",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   //GS_PROCUREMENT_ANALYZE_HOME_VALUE , pageid:lsygj001,menuName:采购分析,modid:lsygj00103,menuid:lsygj0010321,menuName:采购分析,lsyshopid:,roleid:,companyid:
   public static final String [] GS_PROCUREMENT_ANALYZE_HOME_VALUE = {
		   "pageid:lsygj001",
		   "modid:lsygj00103",
		   "eleid:lsygj0010321",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
	//GS_SALE_ALL_LOOK_NAME , pageid:lsygj045,menuName:全局浏览,modid:lsygj04501,menuid:lsygj0450112,menuName:全局浏览,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_ALL_LOOK_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450112",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	//GS_SALE_ALL_LOOK_HOME_VALUE , pageid:lsygj001,menuName:全局浏览,modid:lsygj00103,menuid:lsygj0010320,menuName:全局浏览,lsyshopid:,roleid:,companyid:
	public static final String [] GS_SALE_ALL_LOOK_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010320",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

   //GS_INVENTORY_ANALYSIS_NAME , pageid:lsygj045,menuName:库存,modid:lsygj04501,menuid:lsygj0450114,menuName:库存分析,lsyshopid:,roleid:,companyid:
   public static final String [] GS_INVENTORY_ANALYSIS_NAME = {
		   "pageid:lsygj045",
		   "modid:lsygj04501",
		   "eleid:lsygj0450114",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };
   //GS_INVENTORY_ANALYSIS_HOME_VALUE , pageid:lsygj001,menuName:库存分析,modid:lsygj00103,menuid:lsygj0010322,menuName:库存分析,lsyshopid:,roleid:,companyid:
   public static final String [] GS_INVENTORY_ANALYSIS_HOME_VALUE = {
		   "pageid:lsygj001",
		   "modid:lsygj00103",
		   "eleid:lsygj0010322",
		   "lsyshopid:",
		   "roleid:",
		   "companyid:"
   };

	//GS_EFFICIENCY_ANALYZE_NAME , pageid:lsygj045,menuName:效率分析,modid:lsygj04501,menuid:lsygj0450115,menuName:效率分析,lsyshopid:,roleid:,companyid:
	public static final String [] GS_EFFICIENCY_ANALYZE_NAME = {
		"pageid:lsygj045",
		"modid:lsygj04501",
		"eleid:lsygj0450115",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
	//GS_EFFICIENCY_ANALYZE_HOME_VALUE , pageid:lsygj001,menuName:效率分析,modid:lsygj00103,menuid:lsygj0010323,menuName:效率分析,lsyshopid:,roleid:,companyid:
	public static final String [] GS_EFFICIENCY_ANALYZE_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010323",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	/**
	 * These five feedback arrays share the same pageid and modid and differ only in the final two
	 * digits of eleid, 01 to 05.
	 */
	public static final String [] FEEDBACK_TYPE_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] FEEDBACK_TYPE_SHARE_WX_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] FEEDBACK_TYPE_ONLINE_SERVICE_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010203",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	public static final String [] FEEDBACK_TYPE_FEEDBACK_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010204",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	/**
	 * Help center is element 05, the last of the feedback group; a new one would take 06.
	 */
	public static final String [] FEEDBACK_TYPE_HELP_CENTER_VALUE = {
		"pageid:lsygj103",
		"modid:lsygj10102",
		"eleid:lsygj1010205",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//WORK_BENCH_SUPER_GUIDE_CLICK_VALUE, pageid:lsygj075,menuName:,modid:lsygj07501,menuid:lsygj0750109,menuName:产品好指南,lsyshopid:,roleid:,companyid:
	public static final String [] WORK_BENCH_SUPER_GUIDE_CLICK_VALUE = {
		"pageid:lsygj075",
		"modid:lsygj07501",
		"eleid:lsygj0750109",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE, pageid:lsygj001,menuName:HOME,modid:lsygj00103,menuid:lsygj0010333,menuName:超级导购,lsyshopid:,roleid:,companyid:

	public static final String [] WORK_BENCH_SUPER_GUIDE_CLICK_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010333",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_HOME_VALUE,pageid:lsygj001,menuName:立即提现,modid:lsygj00103,menuid:lsygj0010318,menuName:佣金查询,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_HOME_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010318",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_LIST_BACK_CLICK_VALUE, pageid:lsygj054,menuName:佣金查询,modid:lsygj05401,menuid:lsygj0540101,menuName:返回,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_LIST_BACK_CLICK_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05401",
		"eleid:lsygj0540101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE,pageid:lsygj054,menuName:佣金查询,modid:lsygj05401,menuid:lsygj0540102,menuName:切换门店,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_LIST_CHANGE_SHOP_CLICK_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05401",
		"eleid:lsygj0540102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};


	/**
	 * No header comment lists this entry. Its eleid lsygj0540103 follows switch shop at 02 in the
	 * title module lsygj05401 on page lsygj054.
	 */
	public static final String [] COMMISSION_LIST_HELP_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05401",
		"eleid:lsygj0540103",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_LIST_CHOOSE_TIME_VALUE, pageid:lsygj054,menuName:,modid:lsygj05402,menuid:lsygj0540201,menuName:选择时间,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_LIST_CHOOSE_TIME_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05402",
		"eleid:lsygj0540201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_LIST_TO_DETAIL_VALUE，pageid:lsygj054,menuName:,modid:lsygj05402,menuid:lsygj0540202,menuName:详情,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_LIST_TO_DETAIL_VALUE = {
		"pageid:lsygj054",
		"modid:lsygj05402",
		"eleid:lsygj0540202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_DETAIL_BACK_CLICK_VALUE,pageid:lsygj055,menuName:返回,modid:lsygj05501,menuid:lsygj0550101,menuName:返回,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_DETAIL_BACK_CLICK_VALUE = {
		"pageid:lsygj055",
		"modid:lsygj05501",
		"eleid:lsygj0550101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_VALUE，pageid:lsygj055,menuName:,modid:lsygj05502,menuid:lsygj0550201,menuName:佣金订单,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_DETAIL_COMMISSION_ORDER_CLICK_VALUE = {
		"pageid:lsygj055",
		"modid:lsygj05502",
		"eleid:lsygj0550201",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//COMMISSION_DETAIL_RETURN_ORDER_CLICK_VALUE,pageid:lsygj055,menuName:,modid:lsygj05502,menuid:lsygj0550202,menuName:退款订单,lsyshopid:,roleid:,companyid:
	public static final String [] COMMISSION_DETAIL_RETURN_ORDER_CLICK_VALUE = {
		"pageid:lsygj055",
		"modid:lsygj05502",
		"eleid:lsygj0550202",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//WORK_BENCH_WEI_SHOP_VALUE,pageid:lsygj075,menuName:,modid:lsygj07501,menuid:lsygj0750110,menuName:微店

	public static final String [] WORK_BENCH_WEI_SHOP_VALUE = {
		"pageid:lsygj075",
		"modid:lsygj07501",
		"eleid:lsygj0750110",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//WEISHOP_HOME_CLICK_VALUE,pageid:lsygj001,menuName:微店,modid:lsygj00103,menuid:lsygj0010334,menuName:微店,lsyshopid:,roleid:,companyid:
	public static final String [] WEISHOP_HOME_CLICK_VALUE = {
		"pageid:lsygj001",
		"modid:lsygj00103",
		"eleid:lsygj0010334",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//PORTO_CLICK_UNMARKETABLE_MORE_VALUE,pageid:lsygj043,menuName:未上架,modid:lsygj04301,menuid:lsygj0430101,menuName:未上架的更多,lsyshopid:,roleid:,companyid:
	public static final String [] PORTO_CLICK_UNMARKETABLE_MORE_VALUE = {
		"pageid:lsygj043",
		"modid:lsygj04301",
		"eleid:lsygj0430101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//PROTO_UNMARKETABLE_OPEN_DETAIL_CLICK,pageid:lsygj044,menuName:,modid:lsygj04401,menuid:lsygj0440101,menuName:点击未上架样品商品，访问详情页,lsyshopid:,roleid:,companyid:
	public static final String [] PROTO_UNMARKETABLE_OPEN_DETAIL_CLICK = {
		"pageid:lsygj044",
		"modid:lsygj04401",
		"eleid:lsygj0440101",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//PROTO_UNMARKETABLE_DETAIL_BUG_CLICK,pageid:lsygj044,menuName:,modid:lsygj04401,menuid:lsygj0440103,menuName:点击未上架样品商品详情页，取样,lsyshopid:,roleid:,companyid:
	public static final String [] PROTO_UNMARKETABLE_DETAIL_BUG_CLICK = {
		"pageid:lsygj044",
		"modid:lsygj04401",
		"eleid:lsygj0440103",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};

	//PROTO_NO_SAMPLE_DETAIL_CLICK,pageid:lsygj115,modid:lsygj11501,eleid:lsygj1150101 点击无样品商品,点击进入详情页
	public static final String[] PROTO_NO_SAMPLE_DETAIL_CLICK = {
			"pageid:lsygj115",
			"modid:lsygj11501",
			"eleid:lsygj1150101",
			"lsyshopid:",
			"roleid:",
			"companyid:"
	};

	//PROTO_APPLY_SAMPLE_CLICK, pageid:lsygj044,menuName:无样品商品,modid:lsygj04401,menuid:lsygj1150102,menuName:申请试用商品,lsyshopid:,roleid:,companyid:
	public static final String [] PROTO_APPLY_SAMPLE_CLICK = {
		"pageid:lsygj044",
		"modid:lsygj04401",
		"eleid:lsygj1150102",
		"lsyshopid:",
		"roleid:",
		"companyid:"
	};
}
