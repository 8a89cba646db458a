package unnamed;

/**
 * Instances come only from Builder.build and have no setters, so the token is fixed once built.
 */
public final class PurchaseToken {

    public static final class Builder {

        private String token = null;

        private Builder() {
        }

        /**
         * Set the required token associated with the purchase.
         *
         * @param token Token associated with the purchase
         * @return This Builder instance.
         */
        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Builds the {@link PurchaseToken} instance based on the provided attributes.
         *
         * @return An instance of {@link PurchaseToken}.
         */
        public PurchaseToken build() {
            // Validation
            if (token == null) {
                // Only null is rejected. An empty string is accepted as a token.
                throw new IllegalArgumentException("Purchase token must be set");
            }

            // Each build makes a new instance, so one Builder can produce several tokens.
            PurchaseToken request = new PurchaseToken();
            request.token = token;
            return request;
        }
    }

    // Purchase token as a String
    private String token;

    private PurchaseToken() {
    }

    public String getToken() {
        return token;
    }

    public static Builder builder() {
        return new Builder();
    }
}
