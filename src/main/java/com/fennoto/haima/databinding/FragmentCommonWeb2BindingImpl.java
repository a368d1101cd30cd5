/*
 * Concrete binding for the second common web layout: the constructor resolves the refresh layout,
 * web view and bottom bar from the view tree in a single pass and hands them to
 * FragmentCommonWeb2Binding. The layout binds no variables, so mDirtyFlags only tracks whether a
 * rebind is pending. invalidateAll sets it and requests a rebind, and executeBindings clears it
 * and does nothing else.
 */
package com.fennoto.haima.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCommonWeb2BindingImpl extends FragmentCommonWeb2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids here, with 0 kept for the root: refreshLayout
        // gets 1, webView 2 and webBottom 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.webBottom, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public FragmentCommonWeb2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonWeb2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order, which is
        // why bindings[3] (webBottom) comes before bindings[2] (webView).
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (WebView) bindings[2]
            );
        this.rootContainer = (LinearLayout) bindings[0];
        // The root's layout tag is removed and replaced by setRootTag, which stores this binding
        // on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Clearing the flag is the whole rebind, because no expression in this layout writes
            // to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
