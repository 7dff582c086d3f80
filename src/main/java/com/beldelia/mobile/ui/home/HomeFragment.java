/*
 * Shows a periodically refreshed list of companies and the health of their systems. onCreateView
 * subscribes to the view model's request result and schedules the first fetch after one second.
 * Each result goes through parse, which either reports an error or rebuilds, sorts and renders the
 * companies. Both the error path and a finished render schedule the next fetch five seconds later,
 * so polling runs as a loop on the main thread that stops when UI.dead reports true at one of
 * these steps.
 */
package com.beldelia.mobile.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.beldelia.mobile.R;
import com.beldelia.mobile.databinding.FragmentHomeBinding;
import com.beldelia.mobile.mc.Company;
import com.beldelia.mobile.mc.Data;
import com.beldelia.mobile.mc.SRRequestResult;
import com.beldelia.mobile.mc.SRSystem;
import com.beldelia.mobile.mc.Utils;
import com.beldelia.mobile.ui.UI;
import com.beldelia.mobile.ui.components.SRDivider;
import com.beldelia.mobile.ui.components.SRFlowLayout;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements View.OnClickListener {
    private FragmentHomeBinding binding;
    HomeViewModel model;
    /**
     * Rebuilt in full from each successful response and kept sorted by name for list to draw.
     */
    private final ArrayList<Company> companies =new ArrayList<>();

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        model = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HomeViewModel.class);
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        final Observer<SRRequestResult> observerRequestResult = new Observer<SRRequestResult>() {
            @Override
            public void onChanged(SRRequestResult srRequestResult) {
                parse(srRequestResult);
            }
        };

        model.getRequestResult().observe(getViewLifecycleOwner(),observerRequestResult);
        update(1000);
        return root;
    }

    private boolean update(long millis) {
        // Posts to the main looper, so the fetch starts on the UI thread after the delay.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                model.getCompanyList();
            }
        }, millis);
        return true;
    }

    private boolean parse(SRRequestResult data) {
        if (UI.dead(this))
            return false;
        
        if (data.error)
            return error("Error:"+ data.errorText);

        try {
            JSONObject jobject = new JSONObject(data.json);
            // If success is false and the error field is missing, getString throws, and the outer
            // catch reports a parse error instead.
            if (!jobject.getBoolean("success"))
                return error("Error:"+jobject.getString("error"));


            status("Updated status:"+ DateFormat.getDateTimeInstance().format(new Date()));

            JSONArray companiesJSON=jobject.getJSONArray("companies");
            // Cleared only after the success check, so a failed response leaves the previous list
            // in place.
            companies.clear();

            for (int i = 0; i < companiesJSON.length();i++) {
                // Each company has its own try, so one malformed entry is skipped while the rest
                // still load. Because the company is added before its systems are read, a bad
                // systems array leaves it listed with only the systems parsed before the failure.
                try {
                    JSONObject companyJSON = companiesJSON.getJSONObject(i);
                    Company company = new Company();

                    company.name=companyJSON.getString("name");
                    company.id=companyJSON.getInt("id");
                    company.lastActivityTime=companyJSON.getLong("last");
                    company.healthy=companyJSON.getBoolean("healthy");
                    company.connected=companyJSON.getBoolean("connected");
                    company.alertCount=companyJSON.getInt("alertcount");

                    companies.add(company);

                    company.systems.clear();

                    JSONArray systems=companyJSON.getJSONArray("systems");
                    for (int si = 0; si<systems.length();si++) {
                        JSONObject system= systems.getJSONObject(si);
                        SRSystem srsystem = new SRSystem();
                        srsystem.code = system.getString("code");
                        srsystem.alias= system.getString("name");
                        srsystem.healthy = system.getBoolean("healthy");
                        company.systems.add(srsystem);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // Case-insensitive order by name, so alpha, Beta, gamma rather than Beta, alpha,
            // gamma.
            Collections.sort(companies, new Comparator<Company>() {
                @Override
                public int compare(Company t0, Company t1) {
                    return t0.name.compareToIgnoreCase(t1.name);
                }
            });
            list();
            return true;

        } catch ( Exception exception) {
            // Invalid JSON or a missing success or companies field lands here and is shown in red,
            // with a retry in five seconds.
            exception.printStackTrace();
            return error("JSON Parse Error:"+exception.getMessage());
        }
    }

    private void status(String s) {
        if (UI.dead(this))
            return;

        binding.txtHomeStatus.setText(s);
        binding.txtHomeStatus.setTextColor(Color.BLACK);
    }

    private boolean error(String s) {
        if (UI.dead(this))
            return false;

        binding.txtHomeStatus.setText(s);
        binding.txtHomeStatus.setTextColor(Color.RED);
        // Rescheduling here keeps polling alive after a failure; the false returned is what parse
        // returns on every error path.
        update(5000);
        return false;
    }

    private void list() {
        if (UI.dead(this))
            return;

        LinearLayout homeLinearLayout = binding.homeLinearLayout ;
        // Views from the previous poll are dropped and the whole list is rebuilt.
        homeLinearLayout.removeAllViews();

        for (Company company : companies) {
            View companyLine= getLayoutInflater().inflate(R.layout.company_line,null);
            TextView title = companyLine.findViewById(R.id.company_line_company_name);
            String titleText=company.name;

            // The tag carries the company to onClick, but only titles with alerts get the
            // listener.
            title.setTag(company);

            if (company.alertCount>0) {
                titleText+=" ("+company.alertCount+" alerts)";
                title.setClickable(true);
                title.setOnClickListener(this);
            }

            title.setText(titleText);

            ((TextView) companyLine.findViewById(R.id.company_line_last_activity_time)).setText(Utils.getDate(company.lastActivityTime));
            homeLinearLayout.addView(companyLine);

            if (!company.connected) {
                title.setTextColor(Color.RED);

                TextView comment = new TextView(getContext());
                comment.setPadding(25,0,0,0);
                comment.setText("No connection");
                homeLinearLayout.addView(comment);
            }
            
            // The flow layout is added before the dividers and filled afterwards, so the system
            // chips sit above the spacer, grey rule and larger spacer that close each company
            // block.
            SRFlowLayout flowlayout=new SRFlowLayout(getContext());
            flowlayout.setPadding(20,10,10,10);
            homeLinearLayout.addView(flowlayout);

            homeLinearLayout.addView(SRDivider.get(getContext(),10, Color.TRANSPARENT ));
            homeLinearLayout.addView(SRDivider.get(getContext(),1, Color.LTGRAY ));
            homeLinearLayout.addView(SRDivider.get(getContext(),30,  Color.TRANSPARENT ));

            for (SRSystem system:company.systems) {
                TextView item=new TextView(getContext());
                if (system.healthy)
                    item.setBackgroundColor(Color.rgb(159,255,156));
                else
                    item.setBackgroundColor(Color.rgb(250,147,147));

                item.setText(system.code);

                item.setPadding(20,10,20,10 );
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                flowlayout.addView(item);
            }

        }
        // Checked again before rescheduling, so a fragment that went away during rendering ends
        // the poll.
        if (UI.dead(this))
            return;

        update(5000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View view) {
        if (!(view.getTag() instanceof Company))
            return;

        // The chosen company is stored in the shared field before navigation begins.
        Data.currentCompany=(Company)view.getTag();
        NavHostFragment.findNavController(this).navigate(R.id.navigation_notifications);
    }
}
