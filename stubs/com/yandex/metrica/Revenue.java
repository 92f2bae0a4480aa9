// Stand-in for the AppMetrica SDK's Revenue (the maker's SDK, not taken from a registry): keeps the values its builder is given.
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Currency;

public final class Revenue {
    public final long priceMicros;
    @NonNull
    public final Currency currency;
    @Nullable
    public final String payload;
    @Nullable
    public final String productID;
    @Nullable
    public final Integer quantity;

    private Revenue(Builder builder) {
        this.priceMicros = builder.priceMicros;
        this.currency = builder.currency;
        this.payload = builder.payload;
        this.productID = builder.productID;
        this.quantity = builder.quantity;
    }

    @NonNull
    public static Builder newBuilderWithMicros(long priceMicros, @NonNull Currency currency) {
        return new Builder(priceMicros, currency);
    }

    @Override
    public String toString() {
        return "Revenue{priceMicros=" + priceMicros + ", currency=" + currency + ", productID=" + productID
                + ", quantity=" + quantity + ", payload=" + payload + "}";
    }

    public static final class Builder {
        private final long priceMicros;
        private final Currency currency;
        private String payload;
        private String productID;
        private Integer quantity;

        private Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        @NonNull
        public Builder withPayload(@Nullable String payload) {
            this.payload = payload;
            return this;
        }

        @NonNull
        public Builder withProductID(@Nullable String productID) {
            this.productID = productID;
            return this;
        }

        @NonNull
        public Builder withQuantity(@Nullable Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        @NonNull
        public Revenue build() {
            return new Revenue(this);
        }
    }
}
