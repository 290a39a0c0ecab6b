package com.g.gysdk;

public final class R {
    private R() {}

    public static final class anim {
        public static final int gy_anim_loading = 2130772008;
        public static final int umcsdk_anim_loading = 2130772013;

        private anim() {}
    }

    public static final class attr {
        public static final int gtGif = 2130837665;
        public static final int gtGifViewStyle = 2130837666;
        public static final int gtPaused = 2130837667;

        private attr() {}
    }

    public static final class dimen {
        public static final int umcsdk_btn_height = 2131034367;
        public static final int umcsdk_capaids_margin = 2131034368;
        public static final int umcsdk_dimen_eight = 2131034369;
        public static final int umcsdk_dimen_fifteen = 2131034370;
        public static final int umcsdk_dimen_ten = 2131034371;
        public static final int umcsdk_dimen_twenty = 2131034372;
        public static final int umcsdk_font_eighteen = 2131034373;
        public static final int umcsdk_font_eleven = 2131034374;
        public static final int umcsdk_font_fourteen = 2131034375;
        public static final int umcsdk_font_seventeen = 2131034376;
        public static final int umcsdk_font_sixteen = 2131034377;
        public static final int umcsdk_font_ten = 2131034378;
        public static final int umcsdk_font_thirteen = 2131034379;
        public static final int umcsdk_font_twenteen = 2131034380;
        public static final int umcsdk_loginbtn_left = 2131034381;
        public static final int umcsdk_loginbtn_margin = 2131034382;
        public static final int umcsdk_min_width = 2131034383;
        public static final int umcsdk_mobilelogo_margin = 2131034384;
        public static final int umcsdk_padding_account = 2131034385;
        public static final int umcsdk_padding_container = 2131034386;
        public static final int umcsdk_server_checkbox_size = 2131034387;
        public static final int umcsdk_server_clause_margin = 2131034388;
        public static final int umcsdk_smscode_login_margin = 2131034389;
        public static final int umcsdk_smscode_margin = 2131034390;
        public static final int umcsdk_title_height = 2131034391;
        public static final int umcsdk_version_margin = 2131034392;

        private dimen() {}
    }

    public static final class drawable {
        public static final int dialog_loading = 2131099901;
        public static final int gy_load_dot_white = 2131099902;
        public static final int gy_logo = 2131099903;
        public static final int gy_one_login_bg = 2131099904;
        public static final int gy_one_login_btn_normal = 2131099905;
        public static final int gy_one_login_checked = 2131099906;
        public static final int gy_one_login_ic_chevron_left_black = 2131099907;
        public static final int gy_one_login_unchecked = 2131099908;
        public static final int loading = 2131099929;
        public static final int umcsdk_check_image = 2131099965;
        public static final int umcsdk_exception_bg = 2131099966;
        public static final int umcsdk_exception_icon = 2131099967;
        public static final int umcsdk_get_smscode_btn_bg = 2131099968;
        public static final int umcsdk_load_complete_w = 2131099969;
        public static final int umcsdk_load_dot_white = 2131099970;
        public static final int umcsdk_login_btn_bg = 2131099971;
        public static final int umcsdk_login_btn_normal = 2131099972;
        public static final int umcsdk_login_btn_press = 2131099973;
        public static final int umcsdk_login_btn_unable = 2131099974;
        public static final int umcsdk_mobile_logo = 2131099975;
        public static final int umcsdk_return_bg = 2131099976;
        public static final int umcsdk_shape_input = 2131099977;
        public static final int umcsdk_sms_normal = 2131099978;
        public static final int umcsdk_sms_press = 2131099979;
        public static final int umcsdk_sms_unable = 2131099980;
        public static final int umcsdk_toast_bg = 2131099981;
        public static final int umcsdk_uncheck_image = 2131099982;

        private drawable() {}
    }

    public static final class id {
        public static final int gy_e_login_animate_surface_view = 2131165468;
        public static final int gy_e_login_bg_layout = 2131165469;
        public static final int gy_e_login_brand = 2131165470;
        public static final int gy_e_login_check = 2131165471;
        public static final int gy_e_login_fr_nav = 2131165472;
        public static final int gy_e_login_logo = 2131165473;
        public static final int gy_e_login_main_layout = 2131165474;
        public static final int gy_e_login_nav_back = 2131165475;
        public static final int gy_e_login_nav_layout = 2131165476;
        public static final int gy_e_login_nav_title = 2131165477;
        public static final int gy_e_login_number_tv = 2131165478;
        public static final int gy_e_login_param_tv = 2131165479;
        public static final int gy_e_login_privacy_ll = 2131165480;
        public static final int gy_e_login_submit_gif = 2131165481;
        public static final int gy_e_login_submit_iv = 2131165482;
        public static final int gy_e_login_submit_layout = 2131165483;
        public static final int gy_e_login_submit_tv = 2131165484;
        public static final int gy_e_login_switch_tv = 2131165485;
        public static final int gy_e_login_web = 2131165486;
        public static final int gy_e_login_web_bg_layout = 2131165487;

        private id() {}
    }

    public static final class layout {
        public static final int gy_activity_e_login = 2131361871;
        public static final int gy_activity_e_login_web = 2131361872;
        public static final int gy_e_login_nav = 2131361873;
        public static final int gy_progress_dialog = 2131361874;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131624054;
        public static final int umcsdk_account_login = 2131624400;
        public static final int umcsdk_account_name = 2131624401;
        public static final int umcsdk_auto_login = 2131624402;
        public static final int umcsdk_auto_login_ing = 2131624403;
        public static final int umcsdk_capability = 2131624404;
        public static final int umcsdk_capaids_text = 2131624405;
        public static final int umcsdk_cmcc_wap = 2131624407;
        public static final int umcsdk_cmcc_wifi = 2131624408;
        public static final int umcsdk_get = 2131624409;
        public static final int umcsdk_get_sms_code = 2131624410;
        public static final int umcsdk_getphonenumber_timeout = 2131624411;
        public static final int umcsdk_getsmscode_failure = 2131624412;
        public static final int umcsdk_hint_passwd = 2131624413;
        public static final int umcsdk_hint_username = 2131624414;
        public static final int umcsdk_local_mobile = 2131624415;
        public static final int umcsdk_login = 2131624416;
        public static final int umcsdk_login_account_info_expire = 2131624417;
        public static final int umcsdk_login_failure = 2131624418;
        public static final int umcsdk_login_ing = 2131624419;
        public static final int umcsdk_login_limit = 2131624420;
        public static final int umcsdk_login_other_number = 2131624421;
        public static final int umcsdk_login_owner_number = 2131624422;
        public static final int umcsdk_login_success = 2131624423;
        public static final int umcsdk_network_error = 2131624424;
        public static final int umcsdk_oauth_version_name = 2131624425;
        public static final int umcsdk_openapi_error = 2131624426;
        public static final int umcsdk_other_wap = 2131624427;
        public static final int umcsdk_other_wifi = 2131624428;
        public static final int umcsdk_permission = 2131624429;
        public static final int umcsdk_permission_no = 2131624430;
        public static final int umcsdk_permission_ok = 2131624431;
        public static final int umcsdk_permission_tips = 2131624432;
        public static final int umcsdk_phonenumber_failure = 2131624433;
        public static final int umcsdk_pref_about = 2131624434;
        public static final int umcsdk_pref_item1 = 2131624435;
        public static final int umcsdk_pref_item2 = 2131624436;
        public static final int umcsdk_pref_value1 = 2131624437;
        public static final int umcsdk_pref_value2 = 2131624438;
        public static final int umcsdk_sms_login = 2131624439;
        public static final int umcsdk_smscode_error = 2131624440;
        public static final int umcsdk_smscode_wait_time = 2131624441;
        public static final int umcsdk_smslogin_failure = 2131624442;
        public static final int umcsdk_sure = 2131624443;
        public static final int umcsdk_switch_account = 2131624444;
        public static final int umcsdk_verify_identity = 2131624445;
        public static final int umcsdk_version_name = 2131624446;

        private string() {}
    }

    public static final class style {
        public static final int gtWidget_GifView = 2131689872;

        private style() {}
    }

    public static final class styleable {
        public static final int gtCustomTheme_gtGifViewStyle = 0;
        public static final int gtGifView_gtGif = 0;
        public static final int gtGifView_gtPaused = 1;
        public static final int[] gtCustomTheme = { 2130837666 };
        public static final int[] gtGifView = { 2130837665, 2130837667 };

        private styleable() {}
    }
}
