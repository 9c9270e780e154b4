/*
 * Shows VAST companion images in container views when "startCompanion" and "endCompanion" events
 * arrive. containerCompanions maps each container to the companion it shows, or to null when the
 * container is free. renderCompanion fills the first free container, and EndCompanionListener
 * frees the container holding the ending companion. This class never adds container keys itself,
 * so containers must already be in the map, with null values, for any render to find them. "First"
 * follows HashMap iteration order, which is not insertion order.
 */
package ssai.overlay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.Ad2;
import com.brightcove.iab.vast.Companion;
import com.brightcove.player.display.tasks.LoadImageTask;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.util.Objects;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@Emits(events = {"renderedCompanion"})
@ListensFor(events = {"startCompanion", "endCompanion"})
public final class CompanionAdComponent extends AbstractComponent {

    // Used to create ImageViews for containers and to start the click-through activity.
    public final Context context;
    /**
     * Keeps track of companion ads already rendered. The {@code key} is the container in which the
     * image built from a {@link Companion} is displayed. The value is the {@link Companion}
     * that were shown or are supposed to be shown.
     */
    public final HashMap containerCompanions = new HashMap<ViewGroup, Companion>();

    public CompanionAdComponent(@NonNull Context context, @NonNull EventEmitter eventEmitter) {
        super(eventEmitter, CompanionAdComponent.class);

        Objects.requireNonNull(context, "Context cannot be null");
        Objects.requireNonNull(eventEmitter, "EventEmitter cannot be null");
        this.context = context;
        this.addListener("startCompanion", new StartCompanionListener());
        this.addListener("endCompanion", new EndCompanionListener());
    }

    // The container's first ImageView is reused, or a new one filling the container is added. The
    // image loads asynchronously on the thread-pool executor. The container is marked busy and
    // made visible only when a static-resource URI exists. renderedCompanion is emitted only when
    // the event also carries an ssaiAd.
    public static void renderCompanion(final CompanionAdComponent componentCtx, Event event, final EventEmitter eventEmitter) {
        boolean containerFound = false;
        HashMap companions = componentCtx.containerCompanions;
        Iterator containers = companions.keySet().iterator();

        // Only the first free container is used, whether or not the companion can be shown in it
        while (!containerFound && containers.hasNext()) {
            ViewGroup container = (ViewGroup) containers.next();
            if (companions.get(container) == null) {
                containerFound = true;
                Companion companion = getCompanion(event);

                // The ImageView is added even if the companion later turns out unusable, so the
                // next render finds and reuses it.
                ImageView imageView = findImageView(container);
                if (imageView == null) {
                    imageView = new ImageView(componentCtx.context);
                    ViewGroup.LayoutParams mMIParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    container.addView(imageView, mMIParams);
                }

                if (companion != null) {
                    boolean success = false;
                    LoadImageTask loadImageTask = new LoadImageTask(imageView, eventEmitter);
                    // Only the static resource is considered; a companion without one is logged
                    // and skipped.
                    URI uri = companion.getStaticResource() != null ? companion.getStaticResource().getTextAsUri() : null;

                    if (uri != null) {
                        loadImageTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, uri);
                        success = true;
                    }

                    if (success) {
                        if (companion.getCompanionClickThrough() != null) {
                            imageView.setOnClickListener(componentCtx.new CompanionClickListener(companion));
                        }
                        container.setVisibility(View.VISIBLE);
                        // Recording the exact Companion instance lets EndCompanionListener find
                        // this container by identity.
                        companions.put(container, companion);
                        Ad2 ad2 = event.getProperty("ssaiAd", Ad2.class);
                        if (ad2 != null) {
                            Map<String, Object> properties = new HashMap<String, Object>();
                            properties.put("ssaiAd", ad2);
                            componentCtx.eventEmitter.emit("renderedCompanion", properties);
                        }
                    } else {
                        Log.e("g", "Either no suitable companion ad exists or it could not be loaded. Ignoring.");
                    }
                } else {
                    Log.e("g", "Either no suitable companion ad exists or it could not be loaded. Ignoring.");
                }
            }
        }

        // This warning fires when every container already holds a companion, and also when the map
        // is empty.
        if (!containerFound) {
            Log.w("g", "All containers are being used.  Ignoring.");
        }
    }

    public static EventEmitter emitterOf(CompanionAdComponent component) {
        return component.eventEmitter;
    }

    // Returns the "vastCompanion" property only if it is a Companion. A missing key, a null value
    // or another type is logged and yields null.
    public static Companion getCompanion(Event event) {
        Companion ret;
        Object property = event.properties.get("vastCompanion");
        if (property instanceof Companion) {
            ret = (Companion) property;
        } else {
            if (property != null) {
                Log.e("g", "Was expecting a Companion object and found the type: " + property.getClass().getSimpleName());
            } else {
                Log.e("g", "Found a null companion ad!");
            }
            ret = null;
        }
        return ret;
    }

    public final class StartCompanionListener implements EventListener {
        @Override
        public final void processEvent(Event event) {
            renderCompanion(CompanionAdComponent.this, event, emitterOf(CompanionAdComponent.this));
        }
    }

    // Containers are matched by reference equality, and only the first match is freed before
    // returning. INVISIBLE keeps the container's layout space, and clearing the bitmap drops the
    // shown image. An event without a valid companion does nothing.
    public final class EndCompanionListener implements EventListener {
        @Override
        public final void processEvent(Event event) {
            Companion companion = getCompanion(event);
            if (companion != null) {
                HashMap<ViewGroup, Companion> companions = containerCompanions;
                Iterator containers = companions.keySet().iterator();

                while (containers.hasNext()) {
                    ViewGroup container = (ViewGroup) containers.next();
                    if (companions.get(container) == companion) {
                        companions.put(container, null);
                        container.setVisibility(View.INVISIBLE);
                        ImageView imageView = findImageView(container);
                        if (imageView != null) {
                            imageView.setImageBitmap(null);
                        }
                        return;
                    }
                }
            }
        }
    }

    // Scans direct children only and returns the first ImageView, or null when there is none.
    @Nullable
    public static ImageView findImageView(@NonNull ViewGroup container) {
        ImageView imageView = null;
        boolean found = false;
        if (container.getChildCount() > 0) {
            for (int index = 0; !found && index < container.getChildCount(); ++index) {
                View child = container.getChildAt(index);
                if (child instanceof ImageView) {
                    found = true;
                    imageView = (ImageView) child;
                }
            }
        }
        return imageView;
    }

    // Opens the companion's click-through URL in whatever app handles ACTION_VIEW.
    public final class CompanionClickListener implements View.OnClickListener {

        public final String tag = CompanionClickListener.class.getSimpleName();
        public final Companion companion;

        public CompanionClickListener(Companion companion) {
            this.companion = companion;
        }

        @Override
        public final void onClick(View view) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(companion.getCompanionClickThrough()));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception exception) {
                String identifier = "<none>";
                if (companion.getId() != null) {
                    identifier = companion.getId();
                }

                String message = String.format(
                        "Could not start the browser on URL: %s, for <CompanionClickThrough> with identifier '%s'.",
                        companion.getCompanionClickThrough() != null ? companion.getCompanionClickThrough() : "<none>",
                        identifier);

                Log.e(tag, message, exception);
            }
        }
    }
}
