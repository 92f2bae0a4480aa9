/*
 * Lists the logo and label view ids of the slots named 1_1 to 1_4, in slot order, as pairs with
 * the logo first and the label second; the instance field is null and carries no state.
 */
package widget2;

import java.util.List;

import com.yandex.passport.sloth.command.SlothCommands;

import kotlin.Pair;

import ru.yandex.genregames.role.R;

public final class GameItemIds {
    public static final GameItemIds instance = null;
    public static final List<Pair<Integer, Integer>> itemIdPairs = SlothCommands.listOf(
            new Pair(Integer.valueOf((int) R.id.my_games_widget_item_logo_1_1), Integer.valueOf((int) R.id.my_games_widget_item_label_1_1)),
            new Pair(Integer.valueOf((int) R.id.my_games_widget_item_logo_1_2), Integer.valueOf((int) R.id.my_games_widget_item_label_1_2)),
            new Pair(Integer.valueOf((int) R.id.my_games_widget_item_logo_1_3), Integer.valueOf((int) R.id.my_games_widget_item_label_1_3)),
            new Pair(Integer.valueOf((int) R.id.my_games_widget_item_logo_1_4), Integer.valueOf((int) R.id.my_games_widget_item_label_1_4))
    );
}
