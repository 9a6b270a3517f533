/*
 * Keeps a profile form's eight text views and a ProfileViewModel's eight string ObservableFields
 * in sync in both directions, and sends two clicks to callbacks on the view model. Bits in
 * mDirtyFlags record pending work: bits 0x1 to 0x80 are set when a field changes, 0x100 by
 * setViewModel and 0x200 by invalidateAll. executeBindings takes and clears those bits, then reads
 * and re-observes only the fields whose masks match, and pushes their text into the views. On a
 * 0x200 pass it also installs the click listeners and the text watchers. Typing fires a watcher,
 * whose inverse listener writes the view's text back into the matching field. Clicks come back
 * through _internalCallbackOnClick, keyed by source id.
 */
package com.school.ride.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.school.ride.teacher.BR;
import com.school.ride.teacher.R;

/**
 * Implements the click Listener interface so the two click callbacks built in the constructor can
 * call back into _internalCallbackOnClick with their ids.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.school.ride.teacher.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is reached only by its id to its slot in the bindings array, from 10
        // to 36. Slot 0 is the root and slots 1 to 9 are the views that carry expressions, so the
        // array needs 37 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCompleteProfile, 10);
        sViewsWithIds.put(R.id.clProfile, 11);
        sViewsWithIds.put(R.id.ivProfile, 12);
        sViewsWithIds.put(R.id.cvFullName, 13);
        sViewsWithIds.put(R.id.tvFullName, 14);
        sViewsWithIds.put(R.id.viewFullNameDiv, 15);
        sViewsWithIds.put(R.id.cvPhoneNumber, 16);
        sViewsWithIds.put(R.id.tvPhoneNumber, 17);
        sViewsWithIds.put(R.id.viewCountryCodeDiv, 18);
        sViewsWithIds.put(R.id.clCountryFlag, 19);
        sViewsWithIds.put(R.id.ivCountryFlag, 20);
        sViewsWithIds.put(R.id.ivCountryFlagDropDown, 21);
        sViewsWithIds.put(R.id.cvAltPhoneNumber, 22);
        sViewsWithIds.put(R.id.tvAltPhoneNumber, 23);
        sViewsWithIds.put(R.id.viewAltCountryCodeDiv, 24);
        sViewsWithIds.put(R.id.clAltCountryFlag, 25);
        sViewsWithIds.put(R.id.ivAltCountryFlag, 26);
        sViewsWithIds.put(R.id.ivAltCountryFlagDropDown, 27);
        sViewsWithIds.put(R.id.cvEmailAddress, 28);
        sViewsWithIds.put(R.id.tvEmailAddress, 29);
        sViewsWithIds.put(R.id.viewEmailAddressDiv, 30);
        sViewsWithIds.put(R.id.cvSchool, 31);
        sViewsWithIds.put(R.id.tvSchool, 32);
        sViewsWithIds.put(R.id.viewSchoolDiv, 33);
        sViewsWithIds.put(R.id.cv_grade, 34);
        sViewsWithIds.put(R.id.tv_grade, 35);
        sViewsWithIds.put(R.id.viewDiv, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener spSchoolClickCallback;
    /**
     * Both callbacks are created in the constructor with ids 1 and 2, but they are only attached
     * to views during a 0x200 pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener submitClickCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAltPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher on etAltPhoneNumber. It copies the view's current text into
        // viewModel.getAlternativeMobile(). If there is no view model or the field is null, the
        // edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAlternativeMobile()
            //         is viewModel.getAlternativeMobile().set(text)
            androidx.databinding.ObservableField<java.lang.String> viewModelAlternativeMobile = null;
            // viewModel
            com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAlternativeMobile() != null
            boolean viewModelAlternativeMobileJavaLangObjectNull = false;
            // etAltPhoneNumber text as string
            java.lang.String etAltPhoneNumberGetTextToString = null;

            // Set value from binding's target to observable
            etAltPhoneNumberGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAltPhoneNumber);
            // Set the value to the observable field
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAlternativeMobile = viewModel.getAlternativeMobile();
                viewModelAlternativeMobileJavaLangObjectNull = (viewModelAlternativeMobile) != (null);
                if (viewModelAlternativeMobileJavaLangObjectNull) {
                    // Setting the field notifies this binding's own registration, so bit 0x40 is
                    // set and the next pass writes the same text back into the view.
                    // TextViewBindingAdapter.setText skips a view whose text already matches, so
                    // this does not loop.
                    viewModelAlternativeMobile.set(((java.lang.String) (etAltPhoneNumberGetTextToString)));
                }
            }
        }
    };
    /**
     * Same write-back as above, for etEmailAddress into viewModel.getEmail(), which in turn sets
     * bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etEmailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmail()
            //         is viewModel.getEmail().set(text)
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmail() != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // etEmailAddress text as string
            java.lang.String etEmailAddressGetTextToString = null;

            // Set value from binding's target to observable
            etEmailAddressGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailAddress);
            // Set the value to the observable field
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.getEmail();
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(((java.lang.String) (etEmailAddressGetTextToString)));
                }
            }
        }
    };
    /**
     * Copies etFullName's text into viewModel.getName(), which sets bit 0x80 on the next
     * notification.
     */
    private androidx.databinding.InverseBindingListener etFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            //         is viewModel.getName().set(text)
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;
            // etFullName text as string
            java.lang.String etFullNameGetTextToString = null;

            // Set value from binding's target to observable
            etFullNameGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFullName);
            // Set the value to the observable field
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.getName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.set(((java.lang.String) (etFullNameGetTextToString)));
                }
            }
        }
    };
    /**
     * Copies etGrade's text into viewModel.getGrade(), which sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etGradeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGrade()
            //         is viewModel.getGrade().set(text)
            androidx.databinding.ObservableField<java.lang.String> viewModelGrade = null;
            // viewModel
            com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getGrade() != null
            boolean viewModelGradeJavaLangObjectNull = false;
            // etGrade text as string
            java.lang.String etGradeGetTextToString = null;

            // Set value from binding's target to observable
            etGradeGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGrade);
            // Set the value to the observable field
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGrade = viewModel.getGrade();
                viewModelGradeJavaLangObjectNull = (viewModelGrade) != (null);
                if (viewModelGradeJavaLangObjectNull) {
                    viewModelGrade.set(((java.lang.String) (etGradeGetTextToString)));
                }
            }
        }
    };
    /**
     * Copies etPhoneNumber's text into viewModel.getMobile(), which sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener etPhoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            //         is viewModel.getMobile().set(text)
            androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
            // viewModel
            com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMobile() != null
            boolean viewModelMobileJavaLangObjectNull = false;
            // etPhoneNumber text as string
            java.lang.String etPhoneNumberGetTextToString = null;

            // Set value from binding's target to observable
            etPhoneNumberGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNumber);
            // Set the value to the observable field
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMobile = viewModel.getMobile();
                viewModelMobileJavaLangObjectNull = (viewModelMobile) != (null);
                if (viewModelMobileJavaLangObjectNull) {
                    viewModelMobile.set(((java.lang.String) (etPhoneNumberGetTextToString)));
                }
            }
        }
    };
    /**
     * Copies spSchool's text into viewModel.getSchool(), which sets bit 0x10. spSchool also has a
     * click callback, so its text can change by typing or through the school-click flow.
     */
    private androidx.databinding.InverseBindingListener spSchoolandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSchool()
            //         is viewModel.getSchool().set(text)
            androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;
            // viewModel
            com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSchool() != null
            boolean viewModelSchoolJavaLangObjectNull = false;
            // spSchool text as string
            java.lang.String spSchoolGetTextToString = null;

            // Set value from binding's target to observable
            spSchoolGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(spSchool);
            // Set the value to the observable field
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSchool = viewModel.getSchool();
                viewModelSchoolJavaLangObjectNull = (viewModelSchool) != (null);
                if (viewModelSchoolJavaLangObjectNull) {
                    viewModelSchool.set(((java.lang.String) (spSchoolGetTextToString)));
                }
            }
        }
    };
    /**
     * Copies tvAltCountryCode's text into viewModel.getAlternativeCountryCode(), which sets bit
     * 0x20.
     */
    private androidx.databinding.InverseBindingListener tvAltCountryCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAlternativeCountryCode()
            //         is viewModel.getAlternativeCountryCode().set(text)
            androidx.databinding.ObservableField<java.lang.String> viewModelAlternativeCountryCode = null;
            // viewModel
            com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAlternativeCountryCode() != null
            boolean viewModelAlternativeCountryCodeJavaLangObjectNull = false;
            // tvAltCountryCode text as string
            java.lang.String tvAltCountryCodeGetTextToString = null;

            // Set value from binding's target to observable
            tvAltCountryCodeGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvAltCountryCode);
            // Set the value to the observable field
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAlternativeCountryCode = viewModel.getAlternativeCountryCode();
                viewModelAlternativeCountryCodeJavaLangObjectNull = (viewModelAlternativeCountryCode) != (null);
                if (viewModelAlternativeCountryCodeJavaLangObjectNull) {
                    viewModelAlternativeCountryCode.set(((java.lang.String) (tvAltCountryCodeGetTextToString)));
                }
            }
        }
    };
    /**
     * Copies tvCountryCode's text into viewModel.getCountryCode(), which sets bit 0x4.
     */
    private androidx.databinding.InverseBindingListener tvCountryCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCountryCode()
            //         is viewModel.getCountryCode().set(text)
            androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
            // viewModel
            com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCountryCode() != null
            boolean viewModelCountryCodeJavaLangObjectNull = false;
            // tvCountryCode text as string
            java.lang.String tvCountryCodeGetTextToString = null;

            // Set value from binding's target to observable
            tvCountryCodeGetTextToString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCountryCode);
            // Set the value to the observable field
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCountryCode = viewModel.getCountryCode();
                viewModelCountryCodeJavaLangObjectNull = (viewModelCountryCode) != (null);
                if (viewModelCountryCodeJavaLangObjectNull) {
                    viewModelCountryCode.set(((java.lang.String) (tvCountryCodeGetTextToString)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 37-slot array, using the tags and the
     * sViewsWithIds table, before the private constructor picks out the views.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields. It matches the local ids 0 to 7 used by
        // updateRegistration and onFieldChange. Each slot is cast to the view type the base class
        // expects in that position, so reordering either side breaks the casts.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[33]
            );
        // Clears the layout tags that marked these bound views, once they have been located.
        this.btnSubmitProfile.setTag(null);
        this.etAltPhoneNumber.setTag(null);
        this.etEmailAddress.setTag(null);
        this.etFullName.setTag(null);
        this.etGrade.setTag(null);
        this.etPhoneNumber.setTag(null);
        // Slot 0 is always the layout's root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spSchool.setTag(null);
        this.tvAltCountryCode.setTag(null);
        this.tvCountryCode.setTag(null);
        // Links this binding to its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        spSchoolClickCallback = new com.school.ride.teacher.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId values handled by the switch in
        // _internalCallbackOnClick.
        submitClickCallback = new com.school.ride.teacher.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to do a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x200 is set, yet it is enough: every field mask in executeBindings includes 0x200.
        // For example, 0x200 & 0x301 = 0x200, which is non-zero, so all eight fields are read and
        // all listeners installed. Assigning rather than OR-ing loses nothing for the same reason.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and after any change whose bit
        // has not yet been applied.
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
        // Only BR.viewModel is accepted; any other id returns false and the value is ignored. A
        // value of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.school.ride.teacher.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.school.ride.teacher.ui.profile.ProfileViewModel ViewModel) {
        // The new model is stored before the bit is set. Inverse listeners and click handling read
        // mViewModel when they fire, so they switch to it at once.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field mask, so the next pass rereads all eight fields from the new
            // model and moves each registration onto the new field objects. It does not set 0x200,
            // so listeners are not reinstalled, and they do not need to be.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's own viewModel property about the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Each case sets
        // that field's bit, and an unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelGrade(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelCountryCode(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelEmail(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelSchool(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModelAlternativeCountryCode(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeViewModelAlternativeMobile(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 7 :
                return onChangeViewModelName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 makes the next pass reread only the mobile field and update only etPhoneNumber.
     */
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // Only BR._all, a change to the whole field, marks the view dirty. Other ids return
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The lock keeps this bit from being lost if executeBindings swaps the flags
                    // out at the same moment.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to the grade field and etGrade.
     */
    private boolean onChangeViewModelGrade(androidx.databinding.ObservableField<java.lang.String> ViewModelGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 limits the next pass to the country code field and tvCountryCode.
     */
    private boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 limits the next pass to the email field and etEmailAddress.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 limits the next pass to the school field and spSchool.
     */
    private boolean onChangeViewModelSchool(androidx.databinding.ObservableField<java.lang.String> ViewModelSchool, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 limits the next pass to the alternative country code field and tvAltCountryCode.
     */
    private boolean onChangeViewModelAlternativeCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelAlternativeCountryCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 limits the next pass to the alternative mobile field and etAltPhoneNumber.
     */
    private boolean onChangeViewModelAlternativeMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelAlternativeMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 limits the next pass to the name field and etFullName.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during the pass sets a fresh bit for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        java.lang.String viewModelNameGet = null;
        // field grade
        java.lang.String viewModelGradeGet = null;
        // field school
        java.lang.String viewModelSchoolGet = null;
        // field alternativeCountryCode
        java.lang.String viewModelAlternativeCountryCodeGet = null;
        // field alternativeMobile
        java.lang.String viewModelAlternativeMobileGet = null;
        // viewModel.getName()
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.getAlternativeCountryCode()
        androidx.databinding.ObservableField<java.lang.String> viewModelAlternativeCountryCode = null;
        // field mobile
        java.lang.String viewModelMobileGet = null;
        // field email
        java.lang.String viewModelEmailGet = null;
        // viewModel.getEmail()
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // field countryCode
        java.lang.String viewModelCountryCodeGet = null;
        // viewModel
        com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel.getAlternativeMobile()
        androidx.databinding.ObservableField<java.lang.String> viewModelAlternativeMobile = null;
        // viewModel.getMobile()
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        // viewModel.getGrade()
        androidx.databinding.ObservableField<java.lang.String> viewModelGrade = null;
        // viewModel.getCountryCode()
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        // viewModel.getSchool()
        androidx.databinding.ObservableField<java.lang.String> viewModelSchool = null;

        // 0x3ff covers all ten bits, so this block runs on any pending work.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the mobile bit plus the view-model and full-rebind bits. A call to
            // setViewModel alone (0x100) passes every such block, while an email-only change (0x8)
            // passes only the 0x308 block.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMobile()
                        viewModelMobile = viewModel.getMobile();
                    }
                    // Observes the mobile field under local id 0 and replaces any field observed
                    // there before. With no view model this is null, which stops observing.
                    updateRegistration(0, viewModelMobile);


                    // The text stays null when either the view model or its field is null, and
                    // that null is what setText later receives.
                    if (viewModelMobile != null) {
                        // read viewModel.getMobile().get()
                        viewModelMobileGet = viewModelMobile.get();
                    }
            }
            // Grade, at local id 1, is handled the same way under mask 0x302.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGrade()
                        viewModelGrade = viewModel.getGrade();
                    }
                    updateRegistration(1, viewModelGrade);


                    if (viewModelGrade != null) {
                        // read viewModel.getGrade().get()
                        viewModelGradeGet = viewModelGrade.get();
                    }
            }
            // Country code, at local id 2, under mask 0x304.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountryCode()
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateRegistration(2, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.getCountryCode().get()
                        viewModelCountryCodeGet = viewModelCountryCode.get();
                    }
            }
            // Email, at local id 3, under mask 0x308.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // School, at local id 4, under mask 0x310.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSchool()
                        viewModelSchool = viewModel.getSchool();
                    }
                    updateRegistration(4, viewModelSchool);


                    if (viewModelSchool != null) {
                        // read viewModel.getSchool().get()
                        viewModelSchoolGet = viewModelSchool.get();
                    }
            }
            // Alternative country code, at local id 5, under mask 0x320.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAlternativeCountryCode()
                        viewModelAlternativeCountryCode = viewModel.getAlternativeCountryCode();
                    }
                    updateRegistration(5, viewModelAlternativeCountryCode);


                    if (viewModelAlternativeCountryCode != null) {
                        // read viewModel.getAlternativeCountryCode().get()
                        viewModelAlternativeCountryCodeGet = viewModelAlternativeCountryCode.get();
                    }
            }
            // Alternative mobile, at local id 6, under mask 0x340.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAlternativeMobile()
                        viewModelAlternativeMobile = viewModel.getAlternativeMobile();
                    }
                    updateRegistration(6, viewModelAlternativeMobile);


                    if (viewModelAlternativeMobile != null) {
                        // read viewModel.getAlternativeMobile().get()
                        viewModelAlternativeMobileGet = viewModelAlternativeMobile.get();
                    }
            }
            // Name, at local id 7, under mask 0x380.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getName()
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(7, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName().get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Runs only on a full pass from invalidateAll. Listeners are attached once per such pass
        // rather than on every field change. Each watcher passes null for the before, on and after
        // hooks and only forwards change events to its inverse listener.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnSubmitProfile.setOnClickListener(submitClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAltPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAltPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFullNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGrade, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGradeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumberandroidTextAttrChanged);
            // spSchool gets both a click callback (id 1) and a text watcher, unlike the other text
            // fields.
            this.spSchool.setOnClickListener(spSchoolClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.spSchool, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, spSchoolandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAltCountryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAltCountryCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCountryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCountryCodeandroidTextAttrChanged);
        }
        // Each setText block uses the same mask as the read block above it, so the value is the
        // one just read. For example, a name-only change (0x80) updates etFullName and leaves
        // every other view untouched.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAltPhoneNumber, viewModelAlternativeMobileGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailAddress, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFullName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGrade, viewModelGradeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNumber, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spSchool, viewModelSchoolGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAltCountryCode, viewModelAlternativeCountryCodeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeGet);
        }
    }
    /**
     * Gets the source id of the click callback that fired: 1 for spSchool and 2 for
     * btnSubmitProfile. mViewModel is read at click time, and a null view model or a null callback
     * makes the click do nothing. Any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel.getOnSubmitClick()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSubmitClick = null;
        // viewModel
        com.school.ride.teacher.ui.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel.getOnSchoolClicked()
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSchoolClicked = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;



        switch(sourceId) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModelOnSchoolClicked = viewModel.getOnSchoolClicked();
                    if (viewModelOnSchoolClicked != null) {
                        // Runs the view model's Kotlin no-argument school-click function.
                        viewModelOnSchoolClicked.invoke();
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelOnSubmitClick = viewModel.getOnSubmitClick();
                    if (viewModelOnSubmitClick != null) {
                        // Runs the view model's Kotlin no-argument submit function.
                        viewModelOnSubmitClick.invoke();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): viewModel.grade
        flag 2 (0x4L): viewModel.countryCode
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.school
        flag 5 (0x20L): viewModel.alternativeCountryCode
        flag 6 (0x40L): viewModel.alternativeMobile
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
