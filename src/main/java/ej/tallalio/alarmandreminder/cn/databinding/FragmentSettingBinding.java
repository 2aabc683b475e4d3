/*
 * Wraps the settings screen layout, which exposes no child views, so the binding holds only its
 * FrameLayout root. inflate loads the layout and passes the root to bind, which checks it for null
 * and casts it.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentSettingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // There are no child lookups that could fail, so this check is the only place bind reports
        // a bad argument by name. A root that is not a FrameLayout fails at the cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentSettingBinding((FrameLayout) rootView);
    }
}
