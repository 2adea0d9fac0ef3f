/*
 * Holds integer identifiers for dimension entries as public static final constants, one per name.
 * The values rise strictly with the character order of the names and contain no duplicates. They
 * run in consecutive blocks separated by gaps. Java treats each field as a constant variable, so
 * uses in other classes embed the number itself, and a changed value reaches them only once they
 * are rebuilt.
 */
package pay.sdk;

/**
 * Declared abstract so it cannot be instantiated directly; every member is a static field read
 * through the class name.
 */
public abstract class DimenIds {
   /**
    * Each value in the abc_ run equals 2131099649 plus the entry's zero-based position, e.g.
    * abc_action_bar_default_height_material, third in the run, is 2131099651.
    */
   public static final int abc_action_bar_content_inset_material = 2131099649;
   public static final int abc_action_bar_content_inset_with_nav = 2131099650;
   public static final int abc_action_bar_default_height_material = 2131099651;
   public static final int abc_action_bar_default_padding_end_material = 2131099652;
   public static final int abc_action_bar_default_padding_start_material = 2131099653;
   public static final int abc_action_bar_elevation_material = 2131099654;
   public static final int abc_action_bar_icon_vertical_padding_material = 2131099655;
   public static final int abc_action_bar_overflow_padding_end_material = 2131099656;
   public static final int abc_action_bar_overflow_padding_start_material = 2131099657;
   public static final int abc_action_bar_stacked_max_height = 2131099658;
   public static final int abc_action_bar_stacked_tab_max_width = 2131099659;
   public static final int abc_action_bar_subtitle_bottom_margin_material = 2131099660;
   public static final int abc_action_bar_subtitle_top_margin_material = 2131099661;
   public static final int abc_action_button_min_height_material = 2131099662;
   public static final int abc_action_button_min_width_material = 2131099663;
   public static final int abc_action_button_min_width_overflow_material = 2131099664;
   public static final int abc_alert_dialog_button_bar_height = 2131099665;
   public static final int abc_alert_dialog_button_dimen = 2131099666;
   public static final int abc_button_inset_horizontal_material = 2131099667;
   public static final int abc_button_inset_vertical_material = 2131099668;
   public static final int abc_button_padding_horizontal_material = 2131099669;
   public static final int abc_button_padding_vertical_material = 2131099670;
   public static final int abc_cascading_menus_min_smallest_width = 2131099671;
   public static final int abc_config_prefDialogWidth = 2131099672;
   public static final int abc_control_corner_material = 2131099673;
   public static final int abc_control_inset_material = 2131099674;
   public static final int abc_control_padding_material = 2131099675;
   public static final int abc_dialog_corner_radius_material = 2131099676;
   public static final int abc_dialog_fixed_height_major = 2131099677;
   public static final int abc_dialog_fixed_height_minor = 2131099678;
   public static final int abc_dialog_fixed_width_major = 2131099679;
   public static final int abc_dialog_fixed_width_minor = 2131099680;
   public static final int abc_dialog_list_padding_bottom_no_buttons = 2131099681;
   public static final int abc_dialog_list_padding_top_no_title = 2131099682;
   public static final int abc_dialog_min_width_major = 2131099683;
   public static final int abc_dialog_min_width_minor = 2131099684;
   public static final int abc_dialog_padding_material = 2131099685;
   public static final int abc_dialog_padding_top_material = 2131099686;
   public static final int abc_dialog_title_divider_material = 2131099687;
   public static final int abc_disabled_alpha_material_dark = 2131099688;
   public static final int abc_disabled_alpha_material_light = 2131099689;
   public static final int abc_dropdownitem_icon_width = 2131099690;
   public static final int abc_dropdownitem_text_padding_left = 2131099691;
   public static final int abc_dropdownitem_text_padding_right = 2131099692;
   public static final int abc_edit_text_inset_bottom_material = 2131099693;
   public static final int abc_edit_text_inset_horizontal_material = 2131099694;
   public static final int abc_edit_text_inset_top_material = 2131099695;
   public static final int abc_floating_window_z = 2131099696;
   public static final int abc_list_item_height_large_material = 2131099697;
   public static final int abc_list_item_height_material = 2131099698;
   public static final int abc_list_item_height_small_material = 2131099699;
   public static final int abc_list_item_padding_horizontal_material = 2131099700;
   public static final int abc_panel_menu_list_width = 2131099701;
   public static final int abc_progress_bar_height_material = 2131099702;
   public static final int abc_search_view_preferred_height = 2131099703;
   public static final int abc_search_view_preferred_width = 2131099704;
   public static final int abc_seekbar_track_background_height_material = 2131099705;
   public static final int abc_seekbar_track_progress_height_material = 2131099706;
   public static final int abc_select_dialog_padding_start_material = 2131099707;
   public static final int abc_star_big = 2131099708;
   public static final int abc_star_medium = 2131099709;
   public static final int abc_star_small = 2131099710;
   public static final int abc_switch_padding = 2131099711;
   /**
    * abc_text_size_body_1_material through abc_text_size_title_material_toolbar take the 18
    * consecutive values 2131099712 to 2131099729, which end the abc_ run.
    */
   public static final int abc_text_size_body_1_material = 2131099712;
   public static final int abc_text_size_body_2_material = 2131099713;
   public static final int abc_text_size_button_material = 2131099714;
   public static final int abc_text_size_caption_material = 2131099715;
   public static final int abc_text_size_display_1_material = 2131099716;
   public static final int abc_text_size_display_2_material = 2131099717;
   public static final int abc_text_size_display_3_material = 2131099718;
   public static final int abc_text_size_display_4_material = 2131099719;
   public static final int abc_text_size_headline_material = 2131099720;
   public static final int abc_text_size_large_material = 2131099721;
   public static final int abc_text_size_medium_material = 2131099722;
   public static final int abc_text_size_menu_header_material = 2131099723;
   public static final int abc_text_size_menu_material = 2131099724;
   public static final int abc_text_size_small_material = 2131099725;
   public static final int abc_text_size_subhead_material = 2131099726;
   public static final int abc_text_size_subtitle_material_toolbar = 2131099727;
   public static final int abc_text_size_title_material = 2131099728;
   public static final int abc_text_size_title_material_toolbar = 2131099729;
   /**
    * Values jump from 2131099729 to 2131099740, so the ten numbers between the abc_ and cardview_
    * entries are not assigned in this class.
    */
   public static final int cardview_compat_inset_shadow = 2131099740;
   public static final int cardview_default_elevation = 2131099741;
   public static final int cardview_default_radius = 2131099742;
   /**
    * Skips 2131099743 and 2131099744, then the seven compat_ entries run consecutively from
    * 2131099745 to 2131099751.
    */
   public static final int compat_button_inset_horizontal_material = 2131099745;
   public static final int compat_button_inset_vertical_material = 2131099746;
   public static final int compat_button_padding_horizontal_material = 2131099747;
   public static final int compat_button_padding_vertical_material = 2131099748;
   public static final int compat_control_corner_material = 2131099749;
   public static final int compat_notification_large_icon_max_height = 2131099750;
   public static final int compat_notification_large_icon_max_width = 2131099751;
   /**
    * After 2131099751 the sequence resumes at 2131099801, a gap of 49 numbers, and then runs
    * without a break through disabled_alpha_material_light at 2131099837.
    */
   public static final int dimen_0dp = 2131099801;
   public static final int dimen_10dp = 2131099802;
   public static final int dimen_12dp = 2131099803;
   public static final int dimen_12sp = 2131099804;
   public static final int dimen_13dot7sp = 2131099805;
   public static final int dimen_14dp = 2131099806;
   public static final int dimen_15dp = 2131099807;
   public static final int dimen_15sp = 2131099808;
   public static final int dimen_16dp = 2131099809;
   public static final int dimen_16sp = 2131099810;
   public static final int dimen_17sp = 2131099811;
   public static final int dimen_18dp = 2131099812;
   public static final int dimen_18sp = 2131099813;
   /**
    * dimen_1dp comes after dimen_18sp because ordering compares the name text rather than the
    * number inside it, and the character 8 sorts before d; the same rule places dimen_35dp before
    * dimen_3dp.
    */
   public static final int dimen_1dp = 2131099814;
   public static final int dimen_20dp = 2131099815;
   public static final int dimen_22dp = 2131099816;
   public static final int dimen_22sp = 2131099817;
   public static final int dimen_23dp = 2131099818;
   public static final int dimen_24dp = 2131099819;
   public static final int dimen_24sp = 2131099820;
   public static final int dimen_2dot2sp = 2131099821;
   public static final int dimen_32dp = 2131099822;
   public static final int dimen_35dp = 2131099823;
   public static final int dimen_3dp = 2131099824;
   public static final int dimen_4dp = 2131099825;
   public static final int dimen_4sp = 2131099826;
   public static final int dimen_50dp = 2131099827;
   public static final int dimen_60dp = 2131099828;
   public static final int dimen_6dp = 2131099829;
   public static final int dimen_6sp = 2131099830;
   public static final int dimen_7dp = 2131099831;
   public static final int dimen_8dp = 2131099832;
   public static final int dimen_93dp = 2131099833;
   public static final int dimen_96dp = 2131099834;
   /**
    * dimen_neg_16dp follows every digit-named dimen_ entry because letters sort after digits.
    */
   public static final int dimen_neg_16dp = 2131099835;
   /**
    * Continues the same run directly, since dimen_neg_16dp sorts before disabled_ (m before s);
    * ordering follows the full name across prefixes, not per prefix.
    */
   public static final int disabled_alpha_material_dark = 2131099836;
   public static final int disabled_alpha_material_light = 2131099837;
   /**
    * dummy skips 2131099838 and is followed by a jump of 13 numbers to 2131099853.
    */
   public static final int dummy = 2131099839;
   /**
    * The three highlight_ and four hint_ entries share one consecutive run from 2131099853 to
    * 2131099859.
    */
   public static final int highlight_alpha_material_colored = 2131099853;
   public static final int highlight_alpha_material_dark = 2131099854;
   public static final int highlight_alpha_material_light = 2131099855;
   public static final int hint_alpha_material_dark = 2131099856;
   public static final int hint_alpha_material_light = 2131099857;
   public static final int hint_pressed_alpha_material_dark = 2131099858;
   public static final int hint_pressed_alpha_material_light = 2131099859;
   /**
    * The largest gap in the class: after 2131099859 the next value is 2131100492, so 632 numbers
    * lie between hint_pressed_alpha_material_light and the notification_ entries.
    */
   public static final int notification_action_icon_size = 2131100492;
   public static final int notification_action_text_size = 2131100493;
   public static final int notification_big_circle_margin = 2131100494;
   public static final int notification_content_margin_start = 2131100495;
   public static final int notification_large_icon_height = 2131100496;
   public static final int notification_large_icon_width = 2131100497;
   public static final int notification_main_column_padding_top = 2131100498;
   public static final int notification_media_narrow_margin = 2131100499;
   public static final int notification_right_icon_size = 2131100500;
   public static final int notification_right_side_padding_top = 2131100501;
   public static final int notification_small_icon_background_padding = 2131100502;
   public static final int notification_small_icon_size_as_large = 2131100503;
   public static final int notification_subtext_size = 2131100504;
   public static final int notification_top_pad = 2131100505;
   public static final int notification_top_pad_large_text = 2131100506;
   /**
    * Skips 2131100507 through 2131100509; the subtitle_ and tooltip_ entries then run
    * consecutively to the end of the class.
    */
   public static final int subtitle_corner_radius = 2131100510;
   public static final int subtitle_outline_width = 2131100511;
   public static final int subtitle_shadow_offset = 2131100512;
   public static final int subtitle_shadow_radius = 2131100513;
   public static final int tooltip_corner_radius = 2131100514;
   public static final int tooltip_horizontal_padding = 2131100515;
   public static final int tooltip_margin = 2131100516;
   public static final int tooltip_precise_anchor_extra_offset = 2131100517;
   public static final int tooltip_precise_anchor_threshold = 2131100518;
   public static final int tooltip_vertical_padding = 2131100519;
   public static final int tooltip_y_offset_non_touch = 2131100520;
   /**
    * Highest value in the class, closing the 12-entry run that starts at 2131100510.
    */
   public static final int tooltip_y_offset_touch = 2131100521;
}
