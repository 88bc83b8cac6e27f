package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the Facebook Audience Network SDK: a banner that says it is a stand-in for its placement. */
public class AdView extends TextView {
    public final StandInAd ad;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        ad = new StandInAd(placementId);
        setHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
    }

    public void loadAd() {
        setText("Stand-in banner ad for " + ad.placementId);
        ad.loadAd(ad.buildLoadAdConfig());
    }

    public StandInAd.LoadConfig buildLoadAdConfig() {
        return ad.buildLoadAdConfig();
    }
}
