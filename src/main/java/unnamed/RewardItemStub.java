/*
 * Binder stub that answers two transaction codes with values supplied by the subclass.
 */
package unnamed;

import android.os.Parcel;

public abstract class RewardItemStub extends BinderStub implements RewardItemContract {
    public RewardItemStub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 replies with getType's string and code 2 with getAmount's int. Any other code
        // returns false without writing a reply.
        if (code == 1) {
            String type = getType();
            reply.writeNoException();
            reply.writeString(type);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            int amount = getAmount();
            reply.writeNoException();
            reply.writeInt(amount);
            return true;
        }
    }
}
