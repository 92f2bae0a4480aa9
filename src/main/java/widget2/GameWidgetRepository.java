package widget2;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import scope.GameRepository;

import usecase.BaseUseCase;
import usecase.ScopeFactory;

public final class GameWidgetRepository {
    public final GameItemsProvider host;

    public final GameRepository repository = (GameRepository) ScopeFactory.create(BaseUseCase.instance);

    public interface GameItemsProvider {
        Flow getItemsSource();
    }

    public static final class GameItem {
        public final String appId;
        public final String iconUrl;
        public final String title;

        /**
         * All three fields are checked for null here, so equals and hashCode can dereference them
         * without checks.
         */
        public GameItem(String appID, String title, String iconUrl) {
            Intrinsics.checkNotNullParameter(appID, "appID");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            this.appId = appID;
            this.title = title;
            this.iconUrl = iconUrl;
        }

        /**
         * Items are equal only when appId, title and iconUrl all match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof GameItem)) return false;
                if (!Intrinsics.areEqual(this.appId, ((GameItem) other).appId)) return false;
                if (!Intrinsics.areEqual(this.title, ((GameItem) other).title)) return false;
                if (!Intrinsics.areEqual(this.iconUrl, ((GameItem) other).iconUrl)) return false;
            }
            return true;
        }

        public int hashCode() {
            // Standard 31-multiplier combination of the same three fields that equals compares.
            return (((this.appId.hashCode() * 31) + this.title.hashCode()) * 31) + this.iconUrl.hashCode();
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("GameItem(appID=").append(this.appId).append(", title=").append(this.title).append(", iconUrl=");
            return sb.append(this.iconUrl).append(')').toString();
        }
    }

    public GameWidgetRepository(GameItemsProvider host) {
        this.host = host;
    }

}
