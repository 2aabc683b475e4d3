/*
 * Gives typed access to the permission tips dialog layout's four text views: the cancel and
 * confirm buttons, the message and the title. The two inflate methods lead into bind, which looks
 * the children up in a fixed order. bind reaches the private constructor only when every child is
 * present, so callers can use all four fields without null checks.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * 权限提示弹窗的binding
 */
public final class FragmentSensitivePermissionTipsDialogBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind. A root that is not a LinearLayout makes
     * bind's cast fail with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView titleView;

    private FragmentSensitivePermissionTipsDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelButton, @NonNull TextView confirmButton,
            @NonNull TextView messageView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSensitivePermissionTipsDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form has no parent, so the root gets no layout params from a container
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSensitivePermissionTipsDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sensitive_permission_tips_dialog, parent, false);
        // addView runs after inflation, so the view is attached exactly once and bind still
        // receives the layout root rather than the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSensitivePermissionTipsDialogBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run cancel, confirm, message, then title. If two are missing, say confirm and
        // title, the exception names confirm, because the block is left at the first null.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.message_view;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new FragmentSensitivePermissionTipsDialogBinding((LinearLayout) rootView,
                    cancelButton, confirmButton, messageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
