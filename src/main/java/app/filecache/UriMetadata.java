/*
 * Metadata subtype created from a Uri; the constructor rejects a null Uri and then discards it.
 */
package app.filecache;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriMetadata extends CacheEntry.Metadata {
   public UriMetadata(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
   }
}
