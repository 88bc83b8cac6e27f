package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a message field's value
 * check; zzc gives the one instance.
 */
public final class zzvy {
    public static final zzvy INSTANCE = new zzvy();

    public static zzvy zzc() {
        return INSTANCE;
    }
}
