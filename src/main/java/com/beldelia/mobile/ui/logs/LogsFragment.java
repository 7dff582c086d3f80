/*
 * Shows the device's messaging token and the app's log file as a list of text rows, built fresh
 * each time the read button is pressed. onCreateView inflates the layout and wires that button to
 * this fragment's onClick, which calls readLogs. The file is read from the app's private files
 * directory and each line becomes its own row, with lines starting with "ERROR" shown in red.
 */
package com.beldelia.mobile.ui.logs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.beldelia.mobile.MainActivity;
import com.beldelia.mobile.databinding.FragmentLogsBinding;
import com.beldelia.mobile.mc.Data;
import com.beldelia.mobile.ui.components.SRText;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class LogsFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the inflated views only between onCreateView and onDestroyView; it is null outside
     * that span.
     */
    private FragmentLogsBinding binding;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentLogsBinding.inflate(inflater, container, false);

        ConstraintLayout root = binding.getRoot();

        binding.buttonReadLogs.setOnClickListener(this);

        return root;
    }

    private void readLogs() {

        // Clearing first means repeated presses replace the list instead of appending a second
        // copy of the log.
        binding.logsList.removeAllViews();
        // The token row is always first, so even when the log cannot be read the list is not
        // empty.
        binding.logsList.addView(new SRText(getContext(), Data.firebaseToken.isEmpty() ? "No firebase" : Data.firebaseToken));
        // Try-with-resources closes the reader and stream even when reading fails part way.
        try (FileInputStream fis = new FileInputStream(new File(MainActivity.activity.getFilesDir(), Data.logFile));
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fis))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                TextView log = new TextView(getContext());
                log.setText(line);
                if(line.startsWith("ERROR"))
                    log.setTextColor(Color.RED);
                binding.logsList.addView(log);
            }
        }
        catch (Exception e) {
            // A missing or unreadable file lands here, leaving the token row plus any lines
            // already added.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == binding.buttonReadLogs.getId())
            readLogs();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        binding = null;
    }
}
