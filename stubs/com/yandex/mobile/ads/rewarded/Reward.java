// Stand-in for the Yandex Mobile Ads SDK's Reward (not served by any registry): amount and type of a reward.
package com.yandex.mobile.ads.rewarded;

public final class Reward {

    private final int amount;
    private final String type;

    public Reward(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
