/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap inflated
 * views, under the data binding library's DataBinderMapper contract. A resource id is first turned
 * into a dense local code from 1 to 47 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that code, checks the root view's tag against the one string expected for that
 * layout, and builds the matching BindingImpl. getLayoutId runs the reverse path, from a tag
 * string back to a resource id, and convertBrIdToString turns a binding variable id into its name.
 * All tables are static, filled once in static initializers and only read afterwards.
 */
package com.renravia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renravia.databinding.ComponentBottomSheetChangeVehicleBindingImpl;
import com.renravia.databinding.ComponentBottomSheetOptionsBindingImpl;
import com.renravia.databinding.ComponentBottomSheetPointInfoBindingImpl;
import com.renravia.databinding.ComponentBottomSheetPointInfoCompanyLineBindingImpl;
import com.renravia.databinding.ComponentCustomHeaderBindingImpl;
import com.renravia.databinding.ComponentCustomHeaderMainScreenBindingImpl;
import com.renravia.databinding.ComponentCustomLoadingBindingImpl;
import com.renravia.databinding.DialogDefaultBindingImpl;
import com.renravia.databinding.FragmentAboutBindingImpl;
import com.renravia.databinding.FragmentAddLineBindingImpl;
import com.renravia.databinding.FragmentAddReservationBindingImpl;
import com.renravia.databinding.FragmentAvailableLinesBindingImpl;
import com.renravia.databinding.FragmentChangePasswordBindingImpl;
import com.renravia.databinding.FragmentChangeVehicleBindingImpl;
import com.renravia.databinding.FragmentCompanyLineDetailsBindingImpl;
import com.renravia.databinding.FragmentCompanyLinesBindingImpl;
import com.renravia.databinding.FragmentFinishReservationBindingImpl;
import com.renravia.databinding.FragmentFinishReservationShimmerBindingImpl;
import com.renravia.databinding.FragmentIntroBindingImpl;
import com.renravia.databinding.FragmentIntroContainerBindingImpl;
import com.renravia.databinding.FragmentItineraryBindingImpl;
import com.renravia.databinding.FragmentLineAddedBindingImpl;
import com.renravia.databinding.FragmentLinesBindingImpl;
import com.renravia.databinding.FragmentNewTicketBindingImpl;
import com.renravia.databinding.FragmentNfcBindingImpl;
import com.renravia.databinding.FragmentProfileBindingImpl;
import com.renravia.databinding.FragmentQrcodeBindingImpl;
import com.renravia.databinding.FragmentReportLineBindingImpl;
import com.renravia.databinding.FragmentReservationsBindingImpl;
import com.renravia.databinding.FragmentSelectedLineBindingImpl;
import com.renravia.databinding.FragmentSigninBindingImpl;
import com.renravia.databinding.FragmentSignupBindingImpl;
import com.renravia.databinding.FragmentSignupEmailBindingImpl;
import com.renravia.databinding.FragmentSignupVerificationCodeBindingImpl;
import com.renravia.databinding.FragmentTicketBindingImpl;
import com.renravia.databinding.FragmentTicketsBindingImpl;
import com.renravia.databinding.ItemBottomSheetOptionBindingImpl;
import com.renravia.databinding.ItemCompanyLineBindingImpl;
import com.renravia.databinding.ItemItineraryTimelineBindingImpl;
import com.renravia.databinding.ItemItineraryTimelineShimmerBindingImpl;
import com.renravia.databinding.ItemLineBindingImpl;
import com.renravia.databinding.ItemLineReservationBindingImpl;
import com.renravia.databinding.ItemLineShimmerBindingImpl;
import com.renravia.databinding.ItemReservationBindingImpl;
import com.renravia.databinding.ItemTicketBindingImpl;
import com.renravia.databinding.ItemTicketMessageBindingImpl;
import com.renravia.databinding.ItemVehicleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every method reads only the static tables, so any number of
 * instances behave the same. Layouts and ids missing from the tables yield null or 0 rather than
 * an exception, which a caller can read as "not handled by this mapper".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 must stay
   * free to mean "layout not handled here". The codes run from 1 to 47 with no gaps, and each is
   * used by exactly one case in getDataBinder. A new layout needs an unused code, a put in the
   * static block below and a case; if any of these is missing, getDataBinder returns null for that
   * layout.
   */
  private static final int LAYOUT_COMPONENTBOTTOMSHEETCHANGEVEHICLE = 1;

  private static final int LAYOUT_COMPONENTBOTTOMSHEETOPTIONS = 2;

  private static final int LAYOUT_COMPONENTBOTTOMSHEETPOINTINFO = 3;

  private static final int LAYOUT_COMPONENTBOTTOMSHEETPOINTINFOCOMPANYLINE = 4;

  private static final int LAYOUT_COMPONENTCUSTOMHEADER = 5;

  private static final int LAYOUT_COMPONENTCUSTOMHEADERMAINSCREEN = 6;

  private static final int LAYOUT_COMPONENTCUSTOMLOADING = 7;

  private static final int LAYOUT_DIALOGDEFAULT = 8;

  private static final int LAYOUT_FRAGMENTABOUT = 9;

  private static final int LAYOUT_FRAGMENTADDLINE = 10;

  private static final int LAYOUT_FRAGMENTADDRESERVATION = 11;

  private static final int LAYOUT_FRAGMENTAVAILABLELINES = 12;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTCHANGEVEHICLE = 14;

  private static final int LAYOUT_FRAGMENTCOMPANYLINEDETAILS = 15;

  private static final int LAYOUT_FRAGMENTCOMPANYLINES = 16;

  private static final int LAYOUT_FRAGMENTFINISHRESERVATION = 17;

  private static final int LAYOUT_FRAGMENTFINISHRESERVATIONSHIMMER = 18;

  private static final int LAYOUT_FRAGMENTINTRO = 19;

  private static final int LAYOUT_FRAGMENTINTROCONTAINER = 20;

  private static final int LAYOUT_FRAGMENTITINERARY = 21;

  private static final int LAYOUT_FRAGMENTLINEADDED = 22;

  private static final int LAYOUT_FRAGMENTLINES = 23;

  private static final int LAYOUT_FRAGMENTNEWTICKET = 24;

  private static final int LAYOUT_FRAGMENTNFC = 25;

  private static final int LAYOUT_FRAGMENTPROFILE = 26;

  private static final int LAYOUT_FRAGMENTQRCODE = 27;

  private static final int LAYOUT_FRAGMENTREPORTLINE = 28;

  private static final int LAYOUT_FRAGMENTRESERVATIONS = 29;

  private static final int LAYOUT_FRAGMENTSELECTEDLINE = 30;

  private static final int LAYOUT_FRAGMENTSIGNIN = 31;

  private static final int LAYOUT_FRAGMENTSIGNUP = 32;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAIL = 33;

  private static final int LAYOUT_FRAGMENTSIGNUPVERIFICATIONCODE = 34;

  private static final int LAYOUT_FRAGMENTTICKET = 35;

  private static final int LAYOUT_FRAGMENTTICKETS = 36;

  private static final int LAYOUT_ITEMBOTTOMSHEETOPTION = 37;

  private static final int LAYOUT_ITEMCOMPANYLINE = 38;

  private static final int LAYOUT_ITEMITINERARYTIMELINE = 39;

  private static final int LAYOUT_ITEMITINERARYTIMELINESHIMMER = 40;

  private static final int LAYOUT_ITEMLINE = 41;

  private static final int LAYOUT_ITEMLINERESERVATION = 42;

  private static final int LAYOUT_ITEMLINESHIMMER = 43;

  private static final int LAYOUT_ITEMRESERVATION = 44;

  private static final int LAYOUT_ITEMTICKET = 45;

  private static final int LAYOUT_ITEMTICKETMESSAGE = 46;

  private static final int LAYOUT_ITEMVEHICLE = 47;

  /**
   * Maps R.layout resource ids, which are large and arbitrary ints, to the small local codes above
   * so the switch can use those constants as case labels. The initial capacity 47 equals the
   * number of puts, so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one layout resource with its own code, and no resource appears twice, so no
    // entry overwrites another. If two layouts shared a code, the case for that code would check
    // only one layout's tag, and every view of the other layout would end in the
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bottom_sheet_change_vehicle, LAYOUT_COMPONENTBOTTOMSHEETCHANGEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bottom_sheet_options, LAYOUT_COMPONENTBOTTOMSHEETOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bottom_sheet_point_info, LAYOUT_COMPONENTBOTTOMSHEETPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_bottom_sheet_point_info_company_line, LAYOUT_COMPONENTBOTTOMSHEETPOINTINFOCOMPANYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_custom_header, LAYOUT_COMPONENTCUSTOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_custom_header_main_screen, LAYOUT_COMPONENTCUSTOMHEADERMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_custom_loading, LAYOUT_COMPONENTCUSTOMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_default, LAYOUT_DIALOGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_line, LAYOUT_FRAGMENTADDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_reservation, LAYOUT_FRAGMENTADDRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_lines, LAYOUT_FRAGMENTAVAILABLELINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_vehicle, LAYOUT_FRAGMENTCHANGEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_line_details, LAYOUT_FRAGMENTCOMPANYLINEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_lines, LAYOUT_FRAGMENTCOMPANYLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_reservation, LAYOUT_FRAGMENTFINISHRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_reservation_shimmer, LAYOUT_FRAGMENTFINISHRESERVATIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_container, LAYOUT_FRAGMENTINTROCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_itinerary, LAYOUT_FRAGMENTITINERARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_line_added, LAYOUT_FRAGMENTLINEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lines, LAYOUT_FRAGMENTLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_ticket, LAYOUT_FRAGMENTNEWTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nfc, LAYOUT_FRAGMENTNFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcode, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_line, LAYOUT_FRAGMENTREPORTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_line, LAYOUT_FRAGMENTSELECTEDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_email, LAYOUT_FRAGMENTSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_verification_code, LAYOUT_FRAGMENTSIGNUPVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_option, LAYOUT_ITEMBOTTOMSHEETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_line, LAYOUT_ITEMCOMPANYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_itinerary_timeline, LAYOUT_ITEMITINERARYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_itinerary_timeline_shimmer, LAYOUT_ITEMITINERARYTIMELINESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line, LAYOUT_ITEMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_reservation, LAYOUT_ITEMLINERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_shimmer, LAYOUT_ITEMLINESHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reservation, LAYOUT_ITEMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_message, LAYOUT_ITEMTICKETMESSAGE);
    // Last of the 47 entries; its code, 47, is the highest one in use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
  }

  /**
   * Builds the binding for a single inflated root view in four steps: resource id to local code, a
   * null check of the tag, a per-layout string match of the tag, then construction. It returns
   * null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it either
   * returns a new binding or throws, never null, because every code from 1 to 47 has a case that
   * returns or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_nfc the lookup yields 25 (LAYOUT_FRAGMENTNFC). For a resource id never
    // put in the table it yields the default 0, which the next test sends straight to the final
    // return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored code is positive, so this test passes for each known layout and fails only for
    // the default 0 that comes back for an absent key.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unrelated layouts are never
      // required to carry one. For a known layout a missing tag is fatal: the RuntimeException
      // stops binding instead of letting the code guess a class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below follows one pattern. It compares the tag with the single string
      // "layout/<name>_0" for that layout and constructs the layout's BindingImpl with the given
      // component and view. Otherwise it throws an IllegalArgumentException that names the layout
      // and echoes the received tag. Because the string literal is the receiver of equals, a tag
      // that is not a String fails the comparison instead of raising ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPONENTBOTTOMSHEETCHANGEVEHICLE: {
          // Only the "_0" tag is accepted. A view tagged for another layout, or for this layout
          // with a different suffix, reaches the throw below. For example, a view tagged
          // "layout/fragment_nfc_0" passed with the id of component_bottom_sheet_change_vehicle
          // fails here.
          if ("layout/component_bottom_sheet_change_vehicle_0".equals(tag)) {
            return new ComponentBottomSheetChangeVehicleBindingImpl(component, view);
          }
          // The message appends the tag by string concatenation, so it shows whatever the tag's
          // toString returns.
          throw new IllegalArgumentException("The tag for component_bottom_sheet_change_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBOTTOMSHEETOPTIONS: {
          if ("layout/component_bottom_sheet_options_0".equals(tag)) {
            return new ComponentBottomSheetOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_bottom_sheet_options is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBOTTOMSHEETPOINTINFO: {
          if ("layout/component_bottom_sheet_point_info_0".equals(tag)) {
            return new ComponentBottomSheetPointInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_bottom_sheet_point_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTBOTTOMSHEETPOINTINFOCOMPANYLINE: {
          if ("layout/component_bottom_sheet_point_info_company_line_0".equals(tag)) {
            return new ComponentBottomSheetPointInfoCompanyLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_bottom_sheet_point_info_company_line is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCUSTOMHEADER: {
          if ("layout/component_custom_header_0".equals(tag)) {
            return new ComponentCustomHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_custom_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCUSTOMHEADERMAINSCREEN: {
          if ("layout/component_custom_header_main_screen_0".equals(tag)) {
            return new ComponentCustomHeaderMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_custom_header_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTCUSTOMLOADING: {
          if ("layout/component_custom_loading_0".equals(tag)) {
            return new ComponentCustomLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for component_custom_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULT: {
          if ("layout/dialog_default_0".equals(tag)) {
            return new DialogDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDLINE: {
          if ("layout/fragment_add_line_0".equals(tag)) {
            return new FragmentAddLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESERVATION: {
          if ("layout/fragment_add_reservation_0".equals(tag)) {
            return new FragmentAddReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLELINES: {
          if ("layout/fragment_available_lines_0".equals(tag)) {
            return new FragmentAvailableLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEVEHICLE: {
          if ("layout/fragment_change_vehicle_0".equals(tag)) {
            return new FragmentChangeVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYLINEDETAILS: {
          if ("layout/fragment_company_line_details_0".equals(tag)) {
            return new FragmentCompanyLineDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_line_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYLINES: {
          if ("layout/fragment_company_lines_0".equals(tag)) {
            return new FragmentCompanyLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHRESERVATION: {
          if ("layout/fragment_finish_reservation_0".equals(tag)) {
            return new FragmentFinishReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_reservation is invalid. Received: " + tag);
        }
        // The shimmer layout has its own code, tag and binding class, separate from
        // fragment_finish_reservation. A view inflated from one resource therefore cannot be bound
        // using the other's id without reaching the throw.
        case  LAYOUT_FRAGMENTFINISHRESERVATIONSHIMMER: {
          if ("layout/fragment_finish_reservation_shimmer_0".equals(tag)) {
            return new FragmentFinishReservationShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_reservation_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTROCONTAINER: {
          if ("layout/fragment_intro_container_0".equals(tag)) {
            return new FragmentIntroContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITINERARY: {
          if ("layout/fragment_itinerary_0".equals(tag)) {
            return new FragmentItineraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_itinerary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEADDED: {
          if ("layout/fragment_line_added_0".equals(tag)) {
            return new FragmentLineAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_line_added is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINES: {
          if ("layout/fragment_lines_0".equals(tag)) {
            return new FragmentLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTICKET: {
          if ("layout/fragment_new_ticket_0".equals(tag)) {
            return new FragmentNewTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNFC: {
          if ("layout/fragment_nfc_0".equals(tag)) {
            return new FragmentNfcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nfc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qrcode_0".equals(tag)) {
            return new FragmentQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTLINE: {
          if ("layout/fragment_report_line_0".equals(tag)) {
            return new FragmentReportLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESERVATIONS: {
          if ("layout/fragment_reservations_0".equals(tag)) {
            return new FragmentReservationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDLINE: {
          if ("layout/fragment_selected_line_0".equals(tag)) {
            return new FragmentSelectedLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if ("layout/fragment_signin_0".equals(tag)) {
            return new FragmentSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPEMAIL: {
          if ("layout/fragment_signup_email_0".equals(tag)) {
            return new FragmentSignupEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPVERIFICATIONCODE: {
          if ("layout/fragment_signup_verification_code_0".equals(tag)) {
            return new FragmentSignupVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKET: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            return new FragmentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new FragmentTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as the fragment and component layouts. The switch sees
        // only the local code, so a wrong pairing in the static block shows up only as a failed
        // tag comparison at run time.
        case  LAYOUT_ITEMBOTTOMSHEETOPTION: {
          if ("layout/item_bottom_sheet_option_0".equals(tag)) {
            return new ItemBottomSheetOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_sheet_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYLINE: {
          if ("layout/item_company_line_0".equals(tag)) {
            return new ItemCompanyLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITINERARYTIMELINE: {
          if ("layout/item_itinerary_timeline_0".equals(tag)) {
            return new ItemItineraryTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_itinerary_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITINERARYTIMELINESHIMMER: {
          if ("layout/item_itinerary_timeline_shimmer_0".equals(tag)) {
            return new ItemItineraryTimelineShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_itinerary_timeline_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINE: {
          if ("layout/item_line_0".equals(tag)) {
            return new ItemLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINERESERVATION: {
          if ("layout/item_line_reservation_0".equals(tag)) {
            return new ItemLineReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINESHIMMER: {
          if ("layout/item_line_shimmer_0".equals(tag)) {
            return new ItemLineShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESERVATION: {
          if ("layout/item_reservation_0".equals(tag)) {
            return new ItemReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETMESSAGE: {
          if ("layout/item_ticket_message_0".equals(tag)) {
            return new ItemTicketMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_message is invalid. Received: " + tag);
        }
        // Last case, code 47. A layout added after it would take code 48, with matching entries in
        // both static tables and a case here.
        case  LAYOUT_ITEMVEHICLE: {
          if ("layout/item_vehicle_0".equals(tag)) {
            return new ItemVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup, because every known code returns or throws
    // inside its case.
    return null;
  }

  /**
   * Variant for a layout whose inflation yields several root views. For null or empty views it
   * returns null before any lookup. For a layout in the table it checks only that views[0] carries
   * a tag and throws RuntimeException when it does not. In every other case it returns null, so
   * this method never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null array and an empty one are treated alike and return before views[0] is read; reading
    // it would otherwise throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string such as "layout/item_line_0"
   * into R.layout.item_line. It returns 0 both for a null tag and for a tag absent from the table,
   * so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return also skips the first access to InnerLayoutIdLookup, so a null tag does not
    // cause that holder's static table to be built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, which
    // fills all 47 entries once. The null check on the next line avoids unboxing a null Integer,
    // which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. For example, 8 gives "vm" and
   * 0 gives "_all". An id with no entry, such as 9 or -1, gives null because SparseArray.get
   * returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on for layouts and variable ids it does not handle itself.
   * Each call allocates a new list of capacity 1 holding a new base-adapters mapper instance, so
   * callers never share the list or the mapper object.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one. An import of it would clash with the enclosing class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id table read by convertBrIdToString. As a static nested class it is
   * initialized on the first access to sKeys, not when the outer class loads, so the table is
   * built only if a name is ever requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 equals the nine ids, 0 through 8, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Ids run from 0 to 8 without gaps, with "_all" at 0 and the other names in alphabetical
      // order. An id added later needs a put here, or convertBrIdToString returns null for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "hasNewMessage");
      sKeys.put(2, "isFromMe");
      sKeys.put(3, "isReserved");
      sKeys.put(4, "isUnavailable");
      sKeys.put(5, "message");
      sKeys.put(6, "position");
      sKeys.put(7, "text");
      sKeys.put(8, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId; like InnerBrLookup, it is built on
   * first access. For every layout, its key equals the literal that the layout's case in
   * getDataBinder compares against, and its value is the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that layout's code.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity 47 is rounded up to a table of 64 buckets. At HashMap's default load
     * factor of 0.75 the resize threshold is 48, so the 47 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Keys follow the pattern "layout/<resource name>_0". A layout added to getDataBinder needs
      // the same literal here, or getLayoutId returns 0 for views of that layout.
      sKeys.put("layout/component_bottom_sheet_change_vehicle_0", R.layout.component_bottom_sheet_change_vehicle);
      sKeys.put("layout/component_bottom_sheet_options_0", R.layout.component_bottom_sheet_options);
      sKeys.put("layout/component_bottom_sheet_point_info_0", R.layout.component_bottom_sheet_point_info);
      sKeys.put("layout/component_bottom_sheet_point_info_company_line_0", R.layout.component_bottom_sheet_point_info_company_line);
      sKeys.put("layout/component_custom_header_0", R.layout.component_custom_header);
      sKeys.put("layout/component_custom_header_main_screen_0", R.layout.component_custom_header_main_screen);
      sKeys.put("layout/component_custom_loading_0", R.layout.component_custom_loading);
      sKeys.put("layout/dialog_default_0", R.layout.dialog_default);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_line_0", R.layout.fragment_add_line);
      sKeys.put("layout/fragment_add_reservation_0", R.layout.fragment_add_reservation);
      sKeys.put("layout/fragment_available_lines_0", R.layout.fragment_available_lines);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_vehicle_0", R.layout.fragment_change_vehicle);
      sKeys.put("layout/fragment_company_line_details_0", R.layout.fragment_company_line_details);
      sKeys.put("layout/fragment_company_lines_0", R.layout.fragment_company_lines);
      sKeys.put("layout/fragment_finish_reservation_0", R.layout.fragment_finish_reservation);
      sKeys.put("layout/fragment_finish_reservation_shimmer_0", R.layout.fragment_finish_reservation_shimmer);
      sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
      sKeys.put("layout/fragment_intro_container_0", R.layout.fragment_intro_container);
      sKeys.put("layout/fragment_itinerary_0", R.layout.fragment_itinerary);
      sKeys.put("layout/fragment_line_added_0", R.layout.fragment_line_added);
      sKeys.put("layout/fragment_lines_0", R.layout.fragment_lines);
      sKeys.put("layout/fragment_new_ticket_0", R.layout.fragment_new_ticket);
      sKeys.put("layout/fragment_nfc_0", R.layout.fragment_nfc);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_qrcode_0", R.layout.fragment_qrcode);
      sKeys.put("layout/fragment_report_line_0", R.layout.fragment_report_line);
      sKeys.put("layout/fragment_reservations_0", R.layout.fragment_reservations);
      sKeys.put("layout/fragment_selected_line_0", R.layout.fragment_selected_line);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_signup_email_0", R.layout.fragment_signup_email);
      sKeys.put("layout/fragment_signup_verification_code_0", R.layout.fragment_signup_verification_code);
      sKeys.put("layout/fragment_ticket_0", R.layout.fragment_ticket);
      sKeys.put("layout/fragment_tickets_0", R.layout.fragment_tickets);
      sKeys.put("layout/item_bottom_sheet_option_0", R.layout.item_bottom_sheet_option);
      sKeys.put("layout/item_company_line_0", R.layout.item_company_line);
      sKeys.put("layout/item_itinerary_timeline_0", R.layout.item_itinerary_timeline);
      sKeys.put("layout/item_itinerary_timeline_shimmer_0", R.layout.item_itinerary_timeline_shimmer);
      sKeys.put("layout/item_line_0", R.layout.item_line);
      sKeys.put("layout/item_line_reservation_0", R.layout.item_line_reservation);
      sKeys.put("layout/item_line_shimmer_0", R.layout.item_line_shimmer);
      sKeys.put("layout/item_reservation_0", R.layout.item_reservation);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
      sKeys.put("layout/item_ticket_message_0", R.layout.item_ticket_message);
      // Last of the 47 entries. It pairs with item_vehicle's code 47 in INTERNAL_LAYOUT_ID_LOOKUP
      // and the final case in getDataBinder.
      sKeys.put("layout/item_vehicle_0", R.layout.item_vehicle);
    }
  }
}
