/*
 * Base contract for a delegate that takes on content-view, lifecycle, action-bar and menu work for
 * an activity or dialog, built through the two static factories. A process-wide list of weak
 * references tracks live delegates under one lock. Adding a delegate first sweeps out that same
 * delegate and any cleared references, then appends it, so a delegate never appears twice. Removal
 * runs only the sweep.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppCompatDelegate {
	/**
	 * Starts at -100; getDefaultNightMode reads it, while the instance getLocalNightMode returns
	 * that same -100 constant and ignores this field.
	 */
	public static int localNightMode = -100;

	// Set of active AppCompatDelegates, guarded by activeDelegatesLock
	public static final ReferenceList<WeakReference<AppCompatDelegate>>
			activeDelegates = new ReferenceList<>();
	public static final Object activeDelegatesLock = new Object();

	public static AppCompatDelegate createForActivity(final Activity activity,
	                                                  final SessionController3 callback) {
		// Binds the implementation to the activity and its callback; a dialog-bound delegate comes
		// from createForDialog instead.
		return new AppCompatDelegateImpl(activity, callback);
	}

	public static AppCompatDelegate createForDialog(final Dialog dialog,
	                                                final SessionController3 callback) {
		return new AppCompatDelegateImpl(dialog, callback);
	}

	public abstract void setContentView(View v);

	public abstract void setContentView(View v, ViewGroup.LayoutParams lp);

	public abstract void addContentView(View v, ViewGroup.LayoutParams lp);

	public abstract <T extends View> T findViewById(int id);

	public abstract boolean requestFeature(int featureId);

	public void setThemeResId(int resId) {}

	public abstract void setTitle(CharSequence title);

	public abstract void onCreate(Bundle savedInstanceState);

	public abstract void onPostCreate(Bundle savedInstanceState);

	public abstract void onStart();

	public abstract void onStop();

	public abstract void onPostResume();

	public abstract void onSaveInstanceState(Bundle outState);

	public abstract void onDestroy();

	public int getLocalNightMode() {
		return -100;
	}

	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract ActionBar getSupportActionBar();

	public abstract MenuInflater getMenuInflater();

	public abstract void initialize();

	public abstract void invalidateOptionsMenu();

	@Deprecated
	public void attachBaseContext(Context context) {
	}

	// Passes the context to attachBaseContext and returns it unchanged
	public Context wrapContext(Context context) {
		attachBaseContext(context);
		return context;
	}

	public abstract void setContentView(int resId);

	public static int getDefaultNightMode() {
		return localNightMode;
	}

	public static void addActiveDelegate(AppCompatDelegate delegate) {
		// cleanUpActiveDelegates locks the same monitor again, which Java allows because intrinsic
		// locks are reentrant.
		synchronized (activeDelegatesLock) {
			// First lets sweep out any entries which are 'null'
			cleanUpActiveDelegates(delegate);
			activeDelegates.add(new WeakReference<>(delegate));
		}
	}

	public static void removeDelegate(AppCompatDelegate delegate) {
		synchronized (activeDelegatesLock) {
			// Removes the given delegate and any entries which are 'null'
			cleanUpActiveDelegates(delegate);
		}
	}

	public static void cleanUpActiveDelegates(AppCompatDelegate delegate) {
		synchronized (activeDelegatesLock) {
			Iterator<WeakReference<AppCompatDelegate>> i = activeDelegates.iterator();
			while (i.hasNext()) {
				AppCompatDelegate del = i.next().get();
				// Comparison is by identity, so an equal but distinct delegate stays in the list.
				if (del == delegate || del == null) {
					// Remove this entry if the delegate is null, or it is the one we were given
					i.remove();
				}
			}
		}
	}
}
