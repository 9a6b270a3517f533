/*
 * Maps the app's layouts to their binding classes for the data binding runtime, which reaches it
 * through the androidx DataBinderMapperImpl that adds it with addMapper. getDataBinder turns a
 * layout id into a new binding over an inflated root. getLayoutId turns a root view's layout tag
 * into that id, and convertBrIdToString turns a variable id into its name. LAYOUTS and TAGS are
 * parallel arrays read together by index, BR_NAMES is indexed by the BR constants, and none of the
 * methods keeps any state.
 */
package com.school.ride.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.school.ride.teacher.databinding.*;

/** The app's binding mapper, as the data binding compiler would generate it: one binding per layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids in the same order as TAGS: entry i of one belongs to entry i of the other. Adding
     * a layout means adding to both arrays at the same position, or getLayoutId returns the wrong
     * layout.
     */
    private static final int[] LAYOUTS = {
        R.layout.activity_main,
        R.layout.bottom_sheet_dialog_fragment_image_picker,
        R.layout.fragment_cancel_reason_bottom_sheet,
        R.layout.fragment_country_picker,
        R.layout.fragment_history,
        R.layout.fragment_home,
        R.layout.fragment_mobile,
        R.layout.fragment_otp,
        R.layout.fragment_payment,
        R.layout.fragment_profile,
        R.layout.fragment_school_picker,
        R.layout.fragment_splash,
        R.layout.fragment_stations,
        R.layout.fragment_trip_details_bottom_sheet,
        R.layout.item_arrived_driver,
        R.layout.item_country_picker,
        R.layout.item_history,
        R.layout.item_payment,
        R.layout.item_school,
        R.layout.item_trip_student,
        R.layout.item_trips_list
    };

    /**
     * Tags a layout's root view carries, compared whole with equals. For example
     * "layout/fragment_otp_0" sits at index 7, so getLayoutId returns LAYOUTS[7], which is
     * R.layout.fragment_otp.
     */
    private static final String[] TAGS = {
        "layout/activity_main_0",
        "layout/bottom_sheet_dialog_fragment_image_picker_0",
        "layout/fragment_cancel_reason_bottom_sheet_0",
        "layout/fragment_country_picker_0",
        "layout/fragment_history_0",
        "layout/fragment_home_0",
        "layout/fragment_mobile_0",
        "layout/fragment_otp_0",
        "layout/fragment_payment_0",
        "layout/fragment_profile_0",
        "layout/fragment_school_picker_0",
        "layout/fragment_splash_0",
        "layout/fragment_stations_0",
        "layout/fragment_trip_details_bottom_sheet_0",
        "layout/item_arrived_driver_0",
        "layout/item_country_picker_0",
        "layout/item_history_0",
        "layout/item_payment_0",
        "layout/item_school_0",
        "layout/item_trip_student_0",
        "layout/item_trips_list_0"
    };

    /**
     * Variable names at the index of their BR id: BR._all is 0 and BR.viewModel is 4, so this
     * order must follow BR exactly.
     */
    private static final String[] BR_NAMES = {"_all", "bottomNavVisible", "progressbarVisible", "toolbarVisible", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case builds a fresh Impl over the given root; a layout id not listed here falls
        // through to return null.
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.bottom_sheet_dialog_fragment_image_picker:
                return new BottomSheetDialogFragmentImagePickerBindingImpl(component, view);
            case R.layout.fragment_cancel_reason_bottom_sheet:
                return new FragmentCancelReasonBottomSheetBindingImpl(component, view);
            case R.layout.fragment_country_picker:
                return new FragmentCountryPickerBindingImpl(component, view);
            case R.layout.fragment_history:
                return new FragmentHistoryBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_mobile:
                return new FragmentMobileBindingImpl(component, view);
            case R.layout.fragment_otp:
                return new FragmentOtpBindingImpl(component, view);
            case R.layout.fragment_payment:
                return new FragmentPaymentBindingImpl(component, view);
            case R.layout.fragment_profile:
                return new FragmentProfileBindingImpl(component, view);
            case R.layout.fragment_school_picker:
                return new FragmentSchoolPickerBindingImpl(component, view);
            case R.layout.fragment_splash:
                return new FragmentSplashBindingImpl(component, view);
            case R.layout.fragment_stations:
                return new FragmentStationsBindingImpl(component, view);
            case R.layout.fragment_trip_details_bottom_sheet:
                return new FragmentTripDetailsBottomSheetBindingImpl(component, view);
            case R.layout.item_arrived_driver:
                return new ItemArrivedDriverBindingImpl(component, view);
            case R.layout.item_country_picker:
                return new ItemCountryPickerBindingImpl(component, view);
            case R.layout.item_history:
                return new ItemHistoryBindingImpl(component, view);
            case R.layout.item_payment:
                return new ItemPaymentBindingImpl(component, view);
            case R.layout.item_school:
                return new ItemSchoolBindingImpl(component, view);
            case R.layout.item_trip_student:
                return new ItemTripStudentBindingImpl(component, view);
            case R.layout.item_trips_list:
                return new ItemTripsListBindingImpl(component, view);
        }
        return null;
    }

    /**
     * Returns null for every layout id, so this mapper builds no binding from an array of root
     * views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan; a tag that is not in TAGS, including null, ends the loop without a match.
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        // 0 stands for no layout, since the scan found no equal tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Out-of-range ids, negative or from 5 up, give null rather than an exception;
        // convertBrIdToString(3) gives "toolbarVisible".
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
