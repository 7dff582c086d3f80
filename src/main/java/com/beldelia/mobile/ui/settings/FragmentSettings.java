/*
 * Settings screen that shows the stored API key, saves a new one, clears the alarm-repeat flag and
 * opens the log screen. All three buttons route through the single onClick, which tells them apart
 * by view id. The key field doubles as display and input: loadList fills it from Preferences, and
 * saveApiKey reads from it.
 */
package com.beldelia.mobile.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.beldelia.mobile.R;
import com.beldelia.mobile.databinding.FragmentSettingsBinding;
import com.beldelia.mobile.mc.Data;
import com.beldelia.mobile.mc.Debugger;
import com.beldelia.mobile.mc.Preferences;
import com.beldelia.mobile.ui.components.MessageBox;

public class FragmentSettings extends Fragment implements View.OnClickListener{

    private FragmentSettingsBinding binding;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ModelSettings viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ModelSettings.class);

        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        loadList();

        binding.buttonSettingsApiKey.setOnClickListener(this);
        binding.buttonSettingsStopAlarm.setOnClickListener(this);
        binding.buttonLogs.setOnClickListener(this);

        return root;
    }

    private void loadList() {

        // Keys longer than 10 characters are shown cut short, so a 40-character key appears as its
        // first 10 characters followed by "...".
        String apikey = Preferences.getString("apikey");
        if(apikey.length() > 10)
            apikey = apikey.substring(0,10) + "...";

        binding.txtOptionsApiKey.setText(apikey);

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        binding = null;
    }

    /**
     * Values under 80 characters are rejected with an alert and nothing is stored; otherwise the
     * key is written under preferenceKey and a confirmation is shown. The returned MessageBox
     * result is ignored by onClick.
     */
    private boolean saveApiKey(String preferenceKey, String value) {

        if(value.length() < 80) {

            return MessageBox.alert(getContext(),"Incorrect api key length");
        }
        else
        {
            Preferences.setString(preferenceKey, value );
            return MessageBox.show(getContext(),"Settings saved");
        }
    }

    private void stopAlarm() {

        // Only clears the shared flag; whatever reads Data.repeatAlarm decides when the alarm
        // stops repeating.
        Data.repeatAlarm = false;
    }

    @Override
    public void onClick(View view) {

        // Logs both ids so a mismatch between the clicked view and the API-key button can be
        // spotted in the debug output.
        Debugger.print("FragmentSettings.onClick:"+view.getId() +" Button:"+binding.buttonSettingsApiKey.getId());

        if(view.getId() == binding.buttonSettingsApiKey.getId()) {
            saveApiKey("apikey", binding.txtOptionsApiKey.getText().toString());
        }
        else if(view.getId() == binding.buttonSettingsStopAlarm.getId())
            stopAlarm();
        else if(view.getId() == binding.buttonLogs.getId())
            openLogger();

    }

    /**
     * Navigates through the navigation graph to the destination with id navigation_logs.
     */
    private void openLogger() {
        NavController controller = NavHostFragment.findNavController(this);
        controller.navigate(R.id.navigation_logs);
    }

}
