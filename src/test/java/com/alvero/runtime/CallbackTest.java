/*
 * Checks that two static Callback flags, switched by reflection, decide what the hooks do. With a
 * flag off, its hooks return at once; with it on, they throw UnsatisfiedLinkError in this test
 * run. The After method resets both flags between tests.
 */
package com.alvero.runtime;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;

public class CallbackTest {
  private static void set(String flag, boolean on) throws Exception {
    Field field = Callback.class.getDeclaredField(flag);
    field.setAccessible(true);
    field.setBoolean(null, on);
  }

  /**
   * The flags are static, so without this reset a test that turns one on would change how later
   * tests behave.
   */
  @After
  public void turnOff() throws Exception {
    set("ourYJPAlloc", false);
    set("ourYJPMethodEntryExit", false);
  }

  @Test
  public void allocFlagGatesInit() throws Exception {
    // With the allocation flag off, the method returns -1 for any arguments, including a null
    // object.
    assertEquals(-1, Callback.yjpInitF(null, 5));
    set("ourYJPAlloc", true);
    assertThrows(UnsatisfiedLinkError.class, () -> Callback.yjpInitF(null, 5));
  }

  @Test
  public void entryExitFlagGatesBoth() throws Exception {
    short one = 1;
    // With the flag off, both calls must return normally; any throw here fails the test.
    Callback.yjpMethodEntryF(one, one);
    Callback.yjpMethodExitF(one, one);
    set("ourYJPMethodEntryExit", true);
    assertThrows(UnsatisfiedLinkError.class, () -> Callback.yjpMethodEntryF(one, one));
    assertThrows(UnsatisfiedLinkError.class, () -> Callback.yjpMethodExitF(one, one));
  }
}
