/*
 * Holds the alert screen's data as three LiveData strings and fetches them from the remote API.
 * Each fetch sends a command string carrying the stored API key, and the reply callback publishes
 * the raw JSON text, which observers parse. getAlerts depends on the shared Data.currentCompany
 * for its company id, so a company must be selected before it is called.
 */
package com.beldelia.mobile.ui.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.beldelia.mobile.mc.Data;
import com.beldelia.mobile.mc.Preferences;
import com.beldelia.mobile.mc.SRRequest;

public class NotificationsViewModel extends ViewModel {

    private final MutableLiveData<String> mText;
    private final MutableLiveData<String> json;
    private final MutableLiveData<String> jsonCompanyList;

    public LiveData<String> getJson() {
        return json;
    }

    public NotificationsViewModel() {
        mText = new MutableLiveData<>();
        json = new MutableLiveData<>();
        jsonCompanyList = new MutableLiveData<>();
        // Observers receive this heading immediately when they first subscribe.
        mText.setValue("Alerts");
    }

    public LiveData<String> getText() {
        return mText;
    }

    public LiveData<String> getJsonCompanyList() {
        return jsonCompanyList;
    }

    public void getAlerts() {

        // The company id is taken at call time, so alerts are always for whichever company was
        // current when the request was built.
        String command = "command=alerts&key=" + Preferences.getString("apikey") + "&op=alerts&companyid="+ Data.currentCompany.id;
        String address = "https://api.example/monitor/ApiCall.php?mobile";
        new SRRequest(address, command, (result-> {
            // setValue is the main-thread LiveData update, and each reply replaces the previous
            // JSON for the observer to parse.
            json.setValue(result.json);
        }));
    }

    public void getCompanyList() {

        String command = "command=mobile&key="+ Preferences.getString("apikey") + "&op=companylist";
        String address = "https://api.example/monitor/ApiCall.php?mobile";
        new SRRequest(address, command, (result-> {
            jsonCompanyList.setValue(result.json);
        }));
    }
}
