package com.project.aio;

public final class R {
    private R() {}
    public static final class color {
        public static int background_gradient_end = 0x7f05001e;
        public static int background_gradient_start = 0x7f05001f;
        public static int button_tab_text_color = 0x7f05002a;
        public static int default_background = 0x7f05002b;
        public static int fastlane_background = 0x7f050032;
        public static int search_opaque = 0x7f050084;
        public static int selected_background = 0x7f050089;

        private color() {}
    }

    public static final class drawable {
        public static int banner = 0x7f070054;
        public static int button = 0x7f070055;
        public static int button_background = 0x7f070056;
        public static int flexi = 0x7f070057;
        public static int main_back = 0x7f07008a;
        public static int paradox = 0x7f070097;
        public static int round_button = 0x7f070098;
        public static int smart = 0x7f070099;
        public static int tivi = 0x7f07009a;
        public static int tvq = 0x7f07009d;
        public static int xc = 0x7f07009e;
        public static int zenix = 0x7f07009f;

        private drawable() {}
    }

    public static final class id {
        public static int button1 = 0x7f09005f;
        public static int button2 = 0x7f090060;
        public static int details_fragment = 0x7f090081;
        public static int enterUrl = 0x7f090092;
        public static int glass = 0x7f09009e;
        public static int glassimage = 0x7f09009f;
        public static int goButton = 0x7f0900a0;
        public static int ipcardtext1 = 0x7f0900c9;
        public static int ipcardtext2 = 0x7f0900ca;
        public static int ipcardtext3 = 0x7f0900cb;
        public static int ipcardtext4 = 0x7f0900cc;
        public static int ipcardtext5 = 0x7f0900cd;
        public static int myImageView = 0x7f09010f;
        public static int myImageView2 = 0x7f090110;
        public static int myImageViewText = 0x7f090111;
        public static int myImageViewText1 = 0x7f090112;
        public static int smart = 0x7f090148;
        public static int smartimage = 0x7f090149;
        public static int tivi = 0x7f09016d;
        public static int tiviimage = 0x7f09016e;
        public static int tvq = 0x7f090174;
        public static int tvqimage = 0x7f090175;
        public static int versionText = 0x7f090179;
        public static int xciptv = 0x7f09017f;
        public static int xciptvimage = 0x7f090180;
        public static int zenix = 0x7f090181;
        public static int zeniximage = 0x7f090182;
        public static int zenixplus = 0x7f090183;
        public static int zenixplusimage = 0x7f090184;
        public static int zenixplustitle = 0x7f090185;
        public static int zenixtitle = 0x7f090186;

        private id() {}
    }

    public static final class layout {
        public static int activity_details = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_second = 0x7f0b001e;
        public static int activity_third = 0x7f0b001f;
        public static int activity_update = 0x7f0b0020;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0f0027;
        public static int app_version = 0x7f0f0028;
        public static int main_name_1 = 0x7f0f004f;
        public static int main_name_2 = 0x7f0f0050;

        private string() {}
    }

    public static final class style {
        public static int Theme_AIO = 0x7f100110;

        private style() {}
    }

    public static final class xml {
        public static int provider_paths = 0x7f130000;

        private xml() {}
    }
}
