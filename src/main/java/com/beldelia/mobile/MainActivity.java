/*
 * Runs once when the app opens and sets up the shared state the rest of the app uses. It publishes
 * itself in a static field, gives Preferences a private SharedPreferences file and SRNotifications
 * the application context, then builds the layout and links the bottom navigation to the
 * navigation controller. It ends by starting AlertListenerService, so the preferences and context
 * are set before the service is started.
 */
package com.beldelia.mobile;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.beldelia.mobile.databinding.ActivityMainBinding;
import com.beldelia.mobile.mc.AlertListenerService;
import com.beldelia.mobile.mc.Preferences;
import com.beldelia.mobile.mc.SRNotifications;

public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate; SRLogger reads it and writes nothing while it is still null.
     */
    public static MainActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        Preferences.setPreferences(getSharedPreferences(getPackageName(), MODE_PRIVATE));
        SRNotifications.setContext(getApplicationContext());

        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These four destinations count as top level, so the action bar shows no Up arrow on them.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_settings)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);

        Intent service = new Intent(this, AlertListenerService.class);
        // From Android 8.0 (API 26) a service must be started as a foreground service here, and it
        // then has to call startForeground shortly after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(service);
        else
            startService(service);
    }
}
