/*
 * Concrete binding for the person detail layout. It maps the inflated views into its base class,
 * watches the view model's person LiveData, copies that person's fields into text views, and
 * forwards clicks on tvNickname to the view model's showContactDialog. mDirtyFlags records why a
 * rebind is due: 0x1 when the person LiveData reports a change, 0x2 when a new view model is set,
 * and 0x4 from invalidateAll. requestRebind schedules executeBindings, which snapshots and clears
 * the mask and rebinds the views. Observable slot 0 holds the person LiveData and is re-registered
 * on every pass, so swapping the view model moves the observer to the new LiveData.
 */
package com.lantarix.app.news.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantarix.app.news.R;
import com.lantarix.news.util.TimeFormat;
import com.lantarix.news.workstation.viewmodel.PersonDetailViewModel;

public class PersonDetailBindingImpl extends AcquisitionPersonDetailBinding implements com.lantarix.app.news.generated.callback.OnClickListener.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to bindings-array indexes 9 to 19 for views located by id; indexes 1 to 8 are
   * not listed here and go to the base class as text views, while index 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar, 9);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
    sViewsWithIds.put(R.id.appbar, 11);
    sViewsWithIds.put(R.id.tv_person_company_tips, 12);
    sViewsWithIds.put(R.id.tv_person_job_title_tips, 13);
    sViewsWithIds.put(R.id.tv_person_introduction_tips, 14);
    sViewsWithIds.put(R.id.tv_person_phone_tips, 15);
    sViewsWithIds.put(R.id.card_person_detail_list, 16);
    sViewsWithIds.put(R.id.tv_title_records, 17);
    sViewsWithIds.put(R.id.div, 18);
    sViewsWithIds.put(R.id.tv_person_call_history_empty, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // Callback Listeners
  private final android.view.View.OnClickListener callback;

  /**
   * Starting at -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public PersonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 20 covers indexes 0 to 19, the highest of which appears in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private PersonDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 gives the base class one observable slot, slot 0, used for the person LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.view.View) bindings[18]
        , (SwipeRefreshLayout) bindings[10]
        , (com.lantarix.news.view.TitleBar) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        );
    // Clears the tags on the root and on each text view this binding updates; setRootTag then tags
    // root with this binding.
    this.tvNickname.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvFollowCount.setTag(null);
    this.tvWorksCount.setTag(null);
    this.tvLocation.setTag(null);
    this.tvJob.setTag(null);
    this.tvBirthday.setTag(null);
    this.tvWeight.setTag(null);
    this.tvPhone.setTag(null);
    setRootTag(root);
    // listeners
    callback = new com.lantarix.app.news.generated.callback.OnClickListener(this, 1);
    // Forces the first full bind, which is also when the click listener gets installed, because
    // only the 0x4 bit does that.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: 0x4 alone already selects every branch in executeBindings,
        // since each 0x7 check includes it.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any remaining bit means executeBindings has not yet consumed the latest change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 37 is accepted; any other id leaves the binding untouched and returns
    // false, so callers can tell it was not applied.
    if (37 == variableId) {
      setViewModel((PersonDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PersonDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets 0x2 so the next pass re-reads person from the new model. notifyPropertyChanged
      // informs listeners on this binding, and requestRebind schedules that pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; every other slot id returns false and marks
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onPersonChanged((androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person>) object, fieldId);
    }
    return false;
  }
  private boolean onPersonChanged(androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person> ViewModelPerson, int fieldId) {
    // A LiveData change arrives as fieldId 0; setting 0x1 and returning true makes the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for another
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPersonRemark = null;
    java.lang.String android2015StringVarBonstringAndStringViewModelPersonGetUpdateTime = null;
    java.lang.String viewModelPersonMobile = null;
    androidx.lifecycle.MutableLiveData<com.lantarix.news.model.Person> viewModelPerson = null;
    java.lang.String viewModelPersonName = null;
    long viewModelPersonUpdateTime1000 = 0;
    PersonDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelPersonCity = null;
    java.lang.String viewModelPersonMobile2 = null;
    int viewModelPersonMobileIsEmptyVarBonstringAndStringViewModelPersonGetUpdateTimeIsEmptyTvPhoneStringPhoneNullTvPhoneStringPhoneViewVISIBLEViewGONE = 0;
    java.lang.String viewModelPersonCompany = null;
    java.lang.String viewModelPersonJob = null;
    com.lantarix.news.model.Person viewModelPersonGetValue = null;

    // Any of the three bits re-reads the whole person, so a LiveData change, a new view model or
    // invalidateAll each refresh every bound view.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.person
        viewModelPerson = viewModel.person;
      }
      // Points slot 0 at the current LiveData, or unregisters it when there is no view model or no
      // person, so the old model's LiveData stops marking this binding dirty.
      updateLiveDataRegistration(0, viewModelPerson);


      if (viewModelPerson != null) {
        // read viewModel.person.getValue()
        viewModelPersonGetValue = viewModelPerson.getValue();
      }


      // With no view model, no LiveData or no value, every string stays null and the update time
      // stays 0, yet the notice text below is still built from that 0.
      if (viewModelPersonGetValue != null) {
        // read viewModel.person.getValue().getRemark()
        viewModelPersonRemark = viewModelPersonGetValue.getRemark();
        // read viewModel.person.getValue().getName()
        viewModelPersonName = viewModelPersonGetValue.getName();
        // read viewModel.person.getValue().getCity()
        viewModelPersonCity = viewModelPersonGetValue.getCity();
        // read viewModel.person.getValue().getMobile()
        viewModelPersonMobile = viewModelPersonGetValue.getMobile();
        // read viewModel.person.getValue().getUpdateTime()
        viewModelPersonUpdateTime1000 = viewModelPersonGetValue.getUpdateTime();
        // read viewModel.person.getValue().getCompany()
        viewModelPersonCompany = viewModelPersonGetValue.getCompany();
        // read viewModel.person.getValue().getJob()
        viewModelPersonJob = viewModelPersonGetValue.getJob();
      }

      if((dirtyFlags & 0x7L) != 0) {
        if(android.text.TextUtils.isEmpty(viewModelPersonMobile)) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // Example: an update time of 1500 becomes 1500000 before formatting, and a missing person
      // leaves 0, which stays 0.
      viewModelPersonUpdateTime1000 = viewModelPersonUpdateTime1000 * 1000;


      // read TextUtils.isEmpty(viewModel.person.getValue().getMobile()) ? View.VISIBLE : View.GONE
      viewModelPersonMobileIsEmptyVarBonstringAndStringViewModelPersonGetUpdateTimeIsEmptyTvPhoneStringPhoneNullTvPhoneStringPhoneViewVISIBLEViewGONE = ((android.text.TextUtils.isEmpty(viewModelPersonMobile))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


      // notice text built around the person's last update time (seconds converted to milliseconds)
      android2015StringVarBonstringAndStringViewModelPersonGetUpdateTime = "\u5df2\u4e8e" + (TimeFormat.formatAbsoluteDate(viewModelPersonUpdateTime1000));



      // viewModelPersonMobile2 holds the full notice: the fixed prefix, the formatted date, then a
      // fixed suffix; tvLocation receives it.
      viewModelPersonMobile2 = (android2015StringVarBonstringAndStringViewModelPersonGetUpdateTime) + ("\u66f4\u65b0\u4fe1\u606f");
    }
    // The click listener reads no data, so it is installed only on a full invalidate and not on
    // every person change.
    if ((dirtyFlags & 0x4L) != 0) {

      this.tvNickname.setOnClickListener(callback);
    }
    // TextViewBindingAdapter.setText compares with the current text first, so unchanged values do
    // not touch their views.
    if ((dirtyFlags & 0x7L) != 0) {

      this.tvNickname.setVisibility(viewModelPersonMobileIsEmptyVarBonstringAndStringViewModelPersonGetUpdateTimeIsEmptyTvPhoneStringPhoneNullTvPhoneStringPhoneViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, viewModelPersonCity);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorksCount, viewModelPersonCompany);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelPersonMobile2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJob, viewModelPersonRemark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelPersonJob);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelPersonName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPersonMobile);
    }
  }

  /**
   * sourceId is not checked because callback, with id 1, is the only listener here; with no view
   * model the click does nothing.
   */
  @Override
  public final void handle(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    PersonDetailViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.showContactDialog();
    }
  }
}
