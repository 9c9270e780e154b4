/*
 * Acts as a data-binding component whose click binding adapter is this same object. Each bound
 * click becomes a throttled Rx stream, and its subscription is held in one shared
 * CompositeDisposable. The object registers itself on the given lifecycle when constructed. On
 * destroy it disposes the held subscriptions and unregisters, so clicks stop reaching listeners
 * once the owner is gone.
 */
package com.ixronia.vod.utils

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import bindingadapters.ClickBindingAdapter
import bindingadapters.ClickEventConsumer
import clicks.ViewClickObservable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

open class LifeCycleComponent(val lifecycle: Lifecycle) : DataBindingComponent, LifecycleObserver, ClickBindingAdapter {
    val disposables = CompositeDisposable()

    init {
        lifecycle.addObserver(this)
    }

    final override fun bindOnClick(view: View, listener: View.OnClickListener?) {
        val clicks = ViewClickObservable(view)
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        if (unit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        // Throttled click stream (2000 ms, the app's click guard); its subscription is kept until
        // the lifecycle is destroyed
        val throttled = clicks.throttleFirst(2000L, unit, scheduler)
        // ClickEventConsumer receives both the listener, which may be null, and the view the
        // clicks come from.
        val observer = throttled.subscribe(ClickEventConsumer(listener, view))
        disposables.add(observer)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun dispose() {
        val disposables = this.disposables
        if (disposables != null) {
            // Count the held subscriptions; only dispose when there is at least one
            var size = 0
            // The size is read under the lock on the CompositeDisposable, and isDisposed is
            // checked again inside it, so a disposal from another thread in between leaves size at
            // 0.
            if (!disposables.isDisposed) {
                synchronized(disposables) {
                    if (!disposables.isDisposed) {
                        size = disposables.size()
                    }
                }
            }
            if (size > 0) {
                this.disposables.dispose()
            }
        }
        lifecycle.removeObserver(this)
    }

    final override fun getViewBindings(): ClickBindingAdapter = this
}
