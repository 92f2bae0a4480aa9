package com.yandex.passport.sloth;

/**
 * Empty marker type that SlothLoginResult and SlothOpenUrlResult implement, so either can be
 * handled as one result.
 */
public interface SlothResult {}
