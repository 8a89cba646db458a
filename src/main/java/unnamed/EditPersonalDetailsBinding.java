/*
 * Binds a personal-details edit layout to typed view references by looking up each child view by
 * its resource ID. bind walks the IDs in a fixed order, stops at the first one that is missing,
 * and throws with that ID's name. Only when every lookup succeeds does it build the binding. The
 * root view is cast to EditPersonalDetailsView, and the fields then give direct access to the four
 * ImageViews, four EditTexts and the Toolbar.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.settings.navigation.editsettings.editpersonaldetails.EditPersonalDetailsView;

public final class EditPersonalDetailsBinding {
    /**
     * Each field holds the view found under the ID of the same name in bind; a binding created
     * through bind is built only when all of them exist, so none is null.
     */
    public final ImageView deleteEmailTextIV;
    public final ImageView deleteFirstNameIV;
    public final ImageView deleteLastNameIV;
    public final ImageView deletePasswordTextIV;
    /**
     * The same object as the view passed to bind, cast to its concrete type.
     */
    public final EditPersonalDetailsView rootView;
    public final EditText emailET;
    public final EditText firstNameET;
    public final EditText lastNameET;
    public final EditText passwordET;
    public final Toolbar toolbar;

    /**
     * Argument order matches the single call in bind, which passes the root view in both the first
     * and sixth positions.
     */
    public EditPersonalDetailsBinding(final EditPersonalDetailsView root, final ImageView deleteEmailTextIV, final ImageView deleteFirstNameIV, final ImageView deleteLastNameIV, final ImageView deletePasswordTextIV, final EditPersonalDetailsView rootView, final TextView textView, final EditText emailET, final TextView textView2, final EditText firstNameET, final EditText lastNameET, final EditText passwordET, final TextView textView3, final Toolbar toolbar) {
        this.deleteEmailTextIV = deleteEmailTextIV;
        this.deleteFirstNameIV = deleteFirstNameIV;
        this.deleteLastNameIV = deleteLastNameIV;
        this.deletePasswordTextIV = deletePasswordTextIV;
        this.rootView = rootView;
        this.emailET = emailET;
        this.firstNameET = firstNameET;
        this.lastNameET = lastNameET;
        this.passwordET = passwordET;
        this.toolbar = toolbar;
    }

    /**
     * Throws NullPointerException when any required child is missing; because the lookups run in a
     * fixed order, the error names the first missing one.
     */
    public static EditPersonalDetailsBinding bind(final View view) {
        // id is reassigned before every lookup, so when a check fails it still holds the ID that
        // was not found and the final throw can name it.
        int id = R.id.deleteEmailTextIV;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.deleteFirstNameIV;
            final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.deleteLastNameIV;
                final ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.deletePasswordTextIV;
                    final ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(view, id);
                    if (imageView4 != null) {
                        // The cast happens after the four icons are found; if view is not an
                        // EditPersonalDetailsView it fails with ClassCastException instead of the
                        // missing-view error.
                        final EditPersonalDetailsView editPersonalDetailsView = (EditPersonalDetailsView)view;
                        id = R.id.emailTitleTV;
                        // The title TextViews must exist too, or the bind fails at that step.
                        final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.emailET;
                            final EditText editText = (EditText)ViewBindings.findChildViewById(view, id);
                            if (editText != null) {
                                id = R.id.nameTitleTV;
                                final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.firstNameET;
                                    final EditText editText2 = (EditText)ViewBindings.findChildViewById(view, id);
                                    if (editText2 != null) {
                                        id = R.id.lastNameET;
                                        final EditText editText3 = (EditText)ViewBindings.findChildViewById(view, id);
                                        if (editText3 != null) {
                                            id = R.id.passwordET;
                                            final EditText editText4 = (EditText)ViewBindings.findChildViewById(view, id);
                                            if (editText4 != null) {
                                                id = R.id.passwordTitleTV;
                                                final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = R.id.toolbar;
                                                    final Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, id);
                                                    if (toolbar != null) {
                                                        return new EditPersonalDetailsBinding(editPersonalDetailsView, imageView, imageView2, imageView3, imageView4, editPersonalDetailsView, textView, editText, textView2, editText2, editText3, editText4, textView3, toolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed null check; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
