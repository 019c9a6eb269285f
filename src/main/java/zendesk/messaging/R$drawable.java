/*
 * Maps drawable resource names to the int identifiers that Android code passes to resource calls
 * such as Resources.getDrawable or ImageView.setImageResource. Every field is public static final
 * int. Most get their value in the declaration, so the Java compiler copies that number into each
 * class that reads it. The zui_ fields declared without a value are filled in by the static block
 * at the end, so readers load those from this class at run time. The class keeps no instance state
 * and has no methods apart from its constructor.
 */
package zendesk.messaging;

/**
 * Declared final, so no subclass can exist; callers reach every identifier statically as
 * R$drawable.name and never need an instance.
 */
public final class R$drawable {

    /**
     * An instance carries no fields of its own, since all state here is static; the constructor
     * only runs Object's constructor through the explicit super() call.
     */
    public R$drawable() {
        super();
    }

    /**
     * The identifier must equal the one the app's packaged resource table gives this name; if they
     * differ, a lookup loads another drawable or throws Resources.NotFoundException. Because the
     * value is a compile-time constant, editing it here does not change classes already compiled
     * against the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

    public static final int abc_action_bar_item_background_material = 2131230762;

    public static final int abc_btn_borderless_material = 2131230763;

    public static final int abc_btn_check_material = 2131230764;

    public static final int abc_btn_check_material_anim = 2131230765;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

    public static final int abc_btn_colored_material = 2131230768;

    public static final int abc_btn_default_mtrl_shape = 2131230769;

    public static final int abc_btn_radio_material = 2131230770;

    public static final int abc_btn_radio_material_anim = 2131230771;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

    public static final int abc_cab_background_internal_bg = 2131230776;

    public static final int abc_cab_background_top_material = 2131230777;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

    public static final int abc_control_background_material = 2131230779;

    public static final int abc_dialog_material_background = 2131230780;

    public static final int abc_edit_text_material = 2131230781;

    public static final int abc_ic_ab_back_material = 2131230782;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

    public static final int abc_ic_clear_material = 2131230784;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

    public static final int abc_ic_go_search_api_material = 2131230786;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

    public static final int abc_ic_menu_overflow_material = 2131230789;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

    public static final int abc_ic_search_api_material = 2131230793;

    public static final int abc_ic_voice_search_api_material = 2131230794;

    public static final int abc_item_background_holo_dark = 2131230795;

    public static final int abc_item_background_holo_light = 2131230796;

    public static final int abc_list_divider_material = 2131230797;

    public static final int abc_list_divider_mtrl_alpha = 2131230798;

    public static final int abc_list_focused_holo = 2131230799;

    public static final int abc_list_longpressed_holo = 2131230800;

    public static final int abc_list_pressed_holo_dark = 2131230801;

    public static final int abc_list_pressed_holo_light = 2131230802;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

    public static final int abc_list_selector_background_transition_holo_light = 2131230804;

    public static final int abc_list_selector_disabled_holo_dark = 2131230805;

    public static final int abc_list_selector_disabled_holo_light = 2131230806;

    public static final int abc_list_selector_holo_dark = 2131230807;

    public static final int abc_list_selector_holo_light = 2131230808;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

    public static final int abc_popup_background_mtrl_mult = 2131230810;

    public static final int abc_ratingbar_indicator_material = 2131230811;

    public static final int abc_ratingbar_material = 2131230812;

    public static final int abc_ratingbar_small_material = 2131230813;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

    public static final int abc_seekbar_thumb_material = 2131230819;

    public static final int abc_seekbar_tick_mark_material = 2131230820;

    public static final int abc_seekbar_track_material = 2131230821;

    public static final int abc_spinner_mtrl_am_alpha = 2131230822;

    public static final int abc_spinner_textfield_background_material = 2131230823;

    /**
     * IDs rise in declaration order but are not contiguous:
     * abc_spinner_textfield_background_material is 2131230823 and this one is 2131230826, so never
     * derive an ID by adding an offset to a neighbour's value; always use the named field.
     */
    public static final int abc_switch_thumb_material = 2131230826;

    public static final int abc_switch_track_mtrl_alpha = 2131230827;

    public static final int abc_tab_indicator_material = 2131230828;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

    public static final int abc_text_cursor_material = 2131230830;

    /**
     * Another gap: abc_text_cursor_material is 2131230830 and this field is 2131230834, with three
     * values skipped between them.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

    public static final int abc_textfield_default_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

    public static final int abc_textfield_search_material = 2131230838;

    public static final int abc_vector_test = 2131230839;

    /**
     * The gap before this field runs from abc_vector_test at 2131230839 to 2131230843 here.
     */
    public static final int avd_hide_password = 2131230843;

    public static final int avd_show_password = 2131230844;

    /**
     * The fourteen belvedere_ identifiers below run without a break from 2131230847 to 2131230860,
     * one value per name.
     */
    public static final int belvedere_fam_icon_add = 2131230847;

    public static final int belvedere_fam_icon_add_file = 2131230848;

    public static final int belvedere_fam_icon_close = 2131230849;

    public static final int belvedere_fam_icon_send = 2131230850;

    public static final int belvedere_ic_camera = 2131230851;

    public static final int belvedere_ic_camera_black = 2131230852;

    public static final int belvedere_ic_check_bg = 2131230853;

    public static final int belvedere_ic_check_circle = 2131230854;

    public static final int belvedere_ic_close = 2131230855;

    public static final int belvedere_ic_collections = 2131230856;

    public static final int belvedere_ic_file = 2131230857;

    public static final int belvedere_ic_image = 2131230858;

    public static final int belvedere_round_corner_background = 2131230859;

    public static final int belvedere_toolbar_shadow = 2131230860;

    /**
     * Eight btn_ identifiers follow, consecutive from 2131230870 to 2131230877.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230870;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230871;

    public static final int btn_checkbox_unchecked_mtrl = 2131230872;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230873;

    public static final int btn_radio_off_mtrl = 2131230874;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230875;

    public static final int btn_radio_on_mtrl = 2131230876;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230877;

    /**
     * Here the sequence jumps from 2131230877 to 2131230915, so the numeric distance between two
     * fields says nothing about how many fields are listed between them.
     */
    public static final int design_fab_background = 2131230915;

    public static final int design_ic_visibility = 2131230916;

    public static final int design_ic_visibility_off = 2131230917;

    public static final int design_password_eye = 2131230918;

    public static final int design_snackbar_background = 2131230919;

    /**
     * Adjacent fields in this class can be far apart in value: this one is 2131231090 while the
     * next, ic_keyboard_black_24dp, is 2131231128.
     */
    public static final int ic_clock_black_24dp = 2131231090;

    public static final int ic_keyboard_black_24dp = 2131231128;

    public static final int ic_mtrl_checked_circle = 2131231138;

    public static final int ic_mtrl_chip_checked_black = 2131231139;

    public static final int ic_mtrl_chip_checked_circle = 2131231140;

    public static final int ic_mtrl_chip_close_circle = 2131231141;

    /**
     * The ten material_ identifiers run from 2131231185 through 2131231194 with no gap.
     */
    public static final int material_cursor_drawable = 2131231185;

    public static final int material_ic_calendar_black_24dp = 2131231186;

    public static final int material_ic_clear_black_24dp = 2131231187;

    public static final int material_ic_edit_black_24dp = 2131231188;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231189;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231190;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231191;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231192;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231193;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231194;

    /**
     * The mtrl_ IDs run from 2131231207 to 2131231211, then skip to 2131231215 for mtrl_ic_error
     * and 2131231217 for the field after it.
     */
    public static final int mtrl_dialog_background = 2131231207;

    public static final int mtrl_dropdown_arrow = 2131231208;

    public static final int mtrl_ic_arrow_drop_down = 2131231209;

    public static final int mtrl_ic_arrow_drop_up = 2131231210;

    public static final int mtrl_ic_cancel = 2131231211;

    public static final int mtrl_ic_error = 2131231215;

    public static final int mtrl_navigation_bar_item_background = 2131231217;

    public static final int mtrl_popupmenu_background = 2131231218;

    public static final int mtrl_tabs_default_indicator = 2131231232;

    public static final int navigation_empty_icon = 2131231235;

    /**
     * Twelve notification and panel identifiers follow, consecutive from 2131231238 through
     * 2131231249.
     */
    public static final int notification_action_background = 2131231238;

    public static final int notification_bg = 2131231239;

    public static final int notification_bg_low = 2131231240;

    public static final int notification_bg_low_normal = 2131231241;

    public static final int notification_bg_low_pressed = 2131231242;

    public static final int notification_bg_normal = 2131231243;

    public static final int notification_bg_normal_pressed = 2131231244;

    public static final int notification_icon_background = 2131231245;

    public static final int notification_template_icon_bg = 2131231246;

    public static final int notification_template_icon_low_bg = 2131231247;

    public static final int notification_tile_bg = 2131231248;

    public static final int notify_panel_notification_icon_bg = 2131231249;

    /**
     * The dark and light tooltip frames take the consecutive values 2131231286 and 2131231287.
     */
    public static final int tooltip_frame_dark = 2131231286;

    public static final int tooltip_frame_light = 2131231287;

    /**
     * Blank final: the declaration has no value, so the compiler requires the static block to
     * assign it exactly once. Other classes read it as a field access, which triggers
     * initialization of this class first and yields 2131231386.
     */
    public static final int zui_avatar_bot_default;

    /**
     * Set inline to 2131231387, between zui_avatar_bot_default (2131231386) and
     * zui_background_agent_cell (2131231388), so the zui_ identifiers stay consecutive whether a
     * field gets its value here or in the static block.
     */
    public static final int zui_avd_typing_indicator = 2131231387;

    public static final int zui_background_agent_cell;

    public static final int zui_background_attachments_indicator_counter = 2131231389;

    public static final int zui_background_cell_errored;

    public static final int zui_background_cell_file;

    public static final int zui_background_cell_options_content;

    public static final int zui_background_cell_options_footer;

    /**
     * Of the four composer states, disabled (2131231394) and pressed (2131231396) are inline
     * constants, while inactive (2131231395) and selected (2131231397) are set in the static
     * block.
     */
    public static final int zui_background_composer_disabled = 2131231394;

    public static final int zui_background_composer_inactive;

    public static final int zui_background_composer_pressed = 2131231396;

    public static final int zui_background_composer_selected;

    public static final int zui_background_end_user_cell;

    public static final int zui_background_progressbar = 2131231399;

    public static final int zui_background_response_option;

    public static final int zui_background_response_option_selected;

    public static final int zui_background_supplementary_label = 2131231402;

    public static final int zui_background_typing_indicator_dot = 2131231403;

    public static final int zui_cell_option_background = 2131231404;

    public static final int zui_composer = 2131231405;

    public static final int zui_ic_article = 2131231406;

    public static final int zui_ic_attach_file = 2131231407;

    public static final int zui_ic_back = 2131231408;

    /**
     * Together with zui_ic_insert_drive_file, this field receives 2131231409 and 2131231410
     * respectively in the static block.
     */
    public static final int zui_ic_default_avatar_16;

    public static final int zui_ic_insert_drive_file;

    public static final int zui_ic_send = 2131231411;

    public static final int zui_ic_status_fail;

    public static final int zui_ic_status_pending;

    public static final int zui_ic_status_sent;

    public static final int zui_shadow_toolbar = 2131231415;

    /**
     * This is the last blank final; the static block gives it 2131231416, the highest identifier
     * in the class.
     */
    public static final int zui_view_stacked_response_options_divider;

    // Assigned at class initialization so these values are not inlined as compile-time constants.
    static {
        // There are seventeen assignments, one per blank final declared above; dropping one or
        // assigning a field twice makes compilation fail. The JVM runs this block once, when the
        // class is first initialized.
        zui_avatar_bot_default = 2131231386;
        zui_background_agent_cell = 2131231388;
        zui_background_cell_errored = 2131231390;
        zui_background_cell_file = 2131231391;
        zui_background_cell_options_content = 2131231392;
        zui_background_cell_options_footer = 2131231393;
        zui_background_composer_inactive = 2131231395;
        zui_background_composer_selected = 2131231397;
        zui_background_end_user_cell = 2131231398;
        // The two response option backgrounds get consecutive values, with the unselected one
        // first.
        zui_background_response_option = 2131231400;
        zui_background_response_option_selected = 2131231401;
        zui_ic_default_avatar_16 = 2131231409;
        zui_ic_insert_drive_file = 2131231410;
        // The three status icons take 2131231412 through 2131231414, just before
        // zui_shadow_toolbar's inline 2131231415.
        zui_ic_status_fail = 2131231412;
        zui_ic_status_pending = 2131231413;
        zui_ic_status_sent = 2131231414;
        zui_view_stacked_response_options_divider = 2131231416;
    }
}
