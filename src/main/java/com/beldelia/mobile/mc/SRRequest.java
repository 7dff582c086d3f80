/*
 * Runs one request off the main thread and hands its result to the callback on the main thread.
 */
package com.beldelia.mobile.mc;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SRRequest {

    public interface SRRequestCallBack<T> {
        public void onComplete(T result);
    }

    /**
     * Bound to the main looper, so the callback runs on the UI thread whichever thread creates the
     * request.
     */
    private final Handler handler=new Handler(Looper.getMainLooper());

    public SRRequest(final String url,final String postData, final SRRequestCallBack<SRRequestResult> callback) {
        // Each request gets its own new single-thread executor.
        final Executor executor= Executors.newSingleThreadExecutor();
        final SRRequestHandler reqHandler=new SRRequestHandler(url,postData);
        // the request runs in the background, the callback is delivered on the main thread
        executor.execute(()-> {
            SRRequestResult result=reqHandler.call();
            handler.post(()->callback.onComplete(result));

        });
    }


}
