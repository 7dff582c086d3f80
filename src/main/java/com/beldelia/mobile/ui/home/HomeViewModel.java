/*
 * Requests the detailed company list from the monitoring API and publishes each response through
 * LiveData for the home screen.
 */
package com.beldelia.mobile.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.beldelia.mobile.mc.Preferences;
import com.beldelia.mobile.mc.SRRequest;
import com.beldelia.mobile.mc.SRRequestResult;

public class HomeViewModel extends ViewModel {

    private final MutableLiveData<String> json;
    private MutableLiveData<SRRequestResult> request ;

    public HomeViewModel() {
        json = new MutableLiveData<>();
        request=new MutableLiveData<>();
    }

    public LiveData<String> getJson() {
        return json;
    }
    public LiveData<SRRequestResult> getRequestResult() {
        return request;
    }

    public boolean getCompanyList() {
        // The form-encoded body carries the API key saved in preferences and the operation name.
        String body = "command=mobile&key=" + Preferences.getString("apikey") +"&op=companylistdetailed";
        new SRRequest("https://api.example/monitor/ApiCall.php?mobile",body,(result)->{
            // LiveData.setValue is allowed only on the main thread, so the request must deliver
            // this callback there.
            request.setValue(result);
            });
        return true;
    }
}
