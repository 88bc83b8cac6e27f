package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the lifecycle calls that
 * an ad overlay activity hands to its delegate.
 */
public abstract class BaseOverlayDelegate {
    public abstract void onConfigurationChanged(ObjectWrapper wrapper);

    public abstract void onRestart();

    public abstract boolean canClose();

    public abstract void onStart();

    public abstract void onUserLeaveHint();

    public abstract void onDetached();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent intent);

    public abstract void onBackPressed();

    public abstract void onCreate(Bundle bundle);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onStop();
}
