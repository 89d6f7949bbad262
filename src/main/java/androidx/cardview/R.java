package androidx.cardview;

// 静态全局变量
public final class R {
    public static final class attr {
        public static final int cardBackgroundColor = 0x7f0400dd;   // cardBackgroundColor
        public static final int cardCornerRadius = 0x7f0400de;  // cardCornerRadius
        public static final int cardElevation = 0x7f0400df;  // cardElevation
        public static final int cardMaxElevation = 0x7f0400e1;// cardMaxElevation
        public static final int cardPreventCornerOverlap = 0x7f0400e2;// cardPreventCornerOverlap
        public static final int cardUseCompatPadding = 0x7f0400e3;// cardUseCompatPadding
        public static final int cardViewStyle = 0x7f0400e4; // cardViewStyle
        public static final int contentPadding = 0x7f040135; // contentPadding
        public static final int contentPaddingBottom = 0x7f040136; // contentPaddingBottom
        public static final int contentPaddingLeft = 0x7f040137; // contentPaddingLeft
        public static final int contentPaddingRight = 0x7f040138;// contentPaddingRight
        public static final int contentPaddingTop = 0x7f040139;// contentPaddingTop

        private attr() {
        }
    }

    public static final class styleable {

        /**
         * android:minWidth // 0
         * android:minHeight // 1
         * cardBackgroundColor // 2
         * cardCornerRadius // 3
         * cardElevation // 4
         * cardMaxElevation // 5
         * cardPreventCornerOverlap // 6
         * cardUseCompatPadding // 7
         * contentPadding // 8
         * contentPaddingBottom // 9
         * contentPaddingLeft // 10
         * contentPaddingRight // 11
         * contentPaddingTop // 12
         */
        public static final int[] CardView = new int[]{
                16843071,
                16843072,
                2130968797,
                2130968798,
                2130968799,
                2130968801,
                2130968802,
                2130968803,
                2130968885,
                2130968886,
                2130968887,
                2130968888,
                2130968889
        };

        // 下标 0
        public static final int CardView_android_minWidth = 0;

        // 下标 1
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_cardBackgroundColor = 2;// 2
        public static final int CardView_cardCornerRadius = 3; // 3
        public static final int CardView_cardElevation = 4;// 4
        public static final int CardView_cardMaxElevation = 5;// 5
        public static final int CardView_cardPreventCornerOverlap = 6;// 6
        public static final int CardView_cardUseCompatPadding = 7;// 7
        public static final int CardView_contentPadding = 8;// 8
        public static final int CardView_contentPaddingBottom = 9;// 9
        public static final int CardView_contentPaddingLeft = 10;// 10
        public static final int CardView_contentPaddingRight = 11;// 11
        public static final int CardView_contentPaddingTop = 12;// 12

        private styleable() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 0x7f130013;
        public static final int CardView = 0x7f1300e7;
        public static final int CardView_Dark = 0x7f1300e8;
        public static final int CardView_Light = 0x7f1300e9;

        private style() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f070061;
        public static final int cardview_default_elevation = 0x7f070062;
        public static final int cardview_default_radius = 0x7f070063;

        private dimen() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 0x7f06002e;
        public static final int cardview_light_background = 0x7f06002f;
        public static final int cardview_shadow_end_color = 0x7f060030;
        public static final int cardview_shadow_start_color = 0x7f060031;

        private color() {
        }
    }

    private R() {
    }
}
