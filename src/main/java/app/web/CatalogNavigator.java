/*
 * Moves from the game screen to the catalog by firing one fixed navigation action on the
 * controller of the activity's nav host view.
 */
package app.web;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import game.web.GameNavigator;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.genregames.role.R;

public final class CatalogNavigator implements GameNavigator {
   public final KoinActivity activity;

   public CatalogNavigator(KoinActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void navigateToCatalog(String close) {
      ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_gameFragment_to_catalogFragment);
      // findNavController throws IllegalStateException if that view has no NavController attached.
      NavController navController = ActivityKt.findNavController(this.activity, R.id.nav_host_fragment);
      navController.navigate(action);
   }
}
