package unnamed;

import android.os.RemoteException;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: told when an asset of a
 * custom template ad is clicked.
 */
public interface CustomClickListener {
    void onCustomClick(CustomTemplateAd ad, String assetName) throws RemoteException;
}
