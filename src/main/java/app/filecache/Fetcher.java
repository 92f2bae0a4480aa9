/*
 * Contract for an asynchronous fetch that completes with a DrawableState through a coroutine
 * Continuation, plus a nested factory that builds a Fetcher from three arguments.
 */
package app.filecache;

import kotlin.coroutines.Continuation;

public interface Fetcher {

   public interface FetcherFactory {
      public abstract Fetcher create(i.l_2 source, o.k_2 options, f.f_2 loader);
   }

   public abstract Object fetch(Continuation<? super DrawableState> continuation);
}
