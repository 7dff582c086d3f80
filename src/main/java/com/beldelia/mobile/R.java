package com.beldelia.mobile;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034218;
        public static final int purple_200 = 2131034702;
        public static final int purple_500 = 2131034703;
        public static final int purple_700 = 2131034704;
        public static final int teal_200 = 2131034718;
        public static final int teal_700 = 2131034719;
        public static final int white = 2131034725;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099730;
        public static final int activity_vertical_margin = 2131099731;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_baseline_save_24 = 2131165305;
        public static final int ic_baseline_settings_24 = 2131165306;
        public static final int ic_baseline_stop_24 = 2131165307;
        public static final int ic_dashboard_black_24dp = 2131165309;
        public static final int ic_home_black_24dp = 2131165310;
        public static final int ic_launcher_background = 2131165312;
        public static final int ic_launcher_foreground = 2131165313;
        public static final int ic_logo = 2131165314;
        public static final int ic_notification_logo = 2131165322;
        public static final int ic_notification_logo_alarm = 2131165323;
        public static final int ic_notifications_black_24dp = 2131165324;

        private drawable() {}
    }

    public static final class id {
        public static final int alerts_row = 2131230794;
        public static final int alerts_row_first_line = 2131230795;
        public static final int alerts_row_second_line = 2131230796;
        public static final int buttonLogs = 2131230824;
        public static final int buttonReadLogs = 2131230826;
        public static final int buttonSettingsApiKey = 2131230827;
        public static final int buttonSettingsStopAlarm = 2131230828;
        public static final int button_alerts_ignore = 2131230829;
        public static final int column_alerts_message = 2131230857;
        public static final int column_alerts_time = 2131230858;
        public static final int column_alerts_type = 2131230859;
        public static final int company_line_company_name = 2131230860;
        public static final int company_line_last_activity_time = 2131230861;
        public static final int companyline = 2131230862;
        public static final int companyspinner = 2131230863;
        public static final int container = 2131230867;
        public static final int editTextTextPassword = 2131230915;
        public static final int editTextTextUsername = 2131230916;
        public static final int end = 2131230921;
        public static final int home_linear_layout = 2131230958;
        public static final int home_scroll_view = 2131230959;
        public static final int imageView = 2131230969;
        public static final int linearLayout = 2131230988;
        public static final int logsList = 2131230992;
        public static final int mobile_navigation = 2131231020;
        public static final int nav_host_fragment_activity_main = 2131231053;
        public static final int nav_view = 2131231055;
        public static final int navigation_dashboard = 2131231062;
        public static final int navigation_home = 2131231064;
        public static final int navigation_logs = 2131231065;
        public static final int navigation_notifications = 2131231066;
        public static final int navigation_settings = 2131231067;
        public static final int rwAlerts = 2131231112;
        public static final int scrollLogs = 2131231121;
        public static final int scview_1 = 2131231124;
        public static final int start = 2131231167;
        public static final int textNotifications = 2131231199;
        public static final int textView = 2131231204;
        public static final int textView2 = 2131231205;
        public static final int textView3 = 2131231206;
        public static final int textView4 = 2131231207;
        public static final int text_dashboard = 2131231208;
        public static final int text_login = 2131231212;
        public static final int text_login_title = 2131231213;
        public static final int topBox = 2131231226;
        public static final int txtHomeStatus = 2131231237;
        public static final int txtOptionsApiKey = 2131231238;
        public static final int txtStopAlarm = 2131231239;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int alerts_row = 2131427357;
        public static final int company_line = 2131427358;
        public static final int fragment_dashboard = 2131427375;
        public static final int fragment_home = 2131427376;
        public static final int fragment_login = 2131427377;
        public static final int fragment_logs = 2131427378;
        public static final int fragment_notifications = 2131427379;
        public static final int fragment_settings = 2131427380;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {}
    }

    public static final class navigation {
        public static final int mobile_navigation = 2131623936;

        private navigation() {}
    }

    public static final class string {
        public static final int api_key = 2131820572;
        public static final int app_name = 2131820573;
        public static final int company_spinner = 2131820600;
        public static final int default_web_client_id = 2131820601;
        public static final int firebase_token = 2131820607;
        public static final int gcm_defaultSenderId = 2131820608;
        public static final int google_api_key = 2131820609;
        public static final int google_app_id = 2131820610;
        public static final int google_crash_reporting_api_key = 2131820611;
        public static final int google_storage_bucket = 2131820612;
        public static final int home_scroll_view = 2131820614;
        public static final int ignore = 2131820616;
        public static final int loremipsum = 2131820619;
        public static final int project_id = 2131820698;
        public static final int save_api_key = 2131820699;
        public static final int beldelia = 2131820702;
        public static final int system_monitoring = 2131820703;
        public static final int time = 2131820704;
        public static final int title_dashboard = 2131820705;
        public static final int title_home = 2131820706;
        public static final int title_login = 2131820707;
        public static final int title_notifications = 2131820708;
        public static final int title_settings = 2131820709;
        public static final int type = 2131820710;
        public static final int version = 2131820711;

        private string() {}
    }

    public static final class style {
        public static final int Theme_BeldeLiaMonitor = 2131886685;

        private style() {}
    }

    public static final class xml {
        public static final int alerts_row_scene = 2132017152;
        public static final int backup_rules = 2132017153;
        public static final int data_extraction_rules = 2132017154;

        private xml() {}
    }
}
