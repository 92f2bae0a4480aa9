package com.yandex.passport.internal.ui.bouncer.loading

import android.app.Activity

/**
 * The loading UI of the bouncer on the screen's own (transparent) background.
 */
class LoadingSlab2(activity: Activity) : LoadingSlabUi(activity)
