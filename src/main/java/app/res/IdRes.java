/*
 * A flat table of int constants named after layout elements. Most are set inline. Six are blank
 * finals (errorPage, action_bar_back, action_bar_title, rl_action_bar, swipe_container and
 * webView), and the static block at the end assigns them.
 */
package app.res;

/**
 * The class is final and every member is static, so it is never subclassed and never needs an
 * instance.
 */
public final class IdRes {
    /**
     * A static final field with a literal initializer is a compile-time constant. The compiler
     * copies its value into any class that reads it, so after changing a number here those readers
     * must be recompiled to see the new value.
     */
    public static final int action0 = 2131361865;
    public static final int action_bar_activity_content = 2131361867;
    public static final int action_bar_container = 2131361870;
    public static final int action_bar_root = 2131361871;
    public static final int action_bar_spinner = 2131361872;
    public static final int action_bar_subtitle = 2131361873;
    public static final int action_container = 2131361875;
    public static final int action_context_bar = 2131361876;
    public static final int action_divider = 2131361877;
    public static final int action_image = 2131361878;
    public static final int action_menu_divider = 2131361879;
    public static final int action_menu_presenter = 2131361880;
    public static final int action_mode_bar = 2131361881;
    public static final int action_mode_bar_stub = 2131361882;
    public static final int action_mode_close_button = 2131361883;
    public static final int action_text = 2131361884;
    public static final int actions = 2131361885;
    public static final int activity_chooser_view_content = 2131361886;
    public static final int add = 2131361888;
    public static final int alertTitle = 2131361897;
    public static final int async = 2131361906;

    public static final int blocking = 2131361932;
    public static final int buttonPanel = 2131361970;
    public static final int cancel_action = 2131361976;
    public static final int chronometer = 2131362010;
    public static final int contentPanel = 2131362039;
    public static final int custom = 2131362067;
    public static final int customPanel = 2131362068;
    public static final int decor_content_parent = 2131362073;
    public static final int default_activity_button = 2131362074;
    public static final int edit_query = 2131362115;
    public static final int end_padder = 2131362129;
    /**
     * This blank final is assigned in the static block rather than inline, so it is not a
     * compile-time constant. Readers load it at run time instead of inlining it, and it cannot
     * serve as a switch case label.
     */
    public static final int errorPage;
    public static final int expand_activities_button = 2131362151;
    public static final int expanded_menu = 2131362152;
    public static final int forever = 2131362201;
    public static final int home = 2131362278;
    public static final int icon = 2131362286;
    public static final int icon_group = 2131362287;
    public static final int image = 2131362297;
    public static final int info = 2131362326;
    public static final int italic = 2131362335;
    public static final int ivLoadingError = 2131362340;
    public static final int line1 = 2131362370;
    public static final int line3 = 2131362372;
    public static final int listMode = 2131362377;
    public static final int list_item = 2131362379;
    public static final int media_actions = 2131362415;
    public static final int message = 2131362416;
    public static final int multiply = 2131362450;
    public static final int action_bar = 2131361866;
    /**
     * Like errorPage, this field gets its value in the static block below, and so do
     * action_bar_title, rl_action_bar, swipe_container and webView.
     */
    public static final int action_bar_back;
    public static final int action_bar_title;
    public static final int wrap_content = 2131362987;
    public static final int checkbox = 2131362006;
    public static final int none = 2131362482;
    public static final int normal = 2131362483;
    public static final int notification_background = 2131362487;
    public static final int notification_main_column = 2131362488;
    public static final int notification_main_column_container = 2131362489;
    public static final int parentPanel = 2131362531;
    public static final int progress_circular = 2131362573;
    public static final int progress_horizontal = 2131362574;
    public static final int radio = 2131362597;
    public static final int right_icon = 2131362653;
    public static final int right_side = 2131362654;
    public static final int rl_action_bar;
    public static final int screen = 2131362689;
    public static final int scrollIndicatorDown = 2131362691;
    public static final int scrollIndicatorUp = 2131362692;
    public static final int scrollView = 2131362693;
    public static final int search_badge = 2131362695;
    public static final int search_bar = 2131362696;
    public static final int search_button = 2131362697;
    public static final int search_close_btn = 2131362698;
    public static final int search_edit_frame = 2131362699;
    public static final int search_go_btn = 2131362701;
    public static final int search_mag_icon = 2131362702;
    public static final int search_plate = 2131362703;
    public static final int search_src_text = 2131362704;
    public static final int search_voice_btn = 2131362706;
    public static final int select_dialog_listview = 2131362711;
    public static final int shortcut = 2131362730;
    public static final int spacer = 2131362753;
    public static final int split_action_bar = 2131362756;
    public static final int src_atop = 2131362761;
    public static final int src_in = 2131362762;
    public static final int src_over = 2131362763;
    public static final int status_bar_latest_event_content = 2131362770;
    public static final int submenuarrow = 2131362776;
    public static final int submit_area = 2131362778;
    public static final int swipe_container;
    public static final int tabMode = 2131362795;
    public static final int text = 2131362826;
    public static final int text2 = 2131362827;
    public static final int textSpacerNoButtons = 2131362828;
    public static final int textSpacerNoTitle = 2131362829;
    public static final int time = 2131362840;
    public static final int title = 2131362848;
    public static final int titleDividerNoCustom = 2131362852;
    public static final int title_template = 2131362857;
    public static final int topPanel = 2131362863;

    public static final int tvLoadingError = 2131362888;
    public static final int tvRetry = 2131362889;
    public static final int uniform = 2131362935;
    public static final int up = 2131362938;

    public static final int webView;

    static {
        action_bar_back = 2131361868;
        action_bar_title = 2131361874;
        errorPage = 2131362132;
        rl_action_bar = 2131362657;
        swipe_container = 2131362786;
        webView = 2131362976;
    }
}
