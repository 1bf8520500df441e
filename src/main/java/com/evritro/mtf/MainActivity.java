/*
 * Launch activity that shows the Me screen by adding one MeFragment to its container.
 */
package com.evritro.mtf;

import android.os.Bundle;

import com.evritro.mtf.base.BaseActivity;
import com.evritro.mtf.qxz.me.MeFragment;

/**
 * The app's start: the Me screen in one container.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment itself and adding it again would stack a second Me screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MeFragment()).commit();
        }
    }
}
