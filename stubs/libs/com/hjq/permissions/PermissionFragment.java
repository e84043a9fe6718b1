// Part of the stand-in for XXPermissions (com.hjq.permissions; no registry serves the library).
package com.hjq.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;
import java.util.Map;

/**
 * Invisible fragment that asks the system for permissions and hands the answer back once.
 */
public final class PermissionFragment extends Fragment {

    interface Listener {
        void onResult(Map<String, Boolean> result);
    }

    private String[] mPermissions;
    private Listener mListener;
    private boolean mRequested;

    private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Listener listener = mListener;
                mListener = null;
                if (isAdded()) {
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
                if (listener != null) {
                    listener.onResult(result);
                }
            });

    static void request(FragmentActivity activity, List<String> permissions, Listener listener) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions.toArray(new String[0]);
        fragment.mListener = listener;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName() + permissions.hashCode())
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored by the system has no listener: it only removes itself.
        if (mListener == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        if (!mRequested) {
            mRequested = true;
            mLauncher.launch(mPermissions);
        }
    }
}
