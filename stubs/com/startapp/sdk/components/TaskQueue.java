// Stand-in for a StartApp SDK class (TaskQueue; the StartApp SDK is not served by any registry): the work queue of the locator's pools.
package com.startapp.sdk.components;

import java.util.concurrent.LinkedBlockingQueue;

public final class TaskQueue extends LinkedBlockingQueue<Runnable> {
}
