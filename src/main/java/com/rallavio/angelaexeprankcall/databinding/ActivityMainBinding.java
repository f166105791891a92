/*
 * Gives typed access to the main screen's views: the three timed buttons, the test-now button, and
 * the title, subtitle and warning text views. inflate loads the main layout and delegates to bind,
 * which finds each of the seven views under the root by id. bind builds a binding only when every
 * lookup succeeds, so all public fields are non-null. A layout missing any of these ids makes bind
 * throw with that id's resource name.
 */
package com.rallavio.angelaexeprankcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavio.angelaexeprankcall.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull  private final ConstraintLayout rootView;

    /**
     * Each field name is the camel-case form of its layout id, for example btn_in_10 becomes
     * btnIn10.
     */
    @NonNull public final Button btnIn10;
    @NonNull public final Button btnIn30;
    @NonNull public final Button btnIn60;
    @NonNull public final Button btnTestNow;
    @NonNull public final TextView subtitle;
    @NonNull public final TextView title;
    @NonNull public final TextView warning;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIn10,
            @NonNull Button btnIn30, @NonNull Button btnIn60, @NonNull Button btnTestNow,
            @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView warning) {
        this.rootView = rootView;
        this.btnIn10 = btnIn10;
        this.btnIn30 = btnIn30;
        this.btnIn60 = btnIn60;
        this.btnTestNow = btnTestNow;
        this.subtitle = subtitle;
        this.title = title;
        this.warning = warning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the result is the layout's root view and not the
        // parent, and is added manually only when requested. Passing true with a null parent fails
        // at addView, so callers that want attachment must pass a parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Before each findChildViewById call, id records which view is being looked up. Breaking
        // out of the block on the first null therefore leaves id pointing at that view, and the
        // later lookups are skipped.
        missingId: {
            id = R.id.btn_in_10;
            Button btnIn10 = ViewBindings.findChildViewById(rootView, id);
            if (btnIn10 == null) {
                break missingId;
            }

            id = R.id.btn_in_30;
            Button btnIn30 = ViewBindings.findChildViewById(rootView, id);
            if (btnIn30 == null) {
                break missingId;
            }

            id = R.id.btn_in_60;
            Button btnIn60 = ViewBindings.findChildViewById(rootView, id);
            if (btnIn60 == null) {
                break missingId;
            }

            id = R.id.btn_test_now;
            Button btnTestNow = ViewBindings.findChildViewById(rootView, id);
            if (btnTestNow == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.warning;
            TextView warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }

            // This is only reached once all seven views are found. rootView must itself be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, btnIn10, btnIn30, btnIn60,
                    btnTestNow, subtitle, title, warning);
        }
        // getResourceName resolves the id into its full resource name, so the error names the
        // missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
