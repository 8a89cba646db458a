/*
 * View binding for the edit-password screen. bind looks up every required child of a root that
 * must be an EditPasswordView. If all are present, it keeps the three password inputs, their three
 * toggle images, the toolbar and one text view. Lookups run in a fixed order and stop at the first
 * missing child, whose ID is reported in the thrown exception. The three label views must exist
 * but are not stored.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.settings.navigation.editsettings.editpassword.EditPasswordView;

public final class EditPasswordBinding {
   /**
    * Holds the view bound to R.id.oldPasswordInput; the constructor maps the old-password views to
    * the current-password fields.
    */
   public final EditText currentPasswordET;

   public final ImageView currentPasswordIV;

   public final EditText newPasswordET;

   public final ImageView newPasswordIV;

   public final EditText newPasswordConfirmET;

   public final ImageView newPasswordConfirmIV;

   public final Toolbar toolbar;

   /**
    * Holds the view found under R.id.titleView.
    */
   public final TextView unequalPasswordsWarningTV;

   /**
    * bind passes the same object as rootView and passwordContainer. Neither is stored, and neither
    * are the three label text views.
    */
   public EditPasswordBinding(EditPasswordView rootView, EditText oldPasswordInput, ImageView oldPasswordToggle, TextView oldPasswordLabel, EditPasswordView passwordContainer, TextView newPasswordLabel, EditText newPasswordInput, ImageView newPasswordToggle, EditText confirmPasswordInput, ImageView confirmPasswordToggle, TextView confirmPasswordLabel, Toolbar toolbar, TextView titleView) {
      this.currentPasswordET = oldPasswordInput;
      this.currentPasswordIV = oldPasswordToggle;
      this.newPasswordET = newPasswordInput;
      this.newPasswordIV = newPasswordToggle;
      this.newPasswordConfirmET = confirmPasswordInput;
      this.newPasswordConfirmIV = confirmPasswordToggle;
      this.toolbar = toolbar;
      this.unequalPasswordsWarningTV = titleView;
   }

   public static EditPasswordBinding bind(View rootView) {
      // id is updated before each lookup, so when one fails it still names that view. For example,
      // a missing toolbar leaves R.id.toolbar here for the error message.
      int id = R.id.oldPasswordInput;
      EditText oldPasswordInput = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput != null) {
         id = R.id.oldPasswordToggle;
         ImageView oldPasswordToggle = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (oldPasswordToggle != null) {
            id = R.id.oldPasswordLabel;
            TextView oldPasswordLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordLabel != null) {
               // Casts without a type check, so a root of another type throws ClassCastException
               // rather than the missing-view exception.
               EditPasswordView passwordContainer = (EditPasswordView)rootView;
               id = R.id.newPasswordLabel;
               TextView newPasswordLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (newPasswordLabel != null) {
                  id = R.id.newPasswordInput;
                  EditText newPasswordInput = (EditText)ViewBindings.findChildViewById(rootView, id);
                  if (newPasswordInput != null) {
                     id = R.id.newPasswordToggle;
                     ImageView newPasswordToggle = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (newPasswordToggle != null) {
                        id = R.id.confirmPasswordInput;
                        EditText confirmPasswordInput = (EditText)ViewBindings.findChildViewById(rootView, id);
                        if (confirmPasswordInput != null) {
                           id = R.id.confirmPasswordToggle;
                           ImageView confirmPasswordToggle = (ImageView)ViewBindings.findChildViewById(rootView, id);
                           if (confirmPasswordToggle != null) {
                              id = R.id.confirmPasswordLabel;
                              TextView confirmPasswordLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (confirmPasswordLabel != null) {
                                 id = R.id.toolbar;
                                 Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                 if (toolbar != null) {
                                    id = R.id.titleView;
                                    TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (titleView != null) {
                                       return new EditPasswordBinding(passwordContainer, oldPasswordInput, oldPasswordToggle, oldPasswordLabel, passwordContainer, newPasswordLabel, newPasswordInput, newPasswordToggle, confirmPasswordInput, confirmPasswordToggle, confirmPasswordLabel, toolbar, titleView);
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

      // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      // NullPointerException is the failure type callers see for an incomplete layout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
