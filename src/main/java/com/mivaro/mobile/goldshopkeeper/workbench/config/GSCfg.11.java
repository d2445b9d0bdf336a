package com.mivaro.mobile.goldshopkeeper.workbench.config;

/**
 * Tracking-point string arrays for click events on workbench pages.
 */
public interface GSCfg {
    /**
     * 功能列表页
     */
    String[] FUNCTION_LIST_PAGE_CLICK_CHUYANGXUANPIN = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440602", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Fields of an interface are implicitly public static final, but only the array reference is
     * final. Assigning to an element changes it for every class that reads this constant. In this
     * group the eleid is the modid followed by a two-digit element number: lsygj14406 plus 03
     * gives lsygj1440603.
     */
    String[] FUNCTION_LIST_PAGE_CLICK_ZHOUBIANREXIAO = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440603", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJIRUKU = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440604", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_MIANFEIYANGJICHUKU = {"pageid:lsygj144", "modid:lsygj14406", "eleid:lsygj1440605", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * The edit-mode entries move to module lsygj14407, so their eleids restart at 01: lsygj14407
     * plus 01 gives lsygj1440701.
     */
    String[] FUNCTION_LIST_PAGE_CLICK_EDIT_BTN = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440701", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_COMPLE_BTN = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440702", "lsyshopid:", "roleid:", "companyid:"};
    String[] FUNCTION_LIST_PAGE_CLICK_FUNCTION_SEARCH = {"pageid:lsygj144", "modid:lsygj14407", "eleid:lsygj1440703", "lsyshopid:", "roleid:", "companyid:"};

    //门店服务质量检查
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_BACK = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This entry shares the page and module of the back entry above; eleids in module 0sqx8jy run
     * 1 to 5 without gaps.
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_RULE = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_FORM = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_FORM = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_SEARCH = {"pageid:ag2zUsAAAA", "modid:0sqx8jy", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_TODO = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_CS_PROCESSING = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_END_STORE = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Within module 1h7h622 the eleid values jump from 3 to 6; no array in this file uses 4 or 5
     * there.
     */
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_TODO = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_APPEAL = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:7", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_CONFIRMED_RESPONSIBILITY = {"pageid:ag2zUsAAAA", "modid:1h7h622", "eleid:8", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * These entries use a separate page, aG22UFAAAa, with its own module whose eleids run 1 to 4.
     */
    String[] GS_HANDLE_DUTY_BACK_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_HANDLE_DUTY_NOT_COMPLAIN_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_HANDLE_DUTY_COMPLAIN_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_HANDLE_DUTY_SUBMIT_CLICK = {"pageid:aG22UFAAAa", "modid:0udjb9y", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //预审通过按钮和拒绝审核按钮
    String[] GS_CPA_AUTH = {"pageid:lsygj001", "modid:4307oxj", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Both entries share page lsygj001 and module 4307oxj and differ only in eleid, 1 for the pass
     * entry and 2 for this one.
     */
    String[] GS_CPA_NO_AUTH = {"pageid:lsygj001", "modid:4307oxj", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //市场活动签收
    String[] GS_MARKETING_CLICK_SIGN = {"pageid:AkjwWSaAaA", "modid:0sfjtht", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * This entry shares the page and module of the sign entry above, as its second element.
     */
    String[] GS_MARKETING_CLICK_SURE = {"pageid:AkjwWSaAaA", "modid:0sfjtht", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};

    //执行计划稽查 用户编辑页
    String[] GS_SMR_CLICK_DELETE = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_CHANGE_PRICE = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_CHANGE_PRO = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Array order here does not follow eleid order: this entry is eleid 2, listed after 3 to 5.
     * The eleid value, not the position in the file, is what tells the entries apart.
     */
    String[] GS_SMR_CLICK_ADD_PRO = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_TIPS = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};

    //执行计划稽查
    String[] GS_SMR_CLICK_CHECK_DETAIL = {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    //稽查记录选择产品
    String[] GS_SMR_CLICK_CHANGE_REC = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    String[] GS_SMR_CLICK_ADD_REC = {"pageid:AUtAVEaaAa", "modid:1vwg4il", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    /**
     * Although it is grouped with the AUtAVEaaAa entries, this entry uses page bksnVnAAAa and
     * module 0oru6jw of the edit-page group above. It takes eleid 1, which that group does not
     * otherwise use.
     */
    String[] GS_SMR_CLICK_BACK_REC = {"pageid:bksnVnAAAa", "modid:0oru6jw", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};

    /**
     * 首页-工具-稽查-开始稽查按钮
     */
    String[] GS_CHECK_START = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:1", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * The check-tool arrays are the only ones with a seventh element, lsysitetp:gj. It is the only
     * trailing key here that carries a value; lsyshopid, roleid and companyid stay empty after the
     * colon.
     */
    String[] GS_CHECK_HISTORY = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:2", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_CHECK_ADD = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:1", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_CHECK_COMMIT = {"pageid:AVOP9saaAa", "modid:1azcyli", "eleid:2", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    String[] GS_CHECK_FILTER = {"pageid:AVOP9saaAa", "modid:2z1sgyi", "eleid:1", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};
    /**
     * The scan entry is listed after the filter entry, but it belongs to module 0071f3c together
     * with start and history, as that module's third element.
     */
    String[] GS_CHECK_ADD_SCAN = {"pageid:AVOP9saaAa", "modid:0071f3c", "eleid:3", "lsyshopid:", "roleid:", "companyid:", "lsysitetp:gj"};


    /**
     * 首页-云仓调拨
     */
    //调拨记录
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //搜索
    String[] GS_CLOUD_WAREHOUSE_SEARCH = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //扫描按钮
    String[] GS_CLOUD_WAREHOUSE_SCAN = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //线上线下品类
    String[] GS_CLOUD_WAREHOUSE_BRANCH_FLITER = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //添加列表按钮
    String[] GS_CLOUD_WAREHOUSE_ADD_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    //调拨清单列表中的适配器
    String[] GS_CLOUD_WAREHOUSE_DETAILED_LIST = {"pageid:asIuRfAAaa", "modid:21ldgby", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    // 调拨记录界面
    //待调拨
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_WAIT = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //已调拨
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_HAS_BEAN = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //取消
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_CANCLE = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //搜索
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_SEARCH = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //店内位置
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_FLITER = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    //物流状态条
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_RECORD_LOGISTICS = {"pageid:asIuRfAAaa", "modid:1fgzgpw", "eleid:6", "lsyshopid:", "roleid:", "companyid:"};
    // 提交调拨清单列表
    //继续添加
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_EDIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //修改调拨数量
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_NUMBER_MODIFY = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //提交按钮
    String[] GS_CLOUD_WAREHOUSE_ALLOCATION_LIST_SUBMIT = {"pageid:asIuRfAAaa", "modid:07tqyur", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * 首页-工具-产品企划-样品分析--已铺商品列表
     */
    //搜索
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //扫描
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCAN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //筛选
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //去逛逛
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_GO_SHOPPING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //取样情况
    String[] GS_PROTOTYPE_MANAGEMENT_ALREADY_LIST_SAMPLING = {"pageid:A0qeUTaaaa", "modid:ysy0315", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};
    //新引入商品列表
    //搜索
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SEARCH = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //筛选
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_SCREEN = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //拍照上传列表
    String[] GS_PROTOTYPE_MANAGEMENT_NEW_LIST_TAKING_PICTURES = {"pageid:A0qeUTaaaa", "modid:dsy0315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    // 拍照界面
    //拍摄商品吊牌
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PRICE_TAG = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    //拍摄商品全身照
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_WHOLE_BODY = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:2", "lsyshopid:", "roleid:", "companyid:"};
    //拍摄商品主机板图片
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_MACHINE_LAYOUT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:3", "lsyshopid:", "roleid:", "companyid:"};
    //拍摄照片要求
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_PHOTO_REQUIREMENTS = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:4", "lsyshopid:", "roleid:", "companyid:"};
    //拍摄照片提交
    String[] GS_PROTOTYPE_MANAGEMENT_TAKE_PHOTOS_OF_THE_PROTOTYPE_SUBMIT = {"pageid:A0qeUTaaaa", "modid:pszp315", "eleid:5", "lsyshopid:", "roleid:", "companyid:"};

    // 样品分析
    String[] GS_PROTOTYPE_ANALYSIS_GO_UPLOAD = {"pageid:A0QsuRAaaA", "modid:yjzl315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};
    // 原因问卷
    String[] GS_PROTOTYPE_ANALYSIS_CHECK_DETAIL = {"pageid:A0QsuRAaaA", "modid:yyws315", "eleid:1", "lsyshopid:", "roleid:", "companyid:"};


    /**
     * ---------------------------------个人中心
     */
    //个人中心 - 门店安全认证
    String[] PERSONAL_ACCOUNT_SECURITY_STATS = {"pageid:lsysh0045", "modid:list", "eleid:lsysh0045L05"};
    //个人中心 - 门店订单
    String[] PERSONAL_ORDER_RETURN_STATS = {"pageid:lsysh0002", "modid:order", "eleid:lsysh0002o05"};
    /**
     * These personal-centre arrays hold only pageid, modid and eleid, without the shop, role or
     * company keys. The eleid is the page code with a letter and two digits, for example lsysh0002
     * plus L04.
     */
    String[] PERSONAL_SERVICE_ORDER_STATS = {"pageid:lsysh0002", "modid:list", "eleid:lsysh0002L04"};
    /**
     * Unlike its neighbours, this array holds two bare values with no key: prefix and no pageid,
     * modid or eleid. It does not share the layout of the other arrays in this file.
     */
    String[] PERSONAL_ORDER_IRENTIFICATIONO_STATS = {"13801014", "个人增票认证"};
    String[] PERSONAL_WAIT_FEE_STATS = {"pageid:lsysh0002", "modid:todo", "eleid:lsysh0002L05"};
    // 订单列表顶部status筛选
    String[] ORDERLIST_STATUS_CHANGE_ALL_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t03", "lsyshopid:","roleid:"};
    /**
     * These order-list arrays stop after roleid: and have no companyid: entry. The eleid appends t
     * plus two digits to the page code, for example lsysh0051 plus t04.
     */
    String[] ORDERLIST_STATUS_CHANGE_TO_PAY_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t04", "lsyshopid:","roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t05", "lsyshopid:","roleid:"};
    String[] ORDERLIST_STATUS_CHANGE_FINISH_STATS = {"pageid:lsysh0051", "modid:top", "eleid:lsysh0051t06", "lsyshopid:","roleid:"};

    /**
     * -----------------------------首页-工具-发布推广
     */
    String[] PAGE_PLATFORM_SELECTION_CLICK = {"pageid:BgljvIaAaa", "modid:0mxbgft", "eleid:1"};
    /**
     * Like the entry above, these three-element arrays carry no lsyshopid:, roleid: or companyid:
     * keys.
     */
    String[] PAGE_PLATFORM_SELECTION_CHECK = {"pageid:BgljvIaAaa", "modid:0mxbgft", "eleid:2"};
    String[] PAGE_PLATFORM_SELECTION_ADD = {"pageid:BgljvIaAaa", "modid:0mxbgft", "eleid:3"};
    String[] PAGE_PLATFORM_SELECTION_SELF = {"pageid:BgljvIaAaa", "modid:0mxbgft", "eleid:4"};

    /**
     * 首页-工具-中央云展架
     */
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_RETURN = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:1", "lsyshopid:", "roleid:", "text:"};
    /**
     * In this group the sixth key is text: rather than companyid:, so none of these arrays carries
     * a company key.
     */
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_NEW_ADD = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:2", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_DELETE = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:3", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_MODIFYPRICE = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:4", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_CHANGEPRO = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:5", "lsyshopid:", "roleid:", "text:"};
    String[] GS_CLOUD_SHELF_EXPLOSION_CLICK_CONFIGURATION = {"pageid:Bg3juEAaaa", "modid:0d6kywa", "eleid:6", "lsyshopid:", "roleid:", "text:"};



    //大神稽查记录保存
    /**
     * 稽查记录(点击稽查描述弹窗-非用户上传包串)---点击添加稽查图片
     */
    String[] GS_SMR_CLICK_CHECK_REPLACEGOODS =  {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:2", "lsyshopid:", "roleid:", "text:"};
    /**
     * 稽查记录(点击稽查描述弹窗-非用户上传包串)---点击添加稽查描述
     */
    String[] GS_SMR_CLICK_CHECK_ADDGOODS =  {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:3", "lsyshopid:", "roleid:", "text:"};
    /**
     * 稽查记录(点击稽查描述弹窗-非用户上传包串)---点击取消
     */
    String[] GS_SMR_CLICK_CHECK_CANCEL =  {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:4", "lsyshopid:", "roleid:", "text:"};
    /**
     * 稽查记录
     */
    String[] GS_SMR_CLICK_CHECK_YHJBK_DETAIL =  {"pageid:bG3JUqAaAa", "modid:0u2fdri", "eleid:1", "lsyshopid:", "roleid:", "text:"};

    //稽查记录(点击稽查描述弹窗-用户上传图片)
    //稽查记录(点击稽查描述弹窗-用户上传图片)---点击添加稽查描述
    String[] GS_SMR_CLICK_CHECK_SHOPOWNER_ADDGOODS =  {"pageid:bkSOVcAaaA", "modid:0isjw6e", "eleid:3", "lsyshopid:", "roleid:", "text:"};
    //稽查记录(点击稽查描述弹窗-用户上传图片)---点击取消
    String[] GS_SMR_CLICK_CHECK_SHOPOWNER_CANCEL =  {"pageid:bkSOVcAaaA", "modid:0isjw6e", "eleid:4", "lsyshopid:", "roleid:", "text:"};
    //稽查记录(点击稽查描述弹窗-用户上传图片)---点击查看
    String[] GS_SMR_CLICK_CHECK_SHOPOWNER_DETAIL =  {"pageid:bkSOVcAaaA", "modid:0isjw6e", "eleid:2", "lsyshopid:", "roleid:", "text:"};

    //查询日志上传稽查结果页面
    /**
     * 查询日志上传稽查结果页面
     */
    String[] GS_SMR_CLICK_CHECK_FXHB_DETAIL =  {"pageid:bKSwvjAAAa", "modid:04eq7js", "eleid:1", "lsyshopid:", "roleid:", "text:"};
    /**
     * 查询日志上传稽查结果页面---点击添加稽查描述
     */
    String[] GS_SMR_CLICK_CHECK_FXHB_ADDGOODS =  {"pageid:bKSwvjAAAa", "modid:04eq7js", "eleid:2", "lsyshopid:", "roleid:", "text:"};
    /**
     * 查询日志上传稽查结果页面---点击添加取消
     */
    String[] GS_SMR_CLICK_CHECK_FXHB_CANCEL =  {"pageid:bKSwvjAAAa", "modid:04eq7js", "eleid:3", "lsyshopid:", "roleid:", "text:"};

}
