package com.yandex.passport.internal.ui.domik

/** The registration router: the Kotlin screens name [DomikRouter2] by the name the component gives its getter. */
typealias RegRouter = DomikRouter2
