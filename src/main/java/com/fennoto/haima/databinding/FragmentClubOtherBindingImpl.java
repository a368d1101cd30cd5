/*
 * Binds a layout whose only mapped view is its FrameLayout root, with no variables, no id-carrying
 * children and no expressions. Construction maps a one-slot array, keeps the root, and calls
 * invalidateAll. The executeBindings run that invalidateAll schedules just clears the dirty flags.
 */
package com.fennoto.haima.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClubOtherBindingImpl extends FragmentClubOtherBinding {

    @Nullable        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;


    /**
     * With no id table, mapBindings has only the root to place, in slot 0.
     */
    @Nullable        private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
            private final android.widget.FrameLayout mboundView0;

    // holder for pending notifications.
    private long mDirtyFlags = -1L;

    public FragmentClubOtherBindingImpl(@Nullable
                                                androidx.databinding.DataBindingComponent bindingComponent, @Nullable
                                                android.view.View root) {

        // One slot is enough, because the only mapped view is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));

    }

    private FragmentClubOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0

        );

        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];

        this.mboundView0.setTag(null);

        setRootTag(root);

        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }


    @Override

    public boolean setVariable(int variableId, @Nullable
            Object variable) {

        // Any variable id is accepted, its value is ignored, and true is reported.
        boolean variableSet = true;

        return variableSet;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {


        return false;

    }


    @Override

    protected void executeBindings() {

        synchronized (this) {

            // No expressions exist, so a rebind only resets the flags to zero.
            mDirtyFlags = 0;

        }

    }

}
