package com.mivaro.mobile.goldshopkeeper;

public final class R {

    public static final class attr {
        public static final int PagerIndicatorStyle = 0x7f010101;
        public static final int SliderStyle = 0x7f010100;
        public static final int abstractWheelViewStyle = 0x7f010012;
        public static final int alignContent = 0x7f01004e;
        public static final int alignItems = 0x7f01004d;
        public static final int allowWidthFull = 0x7f01009d;
        public static final int alphaOffsetStep = 0x7f0100ea;
        public static final int anim_duration = 0x7f010047;
        public static final int appCode = 0x7f01012b;
        public static final int autoMatchBlockWidth = 0x7f01003a;
        public static final int auto_cycle = 0x7f0100dc;
        public static final int auto_select_effect = 0x7f0100f4;
        public static final int border_color = 0x7f01003e;
        public static final int border_inside_color = 0x7f01011e;
        public static final int border_outside_color = 0x7f01011f;
        public static final int border_thickness = 0x7f01011d;
        public static final int border_width = 0x7f01003d;
        public static final int catory_color = 0x7f010118;
        public static final int centerInParent = 0x7f010048;
        public static final int checkbox_bg = 0x7f01015d;
        public static final int circle_color = 0x7f010040;
        public static final int clickable = 0x7f0100be;
        public static final int colorAccent = 0x7f0100fe;
        public static final int colorPrimary = 0x7f0100fd;
        public static final int column_count = 0x7f0100e0;
        public static final int column_count_landscape = 0x7f0100e2;
        public static final int column_count_portrait = 0x7f0100e1;
        public static final int comment_reply_container_bg = 0x7f010000;
        public static final int conner_color = 0x7f01010c;
        public static final int conner_width = 0x7f01010d;
        public static final int content_color = 0x7f01006f;
        public static final int content_text = 0x7f01006d;
        public static final int content_textsize = 0x7f010071;
        public static final int countBg = 0x7f0100ca;
        public static final int countTxt = 0x7f0100c8;
        public static final int countTxtColor = 0x7f0100c9;
        public static final int disableViewPager = 0x7f01009e;
        /**
         * 分割线颜色
         *
         * @attr
         */
        public static final int dividerColor = 0x7f010162;
        public static final int dividerDrawable = 0x7f01004f;
        public static final int dividerDrawableHorizontal = 0x7f010050;
        public static final int dividerDrawableVertical = 0x7f010051;
        public static final int dividerWidth = 0x7f010069;
        public static final int drag_flag = 0x7f010120;
        public static final int drawable_gravity = 0x7f010049;
        public static final int editor_color = 0x7f010001;
        public static final int editor_hit_color = 0x7f010002;
        public static final int fab_colorDisabled = 0x7f010062;
        public static final int fab_colorNormal = 0x7f010060;
        public static final int fab_colorPressed = 0x7f01005f;
        public static final int fab_colorRipple = 0x7f010061;
        public static final int fab_shadow = 0x7f010063;
        public static final int fab_type = 0x7f010064;
        public static final int fill = 0x7f0100a2;
        public static final int fillColor = 0x7f0100a3;
        public static final int fixed_type = 0x7f010046;
        public static final int flexDirection = 0x7f01004a;
        public static final int flexWrap = 0x7f01004b;
        public static final int gravity = 0x7f01015f;
        public static final int gravitys = 0x7f0100f6;
        public static final int grid_paddingBottom = 0x7f0100e7;
        public static final int grid_paddingLeft = 0x7f0100e4;
        public static final int grid_paddingRight = 0x7f0100e5;
        public static final int grid_paddingTop = 0x7f0100e6;
        public static final int hasShadow = 0x7f0100ec;
        public static final int has_colon = 0x7f01011b;
        public static final int hide_num = 0x7f01011c;
        public static final int horizontalSpacing = 0x7f010038;
        public static final int horizontal_padding = 0x7f0100d3;
        public static final int icon_height = 0x7f0100cc;
        public static final int icon_width = 0x7f0100cb;
        public static final int imageview_background = 0x7f010126;
        public static final int imageview_backgroundColor = 0x7f010128;
        public static final int imageview_dragfinish_background = 0x7f010127;
        public static final int imageview_dragfinish_backgroundColor = 0x7f010129;
        public static final int imageview_slider_guider = 0x7f01012d;
        public static final int imageview_width = 0x7f01012c;
        public static final int indicator_visibility = 0x7f0100db;
        public static final int infoTextColor = 0x7f010003;
        public static final int isAllVisible = 0x7f010030;
        public static final int isCyclic = 0x7f010037;
        public static final int isOpened = 0x7f0100f3;
        public static final int isShowCheckBox = 0x7f01015e;
        public static final int is_open_camera = 0x7f010074;
        public static final int itemOffsetPercent = 0x7f010031;
        public static final int item_margin = 0x7f0100e3;
        public static final int itemsDimmedAlpha = 0x7f010036;
        public static final int itemsPadding = 0x7f010032;
        public static final int justifyContent = 0x7f01004c;
        public static final int layoutManager = 0x7f0100c2;
        public static final int layout_alignSelf = 0x7f010059;
        public static final int layout_bg_normal = 0x7f010004;
        public static final int layout_flexBasisPercent = 0x7f010058;
        public static final int layout_flexGrow = 0x7f010056;
        public static final int layout_flexShrink = 0x7f010057;
        public static final int layout_item_bg = 0x7f010005;
        public static final int layout_maxHeight = 0x7f01005d;
        public static final int layout_maxWidth = 0x7f01005c;
        public static final int layout_minHeight = 0x7f01005b;
        public static final int layout_minWidth = 0x7f01005a;
        public static final int layout_order = 0x7f010055;
        public static final int layout_wrapBefore = 0x7f01005e;
        public static final int left_text_color = 0x7f010083;
        public static final int left_text_size = 0x7f010081;
        public static final int left_text_value = 0x7f010085;
        public static final int lineColor = 0x7f010006;
        public static final int lineSpacing = 0x7f010065;
        public static final int login_appCode = 0x7f01013b;
        public static final int login_drag_flag = 0x7f010130;
        public static final int login_imageview_background = 0x7f010136;
        public static final int login_imageview_backgroundColor = 0x7f010138;
        public static final int login_imageview_dragfinish_background = 0x7f010137;
        public static final int login_imageview_dragfinish_backgroundColor = 0x7f010139;
        public static final int login_imageview_slider_guide = 0x7f01013d;
        public static final int login_imageview_width = 0x7f01013c;
        public static final int login_margin_left = 0x7f01013e;
        public static final int login_progessbar_drawable = 0x7f010131;
        public static final int login_textview_dragfinish_text = 0x7f010132;
        public static final int login_textview_dragfinish_textcolor = 0x7f010135;
        public static final int login_textview_text = 0x7f010133;
        public static final int login_textview_text_size = 0x7f01013a;
        public static final int login_textview_textcolor = 0x7f010134;
        public static final int mTopFill = 0x7f01006a;
        public static final int mTopHover = 0x7f01006b;
        public static final int main_title_array = 0x7f0100cd;
        public static final int main_title_text_color = 0x7f0100cf;
        public static final int main_title_text_size = 0x7f0100ce;
        public static final int margin_bottom_size = 0x7f01010e;
        public static final int maxLine = 0x7f010066;
        public static final int max_select = 0x7f0100f5;
        public static final int message_bg_left = 0x7f010007;
        public static final int message_bg_right = 0x7f010008;
        public static final int mhv_HeightDimen = 0x7f010073;
        public static final int mhv_HeightRatio = 0x7f010072;
        public static final int mid_line_color = 0x7f01010a;
        public static final int mid_line_width = 0x7f01010b;
        public static final int mv_backgroundColor = 0x7f010078;
        public static final int mv_cornerRadius = 0x7f010079;
        public static final int mv_isRadiusHalfHeight = 0x7f01007c;
        public static final int mv_isWidthHeightEqual = 0x7f01007d;
        public static final int mv_strokeColor = 0x7f01007b;
        public static final int mv_strokeWidth = 0x7f01007a;
        public static final int name = 0x7f010117;
        public static final int naturalColors = 0x7f0100a4;
        public static final int needTrans = 0x7f010067;
        public static final int needZoom = 0x7f010068;
        public static final int noBg = 0x7f0100c7;
        public static final int noSrc = 0x7f0100c6;
        public static final int numOfSteps = 0x7f0100e8;
        public static final int offColor = 0x7f0100ef;
        public static final int offColorDark = 0x7f0100f0;
        public static final int padding_bottom = 0x7f010093;
        public static final int padding_left = 0x7f010090;
        public static final int padding_right = 0x7f010091;
        public static final int padding_top = 0x7f010092;
        public static final int pager_animation = 0x7f0100dd;
        public static final int pager_animation_span = 0x7f0100de;
        public static final int pathColor = 0x7f01009f;
        public static final int pathWidth = 0x7f0100a0;
        public static final int pickerview_dividerColor = 0x7f010115;
        public static final int pickerview_gravity = 0x7f010111;
        public static final int pickerview_lineSpacingMultiplier = 0x7f010116;
        public static final int pickerview_textColorCenter = 0x7f010114;
        public static final int pickerview_textColorOut = 0x7f010113;
        public static final int pickerview_textSize = 0x7f010112;
        public static final int primaryColor = 0x7f0100ed;
        public static final int primaryColorDark = 0x7f0100ee;
        public static final int progessbar_drawable = 0x7f010121;
        public static final int ptrAdapterViewBackground = 0x7f0100b5;
        public static final int ptrAnimationStyle = 0x7f0100b1;
        public static final int ptrDrawable = 0x7f0100ab;
        public static final int ptrDrawableBottom = 0x7f0100b7;
        public static final int ptrDrawableEnd = 0x7f0100ad;
        public static final int ptrDrawableStart = 0x7f0100ac;
        public static final int ptrDrawableTop = 0x7f0100b6;
        public static final int ptrHeaderBackground = 0x7f0100a6;
        public static final int ptrHeaderSubTextColor = 0x7f0100a8;
        public static final int ptrHeaderTextAppearance = 0x7f0100af;
        public static final int ptrHeaderTextColor = 0x7f0100a7;
        public static final int ptrListViewExtrasEnabled = 0x7f0100b3;
        public static final int ptrMode = 0x7f0100a9;
        public static final int ptrOverScroll = 0x7f0100ae;
        public static final int ptrRefreshableViewBackground = 0x7f0100a5;
        public static final int ptrRotateDrawableWhilePulling = 0x7f0100b4;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0100b2;
        public static final int ptrShowIndicator = 0x7f0100aa;
        public static final int ptrSubHeaderTextAppearance = 0x7f0100b0;
        public static final int quickoption_icon_album_selector = 0x7f010009;
        public static final int quickoption_icon_note_selector = 0x7f01000a;
        public static final int quickoption_icon_photo_selector = 0x7f01000b;
        public static final int quickoption_icon_scan_selector = 0x7f01000c;
        public static final int quickoption_icon_text_selector = 0x7f01000d;
        public static final int quickoption_icon_voice_selector = 0x7f01000e;
        public static final int ratio1 = 0x7f0100c1;
        public static final int ratioAspect = 0x7f0100f2;
        public static final int record_max_time = 0x7f010075;
        public static final int reverseLayout = 0x7f0100c4;
        public static final int right_text_color = 0x7f010082;
        public static final int right_text_marginLeft_value = 0x7f01007e;
        public static final int right_text_maxLength = 0x7f01007f;
        public static final int right_text_size = 0x7f010080;
        public static final int right_text_value = 0x7f010084;
        public static final int scaleOffsetStep = 0x7f0100eb;
        public static final int scan_height = 0x7f010109;
        public static final int scan_width = 0x7f010108;
        public static final int select_img = 0x7f01003b;
        public static final int selectableItemBackground = 0x7f0100ff;
        public static final int selected_color = 0x7f010088;
        public static final int selected_drawable = 0x7f01008a;
        public static final int selected_height = 0x7f01008d;
        public static final int selected_padding_bottom = 0x7f010097;
        public static final int selected_padding_left = 0x7f010094;
        public static final int selected_padding_right = 0x7f010095;
        public static final int selected_padding_top = 0x7f010096;
        public static final int selected_width = 0x7f01008c;
        public static final int selectionDivider = 0x7f010035;
        public static final int selectionDividerActiveAlpha = 0x7f010034;
        public static final int selectionDividerDimmedAlpha = 0x7f010033;
        public static final int selectionDividerHeight = 0x7f010110;
        public static final int selectionDividerWidth = 0x7f01010f;
        public static final int shadowColor = 0x7f0100f1;
        public static final int shape = 0x7f010087;
        public static final int showDivider = 0x7f010052;
        public static final int showDividerHorizontal = 0x7f010053;
        public static final int showDividerVertical = 0x7f010054;
        public static final int sl_duration = 0x7f0100da;
        public static final int sl_slideSlop = 0x7f0100d9;
        public static final int slide_guider_enable = 0x7f01012f;
        public static final int slide_guider_margin_left = 0x7f01012e;
        public static final int slidingBlock = 0x7f01009c;
        public static final int sliding_block_bg = 0x7f01000f;
        public static final int spanCount = 0x7f0100c3;
        public static final int stackFromEnd = 0x7f0100c5;
        public static final int starCount = 0x7f0100ba;
        public static final int starEmpty = 0x7f0100bb;
        public static final int starFill = 0x7f0100bc;
        public static final int starHalf = 0x7f0100bd;
        public static final int starImageSize = 0x7f0100b8;
        public static final int starPadding = 0x7f0100b9;
        public static final int starStep = 0x7f0100bf;
        public static final int stepSize = 0x7f0100c0;
        public static final int stl_clickable = 0x7f010159;
        public static final int stl_customTabTextLayoutId = 0x7f010156;
        public static final int stl_customTabTextViewId = 0x7f010157;
        public static final int stl_defaultTabBackground = 0x7f010150;
        public static final int stl_defaultTabTextAllCaps = 0x7f010151;
        public static final int stl_defaultTabTextColor = 0x7f010152;
        public static final int stl_defaultTabTextHorizontalPadding = 0x7f010154;
        public static final int stl_defaultTabTextMinWidth = 0x7f010155;
        public static final int stl_defaultTabTextSize = 0x7f010153;
        public static final int stl_distributeEvenly = 0x7f010158;
        public static final int stl_dividerColor = 0x7f01014d;
        public static final int stl_dividerColors = 0x7f01014e;
        public static final int stl_dividerThickness = 0x7f01014f;
        public static final int stl_drawDecorationAfterTab = 0x7f01015b;
        public static final int stl_indicatorAlwaysInCenter = 0x7f01013f;
        public static final int stl_indicatorColor = 0x7f010144;
        public static final int stl_indicatorColors = 0x7f010145;
        public static final int stl_indicatorCornerRadius = 0x7f010148;
        public static final int stl_indicatorGravity = 0x7f010143;
        public static final int stl_indicatorInFront = 0x7f010141;
        public static final int stl_indicatorInterpolation = 0x7f010142;
        public static final int stl_indicatorThickness = 0x7f010146;
        public static final int stl_indicatorWidth = 0x7f010147;
        public static final int stl_indicatorWithoutPadding = 0x7f010140;
        public static final int stl_overlineColor = 0x7f010149;
        public static final int stl_overlineThickness = 0x7f01014a;
        public static final int stl_titleOffset = 0x7f01015a;
        public static final int stl_underlineColor = 0x7f01014b;
        public static final int stl_underlineThickness = 0x7f01014c;
        public static final int sub_title_array = 0x7f0100d0;
        public static final int sub_title_text_color = 0x7f0100d2;
        public static final int sub_title_text_size = 0x7f0100d1;
        public static final int svg = 0x7f0100a1;
        public static final int textColor = 0x7f010010;
        public static final int textColorCenter = 0x7f010161;
        public static final int textColorOut = 0x7f010160;
        public static final int text_color = 0x7f01003f;
        public static final int text_name = 0x7f01015c;
        public static final int textview_dragfinish_text = 0x7f010122;
        public static final int textview_dragfinish_textcolor = 0x7f010125;
        public static final int textview_text = 0x7f010123;
        public static final int textview_text_size = 0x7f01012a;
        public static final int textview_textcolor = 0x7f010124;
        public static final int title_color = 0x7f01006e;
        public static final int title_text = 0x7f01006c;
        public static final int title_text_padding_left = 0x7f0100d5;
        public static final int title_textsize = 0x7f010070;
        public static final int tl_bar_color = 0x7f0100d6;
        public static final int tl_bar_stroke_color = 0x7f0100d7;
        public static final int tl_bar_stroke_width = 0x7f0100d8;
        public static final int tl_divider_color = 0x7f010013;
        public static final int tl_divider_padding = 0x7f010014;
        public static final int tl_divider_width = 0x7f010015;
        public static final int tl_iconGravity = 0x7f010044;
        public static final int tl_iconHeight = 0x7f010042;
        public static final int tl_iconMargin = 0x7f010045;
        public static final int tl_iconVisible = 0x7f010043;
        public static final int tl_iconWidth = 0x7f010041;
        public static final int tl_indicator_anim_duration = 0x7f010016;
        public static final int tl_indicator_anim_enable = 0x7f010017;
        public static final int tl_indicator_bounce_enable = 0x7f010018;
        public static final int tl_indicator_color = 0x7f010019;
        public static final int tl_indicator_corner_radius = 0x7f01001a;
        public static final int tl_indicator_gravity = 0x7f01001b;
        public static final int tl_indicator_height = 0x7f01001c;
        public static final int tl_indicator_margin_bottom = 0x7f01001d;
        public static final int tl_indicator_margin_left = 0x7f01001e;
        public static final int tl_indicator_margin_right = 0x7f01001f;
        public static final int tl_indicator_margin_top = 0x7f010020;
        public static final int tl_indicator_style = 0x7f010021;
        public static final int tl_indicator_width = 0x7f010022;
        public static final int tl_indicator_width_equal_title = 0x7f010023;
        public static final int tl_tab_padding = 0x7f010024;
        public static final int tl_tab_space_equal = 0x7f010025;
        public static final int tl_tab_width = 0x7f010026;
        public static final int tl_textAllCaps = 0x7f010027;
        public static final int tl_textBold = 0x7f010028;
        public static final int tl_textSelectColor = 0x7f010029;
        public static final int tl_textUnselectColor = 0x7f01002a;
        public static final int tl_textsize = 0x7f01002b;
        public static final int tl_underline_color = 0x7f01002c;
        public static final int tl_underline_gravity = 0x7f01002d;
        public static final int tl_underline_height = 0x7f01002e;
        public static final int tv_left_color = 0x7f0100f9;
        public static final int tv_left_content = 0x7f0100f7;
        public static final int tv_left_size = 0x7f0100f8;
        public static final int tv_right_color = 0x7f0100fc;
        public static final int tv_right_content = 0x7f0100fa;
        public static final int tv_right_size = 0x7f0100fb;
        public static final int unselect_img = 0x7f01003c;
        public static final int unselected_color = 0x7f010089;
        public static final int unselected_drawable = 0x7f01008b;
        public static final int unselected_height = 0x7f01008f;
        public static final int unselected_padding_bottom = 0x7f01009b;
        public static final int unselected_padding_left = 0x7f010098;
        public static final int unselected_padding_right = 0x7f010099;
        public static final int unselected_padding_top = 0x7f01009a;
        public static final int unselected_width = 0x7f01008e;
        public static final int value_color = 0x7f010119;
        public static final int value_text = 0x7f01011a;
        public static final int verticalSpacing = 0x7f010039;
        public static final int vertical_padding = 0x7f0100d4;
        public static final int video_height = 0x7f010077;
        public static final int video_width = 0x7f010076;
        public static final int viewSize = 0x7f0100df;
        public static final int visibility = 0x7f010086;
        public static final int visibleItems = 0x7f01002f;
        public static final int vpiCirclePageIndicatorStyle = 0x7f010102;
        public static final int vpiIconPageIndicatorStyle = 0x7f010103;
        public static final int vpiLinePageIndicatorStyle = 0x7f010104;
        public static final int vpiTabPageIndicatorStyle = 0x7f010106;
        public static final int vpiTitlePageIndicatorStyle = 0x7f010105;
        public static final int vpiUnderlinePageIndicatorStyle = 0x7f010107;
        public static final int windows_bg = 0x7f010011;
        public static final int yOffsetStep = 0x7f0100e9;
    }

    public static final class array {
        /**
         * 日常管理tab权限名称
         */
        public static final int daily_management_authority = 0x7f0a0000;
        /**
         * 日常管理主title
         */
        public static final int daily_management_main_title = 0x7f0a0001;
        public static final int daily_management_resid = 0x7f0a0002;
        /**
         * 日常管理子title
         */
        public static final int daily_management_sub_title = 0x7f0a0003;
        public static final int no_expand_titles = 0x7f0a0004;
        public static final int order_filter_menus = 0x7f0a0005;
        public static final int provinces = 0x7f0a0006;
        /**
         * 查询明细tab权限名称
         */
        public static final int query_detail_authority = 0x7f0a0007;
        /**
         * 查询明细主title
         */
        public static final int query_detail_main_title = 0x7f0a0008;
        public static final int query_detail_resid = 0x7f0a0009;
        /**
         * 查询明细子title
         */
        public static final int query_detail_sub_title = 0x7f0a000a;
        /**
         * 销售分析tab权限名称
         */
        public static final int sale_analys_authority = 0x7f0a000b;
        /**
         * 销售分析主title
         */
        public static final int sale_analys_main_title = 0x7f0a000c;
        public static final int sale_analys_resid = 0x7f0a000d;
        /**
         * 销售分析子title
         */
        public static final int sale_analys_sub_title = 0x7f0a000e;
        public static final int sale_detail_payway = 0x7f0a000f;
        /**
         * 营销活动tab权限名称
         */
        public static final int sale_marketing_authority = 0x7f0a0010;
        /**
         * 营销活动主title
         */
        public static final int sale_marketing_main_title = 0x7f0a0011;
        public static final int sale_marketing_resid = 0x7f0a0012;
        /**
         * 营销活动子title
         */
        public static final int sale_marketing_sub_title = 0x7f0a0013;
        public static final int share_imgs = 0x7f0a0014;
        public static final int share_imgs_new = 0x7f0a0015;
        public static final int share_texts = 0x7f0a0016;
    }

    public static final class anim {
        public static final int activity_slide_dwon_in = 0x7f050000;
        public static final int activity_slide_dwon_out = 0x7f050001;
        public static final int activity_slide_left_ins = 0x7f050002;
        public static final int activity_slide_left_out = 0x7f050003;
        public static final int activity_slide_right_in = 0x7f050004;
        public static final int activity_slide_right_ins = 0x7f050005;
        public static final int activity_slide_right_out = 0x7f050006;
        public static final int activity_slide_right_outs = 0x7f050007;
        public static final int activity_slide_up_in = 0x7f050008;
        public static final int activity_slide_up_out = 0x7f050009;
        public static final int anim_bottom_in = 0x7f05000a;
        public static final int anim_bottom_out = 0x7f05000b;
        public static final int cart_anim_alpha_in = 0x7f05000c;
        public static final int cart_anim_alpha_out = 0x7f05000d;
        public static final int cart_anim_recom_like = 0x7f05000e;
        public static final int cpa_rule_popup_in = 0x7f05000f;
        public static final int cpa_rule_popup_out = 0x7f050010;
        public static final int cpt_activity_slide_left_ins = 0x7f050011;
        public static final int cpt_activity_slide_left_out = 0x7f050012;
        public static final int cpt_activity_slide_right_ins = 0x7f050013;
        public static final int cpt_activity_slide_right_outs = 0x7f050014;
        public static final int cpt_popup_in = 0x7f050015;
        public static final int cpt_popup_out = 0x7f050016;
        public static final int cpt_ptr_loading_progressbar = 0x7f050017;
        public static final int cpt_slide_left_in = 0x7f050018;
        public static final int cpt_slide_left_out = 0x7f050019;
        public static final int cpt_slide_right_in = 0x7f05001a;
        public static final int cpt_slide_right_out = 0x7f05001b;
        public static final int dialog_enter = 0x7f05001c;
        public static final int dialog_exit = 0x7f05001d;
        public static final int djh_dialog_cancle_10 = 0x7f05001e;
        public static final int djh_dialog_cancle_13 = 0x7f05001f;
        public static final int djh_dialog_cancle_17 = 0x7f050020;
        public static final int djh_dialog_cancle_30 = 0x7f050021;
        public static final int djh_dialog_cancle_38 = 0x7f050022;
        public static final int djh_dialog_cancle_50 = 0x7f050023;
        public static final int djh_dialog_cancle_63 = 0x7f050024;
        public static final int djh_dialog_cancle_70 = 0x7f050025;
        public static final int djh_dialog_cancle_83 = 0x7f050026;
        public static final int djh_dialog_cancle_88 = 0x7f050027;
        public static final int djh_dialog_cancle_90 = 0x7f050028;
        public static final int lion = 0x7f050029;
        public static final int login_rule_popup_in = 0x7f05002a;
        public static final int login_rule_popup_out = 0x7f05002b;
        public static final int order_pop_alpha_in = 0x7f05002c;
        public static final int order_pop_alpha_out = 0x7f05002d;
        public static final int pickerview_dialog_scale_in = 0x7f05002e;
        public static final int pickerview_dialog_scale_out = 0x7f05002f;
        public static final int pickerview_slide_in_bottom = 0x7f050030;
        public static final int pickerview_slide_out_bottom = 0x7f050031;
        public static final int pop_enter = 0x7f050032;
        public static final int pop_enter_downup = 0x7f050033;
        public static final int pop_out = 0x7f050034;
        public static final int pop_out_updown = 0x7f050035;
        public static final int push_bottom_in = 0x7f050036;
        public static final int push_bottom_out = 0x7f050037;
        public static final int screen_dialog_anim_in = 0x7f050038;
        public static final int screen_dialog_anim_out = 0x7f050039;
        public static final int slide_in_bottom = 0x7f05003a;
        public static final int slide_in_from_bottom = 0x7f05003b;
        public static final int slide_in_from_right = 0x7f05003c;
        public static final int slide_in_from_top = 0x7f05003d;
        public static final int slide_out_bottom = 0x7f05003e;
        public static final int slide_out_from_left = 0x7f05003f;
        public static final int slide_out_to_bottom = 0x7f050040;
        public static final int slide_out_to_top = 0x7f050041;
        public static final int ucwv_update_loading_progressbar_anim = 0x7f050042;
        public static final int update_loading_progressbar_anim = 0x7f050043;
    }
}
