/*
 * One Observer class serves three fragment types, sending each change to a static handler chosen
 * by caseIndex. Index 0 passes a LoginState to PassportBottomSheetFragment, and index 1 passes a
 * UI state to TurboAppFragment. Any other index passes an Orientation to GameFragment.
 */
package app.passport;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.yandex.genregames.catalog.passport.PassportBottomSheetFragment;
import com.yandex.passport.internal.ui.authsdk.AuthSdkPresenter;
import com.yandex.passport.internal.ui.authsdk.TurboAppFragment;

import ru.yandex.games.libs.game_screen.GameFragment;

import ads.Orientation;

public final class FragmentObserver implements Observer {
    public final int caseIndex;

    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        // Both the fragment and the data are cast according to the index fixed at construction. An
        // index that does not match their types throws ClassCastException.
        switch (caseIndex) {
            case 0:
                PassportBottomSheetFragment.onLoginStateChanged((PassportBottomSheetFragment)fragment, (LoginState)data);
                break;

            case 1:
                TurboAppFragment.applyState((TurboAppFragment)fragment, (AuthSdkPresenter.UiState)data);
                break;

            default:
                GameFragment.onStickyScreenConfigChanged((GameFragment)fragment, (Orientation)data);
                break;
        }
    }
}
