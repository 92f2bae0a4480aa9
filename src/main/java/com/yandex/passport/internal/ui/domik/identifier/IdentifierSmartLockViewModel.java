package com.yandex.passport.internal.ui.domik.identifier;

import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;

/**
 * View model of the headless Smart Lock screen: it holds no state of its own, the credentials go
 * through the shared CommonViewModel.
 */
public class IdentifierSmartLockViewModel extends BaseDomikViewModel {
}
