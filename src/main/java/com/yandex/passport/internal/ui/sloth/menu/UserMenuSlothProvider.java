/*
 * Dagger factory whose get() returns one of three values from a single source object, chosen by
 * switchId: the menu's SlothParams, a report delegate, or a network status flow provider.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.common.properties.CommonWebProperties;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.data.SlothUrlData;
import com.yandex.passport.sloth.dependencies.ReportDelegate;
import com.yandex.passport.sloth.dependencies.SlothDependencies;
import com.yandex.passport.sloth.ui.SlothSlabFlowProvider;

import java.util.Objects;

public final class UserMenuSlothProvider implements dagger.internal.Factory {
    public final int switchId;
    public final Object source;

    public UserMenuSlothProvider(Object source, int switchId) {
        this.switchId = switchId;
        this.source = source;
    }

    // One provider class serves several bindings, selected by switchId
    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                // Example: the theme from the properties becomes a sloth theme for the
                // UserMenuRoute, the environment is converted to the common one, and the third
                // SlothParams argument is left null.
                UserMenuComponentArgs args = (UserMenuComponentArgs) source;
                return new SlothParams(
                        new SlothUrlData.UserMenuRoute(mappers.SlothMappersKt.toSlothTheme(args.properties.theme)),
                        args.properties.environment.toCommonEnvironment(),
                        null,
                        new CommonWebProperties()
                );
            }
            // source must be the sloth core SlothDependencies here and the sloth UI one in the
            // default branch; a switchId that does not match the source type fails with
            // ClassCastException.
            case 1: {
                ReportDelegate reportDelegate = ((SlothDependencies) source).reportDelegate;
                // A null reportDelegate throws NullPointerException with this message instead of
                // being returned.
                Objects.requireNonNull(reportDelegate, "Cannot return null from a non-@Nullable @Provides method");
                return reportDelegate;
            }
            default:
                // UserMenuSlothComponent fills this field from UserMenuDependencies; it is
                // returned as a SlothSlabFlowProvider.
                SlothSlabFlowProvider slabFlowProvider = ((com.yandex.passport.sloth.ui.dependencies.SlothDependencies) source).slothNetworkStatus;
                Objects.requireNonNull(slabFlowProvider, "Cannot return null from a non-@Nullable @Provides method");
                return slabFlowProvider;
        }
    }
}
