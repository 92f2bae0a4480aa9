/*
 * Creates memoized functions, caches, stores and lazy suppliers, each wrapping a compute function
 * the caller passes in. createRetryingLazy also takes onRecursiveCall, which is given a Boolean
 * and yields a T, and a postCompute callback that takes a T.
 */
package app.memo;

import app.functions.Function0;
import app.functions.Function1;

import kotlin.Unit;

public interface MemoFactory {
   <P, R> ValueFunction<P, R> createMemoizedFunction(Function1<? super P, ? extends R> compute);

   <K, V> Cache<K, V> createCache();

   ValueSupplier createLazySupplier(Function0 compute);

   <K, V> KeyedFunction<K, V> createKeyedMemo(Function1<? super K, ? extends V> compute);

   <T> ValueSupplier<T> createRetryingLazy(
      Function0<? extends T> compute, Function1<? super Boolean, ? extends T> onRecursiveCall, Function1<? super T, Unit> postCompute
   );

   <K, V> Store<K, V> createStore();

   <T> ValueSupplier<T> createSupplierValue(Function0<? extends T> compute);

   <P> LazySupplier<P> createLazyValue(Function0<? extends P> compute);
}
