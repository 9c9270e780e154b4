/*
 * Kotlin Function0 whose result depends only on the flag fixed at construction. NetworkReceiver
 * passes new FlagSupplier(DEFAULT_FLAG), which is 0, with the disconnected command, so that
 * instance yields null.
 */
package app.di;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

/**
 * Supplier selected by flag: 0 returns null, and any other value returns kotlin.Unit.INSTANCE.
 */
public final class FlagSupplier implements kotlin.jvm.functions.Function0 {
    public final int flag;

    public FlagSupplier(int flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (flag) {
            case 0: {
                int defaultFlag = NetworkReceiver.DEFAULT_FLAG;
                return null;
            }
            default: {
                int initFlag = TvMainActivity.ZERO;
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
