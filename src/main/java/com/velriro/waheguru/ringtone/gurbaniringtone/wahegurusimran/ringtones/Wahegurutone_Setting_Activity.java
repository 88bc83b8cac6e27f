/*
 * Settings screen with rate, share and about rows, plus a native ad requested when the screen is
 * created. loadNativeAd starts an asynchronous load. When the listener reports the current ad
 * loaded, populateNativeAd inflates the ad layout into its container, fills in the text, adds the
 * AdChoices view and registers the views that take clicks. The row listeners are attached in
 * onCreate, and toolbar Up returns through onBackPressed.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class Wahegurutone_Setting_Activity extends AppCompatActivity {


    public RelativeLayout rateLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout aboutLayout;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    public NativeAd nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.waheguru_setting);

        // The ad result arrives later through its listener, and the content view is already set by
        // then, so populateNativeAd can find its container.
        loadNativeAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) setSupportActionBar(toolbar);
        /********
         * Rate, share and about entries:
         * rate opens the store page, share sends a text, about opens the about screen
         *************/

        rateLayout = findViewById(R.id.ll2);

        /* Enable the Up button */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        shareLayout = findViewById(R.id.ll_2);

        aboutLayout = findViewById(R.id.ll_3);

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The market: URI is resolved by whichever installed app handles that scheme. If
                // none does, the store page opens on the web.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The share text combines the app name with the web store link, using the same
                // package id as the rate row.
                String shareBody = "Check out an awesome app called " + getResources().getString(R.string.app_name) + "\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

                Intent sendIntent = new Intent();
                sendIntent.setType("text/plain");
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // No chooser is wrapped around the intent, so the system's own resolver picks the
                // app that receives it.
                startActivity(sendIntent);

            }
        });

        aboutLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent aboutIntent = new Intent(getApplicationContext(), Wahegurutone_About.class);
                startActivity(aboutIntent);

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem aItem) {
        switch (aItem.getItemId())
        {
            //menu item selected: home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        // Every menu item is reported as handled, not only Up.
        return true;
    }

    public final void populateNativeAd(NativeAd nativeAd) {
        // Unregistering first drops any earlier view binding before this ad is bound again.
        nativeAd.unregisterView();

        // Find the native ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Inflate the ad view.
        nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.waheguru_native_fbad, nativeAdContainer, false);
        // Each call adds another inflated ad view, because the container is not cleared first.
        nativeAdContainer.addView(nativeAdView);
        // Create native UI using the ad metadata.

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // Clearing the AdChoices container first keeps it to a single options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE hides the button but keeps its space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Views that respond to clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // The whole ad view is registered along with its media and icon views, but only the title
        // and the button in the list respond to clicks.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public final void loadNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb2));

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
               adError.getErrorMessage();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for an ad other than the current one
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                populateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }
}
