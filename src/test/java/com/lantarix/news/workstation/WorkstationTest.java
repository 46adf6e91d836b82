/*
 * Checks the interview database screens and their view models with a logged-in user. setUp logs in
 * by phone and password through RegisterLoginViewModel and waits until SessionManager reports a
 * session. One test follows the deep link from MainActivity to the list, searches it, opens a
 * person and reveals the contact after confirming. The others drive PersonEditViewModel,
 * InterviewPersonListViewModel, PersonDetailViewModel and InterviewFeedbackViewModel directly
 * against the test server and await their LiveData. New person names get a System.nanoTime suffix,
 * so each run's record has its own name.
 */
package com.lantarix.news.workstation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.lanjing.R;
import com.lantarix.news.model.Person;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.my.viewmodel.RegisterLoginViewModel;
import com.lantarix.news.testing.Screen;
import com.lantarix.news.testing.Stand;
import com.lantarix.news.testing.Views;
import com.lantarix.news.ui.MainActivity;
import com.lantarix.news.workstation.ui.AcquisitionPersonDetailActivity;
import com.lantarix.news.workstation.ui.WorkstationAcquisitionActivity;
import com.lantarix.news.workstation.ui.InterviewPersonListFragment.TYPE;
import com.lantarix.news.workstation.viewmodel.InterviewFeedbackViewModel;
import com.lantarix.news.workstation.viewmodel.InterviewPersonListViewModel;
import com.lantarix.news.workstation.viewmodel.PersonEditViewModel;
import com.lantarix.news.workstation.viewmodel.PersonDetailViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The interview database reached through lantarix://scheme_interview; person detail, contact, feedback. */
@RunWith(RobolectricTestRunner.class)
public class WorkstationTest {

  private Application app;

  @Before
  public void setUp() {
    Stand.server();
    app = RuntimeEnvironment.getApplication();
    RegisterLoginViewModel login = new RegisterLoginViewModel(app);
    login.setPhone("13800000002");
    login.setPassword("test1234");
    // Logging in is asynchronous, so nothing that needs a session is asked for until
    // SessionManager says it is logged in.
    login.refreshSubmitState();
    Stand.await(() -> SessionManager.getInstance().isLoggedIn());
  }

  @After
  public void tearDown() {
    Stand.settle(1500); // replies still under way land in this test, not in the next one
  }

  @Test
  public void deepLinkOpensDatabaseThenPersonAndRevealsContact() {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lantarix://scheme_interview"));
    // Given the VIEW intent, MainActivity starts WorkstationAcquisitionActivity during setup.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(WorkstationAcquisitionActivity.class.getName(), next.getComponent().getClassName());

    WorkstationAcquisitionActivity list = Robolectric.buildActivity(WorkstationAcquisitionActivity.class, next).setup().get();
    Stand.await(() -> Screen.texts(list).contains("陈经理"));
    // Fails only when the latest toast has empty text.
    assertNotEquals("a load shows no empty toast", "", ShadowToast.getTextOfLatestToast());
    EditText search = Views.first(list.findViewById(R.id.search_bar), EditText.class);
    // A search with no match shows the empty text. Clearing the search and searching again must
    // bring the rows back and drop that text.
    search.setText("无此人");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Stand.await(() -> Screen.texts(list).contains("暂无内容")); // decided on the committed list
    search.setText("");
    search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Stand.await(() -> Screen.texts(list).contains("陈经理") && !Screen.texts(list).contains("暂无内容"));
    // firstRecycler needs a shown list that already has rows, so the click lands on a laid-out
    // row.
    RecyclerView rows = firstRecycler(list.getWindow().getDecorView());
    rows.getChildAt(0).performClick();
    Intent detailIntent = shadowOf(list).getNextStartedActivity();
    assertEquals(AcquisitionPersonDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

    AcquisitionPersonDetailActivity detail = Robolectric.buildActivity(AcquisitionPersonDetailActivity.class, detailIntent).setup().get();
    Stand.await(() -> Screen.texts(detail).contains("示例证券"));
    assertEquals(0, detail.findViewById(R.id.titlebar).getTop()); // reads top-down, each field under its label
    List<String> texts = Screen.texts(detail);
    // In screen text order a field's value follows its label: a label at index k has its value at
    // k + 1.
    assertEquals("示例证券", texts.get(texts.indexOf("公司") + 1));
    // The contact number stays hidden until the reveal is confirmed in the dialog. The failure
    // message lists the screen texts.
    assertFalse(Screen.texts(detail).toString(), Screen.texts(detail).contains("13700000901"));
    detail.findViewById(R.id.activity_acquisition_person_detail_v7).performClick();
    Stand.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Stand.await(() -> Screen.texts(detail).contains("13700000901"));
  }

  @Test
  public void addedPersonIsMineAndSearchNarrowsTheList() {
    PersonEditViewModel edit = new PersonEditViewModel(app);
    Person p = edit.getPerson().getValue();
    String name = "记者" + System.nanoTime();
    p.setName(name);
    p.setCompany("示例传媒");
    p.setJob("主编");
    p.setMobile("1370000");
    edit.save("");
    // A seven-digit mobile is refused with the contact error toast; the eleven-digit one below
    // then saves.
    assertEquals(app.getString(R.string.toast_error_contact), ShadowToast.getTextOfLatestToast());
    p.setMobile("13700000999");
    edit.save("");
    Stand.await(() -> edit.saveSuccess.getValue() == Boolean.TRUE);

    InterviewPersonListViewModel list = new InterviewPersonListViewModel(app);
    list.loadPersons(true, TYPE.MY);
    Stand.await(() -> list.getListByType(TYPE.MY).getValue() != null);
    assertEquals(Arrays.asList(name), names(list.getListByType(TYPE.MY).getValue()));
    // Searching the ALL list by a company narrows it to a single person.
    list.searchWithType("示例汽车", TYPE.ALL);
    Stand.await(() -> list.getListByType(TYPE.ALL).getValue() != null);
    assertEquals(Arrays.asList("刘总"), names(list.getListByType(TYPE.ALL).getValue()));
  }

  @Test
  public void feedbackJoinsHistoryAndFailsForUnknownPerson() {
    PersonDetailViewModel detail = new PersonDetailViewModel(app);
    detail.loadAcquisitionHistory("902");
    Stand.await(() -> detail.acquisitionHistory.getValue() != null);
    // Counting first means one feedback must add exactly one history entry.
    int before = detail.acquisitionHistory.getValue().size();
    InterviewFeedbackViewModel feedback = new InterviewFeedbackViewModel(app);
    feedback.submitFeedback("902", "1", "电话已停机", "");
    Stand.await(() -> feedback.feedbackSubmitted.getValue() == Boolean.TRUE);
    // Cleared so the await below waits for the reload rather than passing on the old list.
    detail.acquisitionHistory.setValue(null);
    detail.loadAcquisitionHistory("902");
    Stand.await(() -> detail.acquisitionHistory.getValue() != null);
    assertEquals(before + 1, detail.acquisitionHistory.getValue().size());

    feedback.submitFeedback("999999", "1", "", "");
    // An unknown person id makes the submission fail, reported as FALSE rather than left null.
    Stand.await(() -> feedback.feedbackSubmitted.getValue() == Boolean.FALSE);
  }

  private static List<String> names(List<Person> persons) {
    List<String> out = new ArrayList<>();
    for (Person p : persons) {
      out.add(p.getName());
    }
    return out;
  }

  /**
   * Like Views.first, but also requires the RecyclerView to have children; returns null when no
   * shown list has any.
   */
  private static RecyclerView firstRecycler(android.view.View v) {
    if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) {
      return (RecyclerView) v;
    }
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        RecyclerView r = firstRecycler(g.getChildAt(i));
        if (r != null) {
          return r;
        }
      }
    }
    return null;
  }
}
