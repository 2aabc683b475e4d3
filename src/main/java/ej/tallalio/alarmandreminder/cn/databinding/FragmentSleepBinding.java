/*
 * Wraps the sleep screen layout: a title bar with back and save containers and a title text, plus
 * a scroll view. Callers either use one of the inflate methods or call bind on an existing root.
 * bind finds all five children by id in order and throws NullPointerException naming the first
 * missing one. Otherwise it returns a binding whose fields are all non-null.
 */
package ej.tallalio.alarmandreminder.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ej.tallalio.alarmandreminder.cn.R;

public final class FragmentSleepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * back, save and titlebar are each found by id on their own, so their nesting in the layout
     * does not affect lookup. Each only has to sit somewhere under the root.
     */
    @NonNull
    public final LinearLayout back;

    @NonNull
    public final LinearLayout save;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titlebar;

    private FragmentSleepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
            @NonNull LinearLayout save, @NonNull ScrollView scrollView, @NonNull TextView title,
            @NonNull LinearLayout titlebar) {
        this.rootView = rootView;
        this.back = back;
        this.save = save;
        this.scrollView = scrollView;
        this.title = title;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. With attachToRoot false the inflater
        // returns this layout's root, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepBinding bind(@NonNull View rootView) {
        int id;
        // For example, if scroll_view is missing, back and save have already been found. id is
        // left at scroll_view, and the block exits before title and titlebar are checked.
        missingId: {
            id = R.id.back;
            LinearLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.save;
            LinearLayout save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titlebar;
            LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
            if (titlebar == null) {
                break missingId;
            }

            return new FragmentSleepBinding((LinearLayout) rootView, back, save, scrollView, title,
                    titlebar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
