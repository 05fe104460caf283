package com.ixdelia.wizard.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * Requests to the app's server, addressed relative to DataGlobal.URL_SERVER.
 */
public class AsynRestClient {

    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Posts carry no Context, and the client cancels only requests made with one, so the handles
     * are kept here.
     */
    private static ArrayList<RequestHandle> requests = new ArrayList<RequestHandle>();

    /**
     * URL_SERVER is read on each call, so a changed setting applies to the next request.
     */
    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        requests.add(client.post(DataGlobal.URL_SERVER + url, params, responseHandler));
    }

    /**
     * Cancels every pending request; a cancelled request never reaches its handler.
     */
    public static void cancelAllRequests(Context context) {
        for (RequestHandle request : requests) {
            request.cancel(true);
        }
        requests.clear();
    }
}
