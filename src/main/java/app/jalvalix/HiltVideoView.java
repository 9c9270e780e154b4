/*
 * Extends TrackFragment with its own Hilt injection path through ViewInjector, aimed at
 * TvTrackDialog. It keeps a separate context wrapper and separate flags. It also makes inject,
 * getContext and both onAttach overloads final, so subclasses cannot change this path. The layout
 * inflater is cloned around a component-aware context wrapper.
 */
package app.jalvalix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.brightcove.player.view.BaseVideoView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.helpers.AppHelpers;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltVideoView extends TrackFragment
{
    public ViewComponentManager.FragmentContextWrapper viewContextWrapper;
    public boolean viewInjected = false;
    public boolean viewUsesAppContext;

    /**
     * Passes the video view and track state straight to the TrackFragment constructor.
     */
    public HiltVideoView(BaseVideoView videoView, TrackState state)
    {
        super(videoView, state);
    }

    private void ensureViewContext()
    {
        if (viewContextWrapper == null)
        {
            // The wrapper is built once, on first use, from the base context, and later calls
            // reuse it.
            viewContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            viewUsesAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject()
    {
        // The guard keeps injection to one run across both onAttach overloads. The cast requires
        // this object to be a TvTrackDialog.
        if (!viewInjected)
        {
            viewInjected = true;
            ((ViewInjector) generatedComponent()).inject((TvTrackDialog) this);
        }
    }



    @Override
    public final Context getContext()
    {
        // Returns null once the base context is gone, unless the fix flag keeps the wrapper
        // available.
        if (super.getContext() == null && !viewUsesAppContext)
        {
            return null;
        } else {
            ensureViewContext();
            return viewContextWrapper;
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureViewContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Stops reuse of a wrapper bound to one activity when the view is attached to another.
        AppHelpers.check(viewContextWrapper == null || FragmentComponentManager.findActivity(viewContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureViewContext();
        inject();
    }


}
