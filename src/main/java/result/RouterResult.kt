package result

import android.content.Intent

/** What the sign-in screens answered a router activity with: the result code and its data. */
class RouterResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)
