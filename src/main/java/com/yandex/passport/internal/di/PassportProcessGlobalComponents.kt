@file:JvmName("PassportProcessGlobalComponents")

package com.yandex.passport.internal.di

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent

/** The passport process's object graph, once GenreApp has built it. */
fun getPassportProcessGlobalComponent(): PassportProcessGlobalComponent = PassportComponentHolder.awaitComponent()
