package ej.tallalio.easyclock.fragment;

import androidx.fragment.app.Fragment;

/**
 * Has no state or view of its own; the framework recreates it through the no-argument constructor.
 */
public class CalendarFragment extends Fragment {

    public CalendarFragment() {
        // Required empty public constructor
    }
}
