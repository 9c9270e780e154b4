package app.di;

import com.ixronia.vod.ui.tv.main.TvMainActivity;

/**
 * Supplier selected by flag: 0 returns null, and any other value returns id.o_2.a.
 */
public final class FlagSupplier implements rd.a_2 {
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
                int initFlag = TvMainActivity.INIT_FLAG;
                return id.o_2.a;
            }
        }
    }
}
