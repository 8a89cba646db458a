/*
 * Gives each install an identifier kept in a private SharedPreferences file. It makes a random
 * UUID on the first request and returns the stored one after that. COMPONENT registers the class
 * with the dependency container, which builds it from its Context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.RecentlyNonNull;

import java.util.UUID;

public class InstanceIdProvider {
    @RecentlyNonNull
    public static final Component<?> COMPONENT = Component.builder(InstanceIdProvider.class).add(Dependency.required(ServiceLocator.class)).add(Dependency.required(Context.class)).factory(container -> new InstanceIdProvider(container.get(Context.class))).build();
    public final Context context;

    public InstanceIdProvider(Context context) {
        this.context = context;
    }

    @RecentlyNonNull
    public synchronized String getInstanceId() {
        String id = getPreferences().getString("ml_sdk_instance_id", null);
        if (id != null) {
            return id;
        }
        String id2 = UUID.randomUUID().toString();
        getPreferences().edit().putString("ml_sdk_instance_id", id2).apply();
        return id2;
    }

    public final SharedPreferences getPreferences() {
        return this.context.getSharedPreferences("com.google.mlkit.internal", 0);
    }
}
