# Hand tables for gen.py (exec'd into it): values the names alone do not give.

STRING_VALUES.update({
    'labelOK': 'OK', 'labelExit': 'Exit', 'labelCancel': 'Cancel', 'labelRetry': 'Retry',
    'title_no_internet': 'No internet connection', 'prompt_no_internet': 'Check your connection and try again.',
    'one_key': '1', 'two_key': '2', 'three_key': '3', 'four_key': '4', 'five_key': '5', 'six_key': '6',
    'seven_key': '7', 'eight_key': '8', 'nine_key': '9', 'zero_key': '0',
    'h_key': 'h', 'n_key': 'n', 'w_key': 'w', 'y_key': 'y',
})

# colours that code pairs with another (focused / unfocused, selected / not): kept apart and readable
COLOR_VALUES.update({
    'white': (255, 255, 255, 255), 'black': (0, 0, 0, 255), 'transparent': (0, 0, 0, 0),
    'colorPrimary': (33, 33, 33, 255), 'colorAccent': (220, 165, 35, 255),
    'screen_background': (18, 18, 18, 255), 'web_view_background': (18, 18, 18, 255),
    'textColorSecondary': (170, 170, 170, 255), 'tabSelectedTextColor': (220, 165, 35, 255),
    'color_999999': (153, 153, 153, 255), 'ColorGrey': (150, 150, 150, 255), 'gray_color': (140, 140, 140, 255),
    'greyTwo': (110, 110, 110, 255), 'grey_3': (90, 90, 90, 255), 'bgColorLight': (48, 48, 48, 255),
    'bg_menu_item': (36, 36, 36, 255), 'normall_grid_item': (60, 60, 60, 255),
    'appRedColor': (211, 47, 47, 255), 'error_snackbar_maroon': (128, 0, 0, 255), 'blueDark': (13, 71, 161, 255),
    'aqua_marine': (127, 255, 212, 255), 'pink': (233, 30, 99, 255),
    'focused_text_color': (255, 214, 0, 255), 'unfocused_text_color': (176, 176, 176, 255),
    'placeholder_color': (40, 40, 40, 255), 'cast_overlay': (0, 0, 0, 200),
    'error_message_color': (229, 57, 53, 255), 'success_message_color': (67, 160, 71, 255),
    'unselected_option_text': (158, 158, 158, 255), 'highlighted_row_text': (255, 193, 7, 255),
    'normal_row_text': (224, 224, 224, 255), 'unfocused_row_title': (189, 189, 189, 255),
    'unselected_button_text': (189, 189, 189, 255), 'inactive_text_color': (130, 130, 130, 255),
    'unnamed_color_0024': (255, 214, 0, 255), 'unnamed_color_0130': (176, 176, 176, 255),
    'unnamed_color_0097': (158, 158, 158, 255), 'unnamed_color_00b2': (120, 120, 120, 255),
    'unnamed_color_00bf': (158, 158, 158, 255), 'unnamed_color_00c1': (255, 193, 7, 255),
    'unnamed_color_012f': (189, 189, 189, 255), 'unnamed_color_0134': (0, 0, 0, 255),
    'unnamed_color_037f': (189, 189, 189, 255), 'unnamed_color_0374': (255, 193, 7, 255),
    'unnamed_color_0375': (224, 224, 224, 255), 'unnamed_color_008f': (229, 57, 53, 255),
    'unnamed_color_0093': (67, 160, 71, 255), 'unnamed_color_008e': (40, 40, 40, 255),
    'unnamed_color_0383': (0, 0, 0, 200),
})

# activity themes (Theme.AppCompat.*, Theme.Leanback for TV) and dialog styles (AppCompat dialogs)
_MAT = [('colorPrimary', '@color/colorPrimary'), ('colorPrimaryDark', '@color/black'),
        ('colorAccent', '@color/colorAccent'), ('android:windowBackground', '@color/screen_background'),
        # the attributes Material components check for (ThemeEnforcement) on an AppCompat theme
        ('colorPrimaryVariant', '@color/black'), ('colorSecondary', '@color/colorAccent'),
        ('colorSecondaryVariant', '@color/colorAccent'), ('colorOnPrimary', '@color/white'),
        ('colorOnSecondary', '@color/black'), ('colorSurface', '@color/bgColorLight'),
        ('colorOnSurface', '@color/white'), ('colorOnBackground', '@color/white'),
        ('colorError', '@color/appRedColor'), ('colorOnError', '@color/white')]
EXTRA_STYLES[:] = ['AppTheme', 'AppTheme_TV']
STYLES.update({
    'AppTheme': ('Theme.AppCompat.NoActionBar', _MAT),
    'AppTheme_TV': ('Theme.Leanback', [('android:windowBackground', '@color/screen_background')]),
    'Theme_Onboarding': ('Theme.Leanback.GuidedStep', []),
    'BaseDialogFragment': ('Theme.AppCompat.Dialog', [('android:windowBackground', '@android:color/transparent')]),
    'CustomBottomSheetDialog': ('Theme.Design.Light.BottomSheetDialog', [('android:windowIsFloating', 'false')]),
    'FullScreenDialog': ('Theme.AppCompat.Dialog', [('android:windowIsFloating', 'false'),
                                                   ('android:windowBackground', '@color/screen_background'),
                                                   ('windowNoTitle', 'true')]),
    'TransparentDialogTheme': ('Theme.AppCompat.Dialog', [('android:windowBackground', '@android:color/transparent'),
                                                         ('android:backgroundDimEnabled', 'false'), ('windowNoTitle', 'true')]),
    'TvAppAlertDialogTheme': ('Theme.AppCompat.Dialog.Alert', []),
    'TvGuidedStepTheme': ('Theme.Leanback.GuidedStep', []),
    'TvGuidanceDescription': ('TextAppearance.AppCompat.Body1', [('android:textColor', '@color/textColorSecondary')]),
    'TvGuidanceTitle': ('TextAppearance.AppCompat.Title', [('android:textColor', '@color/white')]),
    'TvSearchGridTheme': ('Theme.Leanback.VerticalGrid', []),
})

ATTRS_XML = '''<?xml version="1.0" encoding="utf-8"?>
<resources>
    <declare-styleable name="CategoryTabBar">
        <attr name="hasExtra" format="boolean" />
        <attr name="show_live_tab" format="boolean" />
    </declare-styleable>
    <!-- read by index: 0 alignTop, 1 source height, 2 source width (attrs sort by name) -->
    <declare-styleable name="FitStartBottomImageView">
        <attr name="fitAlignTop" format="boolean" />
        <attr name="fitSourceHeight" format="float" />
        <attr name="fitSourceWidth" format="float" />
    </declare-styleable>
    <declare-styleable name="ThumbnailView">
        <attr name="thumbnail_view_height" format="dimension" />
        <attr name="thumbnail_view_layout_id" format="reference" />
        <attr name="thumbnail_view_width" format="dimension" />
    </declare-styleable>
</resources>
'''

RAW_FILES.update({
    'tv_splash_video': ('placeholder.mp4', 'mp4'),
    'splash_video': ('placeholder.mp4', 'mp4'),
    'omsdk_v1': ('omsdk_v1.js', 'js'),
    'video_fragment_shader': ('shader.glsl', 'glsl'),
    'video_vertex_shader': ('shader.glsl', 'glsl'),
})

MENUS.update({
    'expanded_controller_menu': '''<?xml version="1.0" encoding="utf-8"?>
<menu xmlns:android="http://schemas.android.com/apk/res/android"
    xmlns:app="http://schemas.android.com/apk/res-auto">
    <item android:id="@+id/media_route_menu_item" android:title="Cast"
        app:actionProviderClass="androidx.mediarouter.app.MediaRouteActionProvider" app:showAsAction="always" />
</menu>
''',
})

NAVIGATION.update({
    'player_nav_graph': '''<?xml version="1.0" encoding="utf-8"?>
<navigation xmlns:android="http://schemas.android.com/apk/res/android"
    xmlns:app="http://schemas.android.com/apk/res-auto"
    android:id="@+id/player_nav_graph"
    app:startDestination="@id/fragmentPlayer">
    <fragment android:id="@+id/fragmentPlayer"
        android:name="com.ixronia.player.presentation.player.PlayerFragment">
        <action android:id="@+id/action_open_episodes_dialog_fragment" app:destination="@id/fragmentEpisodesDialog" />
        <action android:id="@+id/action_open_seasons_dialog_fragment" app:destination="@id/fragmentSeasonsDialog" />
    </fragment>
    <fragment android:id="@+id/fragmentPlayerTv"
        android:name="com.ixronia.player.presentation.tvplayer.TvPlayerFragment" />
    <dialog android:id="@+id/fragmentEpisodesDialog"
        android:name="com.ixronia.player.presentation.playerdialogs.EpisodesDialogFragment" />
    <dialog android:id="@+id/fragmentSeasonsDialog"
        android:name="com.ixronia.player.presentation.playerdialogs.SeasonsDialogFragment" />
</navigation>
''',
})

XMLS.update({
    'chucker_provider_paths': '''<?xml version="1.0" encoding="utf-8"?>
<paths>
    <cache-path name="chucker_files" path="/" />
</paths>
''',
    'brightcove_captioning_settings': '''<?xml version="1.0" encoding="utf-8"?>
<PreferenceScreen xmlns:android="http://schemas.android.com/apk/res/android" />
''',
    'ga_ad_services_config': '''<?xml version="1.0" encoding="utf-8"?>
<ad-services-config />
''',
})

# extra attributes for a view (layout, id): fragments the screen never adds in code
VIEW_ATTRS.update({
    ('activity_base', 'fragmentContainer'):
        'android:name="com.ixronia.vod.refactor.selectlanguage.TvSelectLanguageFragment"',
})
