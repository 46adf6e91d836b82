package com.lantarix.news.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lantarix.news.App;
import com.lantarix.stub.server.StubApiServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Tests' side of the host: the API stand-in on 127.0.0.1, and a main looper that runs while replies arrive. */
public final class Stand {
  private static StubApiServer server;

  private Stand() {}

  /** Starts the stand-in once per JVM and points the app's API setting at it. */
  public static synchronized StubApiServer server() {
    if (server == null) {
      try {
        server = new StubApiServer().start(0);
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
      System.setProperty("api.base.url", server.baseUrl());
    }
    return server;
  }

  /** Runs the main looper (and its clock) until the condition holds (network replies come back on it), or fails. */
  public static void await(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 15000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting");
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Runs the main looper for ms of real time: long enough for a reply that should change nothing to arrive. */
  public static void settle(long ms) {
    long end = System.currentTimeMillis() + ms;
    await(() -> System.currentTimeMillis() > end);
  }

  /**
   * App's activity tracker is static, so activities that earlier tests left started would keep the
   * app in the foreground for the whole JVM: a test of what a return to the foreground does starts
   * from none, as a process does.
   */
  public static void noActivityStarted() {
    try {
      Field tracker = App.class.getDeclaredField("lifecycleTracker");
      tracker.setAccessible(true);
      Object t = tracker.get(null);
      Field count = t.getClass().getDeclaredField("startedCount");
      count.setAccessible(true);
      count.setInt(t, 0);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
