/*
 * Turns a CouponDetail into text, drawables and helper calls on the card detail views. The
 * constructor maps the layout into an 18-slot array, keeps the views the base class needs plus the
 * extra unnamed ones in mboundView fields, then marks everything dirty. setCoupons sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the dirty bits under the
 * object lock. When the coupon bit or the full-refresh bit is set, it reads every coupon field
 * once and pushes the results to the views.
 */
package com.fennoto.haima.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennoto.haima.R;

public class FragmentCardDetailBindingImpl extends FragmentCardDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_desc, 13);
    sViewsWithIds.put(R.id.tv_copy, 14);
    sViewsWithIds.put(R.id.tv_time, 15);
    sViewsWithIds.put(R.id.tv_car_list, 16);
    sViewsWithIds.put(R.id.ll_action_detail, 17);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.view.View mboundView5;
  @NonNull
  private final android.view.View mboundView6;
  @NonNull
  private final android.widget.LinearLayout mboundView7;
  @NonNull
  private final android.view.View mboundView8;

  /**
   * 18 is the size of the bindings array: slots 0 to 12 hold the layout's bound views and slots 13
   * to 17 come from the id table above.
   */
  public FragmentCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  /**
   * Slots go to the base constructor in its parameter order, not slot order: bindings[4] becomes
   * ivCodeBg and bindings[17] becomes llActionDetail. The 0 means no observable fields are
   * tracked, which is why onFieldChange has no cases.
   */
  private FragmentCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[15]
        );
    // Clearing each bound view's tag drops the marker that mapBindings used to find it.
    this.ivCodeBg.setTag(null);
    this.llActionStoreList.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.view.View) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.view.View) bindings[8];
    this.mboundView8.setTag(null);
    this.tv1.setTag(null);
    this.tvCodeContent.setTag(null);
    this.tvStoreNum.setTag(null);
    // setRootTag stores this binding on the root view so a later bind on the same root can find
    // it; invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. executeBindings tests the mask 0x6, so this bit alone
        // pushes every coupon field even if setCoupons was never called.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit is waiting, for example 0x2 after setCoupons, until the next
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this binding does not own, so callers can tell the value was not
    // taken. A matching id is cast without a check, so a value of the wrong type throws
    // ClassCastException.
    boolean variableSet = true;
    // 4: vm, 1: coupons
    if (4 == variableId) {
      setVm((com.fennoto.haima.ui.mine.card.detail.CardDetailVM) variable);
    }
    else if (1 == variableId) {
      setCoupons((com.fennoto.haima.data.bean.car.CouponDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.fennoto.haima.ui.mine.card.detail.CardDetailVM Vm) {
    // Only stores the reference; no dirty bit is set and no rebind is requested here.
    this.mVm = Vm;
  }
  @Override
  public void setCoupons(@Nullable com.fennoto.haima.data.bean.car.CouponDetail Coupons) {
    this.mCoupons = Coupons;
    // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
    // same monitor; bit 0x2 marks the coupon as changed.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Tells listeners about property id 1, the id setVariable maps to coupons, before the rebind
    // is queued.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setCoupons call arriving during the
    // rest of this method sets a fresh bit and causes another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String coupononStorecount = null;
    int coupononSource = 0;
    java.lang.String coupononInstructions = null;
    java.lang.String coupononCode = null;
    java.lang.String coupononTitle = null;
    java.lang.String coupononSourcetitle = null;
    java.lang.String stringValueofCouponsInstructions = null;
    com.fennoto.haima.data.bean.car.CouponDetail coupons = mCoupons;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxColleGet1MboundView12DrawableLocal = null;
    java.lang.String coupononQrcode = null;

    // Mask 0x6 joins the coupon bit 0x2 and the full-refresh bit 0x4; for example, flags of 0x2
    // give 0x2 & 0x6 = 2, so the block runs.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null coupon every local keeps its default: the strings stay null and source stays
        // 0, so the later tests give "not equal to 2" and "instructions null".
        if (coupons != null) {
          // read coupons.source
          coupononSource = coupons.getSource();
          // read coupons.storeCount
          coupononStorecount = coupons.getStoreCount();
          // read coupons.instructions
          coupononInstructions = coupons.getInstructions();
          // read coupons.code
          coupononCode = coupons.getCode();
          // read coupons.title
          coupononTitle = coupons.getTitle();
          // read coupons.sourceTitle
          coupononSourcetitle = coupons.getSourceTitle();
          // read coupons.qrCode
          coupononQrcode = coupons.getQrCode();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(coupons.source) == 2
        boolean couponsSourceEquals2 = (androidx.databinding.ViewDataBinding.safeUnbox(coupononSource)) == (2);
        // read coupons.instructions == null
        boolean couponsInstructionsNull = (coupononInstructions) == (null);
      if((dirtyFlags & 0x6L) != 0) {
        if(couponsSourceEquals2) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(couponsInstructionsNull) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(coupons.source) == 2 ? @drawable/res_right_arrow_999 : null
        androidxDatabindingViewDataBindingSafeUnboxColleGet1MboundView12DrawableLocal = ((couponsSourceEquals2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.res_right_arrow_999)) : (null));


        // read coupons.instructions == null ? "无" : coupons.instructions
        stringValueofCouponsInstructions = ((couponsInstructionsNull) ? ("无") : (coupononInstructions));
    }
    // Worked cases: source 2 gives res_right_arrow_999 as the end drawable of mboundView12. Any
    // other source, including 0 from a null coupon, gives no drawable. Null instructions put the
    // fixed fallback text in mboundView11 instead of null.
    if ((dirtyFlags & 0x6L) != 0) {

      // The QR code string and the whole coupon, which may be null, go to project helpers; these
      // calls run on every pass that reaches this block, not only when the related field changed.
      com.fennoto.haima.app.helper.BindingAdapterHelperKt.loadImg(this.ivCodeBg, coupononQrcode);
      com.fennoto.haima.ui.mine.card.detail.CardDetailFragmentKt.isVisible(this.ivCodeBg, coupons);
      com.fennoto.haima.ui.mine.card.detail.CardDetailFragmentKt.isVisible(this.llActionStoreList, coupons);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueofCouponsInstructions);
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxColleGet1MboundView12DrawableLocal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, coupononSourcetitle);
      com.fennoto.haima.ui.mine.card.detail.CardDetailFragmentKt.isVisible(this.mboundView5, coupons);
      com.fennoto.haima.ui.mine.card.detail.CardDetailFragmentKt.isVisible(this.mboundView6, coupons);
      com.fennoto.haima.ui.mine.card.detail.CardDetailFragmentKt.isVisible(this.mboundView7, coupons);
      com.fennoto.haima.ui.mine.card.detail.CardDetailFragmentKt.isVisible(this.mboundView8, coupons);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, coupononTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeContent, coupononCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNum, coupononStorecount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
