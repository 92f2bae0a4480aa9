/*
 * Turns UserMenuDependencies and a close handler into the sloth UI's SlothDependencies, builds the
 * sloth component from them and keeps its slab as a lazy value. The constructor builds nothing;
 * UserMenuSlothUi reads slothComponent.getValue() and casts the result to SlothSlab, and that
 * first read runs the initializer.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import ab.r_2;

import com.yandex.passport.sloth.ui.SlothComponent;
import com.yandex.passport.sloth.ui.SlothUiMarker;
import com.yandex.passport.sloth.ui.dependencies.SlothDependencies;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class UserMenuSlothComponent {

    @NotNull
    public final UserMenuDependencies dependencies;

    @NotNull
    public final kotlin.Lazy slothComponent;

    /**
     * Receives the sloth UI's exit actions; it goes into SlothDependencies next to the menu
     * services.
     */
    @NotNull
    public final UserMenuCloseHandler wishConsumer;

    public UserMenuSlothComponent(
            @NotNull UserMenuDependencies dependenciesFactory,
            @NotNull UserMenuCloseHandler wishConsumer
    ) {
        Intrinsics.checkNotNullParameter(dependenciesFactory, "dependenciesFactory");
        Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
        this.dependencies = dependenciesFactory;
        this.wishConsumer = wishConsumer;
        // The initializer reads both fields through the outer instance, which the constructor has
        // already assigned before the lazy value is created.
        final class SlothComponentInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SlothUiMarker.SlothUiMarkerItem marker = SlothComponent.createBuilder();
                UserMenuSlothComponent outer = UserMenuSlothComponent.this;
                UserMenuDependencies dependencies = outer.dependencies;
                UserMenuCloseHandler wishConsumer = outer.wishConsumer;
                Objects.requireNonNull(dependencies);
                Intrinsics.checkNotNullParameter(wishConsumer, "wishConsumer");
                // Argument order differs from UserMenuDependencies' own constructor: the close
                // handler sits third, between the string repository and the orientation locker.
                SlothDependencies slothDependencies = new SlothDependencies(dependencies.activity, dependencies.stringRepository, wishConsumer, dependencies.orientationLocker, dependencies.coroutineScopes, dependencies.debugInformationDelegate, dependencies.slothNetworkStatus);
                // createBuilder's result is cast to the concrete builder so its dependencies field
                // can be set before build.
                SlothComponent.SlothComponentBuilder componentBuilder = (SlothComponent.SlothComponentBuilder) marker;
                componentBuilder.dependencies = slothDependencies;

                // The stored value is the slab taken from the built component; the component
                // object itself is not kept.
                return ((SlothComponent.SlothComponentImpl) componentBuilder.build()).getSlab();
            }

            public SlothComponentInitializer() {
                super(0);
            }
        }

        // The sloth component is built lazily on first access
        this.slothComponent = ((kotlin.Lazy) r_2.y(new SlothComponentInitializer()));
    }
}
