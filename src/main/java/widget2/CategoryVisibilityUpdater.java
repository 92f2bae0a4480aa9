/*
 * Applied to a widget's RemoteViews, it shows or hides the second category block and the extra
 * item slots according to a stored int, which the SizeMode constructor derives from the mode. The
 * int goes through GravityMapper.hashOf before the switch, so the cases match that result, not the
 * int itself.
 */
package widget2;

import android.view.View;
import android.widget.RemoteViews;

import kotlin.jvm.functions.Function1;

import gravity.GravityMapper;

import kotlin.Unit;

import ru.yandex.genregames.role.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryVisibilityUpdater extends Lambda implements Function1 {
    public final int categoryIndex;

    public CategoryVisibilityUpdater(int categoryIndex) {
        super(1);
        this.categoryIndex = categoryIndex;
    }

    /** The size mode as the shrunk int the switch below reads: its ordinal plus one. */
    public CategoryVisibilityUpdater(GameWidgetRepository.SizeMode sizeMode) {
        this(sizeMode.ordinal() + 1);
    }

    @Override
    public Object invoke(Object receiver) {
        RemoteViews views = (RemoteViews) receiver;
        // A null receiver fails here before any view is touched.
        Intrinsics.checkNotNullParameter(views, "$this$null");
        boolean isShowHeader = false;
        boolean isShowItems = false;
        // The state decides whether the second category and the extra item slots are shown.
        switch (GravityMapper.hashOf(this.categoryIndex)) {
            case 0:
                isShowHeader = true;
                isShowItems = true;
                break;
            case 1:
                isShowItems = true;
                break;
            case 3:
                isShowHeader = true;
                break;
        }
        // Hidden views are GONE, so they take no layout space.
        int headerVisibility = isShowHeader ? View.VISIBLE : View.GONE;
        views.setViewVisibility(R.id.my_games_widget_category_2_header, headerVisibility);
        // The header, the category row and the separator always share one visibility.
        views.setViewVisibility(R.id.my_games_widget_category_2, headerVisibility);
        views.setViewVisibility(R.id.my_games_widget_categories_separator, headerVisibility);
        int itemsVisibility = isShowItems ? View.VISIBLE : View.GONE;
        views.setViewVisibility(R.id.my_games_widget_item_1_3, itemsVisibility);
        views.setViewVisibility(R.id.my_games_widget_item_1_4, itemsVisibility);
        views.setViewVisibility(R.id.my_games_widget_item_2_3, itemsVisibility);
        views.setViewVisibility(R.id.my_games_widget_item_2_4, itemsVisibility);
        // 0 and 8 are View.VISIBLE and View.GONE, so the header button follows the extra item
        // slots.
        views.setViewVisibility(R.id.my_games_widget_header_button, isShowItems ? 0 : 8);
        return Unit.INSTANCE;
    }
}
