/*
 * FieldWriter that writes typed values through accessors onto one receiver object, o, chosen at
 * construction. Each typed setter casts the source's accessor to the matching primitive accessor
 * and calls its setter with o, while setObject uses the accessor's generic set. One constructor
 * takes the receiver from a ReceiverSource; the other uses SchedulerDefaults.DEFAULT.
 */
package app.di;

import app.accessors.BooleanAccessor;
import app.accessors.ByteAccessor;
import app.accessors.DoubleAccessor;
import app.accessors.FieldWriter;
import app.accessors.FloatAccessor;
import app.accessors.IntAccessor;
import app.accessors.LongAccessor;
import app.accessors.ShortAccessor;
import app.accessors.WriteOptions;
import app.holders.AccessorSource;
import app.holders.ReceiverSource;
import app.scheduling.SchedulerDefaults;
import app.schedulers.SchedulersUtil;

public final class FieldSetter implements FieldWriter {
    /**
     * An accessor that is not an IntAccessor fails here with ClassCastException. The other
     * primitive setters follow the same rule with their own accessor types.
     */
    @Override
    public final void setInt(final AccessorSource source, final int value, final WriteOptions options) {
        ((IntAccessor) source.getAccessor()).setInt(o, value);
    }

    @Override
    public final void setByte(final AccessorSource source, final byte b, final WriteOptions options) {
        ((ByteAccessor) source.getAccessor()).setByte(o, b);
    }

    @Override
    public final void setDouble(final AccessorSource source, final double v, final WriteOptions options) {
        ((DoubleAccessor) source.getAccessor()).setDouble(o, v);
    }

    @Override
    public final void setLong(final AccessorSource source, final long v, final WriteOptions options) {
        ((LongAccessor) source.getAccessor()).setLong(o, v);
    }

    @Override
    public final void setBoolean(final AccessorSource source, final boolean b, final WriteOptions options) {
        ((BooleanAccessor) source.getAccessor()).setBoolean(o, b);
    }

    @Override
    public final void setShort(final AccessorSource source, final short b, final WriteOptions options) {
        ((ShortAccessor) source.getAccessor()).setShort(o, b);
    }

    @Override
    public final void setFloat(final AccessorSource source, final float v, final WriteOptions options) {
        ((FloatAccessor) source.getAccessor()).setFloat(o, v);
    }

    @Override
    public final void setObject(final AccessorSource source, final Object value, final WriteOptions options) {
        source.getAccessor().set(this.o, value);
    }

    public final Object unsafe;

    public final Object o;

    public FieldSetter(final ReceiverSource receiverSource) {
        // The receiver is read from the source once, here; every later write goes to this same
        // object.
        this.o = receiverSource.getReceiver().get();
        this.unsafe = receiverSource;
    }

    public FieldSetter() {
        super();
        // unsafe holds SchedulersUtil.current() in this constructor and the ReceiverSource in the
        // other.
        this.unsafe = SchedulersUtil.current();
        this.o = SchedulerDefaults.DEFAULT;
    }
}
