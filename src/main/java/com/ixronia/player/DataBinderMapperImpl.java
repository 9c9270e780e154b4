/*
 * Turns an inflated view and its layout resource id into the matching ViewDataBinding for the
 * layouts in this package, and reports the binding names and tag strings those layouts use. A
 * lookup runs in two steps: layoutIds converts the resource id into a small local index, then
 * getDataBinder switches on that index and compares the view's tag, which names the layout
 * variant, to choose the binding class. InnerLayoutIdLookup runs the opposite way, from a tag
 * string back to the resource id. All three tables are static, filled once in static initializers
 * and shared by every instance.
 */
package com.ixronia.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.TrackBindingImpl;
import app.databinding2.BrightCoveBindingImpl;
import app.databinding2.BrightCoveListBinding;
import app.databinding2.BrightCoveScrollBinding;
import app.databinding2.BrightcovePlayerBindingImpl;
import app.databinding2.CastControlBinding;
import app.databinding2.CategoryTabBarBinding;
import app.databinding2.EpisodeCardBinding;
import app.databinding2.EpisodeItemBinding;
import app.databinding2.FragmentContainerBinding;
import app.databinding2.LayoutStreamLimitBinding;
import app.databinding2.QualitySelectionBinding;
import app.databinding2.SeasonItemBinding;
import app.databinding2.SeasonItemBinding2;
import app.databinding2.SeasonsBinding;
import app.databinding2.SubtitleBindingImpl;
import app.databinding2.SubtitleInfoBinding;
import app.databinding2.TrackSelectionBindingImpl;
import app.databinding2.TrackSettingsBinding;
import app.databinding2.VideoPlayerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 17 and must stay distinct and above zero: SparseIntArray.get
   * returns 0 for a missing key, so 0 is what getDataBinder reads as a layout this mapper does not
   * know.
   */
  private static final int LAYOUT_ACTIVITYPLAYER = 1;

  private static final int LAYOUT_EPISODEITEM = 2;

  private static final int LAYOUT_FRAGMENTAUDIOSUBTITLE = 3;

  private static final int LAYOUT_FRAGMENTEPISODESDIALOG = 4;

  private static final int LAYOUT_FRAGMENTPLAYER = 5;

  private static final int LAYOUT_FRAGMENTPLAYERTV = 6;

  private static final int LAYOUT_FRAGMENTSEASONSDIALOG = 7;

  private static final int LAYOUT_ITEMAUDIOSUBTITLE = 8;

  private static final int LAYOUT_ITEMQUALITYLAYOUT = 9;

  private static final int LAYOUT_LAYOUTCONTENTDESCRIPTION = 10;

  private static final int LAYOUT_LAYOUTSTREAMLIMIT = 11;

  private static final int LAYOUT_LIVETOOLBAR = 12;

  private static final int LAYOUT_QUALITYSELECTIONDIALOGLAYOUT = 13;

  private static final int LAYOUT_SEASONITEM = 14;

  private static final int LAYOUT_TOOLBARPLAYER = 15;

  private static final int LAYOUT_TOOLBARPLAYERTV = 16;

  private static final int LAYOUT_TVQUALITYSELECTIONDIALOGLAYOUT = 17;

  // Maps layout resource ids to the local indices used in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    // Each of the 17 layouts gets its own index; a layout added here also needs a LAYOUT_
    // constant, a switch case in getDataBinder and its tags in InnerLayoutIdLookup, or lookups for
    // it fall through to null or end in an exception.
    layoutIds.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    layoutIds.put(R.layout.episode_item, LAYOUT_EPISODEITEM);
    layoutIds.put(R.layout.fragment_audio_subtitle, LAYOUT_FRAGMENTAUDIOSUBTITLE);
    layoutIds.put(R.layout.fragment_episodes_dialog, LAYOUT_FRAGMENTEPISODESDIALOG);
    layoutIds.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    layoutIds.put(R.layout.fragment_player_tv, LAYOUT_FRAGMENTPLAYERTV);
    layoutIds.put(R.layout.fragment_seasons_dialog, LAYOUT_FRAGMENTSEASONSDIALOG);
    layoutIds.put(R.layout.item_audio_subtitle, LAYOUT_ITEMAUDIOSUBTITLE);
    layoutIds.put(R.layout.item_quality_layout, LAYOUT_ITEMQUALITYLAYOUT);
    layoutIds.put(R.layout.layout_content_description, LAYOUT_LAYOUTCONTENTDESCRIPTION);
    layoutIds.put(R.layout.layout_stream_limit, LAYOUT_LAYOUTSTREAMLIMIT);
    layoutIds.put(R.layout.live_toolbar, LAYOUT_LIVETOOLBAR);
    layoutIds.put(R.layout.quality_selection_dialog_layout, LAYOUT_QUALITYSELECTIONDIALOGLAYOUT);
    layoutIds.put(R.layout.season_item, LAYOUT_SEASONITEM);
    layoutIds.put(R.layout.toolbar_player, LAYOUT_TOOLBARPLAYER);
    layoutIds.put(R.layout.toolbar_player_tv, LAYOUT_TOOLBARPLAYERTV);
    layoutIds.put(R.layout.tv_quality_selection_dialog_layout, LAYOUT_TVQUALITYSELECTIONDIALOGLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, sized for the five mappers it holds, in a fixed order: the
    // library's base adapters first, then the mappers of four other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixronia.base.DataBinderMapperImpl());
    result.add(new com.ixronia.design.DataBinderMapperImpl());
    result.add(new com.ixronia.navigation.DataBinderMapperImpl());
    result.add(new com.ixronia.remote.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids not in layoutIds come back as 0, so null is returned for them without the
    // view's tag ever being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts and must be present; a null tag ends the call with
      // a RuntimeException before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on the literal, so a tag that is not a String, or that names
      // another layout or variant, never matches and the case throws IllegalArgumentException
      // quoting the received tag. No case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new FragmentContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        // Worked example: for R.layout.episode_item, layoutIds gives 2; a tag of
        // "layout/episode_item_0" returns EpisodeItemBinding, "layout-land/episode_item_0" returns
        // EpisodeCardBinding, and any other tag throws.
        case  LAYOUT_EPISODEITEM: {
          if ("layout/episode_item_0".equals(tag)) {
            return new EpisodeItemBinding(view, component);
          }
          if ("layout-land/episode_item_0".equals(tag)) {
            return new EpisodeCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for episode_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOSUBTITLE: {
          // Both variants of this layout, the default one and the sw480dp-television one, produce
          // the same binding class.
          if ("layout-sw480dp-television/fragment_audio_subtitle_0".equals(tag)) {
            return new TrackSettingsBinding(view, component);
          }
          if ("layout/fragment_audio_subtitle_0".equals(tag)) {
            return new TrackSettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPISODESDIALOG: {
          if ("layout/fragment_episodes_dialog_0".equals(tag)) {
            return new SeasonsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_episodes_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new BrightcovePlayerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERTV: {
          if ("layout/fragment_player_tv_0".equals(tag)) {
            return new VideoPlayerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_player_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEASONSDIALOG: {
          // The land and default variants of this layout bind to different classes; the tags are
          // distinct, so the check order does not matter, but both must also stay listed in
          // InnerLayoutIdLookup.
          if ("layout-land/fragment_seasons_dialog_0".equals(tag)) {
            return new BrightCoveListBinding(view, component);
          }
          if ("layout/fragment_seasons_dialog_0".equals(tag)) {
            return new BrightCoveScrollBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_seasons_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOSUBTITLE: {
          if ("layout/item_audio_subtitle_0".equals(tag)) {
            return new TrackBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_audio_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUALITYLAYOUT: {
          if ("layout/item_quality_layout_0".equals(tag)) {
            return new SubtitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_quality_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTENTDESCRIPTION: {
          if ("layout/layout_content_description_0".equals(tag)) {
            return new BrightCoveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_content_description is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTREAMLIMIT: {
          if ("layout/layout_stream_limit_0".equals(tag)) {
            return new LayoutStreamLimitBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_stream_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVETOOLBAR: {
          if ("layout/live_toolbar_0".equals(tag)) {
            return new CategoryTabBarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for live_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_QUALITYSELECTIONDIALOGLAYOUT: {
          if ("layout/quality_selection_dialog_layout_0".equals(tag)) {
            return new TrackSelectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for quality_selection_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEASONITEM: {
          // Same pattern as the seasons dialog: tracing getLayoutId("layout-land/season_item_0")
          // gives R.layout.season_item, which layoutIds turns into 14, and this case then returns
          // SeasonItemBinding2; the default tag gets SeasonItemBinding instead.
          if ("layout-land/season_item_0".equals(tag)) {
            return new SeasonItemBinding2(view, component);
          }
          if ("layout/season_item_0".equals(tag)) {
            return new SeasonItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for season_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPLAYER: {
          if ("layout/toolbar_player_0".equals(tag)) {
            return new CastControlBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for toolbar_player is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPLAYERTV: {
          if ("layout/toolbar_player_tv_0".equals(tag)) {
            return new SubtitleInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for toolbar_player_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_TVQUALITYSELECTIONDIALOGLAYOUT: {
          if ("layout/tv_quality_selection_dialog_layout_0".equals(tag)) {
            return new QualitySelectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tv_quality_selection_dialog_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id had no local index; an index from 1 to 17 always returns or
    // throws inside its case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the tables are read, so views[0] below is read
    // only when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and only for a layout found in layoutIds; no case here
    // builds a binding from several views, so apart from the missing-tag exception the result is
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in InnerLayoutIdLookup; an unknown tag yields 0, the same answer as a null
    // tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns the name stored for the id in InnerBrLookup, or null for an id outside 0 to 10.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static final class InnerBrLookup {
    /**
     * Binding variable ids 0 to 10 map to their names; the capacity of 11 matches the entries put
     * below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "brightCoveViewModel");
      sKeys.put(3, "episode");
      sKeys.put(4, "episodeDialogViewModel");
      sKeys.put(5, "episodeViewModel");
      sKeys.put(6, "fragment");
      sKeys.put(7, "index");
      sKeys.put(8, "item");
      sKeys.put(9, "playerViewModel");
      sKeys.put(10, "season");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Holds 21 tags for 17 layouts: episode_item, fragment_audio_subtitle, fragment_seasons_dialog
     * and season_item each have two variant tags pointing to one resource id. The strings must
     * match those tested in getDataBinder, or a tag resolved here is rejected there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/episode_item_0", R.layout.episode_item);
      sKeys.put("layout-land/episode_item_0", R.layout.episode_item);
      sKeys.put("layout-sw480dp-television/fragment_audio_subtitle_0", R.layout.fragment_audio_subtitle);
      sKeys.put("layout/fragment_audio_subtitle_0", R.layout.fragment_audio_subtitle);
      sKeys.put("layout/fragment_episodes_dialog_0", R.layout.fragment_episodes_dialog);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_player_tv_0", R.layout.fragment_player_tv);
      sKeys.put("layout-land/fragment_seasons_dialog_0", R.layout.fragment_seasons_dialog);
      sKeys.put("layout/fragment_seasons_dialog_0", R.layout.fragment_seasons_dialog);
      sKeys.put("layout/item_audio_subtitle_0", R.layout.item_audio_subtitle);
      sKeys.put("layout/item_quality_layout_0", R.layout.item_quality_layout);
      sKeys.put("layout/layout_content_description_0", R.layout.layout_content_description);
      sKeys.put("layout/layout_stream_limit_0", R.layout.layout_stream_limit);
      sKeys.put("layout/live_toolbar_0", R.layout.live_toolbar);
      sKeys.put("layout/quality_selection_dialog_layout_0", R.layout.quality_selection_dialog_layout);
      sKeys.put("layout-land/season_item_0", R.layout.season_item);
      sKeys.put("layout/season_item_0", R.layout.season_item);
      sKeys.put("layout/toolbar_player_0", R.layout.toolbar_player);
      sKeys.put("layout/toolbar_player_tv_0", R.layout.toolbar_player_tv);
      sKeys.put("layout/tv_quality_selection_dialog_layout_0", R.layout.tv_quality_selection_dialog_layout);
    }
  }
}
