/*
 * Bundles a target object, one argument and an integer kind into a Runnable, so many different
 * deferred calls share one class. When run, it casts both objects to the types that kind expects
 * and forwards them to the matching call. Callers must pair each kind with objects of exactly
 * those types, or run throws ClassCastException. Kinds 0 to 28 have their own cases and any other
 * value falls to the default case. Kind 10 is the only case with logic of its own.
 */
package dispatch;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.core.state.e_2;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.impl.adview.n_2;
import com.applovin.impl.mediation.b.f_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.u;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.a1_2;
import com.chartboost.sdk.impl.j6_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.c_2;
import com.inmobi.media.a9_2;
import com.inmobi.media.j9_2;
import com.inmobi.media.qd_2;
import com.inmobi.media.z7_2;
import com.inmobi.media.z8_2;
import com.monetization.ads.common.AdImpressionData;
import com.my.target.da_2;
import com.my.target.k1_2;
import com.my.tracker.MyTracker;
import com.my.tracker.MyTrackerAttribution;
import com.my.tracker.obfuscated.h_2;
import com.my.tracker.obfuscated.p0_2;
import com.my.tracker.obfuscated.p_2;
import com.yandex.mobile.ads.impl.a51;
import com.yandex.mobile.ads.impl.c3_2;
import com.yandex.mobile.ads.impl.cd1;
import com.yandex.mobile.ads.impl.cs0;
import com.yandex.mobile.ads.impl.du1;
import com.yandex.mobile.ads.impl.o5_2;
import com.yandex.mobile.ads.impl.rr;

import components.OptionalProvider;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import messaging.MessageHandler;

import com.google.firebase.inject.Provider;

public final class ActionRunnable implements Runnable {

	/**
	 * Selects the branch taken in run and so fixes which types target and argument must have.
	 */
	public final int kind;

	public final Object target;
	public final Object argument;

	@Override
	public void run() {
		switch (kind) {
			case 0:
				((FragmentStrictMode.Policy)(target)).getListener$fragment_release().onViolation((Violation)(argument));
				break;
			case 1:
				((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)(target)).getCallback().accept((WindowLayoutInfo)(argument));
				break;
			case 2:
				g_2.a_2.b(((g_2.a_2)(target)), ((String)(argument)));
				break;
			case 3:
				com.applovin.impl.adview.activity.b.a_2.i(((n_2)(target)), ((Runnable)(argument)));
				break;
			case 4:
				com.applovin.impl.mediation.d.a_2.a(((com.applovin.impl.mediation.d.a_2)(target)), ((f_2)(argument)));
				break;
			case 5:
				j_2.i(((j_2)(target)), ((View)(argument)));
				break;
			case 6:
				u.a(((u)(target)), ((Long)(argument)));
				break;
			case 7:
				m_2.j(((AppLovinAdClickListener)(target)), ((AppLovinAd)(argument)));
				break;
			case 8:
				a1_2.e(((BannerCallback)(target)), ((Banner)(argument)));
				break;
			case 9:
				j6_2.a(((RewardedCallback)(target)), ((Rewarded)(argument)));
				break;
			case 10: {
				OptionalProvider unit = ((OptionalProvider)(target));
				Provider action = ((Provider)(argument));
				// A provider may be supplied only once. Any delegate other than the EMPTY marker
				// means it already was, and the call throws IllegalStateException before touching
				// state.
				if (unit.delegate != OptionalProvider.EMPTY) throw new IllegalStateException("provide() can be called only once.");
				e_2 dispatcher;
				// Take the pending handler from the provider object
				synchronized (unit) {
					// Reading and clearing the pending handler and installing the delegate happen
					// under the provider's own lock. Other code that synchronizes on it therefore
					// sees either both changes or neither.
					dispatcher = unit.pendingHandler;
					unit.pendingHandler = null;
					unit.delegate = action;
				}
				// Throws NullPointerException when the provider held no pending handler.
				Objects.requireNonNull(dispatcher);
				break;
			}
			case 11:
				com.inmobi.ads.controllers.a_2.k.b(((com.inmobi.ads.controllers.a_2)(target)), ((WeakReference)(argument)));
				break;
			case 12:
				c_2.A(((c_2)(target)), ((AdMetaInfo)(argument)));
				break;
			case 13:
				com.inmobi.ads.controllers.e_2.j(((com.inmobi.ads.controllers.e_2)(target)), ((InMobiAdRequestStatus)(argument)));
				break;
			case 14:
				j9_2.a(((z8_2)(target)), ((a9_2)(argument)));
				break;
			case 15:
				z7_2.a(((z7_2)(target)), ((qd_2)(argument)));
				break;
			case 16:
				com.monetization.ads.banner.a_2.b(((com.monetization.ads.banner.a_2)(target)), ((o5_2)(argument)));
				break;
			case 17:
				da_2.a(((da_2)(target)), ((Context)(argument)));
				break;
			case 18:
				k1_2.b(((k1_2)(target)), ((Map)(argument)));
				break;
			case 19:
				com.my.tracker.obfuscated.a_2.a(((com.my.tracker.obfuscated.a_2)(target)), ((Activity)(argument)));
				break;
			case 20:
				h_2.b(
						((MyTracker.AttributionListener)(target)),
						((MyTrackerAttribution)(argument))
				);
				break;
			case 21:
				p_2.x(((p_2) (target)), ((List) (argument)));
				break;
			case 22:
				p0_2.a(((p0_2) (target)), ((List) (argument)));
				break;
			case 23:
				((EventHandler) (target)).handle((Event) (argument));
				break;
			case 24:
				MessageHandler.handle(((MessageHandler) (target)), ((String) (argument)));
				break;
			case 25:
				a51.b(((a51) (target)), ((AdImpressionData) (argument)));
				break;
			case 26:
				cd1.f(((cd1) (target)), ((cd1.a_2) (argument)));
				break;
			case 27:
				cs0.c(((cs0) (target)), ((c3_2) (argument)));
				break;
			case 28:
				du1.a_2.b(((du1.a_2) (target)), ((rr) (argument)));
				break;
			// Reached for every kind outside 0 to 28, including negatives, so such kinds must come
			// with objects of the types cast here.
			default:
				du1.a_2.f(((du1.a_2) (target)), ((String) (argument)));
		}
	}

	/**
	 * Parameters come in the order target, argument, kind, and all three are stored unchanged and
	 * read only in run.
	 */
	public ActionRunnable(Object target, Object argument, int kind) {
		this.kind = kind;

		this.target = target;
		this.argument = argument;
	}
}
