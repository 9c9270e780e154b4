package com.ixronia.vod.utils

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import bindingadapters.ClickBindingAdapter
import bindingadapters.ClickEventConsumer
import clicks.ViewClickObservable
import disposables.DisposableBag
import java.util.concurrent.TimeUnit
import observers.ObserverImpl
import operators.FocusDispatcher
import schedulers.Schedulers

open class LifeCycleComponent(val lifecycle: Lifecycle) : DataBindingComponent, LifecycleObserver, ClickBindingAdapter {
    val disposables = DisposableBag()

    /**
     * Registering here lets dispose run on ON_DESTROY without any call from the owner.
     */
    init {
        lifecycle.addObserver(this)
    }

    /**
     * Final, so every click binding that uses this component gets the throttled stream.
     */
    final override fun bindOnClick(view: View, listener: View.OnClickListener?) {
        val clicks = ViewClickObservable(view)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.defaultScheduler
        if (unit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        // Throttled click stream; its subscription is kept until the lifecycle is destroyed
        val throttled = FocusDispatcher(clicks, unit, scheduler)
        val observer = ObserverImpl(ClickEventConsumer(listener, view))
        throttled.subscribe(observer)
        disposables.add(observer)
    }

    /**
     * Subclasses that override this must call super, or subscriptions stay alive and the observer
     * stays registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun dispose() {
        val disposables = this.disposables
        if (disposables != null) {
            // Count the held subscriptions; only dispose when there is at least one
            var size = 0
            if (!disposables.disposed) {
                // Disposed is checked again under the lock, because another thread may dispose
                // between the first check and taking the lock.
                synchronized(disposables) {
                    if (!disposables.disposed) {
                        val resources = disposables.resources
                        if (resources != null) {
                            size = resources.size
                        }
                    }
                }
            }
            if (size > 0) {
                this.disposables.dispose()
            }
        }
        // Runs even when nothing was disposed, so no later lifecycle events reach this component.
        lifecycle.removeObserver(this)
    }

    /**
     * Returns itself, so binding-driven click handlers go through bindOnClick.
     */
    final override fun getViewBindings(): ClickBindingAdapter = this
}
