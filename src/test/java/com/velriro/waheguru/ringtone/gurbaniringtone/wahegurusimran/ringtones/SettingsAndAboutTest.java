/*
 * Checks the settings and about screens: the native ad row the settings screen fills in, the
 * intents each row or button starts, and the banner on the about screen.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndAboutTest {

    @Test
    public void settingsFillsTheNativeAdAndEachRowStartsItsScreen() {
        Wahegurutone_Setting_Activity activity = Robolectric.buildActivity(Wahegurutone_Setting_Activity.class).setup().get();
        // The ad view is the container's only child, filled with title, body and call-to-action
        // text.
        assertEquals(1, activity.nativeAdContainer.getChildCount());
        assertEquals("Stand-in ad", ((TextView) activity.nativeAdView.findViewById(R.id.native_ad_title)).getText().toString());
        assertTrue(((TextView) activity.nativeAdView.findViewById(R.id.native_ad_body)).getText().toString().contains(activity.getString(R.string.native_fb2)));
        assertEquals("Learn more", ((Button) activity.nativeAdView.findViewById(R.id.native_ad_call_to_action)).getText().toString());

        // Rate opens the store app's page for this package through a market: URI.
        activity.rateLayout.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        // Share sends plain text that names the app.
        activity.shareLayout.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));
        activity.aboutLayout.performClick();
        assertEquals(Wahegurutone_About.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // From here only intents with a matching activity can start; the market intent has none,
        // while the web page intent is given one.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // So the second rate tap must fall back to the web page for the same package.
        activity.rateLayout.performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void aboutAddsTheBannerAndEachButtonStartsItsIntent() {
        Wahegurutone_About activity = Robolectric.buildActivity(Wahegurutone_About.class).setup().get();
        // The banner container's first child is the banner ad view the screen added.
        assertTrue(((android.widget.LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof com.facebook.ads.AdView);

        activity.rateButton.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // Feedback goes through a chooser wrapping an email intent of type message/rfc822.
        activity.feedbackButton.performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        assertEquals("message/rfc822", ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // Share also goes through a chooser; its inner plain-text intent mentions the package
        // name.
        activity.shareButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }
}
