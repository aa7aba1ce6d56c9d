package androidx.picker;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int sesl_color_picker_cursor_stroke_color = 0x7B060547;
        public static final int sesl_color_picker_divider = 0x7B060548;
        public static final int sesl_color_picker_seekbar_cursor_background_color = 0x7B060549;
        public static final int sesl_color_picker_seekbar_cursor_stroke_color = 0x7B06054A;
        public static final int sesl_color_picker_selected_color_item_text_color_dark = 0x7B06054B;
        public static final int sesl_color_picker_selected_color_item_text_color_light = 0x7B06054C;
        public static final int sesl_color_picker_selected_tab_color = 0x7B06054D;
        public static final int sesl_color_picker_shadow = 0x7B06054E;
        public static final int sesl_color_picker_stroke_color_dark = 0x7B06054F;
        public static final int sesl_color_picker_stroke_color_light = 0x7B060550;
        public static final int sesl_color_picker_stroke_color_spectrumview = 0x7B060551;
        public static final int sesl_color_picker_stroke_color_swatchview = 0x7B060552;
        public static final int sesl_color_picker_swatch_cursor_color = 0x7B060553;
        public static final int sesl_color_picker_swatch_cursor_color_for_white = 0x7B060554;
        public static final int sesl_color_picker_text_views = 0x7B060555;
        public static final int sesl_color_picker_transparent = 0x7B060556;
        public static final int sesl_color_picker_used_color_item_empty_slot_color_dark = 0x7B060557;
        public static final int sesl_color_picker_used_color_item_empty_slot_color_light = 0x7B060558;
        public static final int sesl_color_picker_used_color_text_color_dark = 0x7B060559;
        public static final int sesl_color_picker_used_color_text_color_light = 0x7B06055A;
        public static final int sesl_eyedropper_icon_color = 0x7B0605A7;
        public static final int sesl_eyedropper_pointer_color = 0x7B0605A8;
        private color() {
        }
    }

    public static final class dimen {
        public static final int sesl_color_picker_color_one_ui_3_swatch_view_container_margin_left = 0x7B0705E4;
        public static final int sesl_color_picker_color_one_ui_3_swatch_view_container_margin_right = 0x7B0705E5;
        public static final int sesl_color_picker_color_oneui_3_swatch_view_container_margin_bottom = 0x7B0705E6;
        public static final int sesl_color_picker_color_spectrum_view_container_margin_top = 0x7B0705E7;
        public static final int sesl_color_picker_color_swatch_view_container_margin_bottom = 0x7B0705E8;
        public static final int sesl_color_picker_color_swatch_view_container_margin_right = 0x7B0705E9;
        public static final int sesl_color_picker_color_swatch_view_container_margin_top = 0x7B0705EA;
        public static final int sesl_color_picker_color_swatch_view_cursor_stroke_radius = 0x7B0705EB;
        public static final int sesl_color_picker_color_swatch_view_cursor_stroke_size = 0x7B0705EC;
        public static final int sesl_color_picker_color_swatch_view_cursor_stroke_size_old = 0x7B0705ED;
        public static final int sesl_color_picker_color_swatch_view_height = 0x7B0705EE;
        public static final int sesl_color_picker_color_swatch_view_width = 0x7B0705EF;
        public static final int sesl_color_picker_dialog_extra_horizontal_margin = 0x7B0705F0;
        public static final int sesl_color_picker_dialog_padding_bottom = 0x7B0705F1;
        public static final int sesl_color_picker_dialog_padding_left = 0x7B0705F2;
        public static final int sesl_color_picker_dialog_padding_right = 0x7B0705F3;
        public static final int sesl_color_picker_dialog_padding_top = 0x7B0705F4;
        public static final int sesl_color_picker_divider_text_view_margin_end = 0x7B0705F5;
        public static final int sesl_color_picker_edit_text_size = 0x7B0705F6;
        public static final int sesl_color_picker_gradient_wheel_cursor_radius = 0x7B0705F7;
        public static final int sesl_color_picker_hex_edit_width = 0x7B0705F8;
        public static final int sesl_color_picker_main_content_width = 0x7B0705F9;
        public static final int sesl_color_picker_negative_margin_start = 0x7B0705FA;
        public static final int sesl_color_picker_oneui_3_color_spectrum_view_height = 0x7B0705FB;
        public static final int sesl_color_picker_oneui_3_color_spectrum_view_height_background = 0x7B0705FC;
        public static final int sesl_color_picker_oneui_3_color_spectrum_view_width = 0x7B0705FD;
        public static final int sesl_color_picker_oneui_3_color_spectrum_view_width_background = 0x7B0705FE;
        public static final int sesl_color_picker_oneui_3_color_swatch_view_container_margin_top = 0x7B0705FF;
        public static final int sesl_color_picker_oneui_3_color_swatch_view_height = 0x7B070600;
        public static final int sesl_color_picker_oneui_3_color_swatch_view_height_background = 0x7B070601;
        public static final int sesl_color_picker_oneui_3_color_swatch_view_margin_bottom_background = 0x7B070602;
        public static final int sesl_color_picker_oneui_3_color_swatch_view_margin_right_background = 0x7B070603;
        public static final int sesl_color_picker_oneui_3_color_swatch_view_margin_top_background = 0x7B070604;
        public static final int sesl_color_picker_oneui_3_color_swatch_view_width = 0x7B070605;
        public static final int sesl_color_picker_oneui_3_color_swatch_view_width_background = 0x7B070606;
        public static final int sesl_color_picker_oneui_3_current_view_height = 0x7B070607;
        public static final int sesl_color_picker_oneui_3_current_view_radius = 0x7B070608;
        public static final int sesl_color_picker_oneui_3_current_view_stroke = 0x7B070609;
        public static final int sesl_color_picker_oneui_3_current_view_width = 0x7B07060A;
        public static final int sesl_color_picker_oneui_3_dialog_bottom_margin = 0x7B07060B;
        public static final int sesl_color_picker_oneui_3_dialog_extra_bottom_margin = 0x7B07060C;
        public static final int sesl_color_picker_oneui_3_dialog_extra_horizontal_margin = 0x7B07060D;
        public static final int sesl_color_picker_oneui_3_dialog_extra_top_margin = 0x7B07060E;
        public static final int sesl_color_picker_oneui_3_dialog_padding_bottom = 0x7B07060F;
        public static final int sesl_color_picker_oneui_3_dialog_padding_left = 0x7B070610;
        public static final int sesl_color_picker_oneui_3_dialog_padding_right = 0x7B070611;
        public static final int sesl_color_picker_oneui_3_dialog_padding_top = 0x7B070612;
        public static final int sesl_color_picker_oneui_3_edittext_margin_bottom = 0x7B070613;
        public static final int sesl_color_picker_oneui_3_main_content_height = 0x7B070614;
        public static final int sesl_color_picker_oneui_3_main_content_width = 0x7B070615;
        public static final int sesl_color_picker_oneui_3_seekbar_height = 0x7B070616;
        public static final int sesl_color_picker_oneui_3_seekbar_layout_width = 0x7B070617;
        public static final int sesl_color_picker_oneui_3_seekbar_margin_bottom = 0x7B070618;
        public static final int sesl_color_picker_oneui_3_seekbar_margin_top = 0x7B070619;
        public static final int sesl_color_picker_oneui_3_seekbar_padding = 0x7B07061A;
        public static final int sesl_color_picker_oneui_3_selected_color_extra_margin = 0x7B07061B;
        public static final int sesl_color_picker_oneui_3_selected_color_text_size = 0x7B07061C;
        public static final int sesl_color_picker_oneui_3_used_color_divider_container_height = 0x7B07061D;
        public static final int sesl_color_picker_oneui_3_used_color_divider_padding_start = 0x7B07061E;
        public static final int sesl_color_picker_oneui_3_used_color_group_margin = 0x7B07061F;
        public static final int sesl_color_picker_oneui_3_used_color_item_gap_margin = 0x7B070620;
        public static final int sesl_color_picker_oneui_3_used_color_item_size = 0x7B070621;
        public static final int sesl_color_picker_oneui_3_used_color_spoid_icon_margin = 0x7B070622;
        public static final int sesl_color_picker_oneui_3_used_color_spoid_icon_size = 0x7B070623;
        public static final int sesl_color_picker_opacity_margin_bottom = 0x7B070624;
        public static final int sesl_color_picker_opacity_seekbar_background_height = 0x7B070625;
        public static final int sesl_color_picker_opacity_seekbar_background_width = 0x7B070626;
        public static final int sesl_color_picker_opacity_seekbar_margin_bottom = 0x7B070627;
        public static final int sesl_color_picker_opacity_seekbar_margin_top = 0x7B070628;
        public static final int sesl_color_picker_perecent_edit_text_width = 0x7B070629;
        public static final int sesl_color_picker_recently_used_color_text_size = 0x7B07062A;
        public static final int sesl_color_picker_rgb_edit_width = 0x7B07062B;
        public static final int sesl_color_picker_rgb_layout_margin = 0x7B07062C;
        public static final int sesl_color_picker_rounded_corner_radius = 0x7B07062D;
        public static final int sesl_color_picker_saturation_seekbar_area_height = 0x7B07062E;
        public static final int sesl_color_picker_seekbar_content_width = 0x7B07062F;
        public static final int sesl_color_picker_seekbar_cursor_inner_size = 0x7B070630;
        public static final int sesl_color_picker_seekbar_cursor_out_stroke_size = 0x7B070631;
        public static final int sesl_color_picker_seekbar_cursor_outer_size = 0x7B070632;
        public static final int sesl_color_picker_seekbar_edittext_margin_left = 0x7B070633;
        public static final int sesl_color_picker_seekbar_edittext_margin_right = 0x7B070634;
        public static final int sesl_color_picker_seekbar_height = 0x7B070635;
        public static final int sesl_color_picker_seekbar_height_old = 0x7B070636;
        public static final int sesl_color_picker_seekbar_margin_bottom = 0x7B070637;
        public static final int sesl_color_picker_seekbar_padding = 0x7B070638;
        public static final int sesl_color_picker_seekbar_track_height = 0x7B070639;
        public static final int sesl_color_picker_seekbar_track_radius = 0x7B07063A;
        public static final int sesl_color_picker_seekbar_width = 0x7B07063B;
        public static final int sesl_color_picker_selected_color_focus_height = 0x7B07063C;
        public static final int sesl_color_picker_selected_color_focus_width = 0x7B07063D;
        public static final int sesl_color_picker_selected_color_group_background_padding_vertical = 0x7B07063E;
        public static final int sesl_color_picker_selected_color_group_height = 0x7B07063F;
        public static final int sesl_color_picker_selected_color_group_width = 0x7B070640;
        public static final int sesl_color_picker_selected_color_hex_width = 0x7B070641;
        public static final int sesl_color_picker_selected_color_item_height = 0x7B070642;
        public static final int sesl_color_picker_selected_color_item_margin = 0x7B070643;
        public static final int sesl_color_picker_selected_color_item_radius = 0x7B070644;
        public static final int sesl_color_picker_selected_color_item_width = 0x7B070645;
        public static final int sesl_color_picker_selected_color_layout_height = 0x7B070646;
        public static final int sesl_color_picker_selected_color_rgb_width = 0x7B070647;
        public static final int sesl_color_picker_selected_color_text_height = 0x7B070648;
        public static final int sesl_color_picker_selected_color_text_margin = 0x7B070649;
        public static final int sesl_color_picker_selected_color_text_size = 0x7B07064A;
        public static final int sesl_color_picker_selected_color_text_width = 0x7B07064B;
        public static final int sesl_color_picker_selected_color_title_text_height = 0x7B07064C;
        public static final int sesl_color_picker_selected_color_value_text_height = 0x7B07064D;
        public static final int sesl_color_picker_selected_current_width = 0x7B07064E;
        public static final int sesl_color_picker_spectrum_cursor_out_stroke_size = 0x7B07064F;
        public static final int sesl_color_picker_spectrum_cursor_paint_size = 0x7B070650;
        public static final int sesl_color_picker_spectrum_size = 0x7B070651;
        public static final int sesl_color_picker_swatch_empty_area_height = 0x7B070652;
        public static final int sesl_color_picker_tab_layout_height = 0x7B070653;
        public static final int sesl_color_picker_tab_text_size = 0x7B070654;
        public static final int sesl_color_picker_used_color_divider_container_height = 0x7B070655;
        public static final int sesl_color_picker_used_color_divider_container_margin_bottom = 0x7B070656;
        public static final int sesl_color_picker_used_color_divider_container_margin_top = 0x7B070657;
        public static final int sesl_color_picker_used_color_divider_container_width = 0x7B070658;
        public static final int sesl_color_picker_used_color_group_width = 0x7B070659;
        public static final int sesl_color_picker_used_color_item_gap_margin = 0x7B07065A;
        public static final int sesl_color_picker_used_color_item_size = 0x7B07065B;
        public static final int sesl_color_picker_used_color_item_stroke_size = 0x7B07065C;
        public static final int sesl_color_seekbar_title_text_size = 0x7B07065D;
        public static final int sesl_eyedropper_center_square_stroke_width = 0x7B0706C5;
        public static final int sesl_eyedropper_color_border_stroke_width = 0x7B0706C6;
        public static final int sesl_eyedropper_dividers_stroke_width = 0x7B0706C7;
        public static final int sesl_eyedropper_inner_border_stroke_width = 0x7B0706C8;

        public static final int sesl_eyedropper_y_animation_offset = 0x7B0706C9;

        public static final int sesl_eyedropper_y_offset = 0x7B0706CA;
        public static final int sesl_spectrum_rect_starting = 0x7B070809;
        public static final int sesl_spectrum_rect_top = 0x7B07080A;
        public static final int sesl_spectrum_stroke_width = 0x7B07080B;
        public static final int sesl_swatch_rect_starting = 0x7B07081F;
        public static final int sesl_swatch_rect_top = 0x7B070820;
        private dimen() {
        }
    }

    public static final class drawable {
        public static final int sesl_color_picker_divider = 0x7B080227;
        public static final int sesl_color_picker_gradient_seekbar_drawable = 0x7B080228;
        public static final int sesl_color_picker_gradient_wheel_cursor = 0x7B080229;
        public static final int sesl_color_picker_oneui_3_selected_color_item_current_left_view = 0x7B08022A;
        public static final int sesl_color_picker_oneui_3_selected_color_item_current_right_view = 0x7B08022B;
        public static final int sesl_color_picker_opacity_background = 0x7B08022C;
        public static final int sesl_color_picker_opacity_seekbar_background = 0x7B08022D;
        public static final int sesl_color_picker_opacity_seekbar_shape = 0x7B08022E;
        public static final int sesl_color_picker_seekbar_cursor = 0x7B08022F;
        public static final int sesl_color_picker_selected_color_item_current = 0x7B080230;
        public static final int sesl_color_picker_selected_color_item_current_left_view = 0x7B080231;
        public static final int sesl_color_picker_selected_color_item_current_right_view = 0x7B080232;
        public static final int sesl_color_picker_selected_color_item_new = 0x7B080233;
        public static final int sesl_color_picker_used_color_item_slot_dark = 0x7B080234;
        public static final int sesl_color_picker_used_color_item_slot_light = 0x7B080235;
        public static final int sesl_color_swatch_view_cursor = 0x7B080236;
        public static final int sesl_color_swatch_view_cursor_gray = 0x7B080237;
        public static final int sesl_color_swatch_view_cursor_gray_old = 0x7B080238;
        public static final int sesl_color_swatch_view_cursor_old = 0x7B080239;
        public static final int sesl_eyedropper = 0x7B08025F;
        public static final int sesl_eyedropper_pointer = 0x7B080260;
        private drawable() {
        }
    }

    public static final class id {
        public static final int pivot = 0x7B09198A;
        public static final int sesl_color_blue_text = 0x7B0919E6;
        public static final int sesl_color_green_text = 0x7B0919E8;
        public static final int sesl_color_hex_text = 0x7B0919EA;
        public static final int sesl_color_picker_opacity_text = 0x7B0919F7;
        public static final int sesl_color_picker_recently_used_color_text = 0x7B0919FC;
        public static final int sesl_color_picker_saturation_text = 0x7B091A00;
        public static final int sesl_color_red_text = 0x7B091A05;
        public static final int sesl_color_seek_bar_opacity_value_edit_view = 0x7B091A06;
        public static final int sesl_color_seek_bar_saturation_value_edit_view = 0x7B091A07;
        public static final int sesl_eye_dropper = 0x7B091A0D;
        public static final int sesl_last_used_color_slot = 0x7B091A10;
        private id() {
        }

        public static final int sesl_color_hex_edit_text = 0x7B0919E9;


        public static final int eyedropperFrame = 0x7B09188A;

        public static final int horizontal_scroll_view = 0x7B0918CA;

        public static final int magnifierView = 0x7B091904;

        public static final int pointerView = 0x7B09198B;

        public static final int screenshotView = 0x7B0919C3;

        public static final int sesl_color_blue_edit_text = 0x7B0919E5;

        public static final int sesl_color_green_edit_text = 0x7B0919E7;

        public static final int sesl_color_picker_color_spectrum_view = 0x7B0919EB;

        public static final int sesl_color_picker_color_spectrum_view_container = 0x7B0919EC;

        public static final int sesl_color_picker_color_swatch_view = 0x7B0919ED;

        public static final int sesl_color_picker_color_swatch_view_container = 0x7B0919EE;

        public static final int sesl_color_picker_content_view = 0x7B0919EF;
        
        public static final int sesl_color_picker_current_color_focus = 0x7B0919F0;
        public static final int sesl_color_picker_current_color_text = 0x7B0919F1;
        public static final int sesl_color_picker_current_color_view = 0x7B0919F2;
        public static final int sesl_color_picker_main_content_container = 0x7B0919F3;
        public static final int sesl_color_picker_opacity_layout = 0x7B0919F4;
        public static final int sesl_color_picker_opacity_seekbar = 0x7B0919F5;
        public static final int sesl_color_picker_opacity_seekbar_container = 0x7B0919F6;
        public static final int sesl_color_picker_picked_color_focus = 0x7B0919F8;
        public static final int sesl_color_picker_picked_color_text = 0x7B0919F9;
        public static final int sesl_color_picker_picked_color_view = 0x7B0919FA;
        public static final int sesl_color_picker_recently_divider = 0x7B0919FB;
        public static final int sesl_color_picker_saturation_layout = 0x7B0919FD;
        public static final int sesl_color_picker_saturation_seekbar = 0x7B0919FE;
        public static final int sesl_color_picker_saturation_seekbar_container = 0x7B0919FF;
        public static final int sesl_color_picker_tab_layout = 0x7B091A01;
        public static final int sesl_color_picker_used_color_divider_text = 0x7B091A02;
        public static final int sesl_color_picker_used_color_item_list_layout = 0x7B091A03;
        public static final int sesl_color_red_edit_text = 0x7B091A04;

    }

    public static final class layout {
        public static final int activity_eye_dropper = 0x7B0C000A;

        public static final int sesl_color_picker_dialog = 0x7B0C00C2;

        public static final int sesl_color_picker_layout = 0x7B0C00C3;

        public static final int sesl_color_picker_oneui_3_dialog = 0x7B0C00C4;

        public static final int sesl_color_picker_oneui_3_layout = 0x7B0C00C5;

        public static final int sesl_color_picker_oneui_3_selected_color_group = 0x7B0C00C6;

        public static final int sesl_color_picker_oneui_3_selected_color_layout = 0x7B0C00C7;

        public static final int sesl_color_picker_oneui_3_tab_layout = 0x7B0C00C8;

        public static final int sesl_color_picker_oneui_3_used_color_group = 0x7B0C00C9;

        public static final int sesl_color_picker_opacity_edittext_layout = 0x7B0C00CA;

        public static final int sesl_color_picker_saturation_edittext_layout = 0x7B0C00CB;

        public static final int sesl_color_picker_selected_color_group = 0x7B0C00CC;

        public static final int sesl_color_picker_selected_color_layout = 0x7B0C00CD;

        public static final int sesl_color_picker_used_color_group = 0x7B0C00CE;
        private layout() {
        }
    }

    public static final class string {
        public static final int sesl_picker_cancel = 0x7B12026D;
        public static final int sesl_picker_done = 0x7B12026E;
        private string() {
        }

        public static final int sesl_color_black_000000 = 0x7B120212;

        public static final int sesl_color_blue_text = 0x7B120213;

        public static final int sesl_color_green_text = 0x7B120214;

        public static final int sesl_color_hex_text = 0x7B120215;

        public static final int sesl_color_opacity_text = 0x7B120216;

        public static final int sesl_color_picker_azure = 0x7B120217;

        public static final int sesl_color_picker_black = 0x7B120218;

        public static final int sesl_color_picker_blue = 0x7B120219;

        public static final int sesl_color_picker_brightness = 0x7B12021A;

        public static final int sesl_color_picker_cerulean_blue = 0x7B12021B;

        public static final int sesl_color_picker_color_five = 0x7B12021C;

        public static final int sesl_color_picker_color_four = 0x7B12021D;

        public static final int sesl_color_picker_color_one = 0x7B12021E;

        public static final int sesl_color_picker_color_seven = 0x7B12021F;

        public static final int sesl_color_picker_color_six = 0x7B120220;

        public static final int sesl_color_picker_color_three = 0x7B120221;

        public static final int sesl_color_picker_color_two = 0x7B120222;

        public static final int sesl_color_picker_color_wheel = 0x7B120223;

        public static final int sesl_color_picker_crimson = 0x7B120224;

        public static final int sesl_color_picker_current = 0x7B120225;

        public static final int sesl_color_picker_cyan = 0x7B120226;

        public static final int sesl_color_picker_dark = 0x7B120227;

        public static final int sesl_color_picker_dark_azure = 0x7B120228;

        public static final int sesl_color_picker_dark_blue = 0x7B120229;

        public static final int sesl_color_picker_dark_cyan = 0x7B12022A;

        public static final int sesl_color_picker_dark_gray = 0x7B12022B;

        public static final int sesl_color_picker_dark_green = 0x7B12022C;

        public static final int sesl_color_picker_dark_magenta = 0x7B12022D;

        public static final int sesl_color_picker_dark_orange = 0x7B12022E;

        public static final int sesl_color_picker_dark_red = 0x7B12022F;

        public static final int sesl_color_picker_dark_spring_green = 0x7B120230;

        public static final int sesl_color_picker_dark_violet = 0x7B120231;

        public static final int sesl_color_picker_dark_yellow = 0x7B120232;

        public static final int sesl_color_picker_double_tap_to_select = 0x7B120233;

        public static final int sesl_color_picker_emerald_green = 0x7B120234;

        public static final int sesl_color_picker_eye_dropper = 0x7B120235;

        public static final int sesl_color_picker_gray = 0x7B120236;

        public static final int sesl_color_picker_grayish = 0x7B120237;

        public static final int sesl_color_picker_grayish_dark = 0x7B120238;

        public static final int sesl_color_picker_grayish_light = 0x7B120239;

        public static final int sesl_color_picker_green = 0x7B12023A;

        public static final int sesl_color_picker_hue_and_saturation = 0x7B12023B;

        public static final int sesl_color_picker_hue_name = 0x7B12023C;

        public static final int sesl_color_picker_light = 0x7B12023D;

        public static final int sesl_color_picker_light_azure = 0x7B12023E;

        public static final int sesl_color_picker_light_blue = 0x7B12023F;

        public static final int sesl_color_picker_light_cyan = 0x7B120240;

        public static final int sesl_color_picker_light_gray = 0x7B120241;

        public static final int sesl_color_picker_light_green = 0x7B120242;

        public static final int sesl_color_picker_light_magenta = 0x7B120243;

        public static final int sesl_color_picker_light_orange = 0x7B120244;

        public static final int sesl_color_picker_light_red = 0x7B120245;

        public static final int sesl_color_picker_light_spring_green = 0x7B120246;

        public static final int sesl_color_picker_light_violet = 0x7B120247;

        public static final int sesl_color_picker_light_yellow = 0x7B120248;

        public static final int sesl_color_picker_magenta = 0x7B120249;

        public static final int sesl_color_picker_new = 0x7B12024A;

        public static final int sesl_color_picker_opacity = 0x7B12024B;

        public static final int sesl_color_picker_option = 0x7B12024C;

        public static final int sesl_color_picker_orange = 0x7B12024D;

        public static final int sesl_color_picker_orange_yellow = 0x7B12024E;

        public static final int sesl_color_picker_purple = 0x7B12024F;

        public static final int sesl_color_picker_recently_used_colors = 0x7B120250;

        public static final int sesl_color_picker_red = 0x7B120251;

        public static final int sesl_color_picker_red_orange = 0x7B120252;

        public static final int sesl_color_picker_slider = 0x7B120253;

        public static final int sesl_color_picker_spectrum_text = 0x7B120254;

        public static final int sesl_color_picker_spring_green = 0x7B120255;

        public static final int sesl_color_picker_swatches_text = 0x7B120256;

        public static final int sesl_color_picker_violet = 0x7B120257;

        public static final int sesl_color_picker_white = 0x7B120258;

        public static final int sesl_color_picker_yellow = 0x7B120259;

        public static final int sesl_color_picker_yellow_green = 0x7B12025A;

        public static final int sesl_color_red_text = 0x7B12025B;

        public static final int sesl_color_saturation_text = 0x7B12025C;

        public static final int sesl_color_white_ffffff = 0x7B12025D;

    }

    public static final class style {
        public static final int HexRGBTitleText = 0x7B1301BA;

        public static final int SeekbarProgressText = 0x7B13021C;

        public static final int SeekbarTitleText = 0x7B13021D;

        public static final int seslEyeDropper = 0x7B130642;
        
        private style() {
        }
    }
}
