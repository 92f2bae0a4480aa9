// Stand-in for a StartApp SDK class (ServiceJobScheduler; the StartApp SDK is not served by any registry).
package com.startapp.sdk.jobs;

import android.app.Service;
import android.content.Context;

public class ServiceJobScheduler {
    public ServiceJobScheduler(Context context, Class<? extends Service> service) {
    }
}
