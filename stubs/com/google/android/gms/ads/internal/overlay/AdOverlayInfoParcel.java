package com.google.android.gms.ads.internal.overlay;

import unnamed.LaunchInfo;
import unnamed.LaunchListener;
import unnamed.OverlayCreateListener;
import unnamed.OverlayListener;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: what an ad overlay
 * activity is started with.
 */
public class AdOverlayInfoParcel {
    public final LaunchInfo b;
    public final OverlayCreateListener c;
    public final OverlayListener d;
    public final LaunchListener j;

    public AdOverlayInfoParcel(LaunchInfo b, OverlayCreateListener c, OverlayListener d, LaunchListener j) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.j = j;
    }
}
