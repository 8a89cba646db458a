/*
 * Holds the settings of one API client: an optional account, the directly requested scopes, a map
 * of optional APIs that carry their own scopes, a package name, a session tag and sign-in options.
 * The constructor computes the union of the requested scopes and the optional-API scopes once, so
 * getAllScopes returns a precomputed set. The nested Builder collects the account, scopes and
 * strings, then calls the constructor with no optional APIs.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    /**
     * This is an unmodifiable view of the caller's set, or an empty set when null was passed.
     */
    public final Set<Scope> requestedScopes;
    public final Map<ClientApi<?>, OptionalApi> optionalApis;

    public final String realClientPackageName;

    public final String clientSessionTag;
    /**
     * It starts null, because the constructor never assigns it; only setSessionId sets it.
     */
    public Integer sessionId;

    public final RequestOptions signInOptions;

    public ClientSettings(Account account, @RecentlyNonNull Set<Scope> requestedScopes, @RecentlyNonNull Map<ClientApi<?>, OptionalApi> optionalApis, @RecentlyNonNull int sessionId, @RecentlyNonNull View view, @RecentlyNonNull String realClientPackageName, @RecentlyNonNull String clientSessionTag, @RecentlyNonNull RequestOptions signInOptions, @RecentlyNonNull boolean flag) {
        this.account = account;
        // Null becomes an empty set, so getRequestedScopes and the union below never see null.
        this.requestedScopes = requestedScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requestedScopes);
        if (optionalApis == null) {
            optionalApis = Collections.emptyMap();
        }
        this.optionalApis = optionalApis;
        this.realClientPackageName = realClientPackageName;
        this.clientSessionTag = clientSessionTag;
        this.signInOptions = signInOptions;
        // The union starts from the requested scopes and adds each optional API's scopes. HashSet
        // drops duplicates, so a scope named both directly and by an optional API appears once. An
        // OptionalApi whose scopes is null makes addAll throw NullPointerException.
        HashSet hashSet = new HashSet(this.requestedScopes);

        for(OptionalApi optionalApi : optionalApis.values()) {
            hashSet.addAll(optionalApi.scopes);
        }

        // This is a snapshot copy. Later changes to the caller's scope set show in
        // getRequestedScopes, which is a view, but not in getAllScopes.
        this.allRequestedScopes = Collections.unmodifiableSet(hashSet);
    }

    @RecentlyNullable
    public final Account getAccount() {
        return this.account;
    }

    @RecentlyNonNull
    public final Account getAccountOrDefault() {
        // With no account, a new Account is built from fixed name and type strings on each call,
        // so callers never get null.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }


    public final Account account;
    public final Set<Scope> allRequestedScopes;


    @RecentlyNonNull
    public final Set<Scope> getAllScopes() {
        return this.allRequestedScopes;
    }

    @RecentlyNullable
    public final String getRealClientPackageName() {
        return this.realClientPackageName;
    }

    @RecentlyNonNull
    public final Set<Scope> getRequestedScopes() {
        return this.requestedScopes;
    }

    public final void setSessionId(@RecentlyNonNull Integer sessionId) {
        this.sessionId = sessionId;
    }

    @RecentlyNullable
    public final String getClientSessionTag() {
        return this.clientSessionTag;
    }

    @RecentlyNonNull
    public final RequestOptions getSignInOptions() {
        return this.signInOptions;
    }

    @RecentlyNullable
    public final Integer getSessionId() {
        return this.sessionId;
    }

    public static final class Builder {
        public Account account;
        /**
         * It stays null until addScopes is first called. If it is never called, build passes null
         * and the constructor turns it into an empty set.
         */
        public CompactSet<Scope> scopes;
        public String realClientPackageName;
        public String clientSessionTag;
        /**
         * No builder method changes this field, so unless it is assigned directly, build uses
         * RequestOptions.DEFAULT.
         */
        public RequestOptions requestOptions = RequestOptions.DEFAULT;

        @RecentlyNonNull
        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }


        /**
         * Repeated calls add to the same set, so scopes accumulate and duplicates collapse.
         */
        @RecentlyNonNull
        public final Builder addScopes(@RecentlyNonNull Collection<Scope> collection) {
            if (this.scopes == null) {
                this.scopes = new CompactSet<>();
            }

            this.scopes.addAll(collection);
            return this;
        }


        @RecentlyNonNull
        public final Builder setRealClientPackageName(@RecentlyNonNull String realClientPackageName) {
            this.realClientPackageName = realClientPackageName;
            return this;
        }

        @RecentlyNonNull
        public final Builder setClientSessionTag(@RecentlyNonNull String clientSessionTag) {
            this.clientSessionTag = clientSessionTag;
            return this;
        }


        @RecentlyNonNull
        public final ClientSettings build() {
            // Optional APIs are passed as null, which the constructor replaces with an empty map.
            // The all-scopes set therefore equals the added scopes, and the result's session id
            // stays null.
            return new ClientSettings(this.account, this.scopes, null, 0, null, this.realClientPackageName, this.clientSessionTag, this.requestOptions, false);
        }
    }





    public static final class OptionalApi {
        /**
         * These scopes feed the all-scopes union of ClientSettings. The field must be non-null
         * when its OptionalApi is in the map given to the constructor.
         */
        public Set<Scope> scopes;
    }
}
