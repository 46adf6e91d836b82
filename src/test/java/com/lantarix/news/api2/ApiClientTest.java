/*
 * Exercises both outcomes of ApiClient.subscribe. A real call to the stub API server must reach
 * onSuccess with a parsed SystemConfig. A canned Retrofit error response must reach onFailure with
 * its HTTP code. The callbacks run asynchronously, so each check waits through Stand.await on a
 * value the callback writes.
 */
package com.lantarix.news.api2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.main.SystemConfigManager;
import com.lantarix.news.model.SystemConfig;
import com.lantarix.news.model.response.HttpResponse;
import com.lantarix.news.testing.Stand;
import com.lantarix.stub.server.StubApiServer;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The app's ApiClient against the stand-in and its subscribe callback paths. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

  private StubApiServer server;

  @Before
  public void setUp() {
    server = Stand.server();
  }

  @Test
  public void systemConfigArrivesParsedFromTheStandIn() {
    // Clearing the live value first makes the await below wait for this fetch, not for a value
    // left by an earlier test.
    SystemConfigManager.getInstance().configLiveData.setValue(null);
    SystemConfigManager.getInstance().fetchConfig(true);
    Stand.await(() -> SystemConfigManager.getInstance().configLiveData.getValue() != null);
    SystemConfig config = SystemConfigManager.getInstance().getConfig();
    // The expected links are built from server.baseUrl(), because the config answer carries links
    // on the stub server's own base URL.
    assertEquals(server.baseUrl() + "h5/about", config.getFrontStaticUrls().getAbout());
    assertEquals(1, config.getNewsRelease().getConfigValue());
  }

  @Test
  public void subscribeDeliversParsedAnswerAndHttpError() {
    AtomicReference<HttpResponse<SystemConfig>> answer = new AtomicReference<>();
    ApiClient.subscribe(ApiClient.getApiService().getSystemConfig(), new HttpCallback<SystemConfig>() {
      @Override
      public void onSuccess(HttpResponse<SystemConfig> response) {
        answer.set(response);
      }

      @Override
      public void onFailure(int code, String msg) {
        // No failure is expected on this call; the AssertionError carries the code and message.
        throw new AssertionError(code + " " + msg);
      }
    });
    Stand.await(() -> answer.get() != null);
    assertEquals(server.baseUrl() + "h5/privacy", answer.get().getData().getFrontStaticUrls().getServiceAndPrivacy());

    AtomicInteger failed = new AtomicInteger();
    AtomicReference<Object> succeeded = new AtomicReference<>();
    // Response.error builds a 503 with a JSON body, and Observable.just hands it to subscribe with
    // no network call.
    Response<HttpResponse<SystemConfig>> error = Response.error(503,
        ResponseBody.create(MediaType.get("application/json"), "{}"));
    ApiClient.subscribe(Observable.just(error), new HttpCallback<SystemConfig>() {
      @Override
      public void onSuccess(HttpResponse<SystemConfig> response) {
        succeeded.set(response);
      }

      @Override
      public void onFailure(int code, String msg) {
        failed.set(code);
      }
    });
    // The counter starts at 0, so the await relies on the reported code being nonzero; onSuccess
    // must never fire for a 503.
    Stand.await(() -> failed.get() != 0);
    assertEquals(503, failed.get());
    assertNull(succeeded.get());
  }
}
