/*
 * Holds a global error handler and small helpers for schedulers and runnables. b reports an error:
 * it first normalises it, then hands it to errorHandler if one is set, and otherwise prints it and
 * passes it to the current thread's uncaught exception handler.
 */
package mellara;

import ac.c_2;

import cc.b_2;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.concurrent.Callable;

import wb.Scheduler;

public final class RxJavaPlugins
{
	public static volatile c_2<? super Throwable> errorHandler;



	public static Scheduler a( Callable<Scheduler> scheduler )
	{
        try
        {
            Scheduler s = scheduler.call();
            b_2.b( s, "Scheduler Callable result can't be null"  );
            return s;
        }
        catch ( Throwable ex )
        {
            // Any Throwable from the call or the check is passed to lc.c_2.a, and whatever that
            // returns is thrown.
            throw lc.c_2.a( ex );
        }
    }



	public static void c( Runnable run )
	{
        if ( run == null )
        	throw new NullPointerException( "run is null" );
    }



	public static void b( Throwable ex )
	{
		// Read once into a local, so a concurrent change to the volatile field can't split the
		// null test from the call.
		c_2<? super Throwable> f = errorHandler;

		if ( ex == null )
			ex = new NullPointerException( "onError called with null. Null values are generally not allowed in 2.x operators and sources." );
		else
		{
			// acceptable exception types pass through as they are; anything else is wrapped
	        boolean addUndeliverable =
				ex instanceof OnErrorNotImplementedException ||
    	        ex instanceof MissingBackpressureException ||
				ex instanceof IllegalStateException ||
				ex instanceof NullPointerException ||
				ex instanceof IllegalArgumentException ||
				ex instanceof CompositeException;

			// e.g. an IOException becomes an UndeliverableException, while an
			// IllegalStateException passes through as it is.
			if ( !addUndeliverable )
				ex = new UndeliverableException( ex );
		}

		if ( f != null )
		{
            try
            {
            	f.accept( ex );
            	return;
            }
            catch ( Throwable ex2 )
	       	{
				// If the handler itself throws, that failure is reported too, and control then
				// falls through to report ex as well.
				ex2.printStackTrace();

				Thread currentThread = Thread.currentThread();

				currentThread.getUncaughtExceptionHandler().uncaughtException( currentThread, ex2 );
            }
        }

		ex.printStackTrace();

		Thread currentThread = Thread.currentThread();

		currentThread.getUncaughtExceptionHandler().uncaughtException( currentThread, ex );
	}
}
