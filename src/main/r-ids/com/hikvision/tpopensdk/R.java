package com.hikvision.tpopensdk;

public final class R {
    public static final class anim {
    }

    public static final class attr {
        public static final int colorAccent = 2130772222;
        public static final int colorPrimary = 2130772221;
        public static final int selectableItemBackground = 2130772223;
    }

    public static final class bool {
    }

    public static final class color {
        public static final int colorAccent = 2131427341;
        public static final int colorPrimary = 2131427342;
        public static final int colorPrimaryDark = 2131427343;
    }

    public static final class dimen {
        public static final int abc_text_size_body_1_material = 2131230867;
    }

    public static final class drawable {
    }

    public static final class id {
        public static final int beginning = 2131492900;
        public static final int bottom = 2131492942;
        public static final int end = 2131492901;
        public static final int icon = 2131492967;
        public static final int image = 2131494261;
        public static final int middle = 2131492902;
        public static final int none = 2131492903;
        public static final int normal = 2131492906;
        public static final int time = 2131494158;
        public static final int title = 2131493842;
        public static final int top = 2131492943;
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class raw {
        public static final int beep = 2131165184;
        public static final int ivms8700 = 2131165187;
        public static final int paizhao = 2131165188;
        public static final int record = 2131165189;
    }

    public static final class string {
        public static final int app_name = 2131624078;
    }

    public static final class style {
        public static final int AppTheme = 2131296262;
        public static final int Base_TextAppearance_AppCompat = 2131296263;
    }

    public static final class styleable {
    }
}
