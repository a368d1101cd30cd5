/*
 * Keeps a LoginVM's phone and code text fields in two-way sync with the two EditText views of the
 * fragment_login layout. The constructor maps the inflated views into a slot array, passes the
 * id-carrying views to the superclass, keeps the root and both EditTexts itself, and then marks
 * everything dirty. Setting the view model or changing either observable field sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later consumes those bits, re-registers the
 * field listeners and pushes the text into the views. Typed text flows back through the two
 * InverseBindingListener fields into the same observable fields.
 */
package com.fennoto.haima.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;
import com.fennoto.haima.ui.mine.login.LoginVM;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, filling slots 3 to 12. Slots 0 to 2
        // (the root and the two EditTexts) are found by their binding tags instead, which makes
        // the 13 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.downTimeView, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.tv_agree, 8);
        sViewsWithIds.put(R.id.tv_url1, 9);
        sViewsWithIds.put(R.id.tv_url2, 10);
        sViewsWithIds.put(R.id.iv_wx, 11);
        sViewsWithIds.put(R.id.iv_qq, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone EditText's text changes: it reads the current text and writes it
        // into loginVM.phone. If the view model or its phone field is null, the typed text is
        // dropped. The write fires onFieldChange, which sets flag 0x1 and schedules a rebind that
        // sets the same text back.
        @Override
        public void onChange() {
            // Inverse of loginVM.phone.get()
            //         is loginVM.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            lbj.mvvm.databind.StringObservableField loginVMPhone = null;
            // Reads mLoginVM once into a local, so both null checks and the write use the same
            // instance even if setLoginVM runs in the meantime.
            LoginVM loginVM = mLoginVM;
            if ((loginVM) != (null)) {
                loginVMPhone = loginVM.getPhone();
                if ((loginVMPhone) != (null)) {
                    loginVMPhone.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the phone listener, but for the code EditText: typed text goes into
        // loginVM.code and is dropped when the view model or its code field is null.
        @Override
        public void onChange() {
            // Inverse of loginVM.code.get()
            //         is loginVM.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            lbj.mvvm.databind.StringObservableField loginVMCode = null;
            LoginVM loginVM = mLoginVM;
            if ((loginVM) != (null)) {
                loginVMCode = loginVM.getCode();
                if ((loginVMCode) != (null)) {
                    loginVMCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree once and fills a 13-slot array, which the private
     * constructor then unpacks.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching registration indexes 0 (phone) and 1
        // (code) in executeBindings. Each cast uses the slot index given in sViewsWithIds, and the
        // casts follow the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.fennoto.haima.widget.DownTimeView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, once the reference has been
        // kept.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with flag 0x8 set, so the first executeBindings attaches the text watchers and
        // reads both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, but it falls inside both masks 0xd and 0xe used by
                // executeBindings. That one bit therefore forces both EditTexts to be rebound and
                // the watchers to be attached again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit that executeBindings has not yet consumed counts as pending; there are
            // no included layouts to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and its value is cast to LoginVM, so a value of another
        // type throws ClassCastException. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setLoginVM((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginVM(@Nullable LoginVM LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // Flag 0x4 lies in both 0xd and 0xe, so a new view model causes both fields to be
            // re-read and re-registered. A null view model leaves both EditTexts with null text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the phone field and 1 for
        // the code field. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVMPhone((lbj.mvvm.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeLoginVMCode((lbj.mvvm.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginVMPhone(lbj.mvvm.databind.StringObservableField LoginVMPhone, int fieldId) {
        // Only fieldId 0, the id used for a change to the whole value, sets flag 0x1 and returns
        // true. Any other field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVMCode(lbj.mvvm.databind.StringObservableField LoginVMCode, int fieldId) {
        // The same rule applies to the code field, except that it sets flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding is
        // in progress sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lbj.mvvm.databind.StringObservableField loginVMPhone = null;
        java.lang.String loginVMPhoneGet = null;
        lbj.mvvm.databind.StringObservableField loginVMCode = null;
        java.lang.String loginVMCodeGet = null;
        LoginVM loginVM = mLoginVM;

        // 0xf covers all four flags, and the inner masks pick which of the two fields to read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is phone (0x1), view model (0x4) or full invalidation (0x8). For example, if
            // only the code changed, the flags are 0x2 and 0x2 & 0xd is 0, so the phone field is
            // neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (loginVM != null) {
                        // read loginVM.phone
                        loginVMPhone = loginVM.getPhone();
                    }
                    // Puts a listener on the current phone field in slot 0, replacing any
                    // registration on a previous field object. With null, it only drops the old
                    // registration.
                    updateRegistration(0, loginVMPhone);
                    if (loginVMPhone != null) {
                        // read loginVM.phone.get()
                        loginVMPhoneGet = loginVMPhone.get();
                    }
            }
            // 0xe is code (0x2), view model (0x4) or full invalidation (0x8). With flags 0x2 this
            // gives 2, so the code branch runs.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (loginVM != null) {
                        // read loginVM.code
                        loginVMCode = loginVM.getCode();
                    }
                    updateRegistration(1, loginVMCode);
                    if (loginVMCode != null) {
                        // read loginVM.code.get()
                        loginVMCodeGet = loginVMCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The text adapter leaves the EditText alone when its text already matches, which ends
            // the round trip started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginVMPhoneGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached only on full invalidation, meaning once after construction and
            // after each invalidateAll, not on every field change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Sets the code text read above, which stays null if the view model or its code field
            // was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, loginVMCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVM.phone
        flag 1 (0x2L): loginVM.code
        flag 2 (0x4L): loginVM
        flag 3 (0x8L): null
    flag mapping end*/
}
