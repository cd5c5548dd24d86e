/*
 * Builds the full address of each server endpoint and web page listed here and stores it in a
 * public static String field. Each address joins base hosts and path segments held as static
 * fields of UrlApi with a fixed path. The fields start as null and are filled by setUrls, which
 * the static initializer runs once when the class is first used, so outside reads see the values
 * setUrls built. The strings are concatenated at that moment, so a later change to a UrlApi base
 * reaches these fields only after setUrls runs again. Some addresses keep {0}-style placeholders,
 * or end in an open query parameter, for the caller to complete.
 */
package com.belmedor.base.url;

import com.belmedor.base.util.ViewUtil;
import com.tmkj.library_application.BaseApplication;

/**
 * Holds no instance state: every field is public and static, so any code can read it, any code can
 * overwrite it, and the next setUrls call replaces whatever was written. The comment headers group
 * fields by feature, but a header does not fix which base a field is built on, and setUrls assigns
 * several fields in a block other than the one they are declared under.
 */
public class HttpUrl {
    //此类用来存放连接地址
    //bus
    public static String url_bus_search;
    /**
     * Most of the bus group is built on UrlApi.bus_url_base plus UrlApi.waitbus. The exceptions
     * are url_bus_ziyuan, assigned in the personal block on UrlApi.url_base, and
     * url_bus_chelaile_h5, which uses a fixed external host.
     */
    public static String url_bus_search_log;
    public static String url_bus_station_name_list;
    public static String url_bus_station_info;
    public static String url_bus_line_near;
    public static String url_bus_line_static_info;
    public static String url_bus_schedule_info;
    public static String url_bus_line_get_last_three_car;
    public static String url_bus_line_runtime_info;
    /**
     * This field and the next two (insert and delete) are given the identical path string in
     * setUrls. Changing the path for one of them there leaves the other two unchanged, so each
     * assignment must be edited on its own.
     */
    public static String url_bus_line_favor_list;
    public static String url_bus_line_favor_insert;
    public static String url_bus_line_favor_delete;
    public static String url_bus_line_solutions;
    public static String url_bus_ziyuan;
    public static String url_bus_line_station_list;
    public static String url_bus_line_delete_station;
    public static String url_bus_line_all_bus_lines_list;
    public static String url_bus_line_common_lines;
    public static String url_get_bus_line_time_detail;
    public static String url_bus_chelaile_h5;

    //zimafa
    public static String url_phone_list;
    /**
     * Only phone, question and answer lists from this group are built in the zifama block of
     * setUrls. The rest are assigned further down, in the qrcode, apply-card, face, change-card,
     * month-ticket and lines blocks, and most of those are built on UrlApi.carcode_url_base.
     */
    public static String url_question_list;
    public static String url_answer_list;
    /**
     * Assigned in the personal block on UrlApi.user_base plus UrlApi.user, not on the carcode base
     * used by most of this group.
     */
    public static String url_change_user_area;
    public static String url_get_user_behavior;
    public static String url_get_zifama_home_zixun_list;
    public static String url_get_qrcode_open_service;
    public static String url_get_qrcode_close_service;
    public static String url_get_qrcode_data;
    public static String url_get_off_line_qrcode_data;
    public static String url_cert_validate;
    public static String url_query_rechargable_money;
    public static String url_carcode_recharge;
    public static String url_carcode_recharge_new;
    public static String url_carcode_nfc_acc_recharge;
    public static String url_get_carcode_order_list;
    public static String url_get_carcode_order_detail;
    public static String url_get_nfc_recharge_command;
    public static String url_get_pubcontent;
    public static String url_nfc_recharge_illustration;
    public static String url_no_nfc_recharge_illustration;
    public static String url_get_order_pay_url;
    public static String url_card_recharge;
    public static String url_get_card_inspection;
    public static String url_card_do_inspection;
    public static String url_card_inspection_result;
    public static String url_city_card_apdus;
    public static String url_city_card_apdus_read_card;
    public static String url_city_card_apdus_recharge;
    public static String url_get_nfc_unsaved;
    public static String url_get_card_type_list;
    public static String url_get_face_card_type_list;
    public static String url_up_image;
    public static String url_save_apply_card;
    public static String url_save_face_services;
    public static String url_get_apply_card_list;
    public static String url_get_face_services_list;
    public static String url_get_face_services_close;
    public static String url_get_face_services_open;
    public static String url_face_match;
    public static String url_close_face_services;
    public static String url_open_face_services;
    public static String url_get_change_card_list;
    public static String url_save_change_card_msg;
    public static String url_upload_change_card_img;
    public static String url_search_card_record;
    public static String url_get_apply_card_services_close;
    public static String url_get_user_card_type;
    public static String url_get_card_recharge_record;
    public static String url_get_card_record;
    public static String url_month_cert_validate;
    public static String url_month_recharge;
    public static String url_month_query_recharge;
    public static String url_month_recharge_return;
    public static String url_card_outlets_list;
    public static String url_face_services_up_image;
    public static String url_get_all_lines;
    public static String url_get_common_lines;
    public static String url_set_common_lines;
    public static String url_get_gray_status;
    public static String url_get_certCardYearValidate;
    public static String url_get_certCardYearTransference;
    public static String url_getapplet_code;

    //user
    public static String url_refresh_token;
    /**
     * Most user addresses are built on UrlApi.user_base plus UrlApi.user. The exceptions are
     * url_refresh_token, which uses UrlApi.url_base, and url_config_list_bytype, which drops the
     * user segment.
     */
    public static String url_bind_jpush_param;
    public static String url_config_list_bytype;
    public static String url_cities_config;
    public static String url_login;
    public static String url_registered;
    public static String url_forgetpass;
    public static String url_update_pass;
    public static String url_get_code;
    public static String url_get_code_new;
    public static String url_notice_list;
    public static String url_notice_detail;
    public static String url_feedback_list;
    public static String url_feedback_detail;
    public static String url_feedback_reply;
    public static String url_get_fast_model;
    public static String url_get_message_new_detail;
    /**
     * This field and the next are built in the bank account block from UrlApi.url_base,
     * UrlApi.account and UrlApi.changShaBankAccount, so a change to any of these three segments
     * moves both addresses.
     */
    public static String url_get_open_type;
    public static String url_get_user_open_url;

    //personal
    public static String url_user_info;
    /**
     * The personal group mixes API endpoints on UrlApi.user_base with static HTML pages served
     * from UrlApi.url_base, so the two kinds move independently when either base changes.
     */
    public static String url_up_user_img;
    public static String url_change_user_birthday;
    public static String url_change_user_nickname;
    public static String url_get_city;
    public static String url_change_user_phone;
    public static String url_user_verified;
    public static String url_log_off_info;
    public static String url_user_log_off;
    public static String url_user_log_off_view;
    public static String url_get_message_list;
    public static String url_get_charge_news_detail;
    public static String url_get_feedback_type_list;
    public static String url_get_send_feedback_info;
    public static String url_get_version_info;
    /**
     * Built in the user block on UrlApi.url_base_dingzhi with a literal "/dzgj" segment rather
     * than UrlApi.dingzhi, so changing UrlApi.dingzhi does not move this address.
     */
    public static String url_get_notice;
    public static String url_get_share_details_info;
    public static String url_open_services;
    public static String url_close_services;
    public static String url_help_service_old;
    public static String url_help_service;
    public static String url_agree_index;
    public static String url_privacy_policy_service;
    public static String url_pay_service;
    public static String url_deduction_service;
    public static String url_refund_des;
    public static String url_share_app_url;
    public static String url_chengchezhinan_url;
    public static String url_get_lost_url;
    public static String url_check_no_order_pay;
    public static String url_get_no_pay_order_by_type;
    public static String url_qrcode_available;
    public static String url_civilization;
    public static String url_civilied_data;
    public static String url_wash_car_data;

    //home
    public static String url_add_car;
    /**
     * The home group is split across bases. Banner list, banner init, integral and news addresses
     * use UrlApi.url_base, the banner click counter uses UrlApi.user_base, and url_add_car is
     * built in the charge block.
     */
    public static String url_get_integral_list;
    public static String url_get_integral_config;
    /**
     * Assigned in the account block of setUrls on UrlApi.account_base plus UrlApi.account,
     * although it is declared among the home fields.
     */
    public static String url_recharge_rule;
    public static String url_get_home_banner_list;
    public static String url_click_home_banner;
    public static String url_save_banner_onclick_num;

    public static String url_home_news_list_by_type;
    public static String url_home_news_detail;
    //personalhistory
    public static String url_get_my_coupon_list;

    //carpool
    public static String url_get_poi_list;
    /**
     * The carpool addresses use three bases. Poi and home/company lists sit on UrlApi.url_base
     * (the old poi list with UrlApi.user, the new one with UrlApi.api), and the rest use
     * UrlApi.mobile_url_base, mostly followed by UrlApi.api.
     */
    public static String url_get_poi_lis_new;
    public static String url_set_home_and_company_list;
    public static String url_get_home_and_company_list;
    public static String url_get_recommended_line_list;
    public static String url_get_lines_params;
    public static String url_launch_carpool_params;
    public static String url_get_carpool_system;
    public static String url_get_my_order_list_params;
    public static String url_get_my_trip_list_params;
    public static String url_get_my_business_charter_order_list_params;
    public static String url_get_my_business_charter_order_detail_params;
    public static String url_get_line_details;
    public static String url_get_line_details_trip;
    public static String url_carpool_join;
    public static String url_quit_carpool_info;
    public static String url_cancle_order_refund;
    public static String url_prerefund_info;
    public static String url_get_trip_ticket_detail;
    public static String url_get_trip_notice_str;
    public static String url_get_carpool_order_details_info;
    public static String url_get_cancle_carpool_order;
    public static String url_get_refundTicketStatus;
    public static String url_get_refundTicketDetails;

    public static String url_get_dictionaries_dictinfo;
    public static String url_get_trip_details_info;
    public static String url_launch_carpool_preprocess_params;
    public static String url_get_select_date_info;
    public static String url_get_select_time_info;
    public static String url_get_fastlines_recommend;
    public static String url_get_travelsurvey;
    public static String url_get_carpool_order_continue_pay_details;
    public static String url_update_price_info;
    public static String url_get_my_trip_list_by_date;

    //business charter car
    public static String url_get_biz_order_continue_pay_details;
    /**
     * The business charter addresses are built on UrlApi.mobile_url_base plus UrlApi.api. Several
     * of them sit in the carpool block of setUrls rather than the business block.
     */
    public static String url_get_business_car_type;
    public static String url_get_business_order_pay_url;
    public static String url_get_business_company_list;
    public static String url_get_business_select_time;
    public static String url_save_business_car_type;
    public static String url_get_budget_money;
    public static String url_get_cancle_biz_order;
    public static String url_business_cancle_order;

    //deposit
    public static String url_get_enableddis_money;
    /**
     * The deposit addresses are built on UrlApi.account_base plus UrlApi.account. Amount, detail,
     * return and service-type each take one {0} placeholder.
     */
    public static String url_get_margin_orderid;
    public static String url_get_record_type_list;
    public static String url_get_record_amount_info;
    public static String url_get_record_list;
    public static String url_get_deposit_service_amount;
    public static String url_get_deposit_service_detail;
    public static String url_get_deposit_service_bt_type;
    public static String url_get_return_margin;
    /**
     * Declared with the deposit fields but built in the charge block on UrlApi.charge_url_base,
     * with page and size placeholders.
     */
    public static String url_get_check_select_charge_coupon_list;
    //pay
    public static String url_account_pay; //余额支付
    /**
     * The pay addresses are built on UrlApi.bus_url_base without the UrlApi.waitbus segment. The
     * three per-channel ones each need two placeholders filled.
     */
    public static String url_get_wechatpay;//微信支付
    public static String url_get_alipay;//支付宝支付
    public static String url_get_accountpay;//账户支付

    //account
    public static String url_accounto_amount;
    /**
     * Built on UrlApi.account_base plus UrlApi.account, the same prefix as the deposit addresses.
     */
    public static String url_account_cashout;
    public static String url_get_recharge_orderid;

    //charge
    public static String url_charge_city_list_new;
    /**
     * The charge group uses UrlApi.charge_url_base for station, reservation and session addresses.
     * Invoice, bill-issue, parking-order, level-check and expenses-record addresses use
     * UrlApi.url_base followed by UrlApi.appApiNew instead.
     */
    public static String url_charge_shation_list_new;
    public static String url_add_reservation_new;
    public static String url_get_search_condition;
    public static String url_chargestation_detail_new;
    public static String url_favorites_favorites_new;
    public static String url_favorites_list;
    public static String url_branchList_list;

    public static String url_check_charge_type_new;
    public static String url_my_reservation_detail_new;
    public static String url_my_reservation_list_new;
    public static String url_scan_code_charge_new;
    public static String url_start_charge_new;
    public static String url_get_branch_detail;
    public static String url_get_branch_reservation;
    public static String url_get_promotion_list;
    public static String url_get_activity_list;
    public static String url_get_charge_coupon_list;
    public static String url_get_car_list;
    public static String url_cancle_reservation_new;
    public static String url_delete_car_by_id;
    public static String url_get_charge_detail_new;
    public static String url_stop_charge_new;
    public static String url_check_host_type_new;
    public static String url_order_detail_new;
    public static String url_order_detail1_new;
    public static String url_place_holder_order_detail1_new;
    public static String url_change_order_list_new;
    public static String url_bill_by_month;
    public static String url_get_pay_detail_new;
    public static String url_terminal_type;
    public static String url_charge_help_center;
    public static String url_charge_help_center_new;
    public static String url_get_user_hengtong_con;
    public static String url_get_user_bill_header_list;
    public static String url_get_user_bill_order_list;
    public static String url_change_placeholder_order_list_new;
    public static String url_change_save_billissue;
    public static String url_change_billissue_history;
    public static String url_checkUserLevle;

    //changeline
    public static String url_get_street_station_list;
    /**
     * Every changeline address is built on UrlApi.url_base_dingzhi plus UrlApi.dingzhi and ends in
     * a .php interface path.
     */
    public static String url_submit_travel_surey;
    public static String url_line_recruitment;
    public static String url_open_line;
    public static String url_details_line;
    public static String url_zmz_line;
    public static String url_ykt_line;
    public static String url_temp_line;
    public static String url_temp_line_details;
    public static String url_line_buy;
    public static String url_notice;

    //chartered car
    public static String url_chartered_car_list;
    /**
     * Built like the changeline group, on UrlApi.url_base_dingzhi plus UrlApi.dingzhi with .php
     * interface paths.
     */
    public static String url_chartered_car_detail_pic;
    public static String url_chartered_car_detail_submit;
    public static String url_chartered_car_order_list;
    public static String url_chartered_car_order_details;

    //dzgj
    public static String url_get_dzgj_order_list;
    /**
     * Some of these addresses end in an open query parameter (payId=, corderNo=), so the caller
     * appends the identifier directly to the string, with no placeholder to replace.
     */
    public static String url_get_dzgj_order_detail;
    public static String url_get_dzgj_order_refund;
    public static String url_order_pay;
    public static String url_get_dzgj_order_check_no_pay;
    public static String url_get_dzgj_eticket;

    /**
     * Rebuilds every address assigned below from the current UrlApi values. Calling it again after
     * UrlApi's bases change refreshes these fields, and any field it does not assign is left as it
     * was. Besides writing HttpUrl fields, it also sets UrlApi.photo_base to UrlApi.user_base, so
     * running it changes state in UrlApi too. No assignment here reads UrlApi.photo_base or
     * another HttpUrl field, so the order of the blocks does not change any result. The one
     * external read besides UrlApi is the device identifier used for url_bus_chelaile_h5.
     */
    public static void setUrls() {
        //zifama
        url_phone_list = UrlApi.url_base + UrlApi.user + "/public/phone/list";
        url_question_list = UrlApi.url_base + UrlApi.user + "/public/question/list";
        url_answer_list = UrlApi.url_base + UrlApi.user + "/public/answer/list";

        //bus
        url_bus_search = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/search";
        // Each bus address is UrlApi.bus_url_base + UrlApi.waitbus + a fixed path. For example,
        // with a base "B" and a segment "/w", this gives "B/w/public/line/search-log".
        url_bus_search_log = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/search-log";
        url_bus_station_name_list = UrlApi.bus_url_base + UrlApi.waitbus + "/public/station/name/list";
        url_bus_station_info = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/station/info";
        url_bus_line_near = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/near";
        url_bus_line_static_info = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/static/info";
        // List, insert and delete all receive "/public/favor" here, so the three fields hold equal
        // strings.
        url_bus_line_favor_list = UrlApi.bus_url_base + UrlApi.waitbus + "/public/favor";
        url_bus_line_favor_insert = UrlApi.bus_url_base + UrlApi.waitbus + "/public/favor";
        url_bus_line_favor_delete = UrlApi.bus_url_base + UrlApi.waitbus + "/public/favor";
        url_bus_line_runtime_info = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/runtime/info";
        url_bus_line_get_last_three_car = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/flights";
        url_bus_schedule_info = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/bus/info";
        url_bus_line_solutions = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/solutions";
        url_bus_line_station_list = UrlApi.bus_url_base + UrlApi.waitbus + "/public/favor/station/list";
        // The {0} placeholder stays in the string and must be replaced with the favorite's
        // identifier before the request. Sending the address unfilled would put the literal text
        // {0} in the path.
        url_bus_line_delete_station = UrlApi.bus_url_base + UrlApi.waitbus + "/public/favor/{0}";
        url_bus_line_all_bus_lines_list = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/list";
        url_bus_line_common_lines = UrlApi.bus_url_base + UrlApi.waitbus + "/public/common/lines";
        url_get_bus_line_time_detail = UrlApi.bus_url_base + UrlApi.waitbus + "/public/line/fixed/plan";

        //photo
        UrlApi.photo_base = UrlApi.user_base;

        //user
        url_refresh_token = UrlApi.url_base + UrlApi.user + "/refreshToken";
        // Built on UrlApi.user_base, while url_refresh_token just above uses UrlApi.url_base. The
        // photo_base assignment before this line copies UrlApi.user_base as it stands at this
        // call.
        url_bind_jpush_param = UrlApi.user_base + UrlApi.user + "/user/jpush/bind";
        // The literal "/dzgj" here takes the place of UrlApi.dingzhi, which the other dingzhi
        // addresses use.
        url_get_notice = UrlApi.url_base_dingzhi+ "/dzgj"+"/interface/notices!list.php";
        // Omits the UrlApi.user segment that the surrounding user endpoints include, so the path
        // starts directly after UrlApi.user_base.
        url_config_list_bytype = UrlApi.user_base + "/public/appapi/dictinfo";
        url_cities_config = UrlApi.user_base + UrlApi.user + "/public/serve/list";
        url_login = UrlApi.user_base + UrlApi.user + "/login";
        url_registered = UrlApi.user_base + UrlApi.user + "/public/user/register";
        url_forgetpass = UrlApi.user_base + UrlApi.user + "/public/user/password";
        url_update_pass = UrlApi.user_base + UrlApi.user + "/public/user/updatePassword";
        // Has two placeholders in the path, so filling {0} with "a" and {1} with "b" yields
        // ".../public/user/a/b/safecode". url_get_code_new on the next line has no placeholders at
        // all.
        url_get_code = UrlApi.user_base + UrlApi.user + "/public/user/{0}/{1}/safecode";
        url_get_code_new = UrlApi.user_base + UrlApi.user + "/public/user/safecode";
        url_notice_list = UrlApi.user_base + UrlApi.user + "/public/notice/list";
        url_notice_detail = UrlApi.user_base + UrlApi.user + "/public/notice/{0}";
        // Feedback list and feedback reply are assigned the same string, so they differ only by
        // field name.
        url_feedback_list = UrlApi.user_base + UrlApi.user + "/feedbacks";
        url_feedback_detail = UrlApi.user_base + UrlApi.user + "/feedbacks/detail/{0}";
        url_feedback_reply = UrlApi.user_base + UrlApi.user + "/feedbacks";
        url_get_fast_model = UrlApi.user_base + UrlApi.user + "/public/modules/info";
        // Takes one {0} placeholder for the message identifier, like url_get_charge_news_detail
        // further down.
        url_get_message_new_detail = UrlApi.user_base + UrlApi.user + "/message/detail/{0}";

        //personal
        url_user_info = UrlApi.user_base + UrlApi.user + "/user/info";
        url_up_user_img = UrlApi.user_base + UrlApi.user + "/user/img/head";
        url_change_user_nickname = UrlApi.user_base + UrlApi.user + "/user/nickname";
        url_change_user_birthday = UrlApi.user_base + UrlApi.user + "/user/birthday";
        url_change_user_phone = UrlApi.user_base + UrlApi.user + "/user/mobile";
        url_get_city = UrlApi.user_base + UrlApi.user + "/city/list";
        url_change_user_area = UrlApi.user_base + UrlApi.user + "/user/area";
        url_get_share_details_info = UrlApi.user_base + UrlApi.user + "/shares";
        url_open_services = UrlApi.user_base + UrlApi.user + "/user/face/open";
        url_close_services = UrlApi.user_base + UrlApi.user + "/user/face/close";
        // Static pages in this run are built on UrlApi.url_base with no service segment, so they
        // follow that host rather than UrlApi.user_base.
        url_help_service_old = UrlApi.url_base + "/public/bustrip-service-c/index.html";
        url_bus_ziyuan = UrlApi.url_base + "/public/gongjiaoziyuan/index.html";
        url_privacy_policy_service = UrlApi.url_base + "/public/bustrip-agreement-c/privacyPolicy.html";
        url_agree_index = UrlApi.url_base + "/public/bustrip-agreement-c/userAgreementNew.html";
        // The part after "#" is a fragment that the browser keeps on the client side and does not
        // send to the server, so the page loaded is index.html and the route is chosen inside it.
        url_help_service = UrlApi.url_base + "/public/h5/index.html#/personal/problem/index";
        url_pay_service = UrlApi.url_base + "/public/bustrip-agreement-c/busPayAgreement.html";
        url_deduction_service = UrlApi.url_base + "/public/bustrip-agreement-c/passwordFreeAgreement.html";
        url_refund_des = UrlApi.url_base+"/public/bustrip-agreement-c/serviceBulletin.html";
        url_share_app_url = UrlApi.url_base+"/public/shareapp/index.html";
        url_chengchezhinan_url = UrlApi.url_base+"/public/chengchezhinan/index.html";
        // Unlike the pages above, this path starts with "/h5" and has no "/public" segment, and it
        // uses a fragment route like url_help_service.
        url_get_lost_url = UrlApi.url_base+"/h5/index.html#/home/lost/index";

        url_user_verified = UrlApi.user_base + UrlApi.user + "/user/card";
        // Both this and the next address take one {0} placeholder. Here it fills the list's path
        // position; for url_get_charge_news_detail it is the message identifier.
        url_get_message_list = UrlApi.user_base + UrlApi.user + "/message/list/{0}";
        url_get_charge_news_detail = UrlApi.user_base + UrlApi.user + "/message/{0}";
        url_get_feedback_type_list = UrlApi.user_base + UrlApi.user + "/public/config/list/feedback";
        url_get_send_feedback_info = UrlApi.user_base + UrlApi.user + "/public/feedback";
        url_get_version_info = UrlApi.user_base + UrlApi.user + "/public/versions/latest";
        url_log_off_info = UrlApi.user_base + UrlApi.user + "/user/off/flag";
        url_user_log_off = UrlApi.user_base + UrlApi.user + "/user/off";
        // A static page served from UrlApi.user_base rather than UrlApi.url_base, and without the
        // UrlApi.user segment.
        url_user_log_off_view = UrlApi.user_base + "/public/bustrip-service-c/detail.html";

        url_check_no_order_pay = UrlApi.user_base + UrlApi.user + "/notpayorders";
        // Same prefix as url_check_no_order_pay, with one {0} placeholder for the order type
        // appended as a path segment.
        url_get_no_pay_order_by_type = UrlApi.user_base + UrlApi.user + "/notpayorders/{0}";

        // Skips the UrlApi.user segment, so the path sits directly after UrlApi.user_base.
        url_qrcode_available = UrlApi.user_base + "/ridecode/qrcode/available";
        url_civilization = UrlApi.user_base + UrlApi.user + "/public/civilization";
        url_civilied_data = UrlApi.user_base + UrlApi.user + "/public/civilizationNotice";
        url_wash_car_data = UrlApi.user_base + UrlApi.user + "/public/carwash";

        //home
        url_get_home_banner_list = UrlApi.url_base + UrlApi.user + "/public/advert/list";
        // Banner list and banner init use UrlApi.url_base, while the click counter on the next
        // line uses UrlApi.user_base with a {0} placeholder for the banner.
        url_click_home_banner = UrlApi.url_base + UrlApi.user + "/public/advert/init";
        url_save_banner_onclick_num = UrlApi.user_base + UrlApi.user + "/public/advert/{0}";
        url_get_integral_list = UrlApi.url_base + UrlApi.user + "/integral/record";

        url_get_integral_config = UrlApi.url_base + UrlApi.user + "/integral/config";
        url_home_news_list_by_type = UrlApi.url_base + UrlApi.user + "/public/news/list";
        // Takes one {0} placeholder for the news item, on the same prefix as the news list above.
        url_home_news_detail = UrlApi.url_base + UrlApi.user + "/public/news/{0}";

        //personalhistory
        url_get_my_coupon_list = UrlApi.carcode_url_base + "/marketing/ticket/page/{0}/size/{1}";

        //carpool
        url_get_poi_list = UrlApi.url_base + UrlApi.user + "/public/lines/poi";
        // The new poi list swaps the UrlApi.user segment for UrlApi.api, keeping UrlApi.url_base
        // as the host.
        url_get_poi_lis_new = UrlApi.url_base + UrlApi.api + "/public/bizcars/poi";

        // Setting and reading the home and company points share this exact string.
        url_set_home_and_company_list = UrlApi.url_base + UrlApi.user + "/public/lines/mypoi";
        url_get_home_and_company_list = UrlApi.url_base + UrlApi.user + "/public/lines/mypoi";
        // From here the carpool addresses move to UrlApi.mobile_url_base.
        url_get_recommended_line_list = UrlApi.mobile_url_base + UrlApi.api + "/public/carpoolLine/list";

        url_get_lines_params = UrlApi.mobile_url_base + UrlApi.api + "/public/carpoolLine";
        url_launch_carpool_preprocess_params = UrlApi.mobile_url_base + UrlApi.api + "/public/carpoolLine/preprocess";


        // Unlike the preprocess and line addresses above, this path has no "/public" segment.
        url_launch_carpool_params = UrlApi.mobile_url_base + UrlApi.api + "/carpoolLine";

        url_get_carpool_system = UrlApi.mobile_url_base + UrlApi.api + "/public/parameters";

        // Built on UrlApi.mobile_url_base without UrlApi.api, unlike the trip list addresses that
        // follow.
        url_get_my_order_list_params = UrlApi.mobile_url_base + "/personal-order/page";
        url_get_my_trip_list_params = UrlApi.mobile_url_base + UrlApi.api + "/trips/order/page";
        url_get_my_trip_list_by_date = UrlApi.mobile_url_base + UrlApi.api + "/trips/order/detail/page";

        url_get_my_business_charter_order_list_params = UrlApi.mobile_url_base + UrlApi.api + "/bizcars/order/page";
        // One {0} placeholder for the order identifier, on the same bizcars prefix as the order
        // page above.
        url_get_my_business_charter_order_detail_params = UrlApi.mobile_url_base + UrlApi.api + "/bizcars/order/{0}";

        // Line details and line trip details each take one {0} placeholder.
        url_get_line_details = UrlApi.mobile_url_base + UrlApi.api + "/public/carpoolLine/{0}";
        url_get_line_details_trip = UrlApi.mobile_url_base + UrlApi.api + "/public/carpoolLine/trip/{0}";

        // Continue-pay addresses exist for both business and carpool orders, and each has a
        // matching cancel address further down.
        url_get_biz_order_continue_pay_details = UrlApi.mobile_url_base+ UrlApi.api+ "/biz/order/orderContinuePay";
        url_get_carpool_order_continue_pay_details = UrlApi.mobile_url_base+ UrlApi.api+ "/orders/carpool/payOrderContinueOnline";
        url_update_price_info = UrlApi.mobile_url_base+ UrlApi.api+ "/public/orders/carpool/prePrice";

        url_carpool_join = UrlApi.mobile_url_base+ UrlApi.api + "/orders/carpool/join";
        url_quit_carpool_info = UrlApi.mobile_url_base+ UrlApi.api + "/orders/carpool/quit";
        url_cancle_order_refund = UrlApi.mobile_url_base+ UrlApi.api + "/orders/carpool/refundByDay";
        url_get_trip_ticket_detail = UrlApi.mobile_url_base+ UrlApi.api + "/orderTripTicket/encryptOrderTripTicket";
        url_get_trip_notice_str = UrlApi.mobile_url_base+ UrlApi.api + "/public/docs/content";
        // One {0} placeholder holds the order identifier.
        url_get_carpool_order_details_info = UrlApi.mobile_url_base+ UrlApi.api + "/orders/{0}";
        url_get_cancle_biz_order = UrlApi.mobile_url_base+ UrlApi.api + "/biz/order/cancelContinuePayOrder";
        url_get_cancle_carpool_order = UrlApi.mobile_url_base+ UrlApi.api + "/orders/carpool/cancelContinuePayOrder";
        url_business_cancle_order = UrlApi.mobile_url_base + UrlApi.api + "/biz/order/refund";
        // One {0} placeholder; the refund details address on the next line has none.
        url_get_refundTicketStatus = UrlApi.mobile_url_base+ UrlApi.api + "/orders/carpool/refundTicketStatus/{0}";
        url_get_refundTicketDetails = UrlApi.mobile_url_base+ UrlApi.api + "/orders/carpool/refundTicketDetails";
        // Like url_get_my_order_list_params, this omits UrlApi.api after UrlApi.mobile_url_base.
        url_get_dictionaries_dictinfo = UrlApi.mobile_url_base + "/dictionaries/dictinfo/data/select";
        // Two placeholders in the path, so filling {0} with "x" and {1} with "y" gives
        // ".../trips/carpool/x/y".
        url_get_trip_details_info = UrlApi.mobile_url_base + UrlApi.api + "/trips/carpool/{0}/{1}";


        url_get_select_date_info = UrlApi.mobile_url_base + UrlApi.api + "/public/carpoolLine/buyDates";
        url_get_select_time_info = UrlApi.mobile_url_base + UrlApi.api + "/public/carpoolLine/startTimes";
        url_get_fastlines_recommend = UrlApi.mobile_url_base + UrlApi.api + "/line/selectRecommendLineList";
        url_get_travelsurvey = UrlApi.mobile_url_base + UrlApi.api + "/public/travels";

        //business

        url_get_business_car_type = UrlApi.mobile_url_base + UrlApi.api + "/public/bizcars/model/list";
        // Business charter addresses are built on UrlApi.mobile_url_base plus UrlApi.api, like
        // most carpool ones.
        url_get_business_order_pay_url = UrlApi.mobile_url_base + UrlApi.api + "/orders/bizPay";
        url_get_business_company_list = UrlApi.mobile_url_base+ UrlApi.api+ "/public/bizcars/branchCompany/list";
        url_get_business_select_time = UrlApi.mobile_url_base+ UrlApi.api+ "/public/bizcars/starttimes";
        url_save_business_car_type = UrlApi.mobile_url_base+ UrlApi.api + "/biz/order";
        url_get_budget_money = UrlApi.mobile_url_base+ UrlApi.api+ "/public/bizcars/model/prePrice";


        //deposit
        url_get_enableddis_money = UrlApi.account_base + UrlApi.account + "/pay/getRolePrice/{0}";
        // The deposit addresses from here on are prefixed by UrlApi.account_base + UrlApi.account.
        url_get_margin_orderid = UrlApi.account_base + UrlApi.account + "/order/deposit";
        url_get_record_type_list = UrlApi.account_base + UrlApi.account + "/record/type/list";
        url_get_record_amount_info = UrlApi.account_base + UrlApi.account + "/record/amount/info";
        url_get_record_list = UrlApi.account_base + UrlApi.account + "/record/list";
        // The deposit amount, detail, return and service-type addresses each take one {0}
        // placeholder in the path.
        url_get_deposit_service_amount = UrlApi.account_base + UrlApi.account + "/deposit/{0}/amount";
        url_get_deposit_service_detail = UrlApi.account_base + UrlApi.account + "/deposit/{0}/detail";
        url_get_return_margin = UrlApi.account_base + UrlApi.account + "/deposit/back/{0}";
        url_get_deposit_service_bt_type = UrlApi.account_base + UrlApi.account + "/deposit/service/{0}";

        //pay
        url_account_pay = UrlApi.bus_url_base + "/account/pay";
        // The three payment-channel addresses share one pattern with two placeholders, differing
        // only in the channel segment.
        url_get_wechatpay = UrlApi.bus_url_base + "/pay/wechat/{0}/{1}";
        url_get_alipay = UrlApi.bus_url_base + "/pay/alipay/{0}/{1}";
        url_get_accountpay = UrlApi.bus_url_base + "/pay/account/{0}/{1}";

        //account
        url_accounto_amount = UrlApi.account_base + UrlApi.account + "/amount";
        // The recharge rule, balance, cashout and recharge order addresses all share the
        // UrlApi.account_base + UrlApi.account prefix.
        url_recharge_rule = UrlApi.account_base + UrlApi.account + "/pay/rule";
        url_account_cashout = UrlApi.account_base + UrlApi.account + "/cashout";
        url_get_recharge_orderid = UrlApi.account_base + UrlApi.account + "/order/pay";

        //qrcode
        url_get_qrcode_open_service = UrlApi.carcode_url_base + "/fusions/openService";
        // The qrcode addresses are built on UrlApi.carcode_url_base with no service segment
        // between base and path.
        url_get_qrcode_close_service = UrlApi.carcode_url_base + "/fusions/closeService";//当服务开通时，用户可以对服务进行关闭和注销
        url_get_qrcode_data = UrlApi.carcode_url_base + "/fusions/getQrcodeData";//生成识读码用于乘车支付
        url_get_off_line_qrcode_data = UrlApi.carcode_url_base + "/fusions/offLineQrCode";//生成识读码用于乘车支付
        url_cert_validate = UrlApi.carcode_url_base + "/fusions/certValidate";//获取刷卡凭证对城市乘车进行验证
        url_card_do_inspection = UrlApi.carcode_url_base + "/cardOf/annualInspection";//年检
        // Has no inline description, unlike its neighbours. It shares the "/cardOf" prefix with
        // url_card_do_inspection above.
        url_card_inspection_result = UrlApi.carcode_url_base + "/cardOf/annualsurveyFinshConfirm";
        url_card_recharge = UrlApi.carcode_url_base + "/fusions/allRecharge";

        url_query_rechargable_money = UrlApi.carcode_url_base + "/fusions/queryRechargableMoney";//获取用户的可充值账户金额列表
        url_carcode_recharge = UrlApi.carcode_url_base + "/fusions/recharge";//获取城市充值所需的参数，并在此进行充值操作
        url_carcode_recharge_new = UrlApi.carcode_url_base + "/nfc/apply";
        url_carcode_nfc_acc_recharge = UrlApi.carcode_url_base + "/fusions/nfcAccRecharge";//用户充值时，生成用于充值的服务凭证
        url_get_carcode_order_list = UrlApi.carcode_url_base + "/fusions/getCustomerInfo";//获取客户信息
        url_get_nfc_recharge_command = UrlApi.carcode_url_base + "/fusions/nfcRecharge";//获取充值指令
        url_get_pubcontent = UrlApi.carcode_url_base + "/public/fusions/getPubContent";
        // These two are HTML pages served from UrlApi.carcode_url_base, not from UrlApi.url_base
        // like the other static pages.
        url_nfc_recharge_illustration = UrlApi.carcode_url_base + "/public/bustrip-service-c/nfc.html";
        url_no_nfc_recharge_illustration = UrlApi.carcode_url_base + "/public/bustrip-service-c/app_not_nfc.html";

        url_get_order_pay_url = UrlApi.carcode_url_base + "/ridecode/qrcode/pay";
        url_get_card_inspection = UrlApi.carcode_url_base + "/cardOf/getAnnualCPUCard";//获取年检 SE 数据
        url_city_card_apdus = UrlApi.carcode_url_base + "/cardOf/getCityApdu";
        url_get_nfc_unsaved = UrlApi.carcode_url_base + "/nfc/unsaved";

        // Takes two placeholders in the path, filled in order {0} then {1}.
        url_get_zifama_home_zixun_list = UrlApi.carcode_url_base + "/public/fusions/getAdvertisements/{0}/{1}";
        url_up_image = UrlApi.carcode_url_base + "/cardOf/upLoadIdCard";

        // The numeric path segment is a literal shared by this and the next address, so changing
        // it means editing both lines.
        url_city_card_apdus_read_card = UrlApi.carcode_url_base + "/140100/nfccard/readcard";
        url_city_card_apdus_recharge = UrlApi.carcode_url_base + "/140100/nfccard/recharge";

        //apply card list
        url_get_card_type_list = UrlApi.carcode_url_base + "/cardOf/getCardType";
        // The apply-card save address is the bare "/cardOf" prefix that the other card addresses
        // extend.
        url_save_apply_card = UrlApi.carcode_url_base + "/cardOf";
        url_get_apply_card_list = UrlApi.carcode_url_base + "/cardOf/getApplyCardStatus";
        url_get_card_record = UrlApi.carcode_url_base + "/cardOf/charge_list_cardNo";

        // Paged with {0} as the page and {1} as the size, so page 2 of size 10 becomes
        // ".../outlets/page/2/size/10".
        url_card_outlets_list = UrlApi.carcode_url_base + "/public/fusions/outlets/page/{0}/size/{1}";

        //face services
        url_get_face_card_type_list = UrlApi.carcode_url_base + "/face/cardType";
        // The face-service addresses sit under "/face" on UrlApi.carcode_url_base. Open and close
        // have two forms here: "/face/apply/..." and "/face/fusions/...".
        url_face_services_up_image = UrlApi.carcode_url_base + "/face/upLoadIdCard";
        url_save_face_services = UrlApi.carcode_url_base + "/face/apply";
        url_get_face_services_list = UrlApi.carcode_url_base + "/face/apply/page";
        url_get_face_services_open = UrlApi.carcode_url_base + "/face/apply/open";
        url_get_face_services_close = UrlApi.carcode_url_base + "/face/apply/close";
        url_face_match = UrlApi.carcode_url_base + "/face/match";
        url_open_face_services = UrlApi.carcode_url_base + "/face/fusions/openFaceService";
        url_close_face_services = UrlApi.carcode_url_base + "/face/fusions/closeFaceService";
        url_get_certCardYearValidate = UrlApi.carcode_url_base + "/fusions/certCardYearValidate";
        url_get_certCardYearTransference = UrlApi.carcode_url_base + "/fusions/certCardYearTransference";

        // Built on the carcode base with no placeholder.
        url_getapplet_code = UrlApi.carcode_url_base + "/usercenter/authorized/code";

        //change card
        url_get_user_behavior = UrlApi.carcode_url_base + "/marketing/public/behavior";
        // The only carcode address that adds the UrlApi.user segment between base and path.
        url_get_change_card_list = UrlApi.carcode_url_base + UrlApi.user + "/cardType/list";
        url_save_change_card_msg = UrlApi.carcode_url_base + "/ridecode/qrcode/apply";
        url_upload_change_card_img = UrlApi.carcode_url_base + "/ridecode/qrcode/upLoadIdCard";
        url_search_card_record = UrlApi.carcode_url_base + "/ridecode/qrcode/apply/page";
        url_get_apply_card_services_close = UrlApi.carcode_url_base + "/ridecode/qrcode/apply/close";
        url_get_user_card_type = UrlApi.carcode_url_base + "/ridecode/qrcode/myCardType";
        // Two placeholders follow "/detail/page", filled in order {0} then {1}.
        url_get_card_recharge_record = UrlApi.carcode_url_base + "/fusions/detail/page/{0}/{1}";

        //month ticket
        url_month_cert_validate = UrlApi.carcode_url_base + "/fusions/certValidateMonth";
        // The month-ticket addresses share the "/fusions" prefix with the qrcode addresses on the
        // carcode base.
        url_month_recharge = UrlApi.carcode_url_base + "/fusions/monthlyTicketRecharge";
        url_month_query_recharge = UrlApi.carcode_url_base + "/fusions/querymonthlyTicket";
        url_month_recharge_return = UrlApi.carcode_url_base + "/fusions/monthlyTicketChargeBack";

        //lines
        url_get_all_lines = UrlApi.carcode_url_base + "/line/getLineDrop";
        // Get and set of common lines each take one {0} placeholder, on paths that differ only in
        // get/set.
        url_get_common_lines = UrlApi.carcode_url_base + "/line/getUserCommonLine/{0}";
        url_set_common_lines = UrlApi.carcode_url_base + "/line/setUserCommonLine/{0}";
        url_get_gray_status = UrlApi.carcode_url_base + "/ykt/public/conf/getConfValue/{0}";
        // Same "/personal-order" segment as url_get_my_order_list_params, but on
        // UrlApi.carcode_url_base rather than UrlApi.mobile_url_base.
        url_get_carcode_order_detail = UrlApi.carcode_url_base + "/personal-order/{0}";

        //bank account
        url_get_open_type = UrlApi.url_base + UrlApi.account + UrlApi.changShaBankAccount + "/open_status";
        // Shares the three-part prefix with url_get_open_type on the line above.
        url_get_user_open_url = UrlApi.url_base + UrlApi.account + UrlApi.changShaBankAccount + "/getChangShaBankH5Url";

        //charge
        url_charge_shation_list_new = UrlApi.charge_url_base + "/public/appapi/station/list";
        // The public station addresses spell out "/public/appapi" literally, while the signed-in
        // ones use UrlApi.appApiNew, so changing UrlApi.appApiNew moves only the latter.
        url_charge_city_list_new = UrlApi.charge_url_base + "/public/appapi/station/queryCityLocals";
        url_add_reservation_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/reservation";
        url_get_search_condition = UrlApi.charge_url_base + "/public/appapi/station/queryCondition";
        url_chargestation_detail_new = UrlApi.charge_url_base + "/public/appapi/station/getStationInfo/{0}";
        // Three placeholders in the path, filled in order {0}, {1}, {2}.
        url_favorites_favorites_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/favorites/favorites/{0}/{1}/{2}";
        // Adding a car and listing cars (url_get_car_list below) use the same string.
        url_add_car = UrlApi.charge_url_base + UrlApi.appApiNew + "/usercar";
        url_favorites_list = UrlApi.charge_url_base + UrlApi.appApiNew + "/favorites/list";
        url_branchList_list = UrlApi.charge_url_base + UrlApi.appApiNew + "/favorites/branchList";
        // Same string as url_charge_help_center_new further down.
        url_charge_help_center = UrlApi.charge_url_base + "/charge/help.html";
        url_check_charge_type_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/sweepcharging/statue/user";

        // The same string as url_add_reservation_new above.
        url_my_reservation_detail_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/reservation";
        url_my_reservation_list_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/reservation/list";
        url_scan_code_charge_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/sweepcharging";
        url_start_charge_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/sweepcharging/otherway";

        url_get_branch_detail = UrlApi.charge_url_base + "/public/appapi/station/getBranchDetailById/{0}";
        // Uses the literal "/appapi" segment rather than UrlApi.appApiNew, so it does not follow
        // changes to that field.
        url_get_branch_reservation = UrlApi.charge_url_base + "/appapi/reservation/{0}";
        // The marketing addresses sit on the charge base, outside the UrlApi.appApiNew segment.
        url_get_promotion_list = UrlApi.charge_url_base + "/marketing/ticket/listTicketByUseType";
        url_get_activity_list = UrlApi.charge_url_base + "/marketing/config/activity/listByTicketUseType/{0}";
        url_get_charge_coupon_list = UrlApi.charge_url_base + "/marketing/ticket/user/group";
        // Paged with two placeholders, the same page/size pattern as url_card_outlets_list.
        url_get_check_select_charge_coupon_list = UrlApi.charge_url_base + "/marketing/ticket/page2/{0}/size/{1}";
        url_get_car_list = UrlApi.charge_url_base + UrlApi.appApiNew + "/usercar";
        url_cancle_reservation_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/reservation/{0}";
        url_delete_car_by_id = UrlApi.charge_url_base + UrlApi.appApiNew + "/usercar/{0}";
        // Session detail, stop and charger status each take one {0} placeholder under
        // "/sweepcharging".
        url_get_charge_detail_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/sweepcharging/{0}";
        url_stop_charge_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/sweepcharging/stop/{0}";
        url_check_host_type_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/sweepcharging/statue/charger/{0}";
        // The three order-detail variants each take one {0} placeholder and differ only in
        // "/order", "/order/info" and "/order/info/park".
        url_order_detail_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/order/{0}";
        url_order_detail1_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/order/info/{0}";
        url_place_holder_order_detail1_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/order/info/park/{0}";
        url_change_order_list_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/order/list";
        url_bill_by_month = UrlApi.charge_url_base + UrlApi.appApiNew + "/order/month";
        url_get_pay_detail_new = UrlApi.charge_url_base + UrlApi.appApiNew + "/pay";
        url_charge_help_center_new = UrlApi.charge_url_base + "/charge/help.html";
        url_terminal_type = UrlApi.charge_url_base + UrlApi.appApiNew + "/sweepcharging/branch/status";
        // From here to the end of the block the host switches to UrlApi.url_base, still followed
        // by UrlApi.appApiNew. This one needs two placeholders.
        url_get_user_hengtong_con = UrlApi.url_base + UrlApi.appApiNew + "/user/expensesRecord/{0}/{1}";
        url_get_user_bill_header_list = UrlApi.url_base + UrlApi.appApiNew + "/invoice";
        url_get_user_bill_order_list = UrlApi.url_base + UrlApi.appApiNew + "/order/list/invoice";
        url_change_placeholder_order_list_new = UrlApi.url_base + UrlApi.appApiNew + "/order/park/list";
        url_change_save_billissue = UrlApi.url_base + UrlApi.appApiNew + "/invoice/order";
        url_change_billissue_history = UrlApi.url_base + UrlApi.appApiNew + "/invoice/order/list";
        url_checkUserLevle = UrlApi.url_base + UrlApi.appApiNew + "/drawings/checkUserLevle";

        //change line
        url_ykt_line = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!queryYkOpenLine.php";
        // Each changeline address is UrlApi.url_base_dingzhi + UrlApi.dingzhi + an interface path.
        url_zmz_line = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!queryZMOpenLine.php";
        url_notice = UrlApi.url_base_dingzhi +UrlApi.dingzhi  + "/interface/notices!query.php";
        url_open_line = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!queryYKTopenLine.php";
        url_line_recruitment = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!queryZMZopenLine.php";
        url_submit_travel_surey = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!merge.php";
        url_get_street_station_list = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!streetList.php";
        url_details_line = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!lxDetailList.php";
        url_temp_line = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!lineTempQuery.php";
        url_temp_line_details = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/shuttleBus!queryLineTempById.php";
        url_line_buy = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/linePay!toMobileNew.php";
        // Uses the literal "/dzgj_back" segment rather than UrlApi.dingzhi. It ends in
        // "out_trade_no=", so the trade number must be appended to the string.
        url_order_pay = UrlApi.url_base_dingzhi + "/dzgj_back/interface/alipay!wapPay.php?out_trade_no=";

        //chartered car

        url_chartered_car_list = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/charteredBus!getCharteredBus.php";
        // The chartered-car addresses share the "/interface/charteredBus" prefix and take no
        // placeholders.
        url_chartered_car_detail_pic = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/charteredBus!getImgPathById.php";
        url_chartered_car_detail_submit = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/charteredBus!addGrouporder.php";
        url_chartered_car_order_list = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/charteredBus!getGrouporderOrder.php";
        url_chartered_car_order_details = UrlApi.url_base_dingzhi + UrlApi.dingzhi + "/interface/charteredBus!getGrouporderOrderInfo.php";

        //new dzgj
        url_get_dzgj_order_list = UrlApi.url_base_dingzhi + UrlApi.dingzhi+"/interface/personalCenter!getOrderList.php";
        url_get_dzgj_order_detail = UrlApi.url_base_dingzhi + UrlApi.dingzhi+"/webmobile/shuttleBus!mobileDetail.php";
        // Ends in "payId=", so the caller appends the payment identifier directly to the string.
        url_get_dzgj_order_refund = UrlApi.url_base_dingzhi + UrlApi.dingzhi+"/webmobile/personalCenter!toBackOrderNew.php?payId=";
        url_get_dzgj_order_check_no_pay = UrlApi.url_base_dingzhi + UrlApi.dingzhi+"/interface/personalCenter!checkNonPayState.php";
        // Ends in "corderNo=", so the order number is appended after the fixed query text.
        url_get_dzgj_eticket = UrlApi.url_base_dingzhi + UrlApi.dingzhi+"/interface/ticket!getTicket.php?code=YOUR_TICKET_CODE&corderNo=";

        // The userId value is read from ViewUtil.getImei for the application instance when setUrls
        // runs. It is fixed into the string until the next setUrls call, so the application
        // instance must already be reachable when HttpUrl is first used.
        url_bus_chelaile_h5 = "https://web.chelaile.net.cn/wwd/index?src=YOUR_CHELAILE_SRC&userId=" + ViewUtil.getImei(BaseApplication.getInstance());


    }

    static {
        // Runs setUrls once during class initialization, which the JVM completes before any
        // outside code can read these static fields.
        setUrls();
    }
}
