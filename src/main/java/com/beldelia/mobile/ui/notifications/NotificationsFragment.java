/*
 * Shows a company picker and the alert list for the selected company, both filled from JSON
 * replies delivered through NotificationsViewModel. Control runs in a chain: onCreateView asks the
 * view model for the company list, parseCompanyList fills the spinner and selects a company, the
 * spinner's selection callback stores it in the shared Data.currentCompany and requests alerts,
 * and parseResult turns the alert reply into rows of the RecyclerView adapter. Both parsers report
 * failures through the status text instead of throwing, and rows with missing fields are skipped
 * one by one.
 */
package com.beldelia.mobile.ui.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldelia.mobile.databinding.FragmentNotificationsBinding;
import com.beldelia.mobile.mc.AlertsAdapter;
import com.beldelia.mobile.mc.Company;
import com.beldelia.mobile.mc.Data;
import com.beldelia.mobile.mc.Debugger;
import com.beldelia.mobile.mc.SRAlert;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsFragment extends Fragment implements AlertsAdapter.ItemClickListener {

    /**
     * Valid only while the view exists; the observers below are bound to the view lifecycle so
     * they stop before this is set to null.
     */
    private FragmentNotificationsBinding binding;
    RecyclerView recyclerView;
    AlertsAdapter adapter;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // NewInstanceFactory builds the view model with its no-argument constructor, scoped to
        // this fragment.
        final NotificationsViewModel notificationsViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(NotificationsViewModel.class);

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        final TextView textView = binding.textNotifications;

        // Starts empty; rows arrive only after an alert reply is parsed.
        ArrayList<SRAlert> data = new ArrayList<>();

        recyclerView = binding.rwAlerts;

        // set up the RecyclerView
        adapter = new AlertsAdapter(container.getContext(), data);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));

        binding.companyspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
                // The selected company is kept in shared state because getAlerts reads its id from
                // Data.currentCompany rather than taking a parameter.
                Data.currentCompany = (Company) parent.getItemAtPosition(position);
                notificationsViewModel.getAlerts();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        adapter.setClickListener(this);

        final Observer<String> jsonListener = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String json) {
                parseResult(json);
                // Setting the adapter again makes the RecyclerView rebind every row from the list
                // parseResult just rebuilt.
                recyclerView.setAdapter(adapter);
            }
        };

        final Observer<String> jsonListenerCompanies = new Observer<String>() {
            @Override
            public void onChanged(@Nullable String json) {
                parseCompanyList(json);
            }
        };

        // The text observer first shows the view model's initial "Alerts" value; status() later
        // writes to the same TextView directly.
        notificationsViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
        notificationsViewModel.getJson().observe(getViewLifecycleOwner(), jsonListener);
        notificationsViewModel.getJsonCompanyList().observe(getViewLifecycleOwner(), jsonListenerCompanies);

        // The company list is requested first; alerts are only requested once a spinner selection
        // exists.
        notificationsViewModel.getCompanyList();
        return root;
    }

    /**
     * Expects an object with a boolean "success", an "error" string when that is false, and
     * otherwise a "companies" array of objects.
     */
    private void parseCompanyList(String json) {

        Debugger.print("NotificationsGragment.parseCompanyList JSON:"+json);

        try {
            JSONObject result = new JSONObject(json);
            boolean success = result.getBoolean("success");
            Debugger.print("NotificationsFragment.CompanyList JSON Success:"+success );

            if(!success) {

                status("Error:"+result.getString("error"));
                return;
            }

            // A missing "companies" array throws and is reported by the outer catch as a parse
            // error.
            JSONArray companies = result.getJSONArray("companies");

            // Defaults to the first entry when no company matches the one currently selected.
            int selectedItem = 0;

            // With no companies the whole top box is removed and hidden, and since no spinner
            // selection happens no alerts are requested.
            if(companies.length() < 1)
            {
                binding.topBox.removeAllViews();
                binding.topBox.setVisibility(View.GONE);
                return;
            }

            List<Company> companyList = new ArrayList<>();

            for (int i = 0; i < companies.length(); i++) {
                try {
                    JSONObject row = companies.getJSONObject(i);
                    Company company = new Company();
                    company.name = row.getString("name");
                    company.id = row.getInt("id");
                    company.lastActivityTime = row.getLong("last");
                    company.healthy = row.getBoolean("healthy");
                    company.connected = row.getBoolean("connected");
                    company.alertCount = row.getInt("alertcount");
                    companyList.add(company);
                    // Reads Data.currentCompany.id, so a current company must already be set; the
                    // index is taken in companyList, not the JSON array, so if row 1 fails to
                    // parse and row 2 matches, selectedItem is 1.
                    if(Data.currentCompany.id == company.id) {
                        selectedItem = companyList.size() - 1;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // ArrayAdapter shows each Company in the spinner using its toString text.
            ArrayAdapter<Company> spinnerArrayAdapter = new ArrayAdapter<Company>(getContext(), android.R.layout.simple_spinner_item, companyList);

            Spinner spinner = binding.companyspinner;
            spinner.setAdapter(spinnerArrayAdapter);
            // Choosing an item here leads to the spinner's onItemSelected callback, which updates
            // Data.currentCompany and requests that company's alerts.
            spinner.setSelection(selectedItem);
        }
        catch (Exception e)
        {
            status("JSON Parse Error:"+e.getMessage());
            e.printStackTrace();
        }
    }

    private void status(String message) {

        binding.textNotifications.setText(message);
    }

    /**
     * Expects an object with a boolean "success" and an "alerts" array whose rows use the short
     * keys read below.
     */
    private void parseResult(String json) {

        // Clearing before parsing means an error reply or bad JSON leaves the list empty instead
        // of showing alerts for a previously selected company.
        adapter.clear();

        try {
            JSONObject result = new JSONObject(json);
            boolean success = result.getBoolean("success");
            Debugger.print("Nofitications JSON Success:"+success);

            if(!success) {

                status("Error:"+result.getString("error"));
                return;
            }

            // A company with an empty name gets the generic heading.
            status(Data.currentCompany.name.isEmpty() ? "Displaying alerts" : "Displaying alerts for " + Data.currentCompany.name);

            JSONArray alerts = result.getJSONArray("alerts");

            for (int i = 0; i < alerts.length(); i++) {
                try {
                    JSONObject row = alerts.getJSONObject(i);
                    SRAlert alert = new SRAlert();
                    alert.message = row.getString("m");
                    alert.type = row.getString("tn");
                    alert.id = row.getInt("id");
                    alert.hostName = row.getString("hn");
                    alert.SID = row.getString("scode");
                    alert.eventTime = row.getLong("et");
                    alert.lastActivitySince = row.getLong("las");
                    adapter.addItem(alert);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            status("JSON Parse Error:"+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * A tap only writes the alert's type and message to the debug log.
     */
    @Override
    public void onItemClick(View view, int position) {

        SRAlert alert = adapter.getItem(position);

        Debugger.print("Item Clicked:"+alert.type+ " - " + alert.message);
    }



}
