/*
 * Base for rewarded ad blocks that adds a reward slot, which implementations fill when an ad
 * grants a reward. AdsReward is a value pair of amount and type whose equals and hashCode use both
 * fields, so two rewards with the same amount and type are interchangeable.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

public abstract class RewardedAdBlock extends AdBlock {
    /**
     * Null until a reward arrives. RewardedBlock resets it before each show and reads it on
     * dismissal to choose between onDismissed and NoRewardError.
     */
    public AdsReward reward;

    public static final class AdsReward {
        public final int amount;
        public final String type;

        public AdsReward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public String toString() {
            StringBuilder sb = androidx.activity.e_2.l("AdsReward(amount=");
            sb.append(this.amount);
            sb.append(", type=");
            return androidx.appcompat.widget.e_2.i(sb, this.type, ')');
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdsReward)) {
                return false;
            }
            AdsReward adsReward = (AdsReward) obj;
            // Amount is compared first as a cheap int check, then type is compared with areEqual.
            if (this.amount != adsReward.amount) {
                return false;
            }
            return Intrinsics.areEqual(this.type, adsReward.type);
        }

        @Override
        public int hashCode() {
            // For example, amount 2 gives 62 plus the type's hash, and it matches equals on both
            // fields.
            return this.type.hashCode() + (Integer.hashCode(this.amount) * 31);
        }
    }

    public RewardedAdBlock(String adBlockId) {
        super(adBlockId);
        Intrinsics.checkNotNullParameter(adBlockId, "adBlockId");
    }
}
