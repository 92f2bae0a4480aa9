package com.yandex.passport.internal.ui.domik.extaction;

/** The screen factories under the names the flows' shared factories use. */
public final class ExtActionLambdas {
    /**
     * Another name for socialRegStartFactory; both refer to one factory.
     */
    public static final ExtactionFragmentFactory SOCIAL_REG_START_CREATOR = ExtactionFragmentFactory.socialRegStartFactory;

    private ExtActionLambdas() {
    }
}
