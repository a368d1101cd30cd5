/*
 * Builds the concrete fragment_try_evaluation binding. It maps the inflated tree into a 21-slot
 * array, passes eighteen slots to FragmentTryEvaluationBinding, and keeps the first three slots as
 * private containers. No expressions are bound, so the only runtime state is mDirtyFlags.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, always under
 * the instance lock.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentTryEvaluationBindingImpl extends FragmentTryEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 3 through 20. Slots 0 to 2 hold the root RelativeLayout
        // and two LinearLayouts, which have no entry here but are still captured by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296994, 3);
        sViewsWithIds.put(2131297968, 4);
        sViewsWithIds.put(2131298313, 5);
        sViewsWithIds.put(2131298247, 6);
        sViewsWithIds.put(2131297467, 7);
        sViewsWithIds.put(2131297468, 8);
        sViewsWithIds.put(2131297625, 9);
        sViewsWithIds.put(2131296814, 10);
        sViewsWithIds.put(2131298129, 11);
        sViewsWithIds.put(2131297624, 12);
        sViewsWithIds.put(2131298053, 13);
        sViewsWithIds.put(2131297900, 14);
        sViewsWithIds.put(2131297524, 15);
        // Places the iv ImageView at slot 16, which the constructor passes on as iv.
        sViewsWithIds.put(R.id.iv, 16);
        sViewsWithIds.put(2131297929, 17);
        sViewsWithIds.put(2131298055, 18);
        sViewsWithIds.put(2131298049, 19);
        sViewsWithIds.put(2131298258, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTryEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 covers slots 0 to 20: three untracked containers plus eighteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTryEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each parent field is taken by slot index; for example, slot 10 becomes etInput, slot 3
        // ivCarBg and slot 5 tvTryMethod. A local field count of 0 means nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (com.fennoto.haima.widget.PLEditText) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[7]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            );
        // These three containers are kept privately and are not exposed through the parent class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on each container once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit; it narrows the flags to 0x1 and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the binding work, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set, so pending bindings are reported from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
