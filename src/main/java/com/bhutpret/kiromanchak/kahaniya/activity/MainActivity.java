/*
 * Puts HomeFragment into the launcher screen's content area, as the only view the screen shows.
 */
package com.bhutpret.kiromanchak.kahaniya.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import unnamed.HomeFragment;

/**
 * The launcher: puts HomeFragment, the list of story titles, on screen.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores HomeFragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment())
                    .commitNow();
        }
    }
}
