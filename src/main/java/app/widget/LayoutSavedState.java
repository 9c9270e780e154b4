/*
 * Carries a view's selected position, scroll offset and page count across state restoration,
 * appending the three ints after the superclass state in the parcel.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class LayoutSavedState extends View.BaseSavedState {
    public LayoutSavedState(Parcelable superState) {
        super(superState);
    }

    public int selectedPosition;
    public int scrollOffset;
    public int pageCount;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order must match the read order in the Parcel constructor; swapping either
        // side would restore values into the wrong fields.
        dest.writeInt(this.selectedPosition);
        dest.writeInt(this.scrollOffset);
        dest.writeInt(this.pageCount);
    }

    public LayoutSavedState(Parcel in) {
        super(in);
        this.selectedPosition = in.readInt();
        this.scrollOffset = in.readInt();
        this.pageCount = in.readInt();
    }

    /**
     * Parcelable requires this creator so the framework can rebuild instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<LayoutSavedState> CREATOR = new Parcelable.Creator<LayoutSavedState>() {
        @Override
        public LayoutSavedState createFromParcel(Parcel source) {
            return new LayoutSavedState(source);
        }

        @Override
        public LayoutSavedState[] newArray(int size) {
            return new LayoutSavedState[size];
        }
    };
}
