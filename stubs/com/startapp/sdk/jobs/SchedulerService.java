// Stand-in for a StartApp SDK class (SchedulerService; the StartApp SDK is not served by any registry): the service that runs scheduled jobs; the stand-in schedules none.
package com.startapp.sdk.jobs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SchedulerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
