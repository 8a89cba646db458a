package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import pelsanor.connect.settings.navigation.editsettings.editpersonaldetails.EditPersonalDetailsView;

public final class EditPersonalDetailsBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final EditPersonalDetailsView rootView;
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final Toolbar toolbar;

    public EditPersonalDetailsBinding(final EditPersonalDetailsView root, final ImageView firstIcon, final ImageView secondIcon, final ImageView thirdIcon, final ImageView fourthIcon, final EditPersonalDetailsView rootView, final TextView textView, final EditText firstEditText, final TextView textView2, final EditText secondEditText, final EditText thirdEditText, final EditText fourthEditText, final TextView textView3, final Toolbar toolbar) {
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.toolbar = toolbar;
    }

    public static EditPersonalDetailsBinding bind(final View view) {
        int id = ViewIds.firstIcon;
        final ImageView imageView = (ImageView)ViewLookup.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.secondIcon;
            final ImageView imageView2 = (ImageView)ViewLookup.findChildViewById(view, id);
            if (imageView2 != null) {
                id = ViewIds.thirdIcon;
                final ImageView imageView3 = (ImageView)ViewLookup.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = ViewIds.fourthIcon;
                    final ImageView imageView4 = (ImageView)ViewLookup.findChildViewById(view, id);
                    if (imageView4 != null) {
                        final EditPersonalDetailsView editPersonalDetailsView = (EditPersonalDetailsView)view;
                        id = ViewIds.firstLabel;
                        final TextView textView = (TextView)ViewLookup.findChildViewById(view, id);
                        if (textView != null) {
                            id = ViewIds.firstEditText;
                            final EditText editText = (EditText)ViewLookup.findChildViewById(view, id);
                            if (editText != null) {
                                id = ViewIds.secondLabel;
                                final TextView textView2 = (TextView)ViewLookup.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = ViewIds.secondEditText;
                                    final EditText editText2 = (EditText)ViewLookup.findChildViewById(view, id);
                                    if (editText2 != null) {
                                        id = ViewIds.thirdEditText;
                                        final EditText editText3 = (EditText)ViewLookup.findChildViewById(view, id);
                                        if (editText3 != null) {
                                            id = ViewIds.fourthEditText;
                                            final EditText editText4 = (EditText)ViewLookup.findChildViewById(view, id);
                                            if (editText4 != null) {
                                                id = ViewIds.thirdLabel;
                                                final TextView textView3 = (TextView)ViewLookup.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    id = ViewIds.toolbar;
                                                    final Toolbar toolbar = (Toolbar)ViewLookup.findChildViewById(view, id);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
