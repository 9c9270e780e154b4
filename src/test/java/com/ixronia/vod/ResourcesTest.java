package com.ixronia.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash screens name their layouts and videos by number: the resource table must hold them there. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numberedIdsOfTheSplashesResolveToTheirResources() {
        Resources resources = context.getResources();
        // SplashActivity inflates 2131624412 and sets 2131951623; TvSplashViewModel plays 2131951624.
        assertEquals("layout/splash_layout", name(resources, 2131624412));
        assertEquals("raw/splash_video", name(resources, 2131951623));
        assertEquals("raw/tv_splash_video", name(resources, 2131951624));
        assertEquals(R.layout.tv_splash_video, resources.getIdentifier("tv_splash_video", "layout",
                context.getPackageName()));
    }

    @Test
    public void splashLayoutsInflateWithTheViewsTheirBindingsTag() {
        View phone = LayoutInflater.from(context).inflate(2131624412, null);
        assertEquals("layout/splash_layout_0", phone.getTag());
        assertTrue(((ViewGroup) phone).findViewWithTag("binding_1") instanceof VideoView);
        View tv = LayoutInflater.from(context).inflate(R.layout.tv_splash_video, null);
        assertEquals("layout/tv_splash_video_0", tv.getTag());
        assertTrue(((ViewGroup) tv).findViewWithTag("binding_1") instanceof VideoView);
    }

    private static String name(Resources resources, int id) {
        return resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id);
    }
}
