package com.yandex.passport.internal.usecase

/** The name the bind-phone and social registration screens give [FetchSuggestedLanguageUseCase]. */
internal typealias SuggestedLanguageUseCase = FetchSuggestedLanguageUseCase
