/*
 * RxJava consumer that turns each emitted event into a click on the stored listener with the
 * stored view; the event is only cast to kotlin.Unit, so any other type throws ClassCastException.
 */
package bindingadapters;

import android.view.View;

/**
 * Consumer for view click events
 */
public final class ClickEventConsumer implements io.reactivex.functions.Consumer<Object> {

	public final View.OnClickListener listener;
	public final View view;

	public ClickEventConsumer(final View.OnClickListener onClickListener, final View view) {
		listener = onClickListener;
		this.view = view;
	}

	@Override
	public void accept(final Object object) throws Exception {
		final kotlin.Unit event = (kotlin.Unit) object;
		listener.onClick(view);
	}
}
