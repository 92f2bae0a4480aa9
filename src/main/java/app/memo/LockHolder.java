package app.memo;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Calling unlock from a thread not holding the ReentrantLock throws IllegalMonitorStateException,
 * so each unlock must follow a lock.
 */
public class LockHolder implements Lockable {
   public final Lock lock;

   // the lock argument is not used; a new ReentrantLock is always created
   public LockHolder(Lock lock, int mask, DefaultConstructorMarker marker) {
      ReentrantLock newLock = new ReentrantLock();
      this.lock = newLock;
   }

   @Override
   public void lock() {
      this.lock.lock();
   }

   @Override
   public final void unlock() {
      this.lock.unlock();
   }
}
