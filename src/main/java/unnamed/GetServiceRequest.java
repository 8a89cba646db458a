/*
 * Carries the parameters of a request for a remote service, with a version number that decides how
 * the account is obtained. Parceling is done by GetServiceRequestCreator, which writes the fields
 * here and, as CREATOR, rebuilds them. The full constructor copies every argument, and the
 * two-argument one starts a new request at version 6 with anonymous access allowed.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class GetServiceRequest extends AbstractSafeParcelable {
    /**
     * Both reading and writing go through GetServiceRequestCreator, so the field order on the wire
     * is defined in one place.
     */
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    public final int version;
    public final int serviceId;
    public int callingUid;
    public String packageName;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public VersionedName[] features;
    public VersionedName[] extraFeatures;
    public boolean allowAnonymous;
    public int clientVersion;
    public boolean verifyAccount;
    public String attributionTag;

    public GetServiceRequest(int version, int serviceId, int callingUid, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, VersionedName[] features, VersionedName[] extraFeatures, boolean allowAnonymous, int clientVersion, boolean verifyAccount, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.callingUid = callingUid;
        // A matching package name is replaced by the literal instance, and the stored text is the
        // same either way.
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // Older request versions carry the account as a binder instead of a value
        if (version < 2) {
            // For version 0 or 1 the binder field stays null and the account argument is ignored,
            // and a null binder gives a null account.
            this.account = binder != null ? AccountAccessors.getAccount(AccountAccessor.AccountAccessorStub.asInterface(binder)) : null;
        } else {
            this.binder = binder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.allowAnonymous = allowAnonymous;
        this.clientVersion = clientVersion;
        this.verifyAccount = verifyAccount;
        this.attributionTag = attributionTag;
    }

    public final String getAttributionTag() {
        return this.attributionTag;
    }

    /**
     * Fields not set here keep Java defaults: packageName, scopes, extras and account start null,
     * verifyAccount is false and clientVersion is 0.
     */
    public GetServiceRequest(int serviceId, String attributionTag) {
        version = 6;
        // callingUid is filled from PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
        // rather than passed in.
        callingUid = PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.serviceId = serviceId;
        allowAnonymous = true;
        this.attributionTag = attributionTag;
    }

    /**
     * Delegates so that the written layout matches what CREATOR reads back.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        GetServiceRequestCreator.writeToParcel(this, dest, flags);
    }
}
