/*
 * Bundles a target, an argument and an integer kind into a Runnable. When run, it casts the pair
 * to the types the kind expects and forwards them to one call, so a single class stands in for
 * many small deferred actions. A mismatch between kind and object types fails with
 * ClassCastException inside run. The second constructor takes a String target after the argument,
 * matching the cases that cast target to String. Kinds 0 to 28 have their own cases and any other
 * value goes to the default.
 */
package dispatch;

import android.app.ApplicationExitInfo;
import android.app.job.JobParameters;
import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import kotlin.jvm.functions.Function0;

import com.applovin.exoplayer2.b.g_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.d.f_2;
import com.applovin.impl.sdk.e.q_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.utils.m_2;
import com.applovin.impl.sdk.utils.u;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.a1_2;
import com.chartboost.sdk.impl.j6_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.b2_2;
import com.inmobi.media.c9_2;
import com.inmobi.media.cb_2;
import com.inmobi.media.f9_2;
import com.inmobi.media.h6_2;
import com.inmobi.media.k6_2;
import com.inmobi.media.s0_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.my.target.da_2;
import com.my.target.o5_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.yandex.mobile.ads.impl.a51;
import com.yandex.mobile.ads.impl.bg_2;
import com.yandex.mobile.ads.impl.c3_2;
import com.yandex.mobile.ads.impl.cd1;
import com.yandex.mobile.ads.impl.n91;

import components.LazySet;

import java.util.Map;

import com.google.firebase.sessions.api.SessionSubscriber;
import com.google.firebase.sessions.api.SessionSubscriber.SessionDetails;


import com.google.firebase.inject.Provider;

public final class ActionTaskRunnable implements Runnable {
	/**
	 * Selects the case in run, and values outside 0 to 28 take the default branch.
	 */
	public final int kind;

	public final Object target;
	public final Object argument;

	public ActionTaskRunnable(Object target, Object argument, int kind) {
		this.kind = kind;

		this.target = target;
		this.argument = argument;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0:
				// Logs the violation with the target string as its location, then rethrows it.
				// Since it is unchecked, it propagates out of run to the thread executing this
				// task.
				android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + ((String)(target)), ((Violation)(argument)));
				throw ((Violation)(argument));
			case 1:
				g_2.a_2.f(((g_2.a_2)(target)), ((e_2)(argument)));
				break;
			case 2:
				n_2.a_2.c(((n_2.a_2)(target)), ((e_2)(argument)));
				break;
			case 3:
				com.applovin.impl.adview.b_2.u(((com.applovin.impl.adview.b_2)(target)), ((WebView)(argument)));
				break;
			case 4:
				f_2.i(((f_2)(target)), ((MaxErrorImpl)(argument)));
				break;
			case 5:
				q_2.a(((q_2)(target)), ((Runnable)(argument)));
				break;
			case 6:
				com.applovin.impl.sdk.utils.f_2.a(((com.applovin.impl.sdk.utils.f_2)(target)), ((Runnable)(argument)));
				break;
			case 7:
				m_2.H(((AppLovinNativeAdEventListener)(target)), ((AppLovinNativeAd)(argument)));
				break;
			case 8:
				// Roles are reversed here: the Context is the argument and the target is a String.
				u.a(((Context)(argument)), ((String)(target)));
				break;
			case 9:
				a1_2.a(((BannerCallback)(target)), ((Banner)(argument)));
				break;
			case 10:
				j6_2.b(((RewardedCallback)(target)), ((Rewarded)(argument)));
				break;
			case 11:
				JobInfoSchedulerService jobSchedulerService = ((JobInfoSchedulerService)(target));
				JobParameters jobParameters = ((JobParameters)(argument));
				// Passing false tells JobScheduler the job is done and should not be rescheduled.
				jobSchedulerService.jobFinished(
						jobParameters,
						false);
				break;
			case 12: {
				LazySet task = ((LazySet)(target));
				Provider action = ((Provider)(argument));
				// The lock on the set orders this step with whatever fills values. Before values
				// exists, the provider is queued unresolved in pendingSuppliers; afterwards it is
				// resolved at once with get and its result is added.
				synchronized (task) {
					if (task.values == null) {
						task.pendingSuppliers.add(action);
					} else {
						task.values.add(action.get());
					}
				}
				break;
			}
			case 13:
				InMobiBanner.a(((InMobiBanner)(target)), ((Function0)(argument)));
				break;
			case 14:
				com.inmobi.ads.controllers.a_2.b(((com.inmobi.ads.controllers.a_2)(target)), ((cb_2)(argument)));
				break;
			case 15:
				com.inmobi.ads.controllers.b_2.a(((com.inmobi.ads.controllers.b_2)(target)), ((AdMetaInfo)(argument)));
				break;
			case 16:
				com.inmobi.ads.controllers.e_2.o(((com.inmobi.ads.controllers.e_2)(target)), ((byte[])(argument)));
				break;
			case 17:
				com.inmobi.ads.controllers.e_2.q(((com.inmobi.ads.controllers.e_2)(target)), ((Map)(argument)));
				break;
			case 18:
				c9_2.A(((c9_2)(target)), ((AdMetaInfo)(argument)));
				break;
			case 19:
				h6_2.a(((h6_2)(target)), ((f9_2)(argument)));
				break;
			case 20:
				k6_2.a(((k6_2)(target)), ((b2_2)(argument)));
				break;
			case 21:
				s0_2.a(((s0_2)(target)), ((ApplicationExitInfo)(argument)));
				break;
			case 22: {
				LevelPlayNativeAd ad = ((LevelPlayNativeAd)(target));
				AdInfo impressionData = ((AdInfo)(argument));

				// The impression is forwarded only when an interaction listener is set, and is
				// otherwise dropped.
				NativeAdInteractionListener listener = ad.c;
				if (listener != null) listener.onAdImpression(ad, impressionData);
				break;
			}
			case 23:
				// Here the argument is the object acted on and the target is a String, as with
				// kind 8.
				da_2.b(((da_2)(argument)), ((String)(target)));
				break;
			case 24:
				o5_2.a(((o5_2)(target)), ((Context)(argument)));
				break;
			case 25:
				ShowOperationState.a(((ShowOperationState)(target)), ((UnityAds.UnityAdsShowCompletionState)(argument)));
				break;
			case 26:
				((SessionSubscriber)(target)).onSessionChanged(
						((SessionDetails)(argument))
				);
				break;
			case 27:
				a51.f(
						((a51)(target)),
						((n91)(argument))
				);
				break;
			case 28:
				bg_2.f(
						((bg_2)(target)),
						((c3_2)(argument))
				);
				break;
			default:
				cd1.k(
						((cd1) (target)),
						((cd1.a_2) (argument))
				);
		}
	}

	/**
	 * Takes the argument first and a String target second, and stores the same three fields, so
	 * only the parameter types and order differ from the other constructor.
	 */
	public ActionTaskRunnable(Object argument, String target, int kind) {
		this.kind = kind;

		this.argument = argument;
		this.target = target;
	}
}
