/*
 * Concrete binding for the common web layout: the constructor finds seven views in one walk of the
 * tree, wraps the ViewStub in a ViewStubProxy and links that proxy back to this binding. The
 * layout binds no variables, so mDirtyFlags only records that a rebind is pending. executeBindings
 * clears it and forwards the pass to the stub's binding once the stub has been inflated, which
 * keeps a child binding in step with this one.
 */
package com.fennoto.haima.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fennoto.haima.R;
import com.fennoto.haima.widget.LotteryDownTimeView;

public class FragmentCommonWebBindingImpl extends FragmentCommonWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 7 in the order listed, so R.id.viewStub lands in bindings[3] and
        // R.id.lotteryDownTimeView in bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_content, 2);
        sViewsWithIds.put(R.id.viewStub, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.ivKf, 5);
        sViewsWithIds.put(R.id.webBottom, 6);
        sViewsWithIds.put(R.id.lotteryDownTimeView, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootContainer;

    public FragmentCommonWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slot 0 for the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommonWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LotteryDownTimeView) bindings[7]
            , (View) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (WebView) bindings[4]
            );
        this.rootContainer = (RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Links the proxy to this binding so that a binding created when the stub inflates is tied
        // to this parent, which executeBindings relies on.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag marks a pending rebind; the scheduled pass then runs
                // executeBindings, which also reaches the stub's binding.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
