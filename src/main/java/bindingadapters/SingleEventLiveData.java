/*
 * LiveData that delivers each value at most once. setValue raises a shared pending flag, and each
 * wrapped observer passes the value on only if it can clear that flag atomically. With several
 * observers, only the first one notified receives the value, and redelivery on a lifecycle restart
 * is skipped because the flag is already clear.
 */
package bindingadapters;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Delivers each value set to at most one change notification.
 */
@SuppressWarnings ( "WeakerAccess" )
public final class SingleEventLiveData<T>
    extends MutableLiveData<T>
{
    public final AtomicBoolean pending = new AtomicBoolean ( false );

    @MainThread
    @Override
    public void observe (
            LifecycleOwner owner, final Observer<? super T> observer )
    {
        hasActiveObservers ();

        super.observe ( owner, new Observer<T> () {
            @Override
            public void onChanged ( @Nullable final T someObject )
            {
                if ( pending.compareAndSet ( true, false ) ) {
                    observer.onChanged ( someObject );
                }
            }
        } );
    }

    @MainThread
    @Override
    public void setValue ( @Nullable final T value )
    {
        // The flag must be set before super.setValue, because observers are notified synchronously
        // inside that call.
        pending.set ( true );
        super.setValue ( value );
    }
}
