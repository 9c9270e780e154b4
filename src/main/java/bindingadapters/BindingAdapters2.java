/*
 * Data binding adapters that let layouts set up views through custom attributes: tag labels in a
 * flexbox, animated or instant visibility, a cast button, an image carousel, RecyclerViews with
 * fixed layout managers, localized fonts, Glide image loading, width as a percentage of the
 * screen, pull-to-refresh, progress and snapping. All adapters are static and run each time the
 * binding re-evaluates their attributes, so some, such as setTextViews and setCarouselPages, clear
 * earlier state before adding new state. Resources come mostly through AppUtils. Some work is
 * handed to DeferredAction, CategoryClickListener, HideOnAnimationEnd and
 * ImageLoadCallbackAdapter.
 */
package bindingadapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brightcove.player.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.gms.cast.framework.CastStateListener;
import com.synnapps.carouselview.CarouselView;
import com.ixronia.player.data.models.Category;
import com.ixronia.vod.data.helpers.UserRepository;
import com.ixronia.vod.ui.base.BaseApplication;
import com.ixronia.vod.ui.base.CustomLinearLayoutManager;
import com.ixronia.vod.ui.view.main.LinePageIndicator;

import java.util.ArrayList;

import app.di.ItemAdapter;
import app.dispatch.DeferredAction;
import androidx.viewpager.widget.ViewPager;
import app.pager.ImageBinder;
import app.pager.ObservableClickListener;
import app.model.category.ItemClickListener;
import app.rx.RxUtils;

public final class BindingAdapters2
{
    /**
     * requireAll=false lets either attribute be bound alone, and a null isTv counts as false.
     * Nothing changes unless both the layout and the list are non-null. In that case all existing
     * children are removed and one TextView per string is added in list order, so rebinding does
     * not duplicate labels.
     */
    @BindingAdapter (
        requireAll = false,
        value = {
            "addTextViews",
            "isTv", }
    )
    public static void setTextViews (
        final FlexboxLayout tag_relations, final ArrayList<String> tag_relations_hash,
        final Boolean isTv )
    {
        boolean is_tv = isTv != null && isTv;

        if ( tag_relations != null && tag_relations_hash != null ) {
            tag_relations.removeAllViews ();

            for ( String relation_string : tag_relations_hash ) {
                final TextView view = new TextView ( tag_relations.getContext () );
                final ViewGroup.MarginLayoutParams params
                    = new LinearLayout.LayoutParams ( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT );

                params.setMarginEnd ( AppUtils.getDimensionPixels ( R.dimen.small_margin ) );
                params.setMarginStart ( AppUtils.getDimensionPixels ( R.dimen.small_margin ) );
                view.setLayoutParams ( params );
                view.setText ( relation_string );
                view.setTypeface ( ResourcesCompat.getFont (
                    view.getContext (), R.font.system_arabic_font_regular_3 ) );
                view.setPaddingRelative (
                    AppUtils.getDimensionPixels ( R.dimen.half_double_default_padding ), 0,
                    AppUtils.getDimensionPixels ( R.dimen.half_double_default_padding ), 0 );
                // textSize holds a dimension resource id, not a size. It is converted to pixels
                // and applied with COMPLEX_UNIT_PX so density scaling is not applied a second
                // time.
                int textSize = is_tv ? R.dimen.sub_text_size_tv : R.dimen.sub_text_size_details;
                view.setTextSize ( TypedValue.COMPLEX_UNIT_PX,
                                  BaseApplication.instance.getResources ().getDimensionPixelSize ( textSize )
                );

                view.setTextColor (
                    AppUtils.getColor ( is_tv ? R.color.white : R.color.textColorSecondary ) );
                view.setBackground ( AppUtils.getDrawable ( R.drawable.background_selector ) );
                tag_relations.addView ( view );
            }
        }
    }

    /**
     * Without animation, RxUtils.visibility gets INVISIBLE as the hidden state and the inverted
     * flag; if that throws, the same result is set directly. With animation, showing fades from 0
     * to 1 and hiding fades to 0 before the visibility changes. A null duration means 400 ms.
     */
    @BindingAdapter (
        requireAll = false,
        value = { "invisibleIf", "animate", "animationDuration", } )
    public static void setInvisibleIf (
        @androidx.annotation.NonNull final View view, final boolean invisibleIfTrue,
        final boolean animate, @Nullable final Long animationDuration )
    {
        if ( !animate ) {
            try {
                RxUtils.visibility ( View.INVISIBLE, view ).accept ( ! invisibleIfTrue );
            } catch ( Exception e ) {
                view.setVisibility ( invisibleIfTrue ? View.INVISIBLE : View.VISIBLE );
            }
        } else {
            if ( ! invisibleIfTrue ) {
                // Alpha goes to 0 before the view becomes visible so the fade starts transparent
                // rather than flashing at full opacity. setListener(null) clears a hide listener
                // left from an earlier fade-out on the shared animator, which would otherwise hide
                // the view when this fade-in ends.
                view.setAlpha ( 0F );
                view.setVisibility ( View.VISIBLE );
                view.animate ()
                    .alpha ( 1F )
                    .setDuration ( animationDuration != null
                                    ? animationDuration : 400 )
                    .setListener ( null );
                return;
            }

            view.animate ()
                .alpha ( 0F )
                .setDuration ( animationDuration != null ? animationDuration : 400 )
                .setListener ( new AnimatorListenerAdapter () {
                    @Override
                    public void onAnimationEnd ( final Animator animator )
                    {
                        // Visibility changes only after the fade, so the view keeps its layout
                        // space while it fades.
                        view.setVisibility ( View.INVISIBLE );
                    }
                } );
        }
    }

    /**
     * Same flow as setInvisibleIf, but the hidden state is GONE so the view gives up its layout
     * space. The animated duration is fixed at 400 ms, and the fade-out finishes through a
     * HideOnAnimationEnd listener built with the view.
     */
    @BindingAdapter (
        requireAll = false,
        value = { "visibleIf", "animate", } )
    public static void setVisibleIf (
        @androidx.annotation.NonNull final View view, final boolean visibleIfTrue, final boolean animate )
    {
        final int GONE = View.GONE;

        if ( !animate ) {
            try {
                RxUtils.visibility ( GONE, view ).accept ( visibleIfTrue );
            } catch ( Exception e ) {
                view.setVisibility ( visibleIfTrue ? View.VISIBLE : GONE );
            }
        } else {
            if ( visibleIfTrue ) {
                view.setAlpha ( 0F );
                view.setVisibility ( View.VISIBLE );
                view.animate ().alpha ( 1F ).setDuration ( 400 ).setListener ( null );
            } else {
                view.animate ()
                    .alpha ( 0F )
                    .setDuration ( 400 )
                    .setListener ( new HideOnAnimationEnd ( view ) );
            }
        }
    }

    @BindingAdapter (
        value = "castStateListener" )
    public static void setCastButtonListener (
        final MediaRouteButton view, final CastStateListener stateListener )
    {
        // Posts a DeferredAction built from 10, the listener and the button to the main looper, so
        // it runs after the current binding pass instead of inside it.
        new Handler ( Looper.getMainLooper () )
            .post ( new DeferredAction (
                10, stateListener, view ) );
    }

    /**
     * requireAll=true means the adapter applies only when all six attributes are bound. A
     * non-positive pageCount returns before the carousel is touched.
     */
    @BindingAdapter (
        requireAll = true, value = {
            "pageCount",
            "imageListener",
            "imageClickListener",
            "pageChangeListener", "pageIndicator",
            "initialPosition", }
    )
    public static void setCarouselPages (
        final CarouselView banner, int pageCount,
        ImageBinder bannerListener,
        ObservableClickListener imageClickListener, ViewPager.OnPageChangeListener changeListener,
        LinePageIndicator pageIndicator, int initialPosition )
    {
        if ( pageCount <= 0 ) {
            return;
        }

        try {
            // The carousel calls back with (position, imageView), and the lambda passes these to
            // bannerListener.bind in the reverse order.
            banner.setImageListener ( ( position, imageView ) -> bannerListener.bind ( imageView, position ) );
            banner.setImageClickListener ( imageClickListener );

            if ( bannerListener != null && imageClickListener != null ) {
                // The page count is set only when both listeners are non-null.
                banner.setPageCount ( pageCount );
            }

            // Old page-change listeners are cleared before one is added, so rebinding does not
            // stack listeners or repeat callbacks.
            banner.getContainerViewPager ().clearOnPageChangeListeners ();
            banner.getContainerViewPager ().addOnPageChangeListener ( changeListener );
            pageIndicator.setViewPager (
                banner.getContainerViewPager (), initialPosition );
        } catch ( Exception e ) {
            // Any exception is printed and the remaining steps are skipped.
            e.printStackTrace ();
        }
    }

    /**
     * Vertical, non-reversed layout with predictive item animations turned off. Nested scrolling
     * is off so the list moves with its scrolling parent, and fixed size tells RecyclerView that
     * adapter changes do not resize it.
     */
    @BindingAdapter ( "vertical_adapter" )
    public static void setVerticalAdapter (
            final RecyclerView recyclerView, final ItemAdapter itemAdapter )
    {
        recyclerView.setAdapter ( itemAdapter );
        recyclerView.setHasFixedSize ( true );
        recyclerView.setNestedScrollingEnabled ( false );

        recyclerView.setLayoutManager (
                new LinearLayoutManager ( recyclerView.getContext (), LinearLayoutManager.VERTICAL,
                                          false ) {
                    /**
                     * Disables predictive item animations.
                     */
                    @Override
                    public boolean supportsPredictiveItemAnimations ()
                    {
                        return false;
                    }
                } );
    }

    @BindingAdapter ( requireAll = true, value = {
        "enlishFont",
        "arabicFont" } )
    public static void setLocalizedFont (
        final TextView textView, @FontRes int englishFont, @FontRes int arabicFont )
    {
        String userLanguage
            = UserRepository.getInstance ().getLanguage ();

        // Unlike the AppUtils version, this compares with the literal "ar" and loads fonts through
        // the view's own context.
        boolean arabic = userLanguage.equalsIgnoreCase ( "ar" );

        if ( arabic ) {
            textView.setTypeface (
                ResourcesCompat.getFont ( textView.getContext (), arabicFont ) );
        } else {
            textView.setTypeface (
                ResourcesCompat.getFont ( textView.getContext (), englishFont ) );
        }
    }

    /**
     * Accepts any RecyclerView.Adapter and sets the layout manager already attached again, so the
     * one declared in the layout stays in use.
     */
    @BindingAdapter ( "abstract_adapter" )
    public static void setAbstractAdapter (
            final RecyclerView recyclerView, final RecyclerView.Adapter itemAdapter )
    {
        recyclerView.setAdapter ( itemAdapter );
        recyclerView.setHasFixedSize ( true );
        recyclerView.setNestedScrollingEnabled ( false );
        recyclerView.setLayoutManager ( recyclerView.getLayoutManager () );
    }

    /**
     * Uses a default vertical LinearLayoutManager and, unlike the other list adapters, does not
     * declare a fixed size.
     */
    @BindingAdapter ( requireAll = false, value = {
        "adapter", } )
    public static void setNestedAdapter (
            final RecyclerView recyclerView, final ItemAdapter itemAdapter )
    {
        recyclerView.setAdapter ( itemAdapter );
        recyclerView.setNestedScrollingEnabled ( false );
        recyclerView.setLayoutManager ( new LinearLayoutManager ( recyclerView.getContext () ) );
    }

    /**
     * Both attributes are required by default. spanCount sets how many columns the grid has.
     */
    @BindingAdapter ( {
        "gridAdapter",
        "spanCount" } )
    public static void setGridAdapter (
        final RecyclerView recyclerView, final ItemAdapter itemAdapter, int spanCount )
    {
        recyclerView.setAdapter ( itemAdapter );
        recyclerView.setHasFixedSize ( true );
        recyclerView.setNestedScrollingEnabled ( false );
        recyclerView.setLayoutManager ( new GridLayoutManager ( recyclerView.getContext (), spanCount ) );
    }

    @BindingAdapter (
        requireAll = true,
        value = { "gridClickListener", "category" }
    )
    public static void setCategoryClickListener (
        final LinearLayoutCompat compat, final ItemClickListener clickListener, final Category category )
    {
        // Wraps the category and listener, so a tap on this layout reports this particular
        // category.
        compat.setOnClickListener ( new CategoryClickListener ( category, clickListener ) );
    }

    /**
     * Uses CustomLinearLayoutManager with predictive item animations turned off, plus fixed size
     * and no nested scrolling as in the vertical adapter.
     */
    @BindingAdapter ( "horizontal_adapter" )
    public static void setHorizontalAdapter (
            final RecyclerView recyclerView, final ItemAdapter itemAdapter )
    {
        recyclerView.setAdapter ( itemAdapter );
        recyclerView.setHasFixedSize ( true );
        recyclerView.setNestedScrollingEnabled ( false );

        recyclerView.setLayoutManager (
                new CustomLinearLayoutManager ( recyclerView.getContext () ) {
                    /**
                     * Disables predictive item animations.
                     */
                    @Override
                    public boolean supportsPredictiveItemAnimations ()
                    {
                        return false;
                    }
                } );
    }

    @BindingAdapter (
        "imageResource"
    )
    public static void setImageResource (
        final ImageView imageView, @DrawableRes int imageResource )
    {
        // A null ImageView is ignored.
        if ( imageView != null ) {
            imageView.setImageResource ( imageResource );
        }
    }

    @BindingAdapter (
        requireAll = false,
        value = {
            "imageUrl",
            "listener", }
    )
    public static void setImageUrl (
        final ImageView imageView, final String image_url, @Nullable final BillingCallback crossfadeListener )
    {
        // An empty or null URL loads the model 0 instead of the string. The request gets a
        // cross-fade, and when a callback is given, ImageLoadCallbackAdapter reports success or
        // failure to it.
        final Object path = image_url;

        try {
            com.bumptech.glide.RequestBuilder<Drawable> builder
                =
                GlideHelper.requestManagerFor ( BaseApplication.instance )
                    .load (
                        TextUtils.isEmpty ( image_url ) ? 0 : path );

            com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions requestOptions
                = com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade ();

            builder = builder.transition ( requestOptions );
            builder =
                crossfadeListener != null
                    ? builder.listener ( new ImageLoadCallbackAdapter ( crossfadeListener ) )
                    : builder;
            builder
                .into ( imageView );
        } catch ( Exception e ) {
            // Exceptions while building or starting the request are swallowed, so the view keeps
            // whatever it showed before.
            e.toString ();
        }
    }

    @androidx.databinding.BindingAdapter ( "width" )
    public static void setWidthPercent ( final int width, final ConstraintLayout layout )
    {
        final Context context = layout.getContext ();
        DisplayMetrics displayMetrics = new DisplayMetrics ();

        WindowManager wm
            =
            (WindowManager)
                ( context == null ? BaseApplication.instance : context ).getSystemService ( Context.WINDOW_SERVICE );
        wm.getDefaultDisplay ().getMetrics ( displayMetrics );

        int displayWidth = ( displayMetrics.widthPixels * width ) / 100;

        ViewGroup.LayoutParams layoutParams
            = layout.getLayoutParams ();
        layoutParams.width = displayWidth;

        layout.setLayoutParams ( layoutParams );
    }

    @androidx.databinding.BindingAdapter (
        value = {

            "refreshListener",
            "isRefreshing", }
    )
    public static void setRefreshListener (
        final SwipeRefreshLayout swipeRefreshLayout, final SwipeRefreshLayout.OnRefreshListener listener,
        final boolean refreshing )
    {
        // Every rebind reapplies the listener and both color schemes. The refreshing flag then
        // drives the spinner directly.
        swipeRefreshLayout.setOnRefreshListener ( listener );
        swipeRefreshLayout.setColorSchemeColors (
            AppUtils.getColor ( com.github.javiersantos.piracychecker.R.color.colorAccent ) );
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor (
            AppUtils.getColor ( R.color.colorPrimary ) );
        swipeRefreshLayout.setRefreshing ( refreshing );
    }

    @BindingAdapter ( "progress" )
    public static void setProgress ( final ProgressBar progressBar, int progress )
    {
        // The maximum is forced to 100 so progress reads as a percentage. The progress drawable is
        // replaced on every call.
        final int total = 100;

        if ( progressBar.getMax () != total )
            progressBar.setMax ( total );

        progressBar.setProgress ( progress );
        progressBar.setProgressDrawable (
            AppUtils.getDrawable ( R.drawable.download_progress_indeterminate ) );
    }

    /**
     * Attaches a snap helper only when the flag is true. A false value does not detach one.
     * No helper is attached when the RecyclerView already has a fling listener, because a second
     * helper would throw.
     */
    @androidx.databinding.BindingAdapter ( "addSnapHelper" )
    public static void setSnapHelper (
        final RecyclerView recyclerView, final ObservableBoolean addHelper )
    {
        if ( addHelper.get () && recyclerView.getOnFlingListener () == null ) {
            final LinearSnapHelper snapHelper = new LinearSnapHelper ();
            snapHelper.attachToRecyclerView ( recyclerView );
        }
    }
}
