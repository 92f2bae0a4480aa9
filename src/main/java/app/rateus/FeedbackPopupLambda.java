/*
 * Builds and shows the feedback popup. It inflates the feedback layout and wraps its root in a
 * PopupController that gets dim and shown callbacks. It wires the cancel and send buttons, then
 * calls show. RateButtonListener stores an instance in the rating popup's onCancel field when the
 * rating is one to three stars.
 */
package app.rateus;

import android.widget.FrameLayout;

import app.popup.PopupController;

import kotlin.Unit;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.rateus.databinding.RateUsFeedbackPopupBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FeedbackPopupLambda extends Lambda implements Function0 {
    public final PopupHost controller;
    public final String gameId;
    public final String appName;

    public FeedbackPopupLambda(PopupHost controller, String gameId, String appName) {
        super(0);
        this.controller = controller;
        this.gameId = gameId;
        this.appName = appName;
    }

    @Override
    public final Object invoke() {
        RateUsContext context = controller.context;
        String gameId = this.gameId;
        String appName = this.appName;
        RateUsFeedbackPopupBinding binding = RateUsFeedbackPopupBinding.inflate(context.activity.getLayoutInflater());
        KoinActivity activity = context.activity;
        FrameLayout root = binding.getRoot();
        FeedbackDimLambda onDim = new FeedbackDimLambda(context);
        FeedbackShownLambda onShown = new FeedbackShownLambda(context);
        PopupController popup = new PopupController(activity, root, onDim, onShown);
        binding.cancelButton.setOnClickListener(new m0.n_2(context, popup, 5));
        // Both listeners are attached before show is called, so the buttons work as soon as the
        // popup appears.
        binding.sendFeedbackButton.setOnClickListener(new FeedbackEmailClickListener(popup, context, gameId, appName));
        PopupController.show(popup);
        return Unit.INSTANCE;
    }
}
