/*
 * Factory lambda for the AdTrackers singleton that resolves an AdContainer by concrete class and
 * the revenue and purchase sinks by interface, then passes them to the constructor in that order.
 * The sinks are whatever the loaded modules map AdRevenueSink and PurchaseSink to:
 * AdjustRevenueSink and FirebasePurchaseSink from DataSourceModuleDefinition, or the no-op sinks
 * from RepositoryModuleDefinition.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ads.revenue.AdContainer;
import ads.revenue.AdRevenueSink;
import ads.revenue.AdTrackers;
import ads.revenue.PurchaseSink;

public final class ReviewRepoDefinition extends Lambda<AdTrackers> implements Function2<Scope, ParametersHolder, AdTrackers> {
    public ReviewRepoDefinition() {
        super(2);
    }
    @Override
    public AdTrackers invoke(Scope $this$single, ParametersHolder it) {
        AdContainer data = $this$single.get(Reflection.getOrCreateKotlinClass(AdContainer.class), null, null);
        AdRevenueSink revenueTracker = $this$single.get(Reflection.getOrCreateKotlinClass(AdRevenueSink.class), null, null);
        PurchaseSink purchaseTracker = $this$single.get(Reflection.getOrCreateKotlinClass(PurchaseSink.class), null, null);
        return new AdTrackers(data, revenueTracker, purchaseTracker);
    }
}
