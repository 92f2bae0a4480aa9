package actions

import app.dispatch.DivPatchDownloader

/** The name of an ad action code (1 PreloadFullscreen … 7 RefreshStickyBanner), as the logs write it. */
fun Int.getAdActionName(): String = DivPatchDownloader.getAdActionName(this)
