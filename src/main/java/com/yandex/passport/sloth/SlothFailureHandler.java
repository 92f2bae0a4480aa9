package com.yandex.passport.sloth;

// Reports the end of the scope's job once it completes.
public final class SlothFailureHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SlothScope scope;

    public SlothFailureHandler(SlothScope slothScope) {
        super(1);
        this.scope = slothScope;
    }

    @Override
    public final Object invoke(Object th) {
        this.scope.reporter.report(SlothEvent.Finished.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
