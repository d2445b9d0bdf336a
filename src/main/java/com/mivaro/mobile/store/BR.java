/*
 * Maps each listed name to a fixed int identifier, with values running without gaps from 0 up to
 * 133 across 134 constants. Names appear in case-sensitive character order, and each value is one
 * more than the value on the line before it. The class has no state or behaviour beyond these
 * constants, so code elsewhere only reads them as static fields.
 */
package com.mivaro.mobile.store;

/**
 * Holds only public static final int fields and declares no methods, so callers never need an
 * instance and simply refer to names such as BR.title.
 */
public class BR {
    /**
     * The underscore in _all sorts before every lowercase letter, which is why it takes the first
     * value, 0, and every other name starts counting from 1.
     */
    public static final int _all = 0;
    public static final int actionFlag = 1;
    public static final int activity = 2;
    public static final int activityAddress = 3;
    public static final int activityDes = 4;
    public static final int activityDesc = 5;
    public static final int activityId = 6;
    public static final int activityLimitHours = 7;
    public static final int activityName = 8;
    public static final int activityStatus = 9;
    public static final int activityTheme = 10;
    public static final int activityTime = 11;
    public static final int activityTitle = 12;
    public static final int actual = 13;
    public static final int adapter = 14;
    public static final int applicableGoods = 15;
    public static final int applicableGoodsName = 16;
    public static final int backgroundImg = 17;
    public static final int bean = 18;
    public static final int cancelAllot = 19;
    public static final int child = 20;
    /**
     * controll (26) and controller (27) are separate names with separate values, so code that uses
     * one will not match the other even though the spellings are close.
     */
    public static final int chosenId = 21;
    public static final int click = 22;
    public static final int completeTime = 23;
    public static final int contactPhone = 24;
    public static final int context = 25;
    public static final int controll = 26;
    public static final int controller = 27;
    public static final int costAmount = 28;
    public static final int countdownListener = 29;
    public static final int couponCount = 30;
    public static final int couponDemo = 31;
    public static final int couponLimitValue = 32;
    public static final int couponPlanNum = 33;
    public static final int couponTitle = 34;
    public static final int couponValidity = 35;
    public static final int couponValue = 36;
    public static final int createPubObservable = 37;
    public static final int data = 38;
    public static final int dataBean = 39;
    public static final int deliveryAddr = 40;
    public static final int deliveryTime = 41;
    public static final int desc = 42;
    public static final int descNo = 43;
    public static final int descTitle = 44;
    public static final int descYes = 45;
    public static final int detail = 46;
    public static final int dialog = 47;
    public static final int empCode = 48;
    public static final int empName = 49;
    public static final int endTime = 50;
    public static final int env = 51;
    public static final int estimate = 52;
    public static final int expanded = 53;
    public static final int fillIn = 54;
    public static final int goodsRangeTypeName = 55;
    public static final int group = 56;
    public static final int headId = 57;
    public static final int helpLimitTime = 58;
    public static final int helpNum = 59;
    public static final int helpPeople = 60;
    public static final int imgUrl = 61;
    public static final int index = 62;
    public static final int isEditObj = 63;
    public static final int isLast = 64;
    public static final int isSelectObj = 65;
    public static final int item = 66;
    public static final int itemData = 67;
    public static final int listener = 68;
    /**
     * Names starting with m plus an uppercase letter come before managerBean (79) because
     * uppercase letters order before lowercase ones; for example mActivity is 69 and mViewModel is
     * 77.
     */
    public static final int mActivity = 69;
    public static final int mContext = 70;
    public static final int mController = 71;
    public static final int mDeliverGoods = 72;
    public static final int mHeavyPenalty = 73;
    public static final int mPresenter = 74;
    public static final int mPriceReductionNotice = 75;
    public static final int mService = 76;
    public static final int mViewModel = 77;
    public static final int mVisibleParamBean = 78;
    public static final int managerBean = 79;
    public static final int nick = 80;
    public static final int orderBean = 81;
    public static final int originalId = 82;
    public static final int pagePath = 83;
    public static final int parentItem = 84;
    public static final int payDesc = 85;
    public static final int payable = 86;
    public static final int pdfUrl = 87;
    public static final int personalObj = 88;
    public static final int personalRegionBean = 89;
    public static final int presenter = 90;
    public static final int quarterView = 91;
    public static final int radius = 92;
    public static final int remark = 93;
    public static final int reviewCode = 94;
    public static final int reviewId = 95;
    public static final int reviewItemRespList = 96;
    public static final int reviewStatus = 97;
    public static final int reviewTagVO = 98;
    public static final int reviewTime = 99;
    public static final int rule = 100;
    public static final int ruleContent = 101;
    public static final int sceneId = 102;
    public static final int sceneName = 103;
    public static final int serPerson = 104;
    public static final int serSite = 105;
    public static final int serTypeName = 106;
    public static final int shareDesc = 107;
    public static final int shareImg = 108;
    public static final int shareTitle = 109;
    public static final int shareType = 110;
    public static final int shopHeadUrl = 111;
    public static final int shopName = 112;
    public static final int showCost = 113;
    public static final int source = 114;
    public static final int startTime = 115;
    public static final int storeCloudEstimateFreight = 116;
    public static final int storeCode = 117;
    public static final int storeName = 118;
    public static final int timer = 119;
    public static final int tips = 120;
    public static final int title = 121;
    public static final int totalCount = 122;
    public static final int totalGoodsNum = 123;
    public static final int url = 124;
    public static final int useCondition = 125;
    public static final int validateDays = 126;
    public static final int valueAmount = 127;
    /**
     * viewModel (128) and viewmodel (129) differ only by case, and Java names are case-sensitive,
     * so they are two distinct constants; a check against 128 will never match a value of 129.
     */
    public static final int viewModel = 128;
    public static final int viewmodel = 129;
    public static final int waitAllocatedNum = 130;
    public static final int waitReturnVisitNum = 131;
    public static final int watcher = 132;
    /**
     * wxCodeImg has the highest value, 133, which is also the count of constants minus one. Adding
     * a name in its sorted place, for example between title (121) and totalCount (122), would give
     * the new name 122 and push totalCount and every later name up by one. Because static final
     * int values are inlined into classes that reference them when those classes are built, any
     * class still holding the old numbers must be rebuilt along with this one.
     */
    public static final int wxCodeImg = 133;
}
