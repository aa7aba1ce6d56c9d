package androidx.coordinatorlayout;

public final class R {

    public static final class attr {
        public static final int keylines =
                2063860446;

        public static final int layout_anchor =
                2063860461;

        public static final int layout_anchorGravity =
                2063860462;

        public static final int layout_behavior =
                2063860463;

        public static final int layout_dodgeInsetEdges =
                2063860512;

        public static final int layout_insetEdge =
                2063860522;

        public static final int layout_keyline =
                2063860523;

        public static final int statusBarBackground =
                2063861022;

        public static final int coordinatorLayoutStyle =
                2063860088;

        private attr() {}
    }

    public static final class id {
        public static final int bottom =
                2064193531;

        public static final int end =
                2064193663;

        public static final int left =
                2064193773;

        public static final int none =
                2064193880;

        public static final int right =
                2064193974;

        public static final int start =
                2064194121;

        public static final int top =
                2064194203;

        private id() {}
    }

    public static final class style {
        public static final int Widget_Support_CoordinatorLayout =
                2064844336;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CoordinatorLayout;

        public static final int[] CoordinatorLayout_Layout;

        public static final int CoordinatorLayout_Layout_android_layout_gravity =
                0;

        public static final int CoordinatorLayout_Layout_layout_anchor =
                1;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity =
                2;

        public static final int CoordinatorLayout_Layout_layout_behavior =
                3;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges =
                4;

        public static final int CoordinatorLayout_Layout_layout_insetEdge =
                5;

        public static final int CoordinatorLayout_Layout_layout_keyline =
                6;

        public static final int CoordinatorLayout_keylines =
                0;

        public static final int CoordinatorLayout_statusBarBackground =
                1;

        /*
          array initialization
         */
        static {

            CoordinatorLayout = new int[] {
                    2063860446,
                    2063861022
            };






            CoordinatorLayout_Layout = new int[] {
                    0x010100b3,
                    2063860461,
                    2063860462,
                    2063860463,
                    2063860512,
                    2063860522,
                    2063860523
            };
        }

        private styleable() {}
    }

    private R() {}

}
