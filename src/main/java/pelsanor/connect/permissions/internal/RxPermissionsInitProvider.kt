/*
 * Runs one-time permission setup from a content provider: onCreate passes the Application to
 * PermissionsInitializer, while every data method is a stub that stores nothing and returns null
 * or zero.
 */
package pelsanor.connect.permissions.internal

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import unnamed.PermissionsInitializer

/**
 * ContentProvider that initializes RxPermissions and provide early
 * initialization for it.
 */
class RxPermissionsInitProvider : ContentProvider() {

    override fun insert(uri: Uri, values: ContentValues?): Nothing? = null

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Nothing? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun getType(uri: Uri): Nothing? = null

    override fun onCreate(): Boolean {
        // context!! throws if the provider has no context yet, and the cast assumes the
        // application context is the Application object itself.
        PermissionsInitializer.Companion.initialize(context!!.applicationContext as Application)
        return true
    }
}
