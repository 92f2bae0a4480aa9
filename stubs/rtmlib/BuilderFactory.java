// Stand-in for the RTM library's BuilderFactory (not served by any registry): makes the event and error builders of
// one project.
package rtmlib;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import builders.ErrorBuilder;
import builders.EventBuilder;

public final class BuilderFactory {
    @Nullable
    public final String projectName;
    @Nullable
    public final String version;
    @Nullable
    public final String userId;
    @NonNull
    public final UploadScheduler uploadScheduler;

    private BuilderFactory(@NonNull Builder builder) {
        this.projectName = builder.projectName;
        this.version = builder.version;
        this.userId = builder.userId;
        this.uploadScheduler = builder.uploadScheduler;
    }

    @NonNull
    public ErrorBuilder createError(@NonNull String message) {
        return new ErrorBuilder(this, message);
    }

    @NonNull
    public EventBuilder createStringEvent(@NonNull String name, @Nullable String value) {
        return new EventBuilder(this, name, value);
    }

    @NonNull
    public EventBuilder createIntEvent(@NonNull String name, int value) {
        return new EventBuilder(this, name, value);
    }

    @NonNull
    public EventBuilder createFloatEvent(@NonNull String name, float value) {
        return new EventBuilder(this, name, value);
    }

    public static final class Builder {
        private final String projectName;
        private final String version;
        private final UploadScheduler uploadScheduler;
        /** The user the reports are sent for; null while none is known. */
        @Nullable
        public String userId;

        public Builder(@Nullable String projectName, @Nullable String version, @NonNull UploadScheduler uploadScheduler) {
            this.projectName = projectName;
            this.version = version;
            this.uploadScheduler = uploadScheduler;
        }

        @NonNull
        public BuilderFactory build() {
            return new BuilderFactory(this);
        }
    }
}
