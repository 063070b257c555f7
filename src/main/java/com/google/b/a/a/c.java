/*
 * Holds named int constants and no behaviour; other code reads them as static fields. The values
 * are distinct but neither contiguous nor sorted in declaration order, so a new entry cannot be
 * numbered by adding one to the last line. Each is a compile-time constant, so javac copies the
 * value into callers, and editing a number here only reaches classes that are recompiled.
 */
package com.google.b.a.a;

public final class c {
	
   /**
    * The 13 abc_ entries take 2131165184 through 2131165196 without gaps, one per line in
    * declaration order.
    */
   public static final int abc_action_bar_home_description = 2131165184;
   public static final int abc_action_bar_up_description = 2131165185;
   public static final int abc_action_menu_overflow_description = 2131165186;
   public static final int abc_action_mode_done = 2131165187;
   public static final int abc_activity_chooser_view_see_all = 2131165188;
   public static final int abc_activitychooserview_choose_application = 2131165189;
   public static final int abc_searchview_description_clear = 2131165190;
   public static final int abc_searchview_description_query = 2131165191;
   public static final int abc_searchview_description_search = 2131165192;
   public static final int abc_searchview_description_submit = 2131165193;
   public static final int abc_searchview_description_voice = 2131165194;
   public static final int abc_shareactionprovider_share_with = 2131165195;
   public static final int abc_shareactionprovider_share_with_application = 2131165196;
   /**
    * Numbering jumps from 2131165196 to 2131165201 here, and no entry in this class takes
    * 2131165197 to 2131165200; similar gaps follow, such as 2131165204.
    */
   public static final int common_android_wear_notification_needs_update_text = 2131165201;
   public static final int common_android_wear_update_text = 2131165202;
   public static final int common_android_wear_update_title = 2131165203;
   public static final int common_google_play_services_enable_button = 2131165205;
   public static final int common_google_play_services_enable_text = 2131165206;
   public static final int common_google_play_services_enable_title = 2131165207;
   public static final int common_google_play_services_error_notification_requested_by_msg = 2131165208;
   public static final int common_google_play_services_install_button = 2131165209;
   public static final int common_google_play_services_install_text_phone = 2131165210;
   public static final int common_google_play_services_install_text_tablet = 2131165211;
   public static final int common_google_play_services_install_title = 2131165212;
   public static final int common_google_play_services_invalid_account_text = 2131165213;
   public static final int common_google_play_services_invalid_account_title = 2131165214;
   public static final int common_google_play_services_needs_enabling_title = 2131165215;
   public static final int common_google_play_services_network_error_text = 2131165216;
   public static final int common_google_play_services_network_error_title = 2131165217;
   public static final int common_google_play_services_notification_needs_update_title = 2131165218;
   public static final int common_google_play_services_notification_ticker = 2131165219;
   public static final int common_google_play_services_unknown_issue = 2131165222;
   public static final int common_google_play_services_unsupported_text = 2131165223;
   public static final int common_google_play_services_unsupported_title = 2131165224;
   public static final int common_google_play_services_update_button = 2131165225;
   public static final int common_google_play_services_update_text = 2131165226;
   public static final int common_google_play_services_update_title = 2131165227;
   public static final int common_open_on_phone = 2131165230;
   public static final int common_signin_button_text = 2131165231;
   public static final int common_signin_button_text_long = 2131165232;
   /**
    * The four gamehelper_ values, 2131165278 to 2131165281, are larger than the
    * wallet_buy_button_place_holder value 2131165260 declared after them, so declaration order
    * does not follow value order.
    */
   public static final int gamehelper_app_misconfigured = 2131165278;
   public static final int gamehelper_license_failed = 2131165279;
   public static final int gamehelper_sign_in_failed = 2131165280;
   public static final int gamehelper_unknown_error = 2131165281;
   public static final int wallet_buy_button_place_holder = 2131165260;
   /**
    * The unprefixed app_misconfigured, license_failed, sign_in_failed and unknown_error entries
    * carry values apart from their gamehelper_ namesakes. For example, license_failed is
    * 2131165282 while gamehelper_license_failed is 2131165279, so the two names are not
    * interchangeable.
    */
   public static final int app_misconfigured = 2131165267;
   public static final int decline = 2131165276;
   public static final int license_failed = 2131165282;
   public static final int sign_in_failed = 2131165284;
   /**
    * accept, at 2131165265, sits below decline at 2131165276 although it is declared later.
    */
   public static final int accept = 2131165265;
   public static final int create_calendar_message = 2131165274;
   public static final int create_calendar_title = 2131165275;
   public static final int store_picture_message = 2131165286;
   public static final int store_picture_title = 2131165287;
   /**
    * unknown_error holds 2131165288, the largest value in the class.
    */
   public static final int unknown_error = 2131165288;

   /**
    * All members are static, so an instance carries no state and the constructor does nothing.
    */
   public c() {
   }
}
