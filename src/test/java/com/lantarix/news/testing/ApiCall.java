/*
 * Issues a request through NewsApiDelegate and blocks, running the main looper, until its callback
 * answers; the response's data is returned, and a failure is rethrown as AssertionError.
 */
package com.lantarix.news.testing;

import com.lantarix.news.api.ApiService;
import com.lantarix.news.api.NewsApiDelegate;
import com.lantarix.news.callback.HttpCallback;
import com.lantarix.news.model.response.HttpResponse;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

/** Sets up server state through the app's own API layer (NewsApiDelegate), waiting for the answer. */
public final class ApiCall {
  private ApiCall() {}

  public static <T> T data(BiConsumer<ApiService, HttpCallback<T>> request) {
    AtomicReference<Object> out = new AtomicReference<>();
    request.accept(new NewsApiDelegate(), new HttpCallback<T>() {
      @Override
      public void onSuccess(HttpResponse<T> response) {
        out.set(response);
      }

      @Override
      public void onFailure(int code, String message) {
        // A failure is stored as an AssertionError in the same slot, so the wait ends on either
        // outcome and the error is told apart afterwards by its type.
        out.set(new AssertionError(code + " " + message));
      }
    });
    Stand.await(() -> out.get() != null);
    if (out.get() instanceof AssertionError) {
      throw (AssertionError) out.get();
    }
    @SuppressWarnings("unchecked")
    HttpResponse<T> response = (HttpResponse<T>) out.get();
    return response.getData();
  }
}
