package widget2;

import kotlinx.coroutines.flow.Flow;

import android.util.Size;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class GameWidgetRepository {
    public final GameItemsProvider host;

    public final CoroutineScope repository = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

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

    /**
     * How much of the widget fits: four games a row from 4 cells wide (250 dp), the second
     * category from 3 cells high (180 dp). CategoryVisibilityUpdater switches on the ordinal, and
     * the widget saves it per instance, so the order stays.
     */
    public enum SizeMode {
        FOUR_GAMES_TWO_CATEGORIES,
        FOUR_GAMES,
        TWO_GAMES,
        TWO_GAMES_TWO_CATEGORIES
    }

    /** The size mode of a widget of this minimum size in dp. */
    public final SizeMode sizeModeFor(Size sizeInDips) {
        boolean wide = sizeInDips.getWidth() >= 250;
        boolean tall = sizeInDips.getHeight() >= 180;
        if (wide) {
            return tall ? SizeMode.FOUR_GAMES_TWO_CATEGORIES : SizeMode.FOUR_GAMES;
        }
        return tall ? SizeMode.TWO_GAMES_TWO_CATEGORIES : SizeMode.TWO_GAMES;
    }

    /** Hands the games the provider lists now to onLoaded, on the main thread. */
    public final void loadGames(Function1<? super List<GameItem>, Unit> onLoaded) {
        GameWidgetLoadingKt.loadFirst(repository, host.getItemsSource(), onLoaded);
    }

}
