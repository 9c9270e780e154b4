package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * What Glide's annotation processor would have generated for this app (Glide loads this class by
 * name): the app module with Glide's default hooks, whose request managers are the app's generated
 * GlideRequestManager (which builds GlideRequestBuilder and AppRequestOptions).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return bindingadapters.GlideRequestManager::new;
    }
}
