package com.rallavio.angelaexeprankcall;

public final class R {

    private R() {
    }

    public static final class layout {
        public static int activity_main = 2131427357;
        public static int activity_incoming_call = 2131427356;

        private layout() {
        }
    }

    public static final class id {
        public static int subtitle = 2131231153;
        public static int title = 2131231186;
        public static int warning = 2131231220;
        public static int btn_in_10 = 2131230820;
        public static int btn_in_30 = 2131230821;
        public static int btn_in_60 = 2131230822;
        public static int btn_test_now = 2131230823;
        public static int tvCallerName = 2131231204;
        public static int tvStatus = 2131231205;
        public static int btnDecline = 2131230819;
        public static int btnAccept = 2131230818;

        private id() {
        }
    }

    public static final class string {
        public static int in_10_sec = 2131755066;
        public static int in_30_sec = 2131755067;
        public static int in_60_sec = 2131755068;
        public static int samara_name = 2131755179;
        public static int incoming_call = 2131755069;
        public static int caller_avatar = 2131755053;
        public static int accept = 2131755035;
        public static int decline = 2131755058;
        public static int samara = 2131755178;
        public static int incoming_call_mobile = 2131755070;
        public static int legal_note = 2131755072;
        public static int schedule_hint_audio = 2131755180;
        public static int test_now = 2131755188;
        public static int app_name = 2131755037;
        public static int app_title = 2131755038;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_PrankSamaraCall = 2131821172;

        private style() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int red = 2131034881;
        public static int green = 2131034206;
        public static int white = 2131034898;
        public static int ic_launcher_background = 2131034209;
        public static int md_theme_dark_background = 2131034809;
        public static int md_theme_light_background = 2131034810;
        public static int md_theme_light_onPrimary = 2131034811;
        public static int md_theme_light_primary = 2131034812;
        public static int purple_200 = 2131034878;
        public static int purple_500 = 2131034879;
        public static int purple_700 = 2131034880;
        public static int teal_200 = 2131034894;
        public static int teal_700 = 2131034895;

        private color() {
        }
    }

    public static final class drawable {
        public static int circle_background_red = 2131165317;
        public static int circle_background_green = 2131165316;
        public static int ic_accept_call = 2131165323;
        public static int ic_call_end = 2131165332;
        public static int angela_background = 2131165304;
        public static int baseline_call_24 = 2131165307;
        public static int ic_call = 2131165325;
        public static int ic_launcher_background = 2131165336;
        public static int ic_launcher_foreground = 2131165337;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int samara_ringtone = 2131689473;
        public static int angela_curse = 2131689472;

        private raw() {
        }
    }
}
