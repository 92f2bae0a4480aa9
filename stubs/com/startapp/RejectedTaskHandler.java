// Stand-in for a StartApp SDK class (RejectedTaskHandler; the StartApp SDK is not served by any registry): drops tasks a full pool refuses.
package com.startapp;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
    }
}
