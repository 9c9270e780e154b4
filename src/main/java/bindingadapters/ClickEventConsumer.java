package bindingadapters;

import android.view.View;

/**
 * Consumer for view click events
 */
public final class ClickEventConsumer implements ac.c_2 {

	public final View.OnClickListener listener;
	public final View view;

	public ClickEventConsumer(final View.OnClickListener onClickListener, final View view) {
		listener = onClickListener;
		this.view = view;
	}

	@Override
	public void accept(final Object object) throws Exception {
		final id.o_2 event = (id.o_2) object;
		listener.onClick(view);
	}
}
