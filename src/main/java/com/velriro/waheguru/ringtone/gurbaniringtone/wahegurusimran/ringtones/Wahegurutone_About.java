/*
 * Shows an about screen with two banner ads, a toolbar with an up arrow, and three buttons.
 * onCreate inflates the layout, fills both banner containers, sets up the toolbar and attaches
 * click listeners. Each button builds an Intent and passes it to startActivity to open the Play
 * Store page, an email chooser or a text share chooser, while the up arrow goes through
 * onOptionsItemSelected to the back action.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Wahegurutone_About extends AppCompatActivity {

	public Button rateButton, feedbackButton, shareButton;

	/**
	 * Builds an Audience Network banner of height 50 using the placement ID from the banner_fb2
	 * string, asks it to load and appends it to the given layout. Every listener callback is
	 * empty, so load errors and clicks have no effect on this screen.
	 */
	public void loadBannerAd(Activity activity, LinearLayout linearLayout) {
		AdView adView = new AdView(activity, activity.getString(R.string.banner_fb2), AdSize.BANNER_HEIGHT_50);
		// Request an ad
		adView.loadAd();
		adView.buildLoadAdConfig().withAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {

			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}
		});

		linearLayout.addView(adView);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.waheguru_about);


		// Two separate banners are loaded: an Audience Network one added into banner_container,
		// and an AdMob AdView declared in the layout as adView.
		LinearLayout linearLayout = findViewById(R.id.banner_container);
		loadBannerAd(Wahegurutone_About.this,linearLayout);

		com.google.android.gms.ads.AdView adView1 = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView1.loadAd(adRequest);

		rateButton = findViewById(R.id.btnRateUs);
		feedbackButton = findViewById(R.id.btnFeedback);
		shareButton = findViewById(R.id.btnShare);

		Toolbar toolbar = findViewById(R.id.toolbar);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}
		// Unless the layout supplies a toolbar, the theme must provide an action bar, because
		// getSupportActionBar is used here without a null check.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Click listener for Rate Us button
		rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The store listing address is built from this app's own package name, so the link
                // follows the installed package rather than a fixed value.
                startActivity(new Intent("android.intent.action.VIEW", Uri
						.parse("https://play.google.com/store/apps/details?id="
								+ getApplicationContext().getPackageName())));
            }
        });

        // Click listener for Feedback button
		feedbackButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String strEmailSub = "subject";
                String strEmail = "message";
                Intent gmail = new Intent(Intent.ACTION_SEND);
                gmail.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{"feedback@app.example"});
                gmail.putExtra(
                        android.content.Intent.EXTRA_SUBJECT,
                        strEmailSub);
                gmail.putExtra(Intent.EXTRA_TEXT,
                        strEmail);
                // The message/rfc822 type limits the chooser to apps that handle email. Subject
                // and body are the fixed placeholder strings above.
                gmail.setType("message/rfc822");
                startActivity(Intent.createChooser(gmail,
                        "Choose an Email client :"));
            }
        });

        // Click listener for Share button
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                String link = "Check it out. In this app you can find Waheguruji Ringtone for Mobile Calls,Alarms and SMS "
                        + "https://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName() + "&hl=en";

                share.putExtra(Intent.EXTRA_SUBJECT, "Waheguruji Ringtone");
                share.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(share, "Sharing Option"));
            }
        });

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item returns true, so all selections count as handled. Only the home (up)
		// arrow does anything, and it runs the back action.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
		}
		return true;

	}
}
