package com.mivaro.mobile.goldshopkeeper.common.statistics;

/**
 * Tracking identifiers for statistics events. Each constant is a String array of "key:value"
 * entries in a fixed order: pageid, modid, eleid, then lsyshopid, roleid and companyid. The last
 * three have nothing after the colon here. The ids nest: the modid is the pageid plus two digits,
 * and the eleid is the modid plus two more. For example, pageid lsygj076 gives modid lsygj07602,
 * which gives eleid lsygj0760205. A new entry should follow the same prefix chain and key order.
 */
public interface GSCfg {
	// 统计
	public static final String[] GS_STAFF_LIST_WAREHOUSE_VALUE = { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760205", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_STAFF_LIST_INCOME_VALUE = { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760206", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_STAFF_LIST_FINANCE_VALUE = { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760207","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_STAFF_LIST_PURCHASE_VALUE = { "pageid:lsygj076", "modid:lsygj07602", "eleid:lsygj0760208","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_STAFF_LIST_DELETE_VALUE = { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760301", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_STAFF_LIST_RESET_VALUE = { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760302", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_STAFF_LIST_REWRITE_VALUE = { "pageid:lsygj076", "modid:lsygj07603", "eleid:lsygj0760303", "lsyshopid:", "roleid:", "companyid:" };

	public static final String[] GS_ADD_STAFF_NAME_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770101", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_PHONE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770102", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_MANAGE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770103", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_ASSISTANT_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770104", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_CASHIER_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770105", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_WAREHOUSE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770106", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_INCOME_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770107", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_FINANCE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770108", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_PURCHASE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770109", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_STORE_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770110", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_INSTRUCTION_VALUE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770111", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_CHECK_PRICE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770112", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_NO_CHECK_PRICE = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770113", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_SAVE_CONTENT = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770114", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_ADD_STAFF_BACK = { "pageid:lsygj077", "modid:lsygj07701", "eleid:lsygj0770115", "lsyshopid:", "roleid:", "companyid:" };

	/**
	 * From here to line 53 each array has a seventh entry, "lsysitetp:gj", after companyid. Some
	 * of these arrays also have an eighth entry, "text:%1$s", so code that reads entries by index
	 * or length must allow for 6, 7 or 8 elements.
	 */
	public static final String[] GS_WAIT_AUDIT_ITEM = { "pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0601", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s" };
	public static final String[] GS_CUSTOMER_ASK = { "pageid:alde5qAAaa", "modid:alde5qAAaa06", "eleid:alde5qAAaa0602", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	/**
	 * This array carries the "text:%1$s" entry, like line 30, but GS_QUICK_MENU_MORE in the same
	 * modid does not.
	 */
	public static final String[] GS_QUICK_MENU = { "pageid:alde5qAAaa", "modid:alde5qAAaa07", "eleid:alde5qAAaa0701", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s" };
	public static final String[] GS_QUICK_MENU_MORE = { "pageid:alde5qAAaa", "modid:alde5qAAaa07", "eleid:alde5qAAaa0702", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_AD_1 = { "pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0801", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_AD_2 = { "pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0802", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_AD_3 = { "pageid:alde5qAAaa", "modid:alde5qAAaa08", "eleid:alde5qAAaa0803", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	/**
	 * Among the alde5qAAaa09 entries, only GS_DATA_TAB carries "text:%1$s". The other entries on
	 * lines 38 to 48 stop at "lsysitetp:gj".
	 */
	public static final String[] GS_DATA_TAB = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0901", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s" };
	public static final String[] GS_DATA_ACHIEVEMENT = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0902", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_SALE_SHOP = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0903",	"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_SALE_MAN = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0904", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_SALE_COMMISSION = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0905", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_SALE_TUOKE = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0906", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_PURCHASE = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0907",	"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_INVENTORY = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0908","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_PROTOTYPE = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0909","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_EFFICIENCY = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0910","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_REBATE = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0911","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_DATA_CPS = { "pageid:alde5qAAaa", "modid:alde5qAAaa09", "eleid:alde5qAAaa0912","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };

	public static final String[] GS_ALL_APP_EDIT = { "pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0101", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_ALL_APP_REDUCE = { "pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0102", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	public static final String[] GS_ALL_APP_ADD = { "pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0103","lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj" };
	/**
	 * Only this entry in the atwibaAAaa01 group carries "text:%1$s", so it is the one that needs a
	 * format argument.
	 */
	public static final String[] GS_ALL_APP_ITEM = { "pageid:atwibaAAaa", "modid:atwibaAAaa01", "eleid:atwibaAAaa0104",	"lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj", "text:%1$s" };
	
	/**
	 * From here on, the arrays go back to the six-entry form without "lsysitetp:gj".
	 */
	public static final String[] GS_WORK_BENCH_ZIJIN_CLICK = { "pageid:lsygj075", "modid:lsygj07501", "eleid:lsygj0750105","lsyshopid:", "roleid:", "companyid:" };
	/**
	 * This one uses page lsygj090 while line 55 uses lsygj075. Nearby constants can belong to
	 * different pages, so the page comes from the pageid string, not from the constant name.
	 */
	public static final String[] GS_WORK_BENCH_ZIJIN_CHOOSE_TIME_CLICK = { "pageid:lsygj090", "modid:lsygj09001", "eleid:lsygj0900101","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_WORK_BENCH_ZIJIN_POS_CLICK = { "pageid:lsygj090", "modid:lsygj09002", "eleid:lsygj0900201","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_TITLE_LEFT_BACK_VALUE = { "pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650101","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_TITLE_SWAPSHOP_VALUE = { "pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650102","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_TOP_ADD_COUPON_VALUE = { "pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650103","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_ADVANCE_STATISTICS_VALUE = { "pageid:lsygj065", "modid:lsygj06501", "eleid:lsygj0650104","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_LIST_ITWM_CLICK_VALUE = { "pageid:lsygj065", "modid:lsygj06502", "eleid:lsygj0650201","lsyshopid:", "roleid:", "companyid:" };

	public static final String[] GS_COUPON_DETAIL_BACK_VALUE = { "pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660101","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_MODIFY_VALUE = { "pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660102","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_DELETE_VALUE = { "pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660103","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_SHARE_VALUE = { "pageid:lsygj066", "modid:lsygj06601", "eleid:lsygj0660104","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_USED_COUPON_VALUE = { "pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660202","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_USED_ORDER_COUPON_VALUE = { "pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660203","lsyshopid:", "roleid:", "companyid:" };
	/**
	 * The eleid identifies the element, not its place in the file. This 0660201 entry comes after
	 * 0660202 and 0660203 above it.
	 */
	public static final String[] GS_COUPON_STATISTICAL_DESCRIPTION_VALUE = { "pageid:lsygj066", "modid:lsygj06602", "eleid:lsygj0660201","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_DETAIL_ACTIVITY_CANCEL_VALUE = { "pageid:lsygj066", "modid:lsygj06605", "eleid:lsygj0660501","lsyshopid:", "roleid:", "companyid:" };

	/**
	 * These constant names use Chinese characters, which Java allows in identifiers. Callers must
	 * use exactly these characters to reference them. Both entries are on page lsygj071 but in
	 * different modids, 07101 and 07102.
	 */
	public static final String[] GS_556用券订单明细页_用券订单明细_查看用券订单明细 = { "pageid:lsygj071", "modid:lsygj07101", "eleid:lsygj0710101","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_558用券订单明细页_退款订单明细_查看退款订单明细 = { "pageid:lsygj071", "modid:lsygj07102", "eleid:lsygj0710201","lsyshopid:", "roleid:", "companyid:" };

	/**
	 * The modid switches between 06701 and 06703 within this block. Each eleid prefix follows its
	 * own modid, not the line order. For example, lsygj0670301 is under lsygj06703.
	 */
	public static final String[] GS_COUPON_ADD_LEFTBACK_VALUE = { "pageid:lsygj067", "modid:lsygj06701", "eleid:lsygj0670101", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_NOCHANGE_VALUE = { "pageid:lsygj067", "modid:lsygj06703", "eleid:lsygj0670301", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_HELP_VALUE = { "pageid:lsygj067", "modid:lsygj06701", "eleid:lsygj0670102", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_RANDOM_VALUE = { "pageid:lsygj067", "modid:lsygj06703", "eleid:lsygj0670302", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_AMOUNT_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670401", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_COUPON_ADD_NAME_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670402", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_ADD_COUNT_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670403","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_ADD_PREVIEW_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670404","lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_COUPON_ADD_COMMIT_VALUE = { "pageid:lsygj067", "modid:lsygj06704", "eleid:lsygj0670405","lsyshopid:", "roleid:", "companyid:" };

	/**
	 * These use the same page lsygj067 as the coupon-add block above. They are separated from it
	 * only by modid lsygj06702.
	 */
	public static final String[] GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE = { "pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670201", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE = { "pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670202", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE = { "pageid:lsygj067", "modid:lsygj06702", "eleid:lsygj0670203", "lsyshopid:", "roleid:", "companyid:" };

	public static final String[] GS_SHOP_ACTIVITY_LEFT_BACK_VALUE = { "pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720101", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_SWAP_SHOP_VALUE = { "pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720102", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_VALUE = { "pageid:lsygj072", "modid:lsygj07201", "eleid:lsygj0720103", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_LIST_VALUE = { "pageid:lsygj072", "modid:lsygj07202", "eleid:lsygj0720201", "lsyshopid:", "roleid:", "companyid:" };
	/**
	 * The page changes here from lsygj072 to lsygj073, even though the names keep the
	 * GS_SHOP_ACTIVITY prefix.
	 */
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_BACK_VALUE = { "pageid:lsygj073", "modid:lsygj07301", "eleid:lsygj0730101", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_MODIFY_VALUE = { "pageid:lsygj073", "modid:lsygj07301", "eleid:lsygj0730102", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_DELETE_VALUE = { "pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730201", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_MORE_VALUE = { "pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730202", "lsyshopid:", "roleid:","companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_DETAIL_OFFLINE_VALUE = { "pageid:lsygj073", "modid:lsygj07302", "eleid:lsygj0730203", "lsyshopid:", "roleid:","companyid:" };

	/**
	 * This block is page lsygj074. Its back action is under modid 07401, and every edit, time and
	 * commit entry is under 07402.
	 */
	public static final String[] GS_SHOP_ACTIVITY_CREATE_BACK_VALUES = { "pageid:lsygj074", "modid:lsygj07401", "eleid:lsygj0740101", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_NAME_EDIT_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740201", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_DESCRIBE_EDIT_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740202", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_APPLY_TIME_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740203", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_START_TIME_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740204", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_END_TIME_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740205", "lsyshopid:", "roleid:", "companyid:" };
	public static final String[] GS_SHOP_ACTIVITY_CREATE_COMMIT_VALUES = { "pageid:lsygj074", "modid:lsygj07402", "eleid:lsygj0740206", "lsyshopid:", "roleid:", "companyid:" };

    public static final String[] GS_COUPON_ADVANCE_STATISTICS_DETAIL_CLICK = { "pageid:lsygj070", "modid:lsygj07001", "eleid:lsygj0700101", "lsyshopid:", "roleid:", "companyid:" };
    public static final String[] GS_COUPON_ADVANCE_STATISTICS_RETURN_CLICK = { "pageid:lsygj070", "modid:lsygj07001", "eleid:lsygj0700101", "lsyshopid:", "roleid:", "companyid:" };
}
