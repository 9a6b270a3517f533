/*
 * Holds direct, typed references to the views of the fragment_profile layout, plus a bindable
 * ProfileViewModel. The static inflate and bind methods create an instance either by inflating
 * that layout or by attaching to an already inflated view. Each of them passes a binding component
 * through ViewDataBinding, and the overloads without one use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel, while
 * getViewModel only reads the shared mViewModel field.
 */
package com.school.ride.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.school.ride.teacher.R;
import com.school.ride.teacher.ui.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and it is assigned exactly once in the
   * constructor, so callers can use these fields without null checks for the life of the binding.
   */
  @NonNull
  public final AppCompatButton btnSubmitProfile;

  @NonNull
  public final ConstraintLayout clAltCountryFlag;

  @NonNull
  public final ConstraintLayout clCountryFlag;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final CardView cvAltPhoneNumber;

  @NonNull
  public final CardView cvEmailAddress;

  @NonNull
  public final CardView cvFullName;

  @NonNull
  public final CardView cvGrade;

  @NonNull
  public final CardView cvPhoneNumber;

  @NonNull
  public final CardView cvSchool;

  @NonNull
  public final AppCompatEditText etAltPhoneNumber;

  @NonNull
  public final AppCompatEditText etEmailAddress;

  @NonNull
  public final AppCompatEditText etFullName;

  @NonNull
  public final AppCompatEditText etGrade;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatImageView ivAltCountryFlag;

  @NonNull
  public final AppCompatImageView ivAltCountryFlagDropDown;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final AppCompatImageView ivCountryFlagDropDown;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final AppCompatTextView spSchool;

  @NonNull
  public final AppCompatTextView tvAltCountryCode;

  @NonNull
  public final AppCompatTextView tvAltPhoneNumber;

  @NonNull
  public final AppCompatTextView tvCompleteProfile;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvEmailAddress;

  @NonNull
  public final AppCompatTextView tvFullName;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSchool;

  @NonNull
  public final View viewAltCountryCodeDiv;

  @NonNull
  public final View viewCountryCodeDiv;

  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewEmailAddressDiv;

  @NonNull
  public final View viewFullNameDiv;

  @NonNull
  public final View viewSchoolDiv;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The caller must already have located every listed view inside _root; the constructor does no
   * lookup itself, it only stores what it is given.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmitProfile, ConstraintLayout clAltCountryFlag,
      ConstraintLayout clCountryFlag, ConstraintLayout clProfile, CardView cvAltPhoneNumber,
      CardView cvEmailAddress, CardView cvFullName, CardView cvGrade, CardView cvPhoneNumber,
      CardView cvSchool, AppCompatEditText etAltPhoneNumber, AppCompatEditText etEmailAddress,
      AppCompatEditText etFullName, AppCompatEditText etGrade, AppCompatEditText etPhoneNumber,
      AppCompatImageView ivAltCountryFlag, AppCompatImageView ivAltCountryFlagDropDown,
      AppCompatImageView ivCountryFlag, AppCompatImageView ivCountryFlagDropDown,
      ShapeableImageView ivProfile, AppCompatTextView spSchool, AppCompatTextView tvAltCountryCode,
      AppCompatTextView tvAltPhoneNumber, AppCompatTextView tvCompleteProfile,
      AppCompatTextView tvCountryCode, AppCompatTextView tvEmailAddress,
      AppCompatTextView tvFullName, AppCompatTextView tvGrade, AppCompatTextView tvPhoneNumber,
      AppCompatTextView tvSchool, View viewAltCountryCodeDiv, View viewCountryCodeDiv,
      View viewDiv, View viewEmailAddressDiv, View viewFullNameDiv, View viewSchoolDiv) {
    // Must come first, as Java requires, so the superclass records the root view, the binding
    // component and the count of locally observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitProfile = btnSubmitProfile;
    this.clAltCountryFlag = clAltCountryFlag;
    this.clCountryFlag = clCountryFlag;
    this.clProfile = clProfile;
    this.cvAltPhoneNumber = cvAltPhoneNumber;
    this.cvEmailAddress = cvEmailAddress;
    this.cvFullName = cvFullName;
    this.cvGrade = cvGrade;
    this.cvPhoneNumber = cvPhoneNumber;
    this.cvSchool = cvSchool;
    this.etAltPhoneNumber = etAltPhoneNumber;
    this.etEmailAddress = etEmailAddress;
    this.etFullName = etFullName;
    this.etGrade = etGrade;
    this.etPhoneNumber = etPhoneNumber;
    this.ivAltCountryFlag = ivAltCountryFlag;
    this.ivAltCountryFlagDropDown = ivAltCountryFlagDropDown;
    this.ivCountryFlag = ivCountryFlag;
    this.ivCountryFlagDropDown = ivCountryFlagDropDown;
    this.ivProfile = ivProfile;
    this.spSchool = spSchool;
    this.tvAltCountryCode = tvAltCountryCode;
    this.tvAltPhoneNumber = tvAltPhoneNumber;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvCountryCode = tvCountryCode;
    this.tvEmailAddress = tvEmailAddress;
    this.tvFullName = tvFullName;
    this.tvGrade = tvGrade;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSchool = tvSchool;
    this.viewAltCountryCodeDiv = viewAltCountryCodeDiv;
    this.viewCountryCodeDiv = viewCountryCodeDiv;
    this.viewDiv = viewDiv;
    this.viewEmailAddressDiv = viewEmailAddressDiv;
    this.viewFullNameDiv = viewFullNameDiv;
    this.viewSchoolDiv = viewSchoolDiv;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and what is re-bound;
   * passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    // Returns whatever the subclass last stored, or null if no model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but it uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_profile; when attachToRoot is true the new view is added to root,
    // and when it is false root only supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which yields a view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the inflated view stays detached and gets
    // no layout parameters from a parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a fragment's root; it uses the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general binding type; the layout id
    // tells it which binding class to build for the given view.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
