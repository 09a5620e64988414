package com.dramenex.snackbar;

public final class R {
    private R() {
    }

    /**
     * <p>drawable类，用于生成手机终端的背景。</p>
     *
     */
    public static final class drawable {
        private drawable() {
        }

        /**
         * <p>默认的弹框布局背景</p>
         */
        public static final int snack_bar_radius = 2131231130;

        public static final int custom_snack_bar_radius = 2131230874;
    }

    /**
     * <p>layout类，用于生成手机终端的布局。</p>
     *
     */
    public static final class layout {
        private layout() {
        }

        /**
         * <p>系统默认的弹框布局</p>
         */
        public static final int snack_bar = 2131493362;

        /**
         * <p>自定义弹框布局</p>
         */
        public static final int custom_snack_bar = 2131493017;
    }

    /**
     * <p>id类，用于生成手机终端的布局控件。</p>
     *
     */
    public static final class id {
        private id() {
        }

        /**
         * <p>消息提示文本</p>
         */
        public static final int snack_bar_text = 2131297559;
    }
}
