/*
 * Binder interface for reward callbacks: an error code, a verification notice, and a grant
 * carrying an error parcel.
 */
package unnamed;

import android.os.IInterface;

public interface RewardEventListener extends IInterface {
    void onRewardError(int errorCode);

    void onRewardVerified();

    void onRewardGranted(AdErrorParcel error);
}
