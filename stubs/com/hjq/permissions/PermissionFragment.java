// Stand-in for the XXPermissions library (com.hjq.permissions, not served by any registry): only the members this app calls.
package com.hjq.permissions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Headless fragment that asks for one set of permissions: each denied special permission on its
 * settings page (one after another), then the denied ordinary ones in one system request; then it
 * reports to the callback and removes itself.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;
    private static final int SETTINGS_CODE = 1026;

    private List<String> asked = new ArrayList<>();
    private final List<String> pendingSpecial = new ArrayList<>();
    private OnPermissionCallback callback;
    private boolean started;

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.asked = new ArrayList<>(permissions);
        fragment.callback = callback;
        setRetain(fragment);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @SuppressWarnings("deprecation")
    private static void setRetain(Fragment fragment) {
        fragment.setRetainInstance(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        for (String permission : asked) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                pendingSpecial.add(permission);
            }
        }
        next();
    }

    /** Opens the next special settings page, or asks the ordinary permissions when none is left. */
    @SuppressWarnings("deprecation")
    private void next() {
        if (!pendingSpecial.isEmpty()) {
            String permission = pendingSpecial.remove(0);
            try {
                startActivityForResult(XXPermissions.getSettingsIntent(requireContext(), permission), SETTINGS_CODE);
                return;
            } catch (RuntimeException e) {
                next();
                return;
            }
        }
        List<String> ordinary = new ArrayList<>();
        for (String permission : asked) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                ordinary.add(permission);
            }
        }
        if (ordinary.isEmpty()) {
            finish(new ArrayList<String>());
        } else {
            requestPermissions(ordinary.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SETTINGS_CODE) {
            next();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> neverAsk = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                    && !shouldShowRequestPermissionRationale(permissions[i])) {
                neverAsk.add(permissions[i]);
            }
        }
        finish(neverAsk);
    }

    private void finish(List<String> neverAsk) {
        FragmentActivity activity = getActivity();
        OnPermissionCallback target = callback;
        callback = null;
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            XXPermissions.deliver(activity, asked, neverAsk, target, activity);
        }
    }
}
