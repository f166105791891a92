/*
 * Gives typed access to the views of the incoming-call layout. The inflate overloads load that
 * layout and pass its root to bind, which finds the accept and decline image buttons and the
 * caller-name and status text views by id and stores them with the root. Because the constructor
 * is private and bind calls it only after all four lookups succeed, every instance holds four
 * non-null views; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.rallavio.angelaexeprankcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallavio.angelaexeprankcall.R;

public final class ActivityIncomingCallBinding implements ViewBinding {
    @NonNull  private final ConstraintLayout rootView;

    @NonNull public final ImageButton btnAccept;
    @NonNull public final ImageButton btnDecline;
    @NonNull public final TextView tvCallerName;
    @NonNull public final TextView tvStatus;

    private ActivityIncomingCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAccept, @NonNull ImageButton btnDecline, @NonNull TextView tvCallerName, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
        this.tvCallerName = tvCallerName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout's own root and not the parent, while a non-null parent still supplies its layout
        // params. When attachToParent is true, parent must be non-null, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.activity_incoming_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIncomingCallBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this labeled block leaves it holding the
        // id of the first view not found. The checks run in field order, so if both buttons are
        // absent, only btnAccept is reported.
        missingId: {
            id = R.id.btnAccept;
            ImageButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.btnDecline;
            ImageButton btnDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.tvCallerName;
            TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCallerName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // This is reached only after all four lookups succeed. The cast throws
            // ClassCastException if the given root is not a ConstraintLayout.
            return new ActivityIncomingCallBinding((ConstraintLayout) rootView, btnAccept,
                    btnDecline, tvCallerName, tvStatus);
        }
        // This turns the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
