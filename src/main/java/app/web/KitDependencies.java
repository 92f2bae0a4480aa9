/*
 * Bundles fifteen collaborators, among them the hosting activity, the clipboard, and ad, analytics
 * and passport services, so they can be handed around as one object. It only stores them: each
 * field is final, set once in the constructor and never checked for null.
 */
package app.web;

import ads.AdBlockConfig;
import ads.config.BlockIdProvider;
import ads.crypto.DeviceInfo;
import ads.crypto.ScreenHelper;
import ads.crypto.SecretHolder;
import ads.revenue.AdTrackers;
import ads.webbridge.AdManager;

import app.helpers.ActivityHelper;
import app.helpers.AnalyticsSink;

import android.content.ClipboardManager;

import app.bridge2.GoalReachedReporter;
import app.game.GameShortcutInstaller;

import analytics.EventLogger;

import passport.PassportManager;

import ru.yandex.games.libs.core.app.KoinActivity;

public final class KitDependencies {
   public final AdBlockConfig authRepository;
   public final AnalyticsSink balanceSource;
   public final GoalReachedReporter bannerProvider;
   public final BlockIdProvider permissionChecker;
   public final AdManager sessionManager;
   public final ScreenHelper balanceStore;
   public final DeviceInfo appCache;
   public final KoinActivity activity;
   public final ClipboardManager clipboard;
   public final SecretHolder purchaseStore;
   public final GameShortcutInstaller timeSource;
   public final ActivityHelper notificationSource;
   public final PassportManager deviceInfo;
   public final EventLogger paymentGateway;
   public final AdTrackers profileStore;

   /**
    * Parameters come in a different order from the field declarations, and field names follow
    * their own scheme rather than their types; for example, authRepository holds an AdBlockConfig.
    * Match arguments by type when adding or moving one.
    */
   public KitDependencies(
      KoinActivity activity,
      AdManager sessionManager,
      AdBlockConfig authRepository,
      AdTrackers profileStore,
      GoalReachedReporter bannerProvider,
      DeviceInfo appCache,
      ClipboardManager clipboard,
      ScreenHelper balanceStore,
      EventLogger paymentGateway,
      AnalyticsSink balanceSource,
      ActivityHelper notificationSource,
      SecretHolder purchaseStore,
      PassportManager deviceInfo,
      BlockIdProvider permissionChecker,
      GameShortcutInstaller timeSource
   ) {
      // Assignments go by name, so reordering parameters leaves these lines unchanged.
      this.activity = activity;
      this.sessionManager = sessionManager;
      this.authRepository = authRepository;
      this.profileStore = profileStore;
      this.bannerProvider = bannerProvider;
      this.appCache = appCache;
      this.clipboard = clipboard;
      this.balanceStore = balanceStore;
      this.paymentGateway = paymentGateway;
      this.balanceSource = balanceSource;
      this.notificationSource = notificationSource;
      this.purchaseStore = purchaseStore;
      this.deviceInfo = deviceInfo;
      this.permissionChecker = permissionChecker;
      this.timeSource = timeSource;
   }
}
