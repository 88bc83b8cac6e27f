/*
 * Shows the start layout and binds each of its two buttons to open one screen, the ringtone list
 * or the settings.
 */
package com.velriro.waheguru.ringtone.gurbaniringtone.wahegurusimran.ringtones;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: one button opens the ringtone list, the other the settings screen.
 */
public class Wahegurutone_StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waheguru_start);
        open(R.id.btn_ringtones, Wahegurutone_MainActivity.class);
        open(R.id.btn_settings, Wahegurutone_Setting_Activity.class);
    }

    /**
     * Each call gets its own listener that captures its target class, so a tap always starts that
     * screen on top of this one.
     */
    public final void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Wahegurutone_StartActivity.this, screen));
            }
        });
    }
}
