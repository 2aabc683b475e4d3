/*
 * Gives typed access to the permission dialog layout's confirm text view and its location and
 * storage state image views. Both inflate methods load the layout and pass its root to bind. bind
 * finds each child by id and calls the private constructor only once all three are found, so a
 * returned binding never holds a null view.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * 权限弹窗的binding
 */
public final class FragmentSensitivePermissionDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final ImageView locationStateView;

    @NonNull
    public final ImageView storageStateView;

    private FragmentSensitivePermissionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmButton, @NonNull ImageView locationStateView,
            @NonNull ImageView storageStateView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.locationStateView = locationStateView;
        this.storageStateView = storageStateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSensitivePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSensitivePermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root instead of the
        // parent, and bind needs that root. The parent still supplies layout params. Attaching is
        // done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sensitive_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSensitivePermissionDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so leaving this block at the first missing view
        // keeps that view's id for the error message below.
        missingId: {
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.location_state_view;
            ImageView locationStateView = ViewBindings.findChildViewById(rootView, id);
            if (locationStateView == null) {
                break missingId;
            }

            id = R.id.storage_state_view;
            ImageView storageStateView = ViewBindings.findChildViewById(rootView, id);
            if (storageStateView == null) {
                break missingId;
            }

            return new FragmentSensitivePermissionDialogBinding((LinearLayout) rootView,
                    confirmButton, locationStateView, storageStateView);
        }
        // For example, if location_state_view is absent, the lookup stops there and the message
        // ends with the resource name of location_state_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
