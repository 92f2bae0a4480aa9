/*
 * Declares paired lock and unlock calls; LockHolder backs them with a ReentrantLock.
 */
package app.memo;

public interface Lockable {
   void lock();

   void unlock();
}
