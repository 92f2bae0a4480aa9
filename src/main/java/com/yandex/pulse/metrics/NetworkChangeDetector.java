/*
 * Broadcast receiver that turns the active network into one of eight connection codes and records
 * changes in the NetworkTracker of a MetricsManager. Each connectivity broadcast posts a message
 * to a WeakHandler. Its callback re-reads the network, maps the type and mobile subtype to a code,
 * and updates the tracker only when that code differs from the last one seen. The listener must be
 * a MetricsManager, because notifyConnectionChange casts it.
 */
package com.yandex.pulse.metrics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;

import com.yandex.pulse.utils.WeakHandler;

public class NetworkChangeDetector extends BroadcastReceiver {

	private static final int CONNECTION_UNKNOWN = 0;
	private static final int CONNECTION_ETHERNET = 1;
	private static final int CONNECTION_WIFI = 2;
	private static final int CONNECTION_2G = 3;
	private static final int CONNECTION_3G = 4;
	private static final int CONNECTION_4G = 5;
	private static final int CONNECTION_NONE = 6;
	private static final int CONNECTION_BLUETOOTH = 7;

	public static final int DEFAULT_CONNECTION_TYPE =
			CONNECTION_UNKNOWN;

	public static final class ConnectivityHolder {

		public final ConnectivityManager connectivityManager;

		public ConnectivityHolder(Context context) {
			connectivityManager = (ConnectivityManager)
					context.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
	}

	public static final class NetworkState {
		public final boolean connected;
		public final int type;
		public final int subtype;

		public NetworkState(boolean connected, int type, int subtype) {
			this.connected = connected;
			this.type = type;
			this.subtype = subtype;
		}

	}

	public final Callback listener;
	public final Context context;
	public final IntentFilter intentFilter;
	public ConnectivityHolder connectivityHolder;
	public boolean notified;
	public int connectionType = DEFAULT_CONNECTION_TYPE;

	public boolean isRegistered;
	public boolean isListening;
	public final WeakHandler handler;
	
	public NetworkChangeDetector(Context context, Callback listener) {
		super();

		// mHandlerCallback is already set here, because field initializers run right after super()
		// and before the rest of the constructor.
		this.handler = new WeakHandler(mHandlerCallback);
		
		this.context = context;
		this.listener = listener;
		connectivityHolder = new ConnectivityHolder(context);
		// Reading the starting type here means the first broadcast changes nothing unless the type
		// really changed.
		connectionType = getConnectionType();
		notified = true;
		intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
	}
	
	@Keep
	private final WeakHandler.Callback mHandlerCallback = new WeakHandler.Callback() {

		@Override
		public void handleMessage(Message msg) {
			notifyConnectionChange();
		}
	};

	/**
	 * A change to NONE only sets networkChangeObserved, so the tracker's type keeps the last real
	 * connection. Example: WIFI then NONE then WIFI is never ambiguous. WIFI then 4G, after an
	 * earlier change was observed, marks the type ambiguous.
	 */
	public final void notifyConnectionChange() {
		final int newConnectionType = getConnectionType();
		if (connectionType == newConnectionType) {
			return;
		}

		connectionType = newConnectionType;
		NetworkTracker tracker = ((MetricsManager) listener)
		.networkTracker;
		if (newConnectionType == CONNECTION_NONE) {
			tracker.networkChangeObserved = true;
		} else {
			// Switching between two different real connection types makes the type ambiguous.
			int previousType = tracker.connectionType;
			// This compares with the tracker's type, which never holds NONE from this path, not
			// the detector's own connectionType. The networkChangeObserved check means the first
			// change seen never counts as ambiguous.
			if (newConnectionType != previousType
					&& previousType != CONNECTION_NONE
					&& tracker.networkChangeObserved) {
				tracker.connectionTypeAmbiguous = true;
			}
			tracker.networkChangeObserved = true;
			tracker.connectionType = newConnectionType;
		}
	}

	public final int getConnectionType() {
		// Any exception, such as a missing service or permission, falls back to UNKNOWN.
		try {
			return calculateConnectionType(
					getNetworkState(connectivityHolder));
		} catch (Exception e) {
			return DEFAULT_CONNECTION_TYPE;
		}
	}
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// The work is deferred through the handler, and the callback ignores the message contents.
		handler.sendEmptyMessage(0);
	}

	NetworkState getNetworkState(ConnectivityHolder holder) {
		NetworkInfo activeNetwork =
				holder.connectivityManager.getActiveNetworkInfo();
		if (activeNetwork == null) {
			// With no active network, -1 type and subtype mark it as disconnected, which maps to
			// NONE.
			return new NetworkState(false, -1, -1);
		}
		return new NetworkState(
				true, activeNetwork.getType(), activeNetwork.getSubtype());
	}

	static int calculateConnectionType(NetworkState networkState) {
		if (!networkState.connected) {
			return CONNECTION_NONE;
		}

		switch (networkState.type) {
			case ConnectivityManager.TYPE_ETHERNET:
				return CONNECTION_ETHERNET;
			case ConnectivityManager.TYPE_MOBILE:
				return getConnectionTypeFromSubtype(networkState.subtype);
			case ConnectivityManager.TYPE_WIFI:
				return CONNECTION_WIFI;
			case ConnectivityManager.TYPE_WIMAX:
				return CONNECTION_4G;
			case ConnectivityManager.TYPE_BLUETOOTH:
				return CONNECTION_BLUETOOTH;
			default:
				return CONNECTION_UNKNOWN;
		}
	}

	/**
	 * Groups telephony subtypes into 2G, 3G and 4G codes, with LTE as the only 4G subtype. Any
	 * subtype not listed maps to UNKNOWN.
	 */
	private static int getConnectionTypeFromSubtype(int networkType) {
		switch (networkType) {
			case TelephonyManager.NETWORK_TYPE_CDMA:
			case TelephonyManager.NETWORK_TYPE_1xRTT:
			case TelephonyManager.NETWORK_TYPE_EDGE:
			case TelephonyManager.NETWORK_TYPE_GPRS:
			case TelephonyManager.NETWORK_TYPE_IDEN:
				return CONNECTION_2G;
			case TelephonyManager.NETWORK_TYPE_EVDO_0:
			case TelephonyManager.NETWORK_TYPE_EVDO_A:
			case TelephonyManager.NETWORK_TYPE_EVDO_B:
			case TelephonyManager.NETWORK_TYPE_HSDPA:
			case TelephonyManager.NETWORK_TYPE_HSPA:
			case TelephonyManager.NETWORK_TYPE_HSPAP:
			case TelephonyManager.NETWORK_TYPE_HSUPA:
			case TelephonyManager.NETWORK_TYPE_EHRPD:
			case TelephonyManager.NETWORK_TYPE_UMTS:
				return CONNECTION_3G;
			case TelephonyManager.NETWORK_TYPE_LTE:
				return CONNECTION_4G;
			case TelephonyManager.NETWORK_TYPE_UNKNOWN:
			default:
				return CONNECTION_UNKNOWN;
		}
	}
	
	/**
	 * Has no methods, so the detector casts it to MetricsManager to reach the tracker.
	 */
	public interface Callback {
		
	}
}
