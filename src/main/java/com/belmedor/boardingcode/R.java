package com.belmedor.boardingcode;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_round_time_out = 2131230883;
        public static final int image_code_car_bg = 2131231110;
        public static final int image_code_user_bg = 2131231111;
        public static final int shape_apply_card_list_bg = 2131231375;
        public static final int shape_banner_bg = 2131231378;
        public static final int shape_card_bg = 2131231387;
        public static final int shape_card_text_bg = 2131231388;
        public static final int shape_gray_btn = 2131231425;
        public static final int shape_horizontal_dashed_line = 2131231437;
        public static final int shape_order_item_white_bg = 2131231448;
        public static final int shape_order_type_start_blue = 2131231449;
        public static final int shape_round_white_bg = 2131231452;
        public static final int shape_sp_details_gridview_default_btn_bg = 2131231466;
        public static final int shape_sp_details_gridview_selected_btn_bg = 2131231467;
        public static final int shape_sp_details_gridview_selected_tran_btn_bg = 2131231468;
        public static final int shape_stoken_bg = 2131231469;
        public static final int shape_verified_btn = 2131231478;

        private drawable() {
        }
    }

    public static final class id {
        public static final int active_cancel = 2131296357;
        public static final int active_image = 2131296358;
        public static final int alipay_pay_rb = 2131296373;
        public static final int amount_balance_view = 2131296376;
        public static final int balance_pay_rb = 2131296396;
        public static final int basic_info_main_view = 2131296408;
        public static final int btn_close_service = 2131296449;
        public static final int btn_dialog_recollect = 2131296454;
        public static final int btn_dialog_return = 2131296455;
        public static final int btn_open_service = 2131296458;
        public static final int btn_return_home = 2131296461;
        public static final int btn_start_use = 2131296467;
        public static final int btn_sure = 2131296468;
        public static final int cancle_btn = 2131296501;
        public static final int caozuo_layout = 2131296502;
        public static final int caozuo_view = 2131296503;
        public static final int card_img = 2131296509;
        public static final int card_no_text = 2131296512;
        public static final int card_no_view = 2131296513;
        public static final int card_oname_view = 2131296514;
        public static final int card_tips = 2131296516;
        public static final int card_type_view = 2131296518;
        public static final int change_card_type_user_card_layout = 2131296554;
        public static final int change_card_type_user_info_layout = 2131296555;
        public static final int change_card_type_user_photo_layout = 2131296556;
        public static final int check_common_line = 2131296566;
        public static final int ckb_ok = 2131296583;
        public static final int common_lines_name = 2131296598;
        public static final int count_balance_view = 2131296620;
        public static final int data_layout = 2131296649;
        public static final int details_info_view = 2131296720;
        public static final int dialog_button = 2131296730;
        public static final int dialog_layout = 2131296742;
        public static final int dialog_message = 2131296743;
        public static final int dialog_title = 2131296746;
        public static final int ed_user_card = 2131296805;
        public static final int ed_user_name = 2131296807;
        public static final int ed_user_phone = 2131296808;
        public static final int effective_date_view = 2131296810;
        public static final int error_layout = 2131296835;
        public static final int face_layout = 2131296851;
        public static final int free_layout = 2131296896;
        public static final int free_message = 2131296897;
        public static final int free_money = 2131296898;
        public static final int get_on_bus_no = 2131296908;
        public static final int get_on_line = 2131296909;
        public static final int get_on_order = 2131296910;
        public static final int get_on_time = 2131296911;
        public static final int gridview = 2131296926;
        public static final int image_face = 2131296986;
        public static final int image_icon = 2131296988;
        public static final int image_national_emblem = 2131296993;
        public static final int image_supplement_1 = 2131296999;
        public static final int image_supplement_2 = 2131297000;
        public static final int info_view = 2131297021;
        public static final int input_card_no_view = 2131297022;
        public static final int input_money_view = 2131297023;
        public static final int iv_cancel = 2131297066;
        public static final int iv_flash = 2131297087;
        public static final int iv_icon = 2131297090;
        public static final int iv_location = 2131297098;
        public static final int iv_qr_code = 2131297109;
        public static final int iv_title_bg = 2131297126;
        public static final int iv_type = 2131297128;
        public static final int iv_up_down = 2131297129;
        public static final int layout_bag_money = 2131297164;
        public static final int layout_cardno = 2131297166;
        public static final int layout_get_on_busno = 2131297168;
        public static final int layout_get_on_line = 2131297169;
        public static final int layout_get_on_order = 2131297170;
        public static final int layout_get_on_time = 2131297171;
        public static final int layout_input_card_no_view = 2131297172;
        public static final int layout_recharge_month = 2131297175;
        public static final int layout_recharge_write_time_view = 2131297176;
        public static final int layout_student = 2131297179;
        public static final int listview = 2131297212;
        public static final int ll_pay_money = 2131297237;
        public static final int main_title_layout = 2131297275;
        public static final int month_gridview = 2131297325;
        public static final int mylistview = 2131297361;
        public static final int name = 2131297362;
        public static final int national_emblem_framelayout = 2131297364;
        public static final int national_emblem_layout = 2131297365;
        public static final int news_content = 2131297384;
        public static final int news_time = 2131297385;
        public static final int news_title = 2131297386;
        public static final int next_btn = 2131297387;
        public static final int no_data_layout = 2131297393;
        public static final int options1 = 2131297421;
        public static final int options2 = 2131297422;
        public static final int options3 = 2131297423;
        public static final int optionspicker = 2131297424;
        public static final int order_money = 2131297426;
        public static final int order_no_view = 2131297427;
        public static final int order_type_view = 2131297428;
        public static final int pay_btn = 2131297451;
        public static final int pay_money = 2131297453;
        public static final int pay_order = 2131297455;
        public static final int pay_order_no_view = 2131297456;
        public static final int pay_rg = 2131297457;
        public static final int pay_status = 2131297458;
        public static final int pay_time = 2131297459;
        public static final int pay_type_changsha_alipay_rb = 2131297461;
        public static final int pay_type_changsha_weChat_rb = 2131297463;
        public static final int pay_type_uppay_rb = 2131297465;
        public static final int pay_type_yipay_rb = 2131297467;
        public static final int pull_refresh_listView = 2131297541;
        public static final int read_me_btn = 2131297617;
        public static final int recharge_after_date_view = 2131297619;
        public static final int recharge_after_money = 2131297620;
        public static final int recharge_balance_after_view = 2131297621;
        public static final int recharge_balance_before_view = 2131297622;
        public static final int recharge_before_money = 2131297623;
        public static final int recharge_effective_after_view = 2131297625;
        public static final int recharge_money = 2131297627;
        public static final int recharge_money_view = 2131297629;
        public static final int recharge_month_s = 2131297630;
        public static final int recharge_month_view = 2131297631;
        public static final int recharge_resutl_main_view = 2131297632;
        public static final int recharge_status_view = 2131297633;
        public static final int recharge_text = 2131297634;
        public static final int recharge_time_view = 2131297635;
        public static final int recharge_type = 2131297636;
        public static final int recharge_write_time_view = 2131297637;
        public static final int recycler = 2131297640;
        public static final int register_service_agreement = 2131297650;
        public static final int save_btn = 2131297711;
        public static final int scan_area = 2131297718;
        public static final int success_img = 2131297904;
        public static final int supplement_layout = 2131297906;
        public static final int supplement_layout_1 = 2131297907;
        public static final int supplement_layout_2 = 2131297908;
        public static final int surfaceView = 2131297912;
        public static final int text_title = 2131297962;
        public static final int to_read_btn = 2131297998;
        public static final int to_recharge_btn = 2131297999;
        public static final int tvTitle = 2131298054;
        public static final int tv_acquire_flow = 2131298061;
        public static final int tv_apply_card_mobel = 2131298074;
        public static final int tv_apply_card_name = 2131298075;
        public static final int tv_apply_card_type = 2131298076;
        public static final int tv_apply_status = 2131298077;
        public static final int tv_apply_time = 2131298078;
        public static final int tv_can_recharge_date = 2131298118;
        public static final int tv_cancle = 2131298120;
        public static final int tv_card_no = 2131298130;
        public static final int tv_card_tips = 2131298131;
        public static final int tv_card_type = 2131298132;
        public static final int tv_check_date = 2131298153;
        public static final int tv_common_line = 2131298161;
        public static final int tv_content = 2131298168;
        public static final int tv_des = 2131298187;
        public static final int tv_discount_money = 2131298194;
        public static final int tv_face_check = 2131298204;
        public static final int tv_finish = 2131298208;
        public static final int tv_free = 2131298215;
        public static final int tv_info = 2131298230;
        public static final int tv_money = 2131298269;
        public static final int tv_monthly_card_num = 2131298270;
        public static final int tv_monthly_card_number = 2131298271;
        public static final int tv_monthly_card_surplus = 2131298272;
        public static final int tv_monthly_card_type = 2131298273;
        public static final int tv_national_emblem_check = 2131298288;
        public static final int tv_num = 2131298299;
        public static final int tv_order_money = 2131298315;
        public static final int tv_order_time = 2131298329;
        public static final int tv_order_title = 2131298331;
        public static final int tv_order_type = 2131298332;
        public static final int tv_outlet_address = 2131298339;
        public static final int tv_outlet_name = 2131298340;
        public static final int tv_outlet_work_date = 2131298341;
        public static final int tv_pay_flow = 2131298345;
        public static final int tv_pay_money = 2131298346;
        public static final int tv_pay_no = 2131298347;
        public static final int tv_pay_time = 2131298348;
        public static final int tv_pay_type = 2131298350;
        public static final int tv_remake = 2131298384;
        public static final int tv_remark = 2131298385;
        public static final int tv_ride_time = 2131298392;
        public static final int tv_start_status = 2131298425;
        public static final int tv_supplement_check_1 = 2131298432;
        public static final int tv_supplement_check_2 = 2131298433;
        public static final int tv_text = 2131298438;
        public static final int tv_title = 2131298444;
        public static final int tv_to_recharge = 2131298446;
        public static final int user_lines_layout = 2131298520;
        public static final int view_line1 = 2131298546;
        public static final int view_line2 = 2131298547;
        public static final int weChat_pay_rb = 2131298571;

        private id() {
        }
    }

    public static final class layout {
        public static final int active_dialog = 2131492892;
        public static final int activity_all_lines = 2131492901;
        public static final int activity_apply_card = 2131492904;
        public static final int activity_apply_card_recording_list = 2131492905;
        public static final int activity_bengbu_to_recharge_layout = 2131492908;
        public static final int activity_boarding_code_to_recharge_layout = 2131492917;
        public static final int activity_carcode_news_detail = 2131492931;
        public static final int activity_carcode_news_detail_consumption = 2131492932;
        public static final int activity_carcode_news_detail_recharge = 2131492933;
        public static final int activity_carcode_oder_detail = 2131492934;
        public static final int activity_carcode_oder_detail_new = 2131492935;
        public static final int activity_card_inspection_recharge_input_cardno_layout = 2131492937;
        public static final int activity_card_recharge_record = 2131492938;
        public static final int activity_card_type_list = 2131492939;
        public static final int activity_change_card_type = 2131492945;
        public static final int activity_face_services_card = 2131492974;
        public static final int activity_face_services_list = 2131492975;
        public static final int activity_month_recharge_input_cardno_layout = 2131492993;
        public static final int activity_monthly_recharge_layout = 2131492995;
        public static final int activity_nfc_card_inspection = 2131493007;
        public static final int activity_nfc_main_layout = 2131493008;
        public static final int activity_nfc_monthly_layout = 2131493009;
        public static final int activity_nfc_recharge_card_detail = 2131493010;
        public static final int activity_nfc_recharge_record_layout = 2131493011;
        public static final int activity_nfc_recharge_success = 2131493012;
        public static final int activity_open_close_service = 2131493014;
        public static final int activity_qr_code = 2131493018;
        public static final int activity_recharge_outlets = 2131493020;
        public static final int activity_scan_code_ride = 2131493023;
        public static final int dialog_announcement = 2131493152;
        public static final int dialog_time_out = 2131493159;
        public static final int dialog_verified = 2131493160;
        public static final int frament_order_layout = 2131493194;
        public static final int item_apply_card_list = 2131493220;
        public static final int item_carcode_order_list_layout = 2131493224;
        public static final int item_card_order_list_layout = 2131493225;
        public static final int item_common_lines_list = 2131493238;
        public static final int item_face_services_apply_card_list = 2131493241;
        public static final int item_outlets_list_layout = 2131493254;
        public static final int list_card_type = 2131493299;
        public static final int list_item_recharge_denomination_layout = 2131493310;
        public static final int list_item_recharge_record_layout = 2131493311;
        public static final int pickerview_apply_card_options = 2131493393;
        public static final int widget_face_dialog = 2131493508;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int active_del = 2131689481;
        public static final int card_bg_low = 2131689521;
        public static final int card_normal = 2131689523;
        public static final int coupon_dialog_image = 2131689555;
        public static final int icon_announcement = 2131689652;
        public static final int icon_bus = 2131689663;
        public static final int icon_location = 2131689692;
        public static final int icon_overtime = 2131689700;
        public static final int image_annual_inspection = 2131689722;
        public static final int image_application_card = 2131689724;
        public static final int image_boarding_code_banner = 2131689743;
        public static final int image_boarding_code_boarding_code = 2131689744;
        public static final int image_boarding_code_nfc = 2131689745;
        public static final int image_boarding_code_recharge = 2131689746;
        public static final int image_boarding_code_search = 2131689747;
        public static final int image_boarding_code_service = 2131689748;
        public static final int image_boarding_code_verified = 2131689749;
        public static final int image_boarding_face_service = 2131689750;
        public static final int image_card_face = 2131689840;
        public static final int image_card_national_emblem = 2131689841;
        public static final int image_carcode_type_bg = 2131689839;
        public static final int image_code_car_normal = 2131689871;
        public static final int image_code_car_select = 2131689872;
        public static final int image_code_user_normal = 2131689874;
        public static final int image_code_user_select = 2131689875;
        public static final int image_more = 2131689965;
        public static final int image_my_nfc_face = 2131689966;
        public static final int image_nfc_face = 2131689972;
        public static final int image_no_apply_data = 2131689973;
        public static final int image_notice_bg = 2131689976;
        public static final int image_order_item_detail = 2131689981;
        public static final int image_qr_code = 2131689996;
        public static final int image_scancode_ride = 2131690003;
        public static final int image_supplement_2 = 2131690018;
        public static final int nfc_bb_pk = 2131690170;
        public static final int nfc_bb_yp = 2131690171;
        public static final int nfc_card = 2131690172;
        public static final int nfc_phone = 2131690173;
        public static final int nfc_recharge_help_icon = 2131690174;
        public static final int nfc_success = 2131690175;
        public static final int recharge_success = 2131690200;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886113;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951633;
        public static final int face_Dialog = 2131952757;
        public static final int image_theme_Dialog = 2131952759;

        private style() {
        }
    }

    public static final class xml {
        public static final int nfc_tech_filter = 2132082692;

        private xml() {
        }
    }
}
