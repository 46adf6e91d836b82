package com.lantarix.news.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: the settings screen's "clear cache" sums and empties both cache directories. */
@RunWith(RobolectricTestRunner.class)
public class CacheUtilTest {

  @Test
  public void clearCacheEmptiesInternalAndExternalCache() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    write(new File(context.getCacheDir(), "a/b.bin"), 300);
    write(new File(context.getExternalCacheDir(), "c.bin"), 200);
    assertTrue(CacheUtil.getCacheSize(context) >= 500);

    CacheUtil.clearCache(context);

    assertEquals(0, CacheUtil.getCacheSize(context));
  }

  private static void write(File file, int bytes) throws Exception {
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[bytes]);
    }
  }
}
